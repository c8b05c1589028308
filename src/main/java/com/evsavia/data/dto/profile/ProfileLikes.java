package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.INotIdChecked;

import javax.validation.constraints.Size;

@SuppressWarnings("PMD.ShortVariable")
public class ProfileLikes extends AbstractIdObject implements INotIdChecked {
	/**
	 * Serialized form version. Changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 4272685527653948055L;
	/**
	 * Every field here shares this message key, so editing its text changes the error shown for
	 * all 40 topics.
	 */
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strActor;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strAirline;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strAnimal;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strAppliance;
	@Size( min = 0, max = 128, message = "{profile.input_less_than_128}" )
	private String m_strArtist;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strBeverage;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strBooks;
	/**
	 * As with m_strArtist, min = 0 adds nothing to the default and an empty string passes.
	 */
	@Size( min = 0, max = 128, message = "{profile.input_less_than_128}" )
	private String m_strBrands;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strCandy;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strCar;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strCity;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strClothing;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strComedian;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strFilms;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strFlowers;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strFood;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strGadget;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strGame;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strHangOut;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strHero;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strHobby;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strHoliday;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strIndulgence;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strLeisure;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strMagazine;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strMusic;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strPets;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strPlaceToLive;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strPolitical;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strRadio;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strSeason;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strSoftware;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strSports;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strStore;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strTravel;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strTurnOns;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strTvShow;
	/**
	 * Field order changes neither validation nor Java serialization, which orders serializable
	 * fields by name.
	 */
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strHotelMotel;
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strVirtue;
	/**
	 * Only the length is checked here. Nothing requires this value to be a URL.
	 */
	@Size( max = 128, message = "{profile.input_less_than_128}" )
	private String m_strWebsite;
	
	/**
	 * @return the actor
	 */
	public String getActor( ) {
		// Returns the stored value unchanged. It can be null, or longer than 128 characters if
		// validation has not run yet.
		return m_strActor;
	}
	
	/**
	 * @param strActor
	 *          the actor to set
	 */
	public void setActor( final String strActor ) {
		// Stores the value exactly as given. Every setter in this class works the same way, and
		// none of them trims or enforces the 128-character limit.
		m_strActor = strActor;
	}
	
	/**
	 * @return the airline
	 */
	public String getAirline( ) {
		return m_strAirline;
	}
	
	/**
	 * @param strAirline
	 *          the airline to set
	 */
	public void setAirline( final String strAirline ) {
		m_strAirline = strAirline;
	}
	
	/**
	 * @return the animal
	 */
	public String getAnimal( ) {
		return m_strAnimal;
	}
	
	/**
	 * @param strAnimal
	 *          the animal to set
	 */
	public void setAnimal( final String strAnimal ) {
		m_strAnimal = strAnimal;
	}
	
	/**
	 * @return the appliance
	 */
	public String getAppliance( ) {
		return m_strAppliance;
	}
	
	/**
	 * @param strAppliance
	 *          the appliance to set
	 */
	public void setAppliance( final String strAppliance ) {
		m_strAppliance = strAppliance;
	}
	
	/**
	 * @return the artist
	 */
	public String getArtist( ) {
		return m_strArtist;
	}
	
	/**
	 * @param strArtist
	 *          the artist to set
	 */
	public void setArtist( final String strArtist ) {
		m_strArtist = strArtist;
	}
	
	/**
	 * @return the beverage
	 */
	public String getBeverage( ) {
		return m_strBeverage;
	}
	
	/**
	 * @param strBeverage
	 *          the beverage to set
	 */
	public void setBeverage( final String strBeverage ) {
		m_strBeverage = strBeverage;
	}
	
	/**
	 * @return the books
	 */
	public String getBooks( ) {
		return m_strBooks;
	}
	
	/**
	 * @param strBooks
	 *          the books to set
	 */
	public void setBooks( final String strBooks ) {
		m_strBooks = strBooks;
	}
	
	/**
	 * @return the brands
	 */
	public String getBrands( ) {
		return m_strBrands;
	}
	
	/**
	 * @param strBrands
	 *          the brands to set
	 */
	public void setBrands( final String strBrands ) {
		m_strBrands = strBrands;
	}
	
	/**
	 * @return the candy
	 */
	public String getCandy( ) {
		return m_strCandy;
	}
	
	/**
	 * @param strCandy
	 *          the candy to set
	 */
	public void setCandy( final String strCandy ) {
		m_strCandy = strCandy;
	}
	
	/**
	 * @return the car
	 */
	public String getCar( ) {
		return m_strCar;
	}
	
	/**
	 * @param strCar
	 *          the car to set
	 */
	public void setCar( final String strCar ) {
		m_strCar = strCar;
	}
	
	/**
	 * @return the city
	 */
	public String getCity( ) {
		return m_strCity;
	}
	
	/**
	 * @param strCity
	 *          the city to set
	 */
	public void setCity( final String strCity ) {
		m_strCity = strCity;
	}
	
	/**
	 * @return the clothing
	 */
	public String getClothing( ) {
		return m_strClothing;
	}
	
	/**
	 * @param strClothing
	 *          the clothing to set
	 */
	public void setClothing( final String strClothing ) {
		m_strClothing = strClothing;
	}
	
	/**
	 * @return the comedian
	 */
	public String getComedian( ) {
		return m_strComedian;
	}
	
	/**
	 * @param strComedian
	 *          the comedian to set
	 */
	public void setComedian( final String strComedian ) {
		m_strComedian = strComedian;
	}
	
	/**
	 * @return the films
	 */
	public String getFilms( ) {
		return m_strFilms;
	}
	
	/**
	 * @param strFilms
	 *          the films to set
	 */
	public void setFilms( final String strFilms ) {
		m_strFilms = strFilms;
	}
	
	/**
	 * @return the flowers
	 */
	public String getFlowers( ) {
		return m_strFlowers;
	}
	
	/**
	 * @param strFlowers
	 *          the flowers to set
	 */
	public void setFlowers( final String strFlowers ) {
		m_strFlowers = strFlowers;
	}
	
	/**
	 * @return the food
	 */
	public String getFood( ) {
		return m_strFood;
	}
	
	/**
	 * @param strFood
	 *          the food to set
	 */
	public void setFood( final String strFood ) {
		m_strFood = strFood;
	}
	
	/**
	 * @return the gadget
	 */
	public String getGadget( ) {
		return m_strGadget;
	}
	
	/**
	 * @param strGadget
	 *          the gadget to set
	 */
	public void setGadget( final String strGadget ) {
		m_strGadget = strGadget;
	}
	
	/**
	 * @return the game
	 */
	public String getGame( ) {
		return m_strGame;
	}
	
	/**
	 * @param strGame
	 *          the game to set
	 */
	public void setGame( final String strGame ) {
		m_strGame = strGame;
	}
	
	/**
	 * @return the hangOut
	 */
	public String getHangOut( ) {
		return m_strHangOut;
	}
	
	/**
	 * @param strHangOut
	 *          the hangOut to set
	 */
	public void setHangOut( final String strHangOut ) {
		m_strHangOut = strHangOut;
	}
	
	/**
	 * @return the hero
	 */
	public String getHero( ) {
		return m_strHero;
	}
	
	/**
	 * @param strHero
	 *          the hero to set
	 */
	public void setHero( final String strHero ) {
		m_strHero = strHero;
	}
	
	/**
	 * @return the hobby
	 */
	public String getHobby( ) {
		return m_strHobby;
	}
	
	/**
	 * @param strHobby
	 *          the hobby to set
	 */
	public void setHobby( final String strHobby ) {
		m_strHobby = strHobby;
	}
	
	/**
	 * @return the holiday
	 */
	public String getHoliday( ) {
		return m_strHoliday;
	}
	
	/**
	 * @param strHoliday
	 *          the holiday to set
	 */
	public void setHoliday( final String strHoliday ) {
		m_strHoliday = strHoliday;
	}
	
	/**
	 * @return the hotelMotel
	 */
	public String getHotelMotel( ) {
		return m_strHotelMotel;
	}
	
	/**
	 * @param strHotelMotel
	 *          the hotelMotel to set
	 */
	public void setHotelMotel( final String strHotelMotel ) {
		m_strHotelMotel = strHotelMotel;
	}
	
	/**
	 * @return the indulgence
	 */
	public String getIndulgence( ) {
		return m_strIndulgence;
	}
	
	/**
	 * @param strIndulgence
	 *          the indulgence to set
	 */
	public void setIndulgence( final String strIndulgence ) {
		m_strIndulgence = strIndulgence;
	}
	
	/**
	 * @return the leisure
	 */
	public String getLeisure( ) {
		return m_strLeisure;
	}
	
	/**
	 * @param strLeisure
	 *          the leisure to set
	 */
	public void setLeisure( final String strLeisure ) {
		m_strLeisure = strLeisure;
	}
	
	/**
	 * @return the magazine
	 */
	public String getMagazine( ) {
		return m_strMagazine;
	}
	
	/**
	 * @param strMagazine
	 *          the magazine to set
	 */
	public void setMagazine( final String strMagazine ) {
		m_strMagazine = strMagazine;
	}
	
	/**
	 * @return the music
	 */
	public String getMusic( ) {
		return m_strMusic;
	}
	
	/**
	 * @param strMusic
	 *          the music to set
	 */
	public void setMusic( final String strMusic ) {
		m_strMusic = strMusic;
	}
	
	/**
	 * @return the pets
	 */
	public String getPets( ) {
		return m_strPets;
	}
	
	/**
	 * @param strPets
	 *          the pets to set
	 */
	public void setPets( final String strPets ) {
		m_strPets = strPets;
	}
	
	/**
	 * @return the placeToLive
	 */
	public String getPlaceToLive( ) {
		return m_strPlaceToLive;
	}
	
	/**
	 * @param strPlaceToLive
	 *          the placeToLive to set
	 */
	public void setPlaceToLive( final String strPlaceToLive ) {
		m_strPlaceToLive = strPlaceToLive;
	}
	
	/**
	 * @return the political
	 */
	public String getPolitical( ) {
		return m_strPolitical;
	}
	
	/**
	 * @param strPolitical
	 *          the political to set
	 */
	public void setPolitical( final String strPolitical ) {
		m_strPolitical = strPolitical;
	}
	
	/**
	 * @return the radio
	 */
	public String getRadio( ) {
		return m_strRadio;
	}
	
	/**
	 * @param strRadio
	 *          the radio to set
	 */
	public void setRadio( final String strRadio ) {
		m_strRadio = strRadio;
	}
	
	/**
	 * @return the season
	 */
	public String getSeason( ) {
		return m_strSeason;
	}
	
	/**
	 * @param strSeason
	 *          the season to set
	 */
	public void setSeason( final String strSeason ) {
		m_strSeason = strSeason;
	}
	
	/**
	 * @return the software
	 */
	public String getSoftware( ) {
		return m_strSoftware;
	}
	
	/**
	 * @param strSoftware
	 *          the software to set
	 */
	public void setSoftware( final String strSoftware ) {
		m_strSoftware = strSoftware;
	}
	
	/**
	 * @return the sports
	 */
	public String getSports( ) {
		return m_strSports;
	}
	
	/**
	 * @param strSports
	 *          the sports to set
	 */
	public void setSports( final String strSports ) {
		m_strSports = strSports;
	}
	
	/**
	 * @return the store
	 */
	public String getStore( ) {
		return m_strStore;
	}
	
	/**
	 * @param strStore
	 *          the store to set
	 */
	public void setStore( final String strStore ) {
		m_strStore = strStore;
	}
	
	/**
	 * @return the travel
	 */
	public String getTravel( ) {
		return m_strTravel;
	}
	
	/**
	 * @param strTravel
	 *          the travel to set
	 */
	public void setTravel( final String strTravel ) {
		m_strTravel = strTravel;
	}
	
	/**
	 * @return the turnOns
	 */
	public String getTurnOns( ) {
		return m_strTurnOns;
	}
	
	/**
	 * @param strTurnOns
	 *          the turnOns to set
	 */
	public void setTurnOns( final String strTurnOns ) {
		m_strTurnOns = strTurnOns;
	}
	
	/**
	 * @return the tvShow
	 */
	public String getTvShow( ) {
		return m_strTvShow;
	}
	
	/**
	 * @param strTvShow
	 *          the tvShow to set
	 */
	public void setTvShow( final String strTvShow ) {
		m_strTvShow = strTvShow;
	}
	
	/**
	 * @return the virtue
	 */
	public String getVirtue( ) {
		return m_strVirtue;
	}
	
	/**
	 * @param strVirtue
	 *          the virtue to set
	 */
	public void setVirtue( final String strVirtue ) {
		m_strVirtue = strVirtue;
	}
	
	/**
	 * @return the website
	 */
	public String getWebsite( ) {
		return m_strWebsite;
	}
	
	/**
	 * @param strWebsite
	 *          the website to set
	 */
	public void setWebsite( final String strWebsite ) {
		m_strWebsite = strWebsite;
	}
	
}
