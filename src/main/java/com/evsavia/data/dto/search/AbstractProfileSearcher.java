/*
 * Holds the criteria a profile search is run with: boolean switches, age and height bounds,
 * coordinates, city, region and country choices, timestamps, keyword, nickname and postal-code
 * text, and one list per profile attribute enum. It contains no search logic. Every setter stores
 * its argument unchanged and every getter returns the stored value, so lists and sets passed in
 * stay shared with the caller rather than copied. Paging values come from AbstractSearcher, and
 * FilterQuery and ProfileSearcher build on this class with fields of their own. Unset object, list
 * and timestamp fields read as null, while some numbers and flags start from the defaults given on
 * their declarations.
 */
package com.evsavia.data.dto.search;

import com.evsavia.data.dto.geo.City;
import com.evsavia.data.dto.geo.Country;
import com.evsavia.data.dto.geo.Region;
import com.evsavia.data.dto.online.OnlineStatus;
import com.evsavia.data.dto.profile.Alcohol;
import com.evsavia.data.dto.profile.BodyType;
import com.evsavia.data.dto.profile.Diet;
import com.evsavia.data.dto.profile.Education;
import com.evsavia.data.dto.profile.Ethnicity;
import com.evsavia.data.dto.profile.EyeColor;
import com.evsavia.data.dto.profile.Gender;
import com.evsavia.data.dto.profile.HairColor;
import com.evsavia.data.dto.profile.Income;
import com.evsavia.data.dto.profile.PhysicalFitness;
import com.evsavia.data.dto.profile.Relationship;
import com.evsavia.data.dto.profile.Religion;
import com.evsavia.data.dto.profile.SexualPreference;
import com.evsavia.data.dto.profile.Smoking;
import com.evsavia.data.dto.profile.TravelFun;
import com.evsavia.data.dto.profile.TravelWork;
import com.evsavia.data.dto.profile.WorkHabits;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

/**
 * Declared abstract although it has no abstract methods, so only subclasses such as FilterQuery
 * and ProfileSearcher can be instantiated.
 */
public abstract class AbstractProfileSearcher 
	extends AbstractSearcher
    implements Serializable 
{
	/**
	 * Changing this value makes instances serialized earlier fail to deserialize. AbstractSearcher
	 * is not Serializable, so its start and rows values are not written out. On deserialization
	 * its no-arg constructor runs instead and brings them back as 0 and 10.
	 */
	private static final long serialVersionUID = -5998128919574539814L;
     
    /**
     * Flags with no initializer start false, just like those set to false explicitly; the
     * expanding-search flag is the only one that starts true.
     */
    protected boolean m_boolAttractive;

    protected boolean m_boolAttractiveOrEssay                    = false;
    protected boolean m_boolAttractiveMainImage;
    protected boolean m_boolExcludeOnlineAmbassadors;
    protected boolean m_boolGhetto;
    /**
     * Private, unlike most fields here, so subclasses reach it only through its accessors; the
     * same goes for m_boolIgnoreUglyProfiles, m_intMaxProfilesToReturn and
     * m_tstampLastLoginBottomRange.
     */
    private boolean m_boolNicknameStartsWith      = false;
    private boolean m_boolIgnoreUglyProfiles;
    protected boolean m_boolOnlineNow             = false;
    protected boolean m_boolPhotosOnly            = false;
    /**
     * Read and written through getUseExpandingSearch and setUseExpandingSearch, whose names differ
     * from the field's; a new search has it on.
     */
    protected boolean m_boolExpandSearch          = true;
    protected boolean m_boolVoice                 = false;
    protected City m_city;
    protected Distance m_distance;
    /**
     * Both coordinates start at -1000, outside the valid latitude range of -90 to 90 and longitude
     * range of -180 to 180, so an unset position cannot pass for a real one; the setters accept
     * any double without checking.
     */
    protected double m_dLatitude  = -1000;
    protected double m_dLongitude = -1000;
    protected Gender m_gender;
    protected Gender m_genderLooking;
    protected boolean m_boolHasMainImage;
    /**
     * Age bounds start at -1, below any possible age, whereas the height bounds have no
     * initializer and start at 0. No setter checks that a minimum stays at or below its maximum,
     * so a minimum of 40 with a maximum of 30 is stored as given.
     */
    protected int m_intMaxAge                 = -1;
    protected int m_intMaxHeight;
    protected int m_intMinAge                 = -1;
    /**
     * Starts at 0 and is exposed as getMaxNumProfilesToReturn and setMaxNumProfilesToReturn rather
     * than under the field's own name.
     */
    private int m_intMaxProfilesToReturn      = 0;
    /**
     * Has a getter but no setter here, so it stays false unless code in this package or a subclass
     * assigns it directly.
     */
    protected boolean m_boolChangedAges           = false;
    protected boolean m_boolFromFilterBar         = false;
    protected int m_intMinHeight;
    /**
     * Each attribute list below starts null, so its getter returns null until the matching setter
     * runs; this one is exposed as getAlcohol and setAlcohol.
     */
    protected List<Alcohol> m_listAlcoholLooking;
	protected List<BodyType> m_listBodyType;
	protected List<Country> m_listCountry;
    protected List<Diet> m_listDiet;
    protected List<Education> m_listEducation;
    protected List<Ethnicity> m_listEthnicity;
    /**
     * Being a List, it keeps duplicate ids and their order exactly as the caller supplied them.
     */
    protected List<Long> m_listExcludedIds;
    protected List<EyeColor> m_listEyeColor;
    protected List<HairColor> m_listHairColor;
    protected List<Income> m_listIncome;
    protected List<PhysicalFitness> m_listPhysicalFitness;
    protected List<Relationship> m_listRelationship;
    protected List<Religion> m_listReligion;
    protected List<SexualPreference> m_listSexualPreference;
    protected List<Smoking> m_listSmoking;
    protected List<TravelFun> m_listTravelFun;
    protected List<TravelWork> m_listTravelWork;
    protected List<WorkHabits> m_listWorkHabits;
	protected OnlineStatus m_onlineStatus;
    protected Region m_region;
    /**
     * Starts as ADVANCED, so a search that never calls setSearchType still carries a search type;
     * setSearchType can replace it with null.
     */
    protected SearchType m_searchType = SearchType.ADVANCED;
    /**
     * Starts null; as a Set it cannot hold the same id twice.
     */
    protected Set<Long> m_setProfileIds           = null;
    /**
     * No default sorting option is chosen here, so the getter returns null until one is set.
     */
    protected SortingOption m_sortingOption;

    protected String m_strKeywords;
    protected String m_strNickName;
    protected String m_strPostalCode;

    /**
     * ProfileSearcher.setLastOnline writes this field through setLastLogin, so a value set
     * directly can be overwritten there.
     */
    protected Timestamp m_tstampLastLogin;

    /**
     * Set and read independently of m_tstampLastLogin; nothing keeps the two timestamps in any
     * order.
     */
    private Timestamp m_tstampLastLoginBottomRange;
    protected Timestamp m_tstampSignupDate;
    protected Timestamp m_tstampUpdateDate;

    /**
     * The super() call runs AbstractSearcher's field initializers first, giving 10 rows from start
     * 0, and then this class's own initializers apply their defaults.
     */
    public AbstractProfileSearcher() 
    {
    	super();
    }

    public boolean isAttractiveOrEssay()
    {
        return m_boolAttractiveOrEssay;
    }

    public void setAttractiveOrEssay( boolean attractiveOrEssay )
    {
        m_boolAttractiveOrEssay = attractiveOrEssay;
    }

    /**
     * Returns the very list held in m_listAlcoholLooking, so adding to or removing from it changes
     * this search's criteria too.
     */
    public List<Alcohol> getAlcohol() 
    {
        return m_listAlcoholLooking;
    }

    /**
     * Keeps the caller's list object itself, so later edits by the caller show up here; passing
     * null returns the field to its unset state.
     */
    public void setAlcohol( List<Alcohol> alcohol )
    {
        m_listAlcoholLooking = alcohol;
    }

    public boolean getAttractive() 
    {
        return m_boolAttractive;
    }

    public void setAttractive( boolean boolAttractive )
    {
        m_boolAttractive = boolAttractive;
    }

    public boolean getAttractiveMainImage() 
    {
        return m_boolAttractiveMainImage;
    }

    public void setAttractiveMainImage( boolean boolAttractiveMainImage ) 
    {
        m_boolAttractiveMainImage = boolAttractiveMainImage;
    }

    public List<BodyType> getBodyType() 
    {
        return m_listBodyType;
    }

    public void setBodyType( List<BodyType> bodyType ) 
    {
        m_listBodyType = bodyType;
    }

    public boolean getChangedAges() 
    {
        return m_boolChangedAges;
    }

    public City getCity() 
    {
        return m_city;
    }

    public void setCity( City city ) 
    {
        m_city = city;
    }

    public List<Country> getCountry() 
    {
        return m_listCountry;
    }

    public void setCountry( List<Country> listCountry ) 
    {
        m_listCountry = listCountry;
    }

    public List<Diet> getDiet() 
    {
        return m_listDiet;
    }

    public void setDiet( List<Diet> diet ) 
    {
        m_listDiet = diet;
    }

    public Distance getDistance() 
    {
        return m_distance;
    }

    public void setDistance( Distance distance ) 
    {
        m_distance = distance;
    }

    public List<Education> getEducation() 
    {
        return m_listEducation;
    }

    public void setEducation( List<Education> education ) 
    {
        m_listEducation = education;
    }

    public List<Ethnicity> getEthnicity() 
    {
        return m_listEthnicity;
    }

    public void setEthnicity( List<Ethnicity> ethnicity ) 
    {
        m_listEthnicity = ethnicity;
    }

    public List<Long> getExcludedIds() 
    {
        return m_listExcludedIds;
    }

    /**
     * Stores the caller's list by reference, so ids added to it afterwards become part of this
     * search as well.
     */
    public void setExcludedIds( List<Long> listExcludedIds ) 
    {
        m_listExcludedIds = listExcludedIds;
    }

	public boolean getExcludeOnlineAmbassadors() 
	{
		return m_boolExcludeOnlineAmbassadors;
	}

	public void setExcludeOnlineAmbassadors( boolean excludeOnlineAmbassadors ) 
	{
		m_boolExcludeOnlineAmbassadors = excludeOnlineAmbassadors;
	}

	public List<EyeColor> getEyeColor() 
	{
        return m_listEyeColor;
    }

    public void setEyeColor( List<EyeColor> eyeColor ) 
    {
        m_listEyeColor = eyeColor;
    }

    public boolean getFromFilterBar() 
    {
        return m_boolFromFilterBar;
    }

    public void setFromFilterBar( boolean boolFromFilterBar ) 
    {
        m_boolFromFilterBar = boolFromFilterBar;
    }

    public Gender getGender() 
    {
        return m_gender;
    }						
    
    public void setGender( Gender gender ) 
    {
        m_gender = gender;
    }
    
    public Gender getGenderLooking() 
    {
        return m_genderLooking;
    }

    public void setGenderLooking( Gender genderLooking ) 
    {
        m_genderLooking = genderLooking;
    }

    public boolean getGhetto() 
    {
        return m_boolGhetto;
    }

    public void setGhetto( boolean boolGhetto ) 
    {
        m_boolGhetto = boolGhetto;
    }

    public List<HairColor> getHairColor() 
    {
        return m_listHairColor;
    }

    public void setHairColor( List<HairColor> hairColor ) 
    {
        m_listHairColor = hairColor;
    }

    public void setHasMainImage( boolean booHasMainImage ) 
    {
        m_boolHasMainImage = booHasMainImage;
    }

    public boolean getHasMainImage() 
    {
        return m_boolHasMainImage;
    }

    public boolean getIgnoreUglyProfiles() 
    {
        return m_boolIgnoreUglyProfiles;
    }

    public void setIgnoreUglyProfiles( boolean boolIgnoreUglyProfiles ) 
    {
        m_boolIgnoreUglyProfiles = boolIgnoreUglyProfiles;
    }

    public List<Income> getIncome() 
    {
        return m_listIncome;
    }

    public void setIncome( List<Income> income ) 
    {
        m_listIncome = income;
    }

    public String getKeywords() 
    {
        return m_strKeywords;
    }

    public void setKeywords( String strKeywords ) 
    {
        m_strKeywords = strKeywords;
    }

    public Timestamp getLastLogin() 
    {
        return m_tstampLastLogin;
    }
   
	/**
	 * A later setLastOnline call on a ProfileSearcher, with a LastOnline whose id is not 6,
	 * replaces the value stored here.
	 */
	public void setLastLogin( Timestamp tstampLastLogin ) 
	{
        m_tstampLastLogin = tstampLastLogin;
	}

	//This is the lower range of the time band you are looking for. The time bands are
	//expressed in how long ago the user was logged on.
	public Timestamp getLastLoginBottomRange()
	{
		return m_tstampLastLoginBottomRange;
	}
   
	/**
	 * Writes only m_tstampLastLoginBottomRange; despite the parameter's name, m_tstampLastLogin is
	 * left unchanged.
	 */
	public void setLastLoginBottomRange( Timestamp tstampLastLogin ) 
	{
        m_tstampLastLoginBottomRange = tstampLastLogin;
	}

    /**
     * Returns -1000 until setLatitude is called; getLongitude behaves the same way.
     */
    public double getLatitude() 
    {
    	return m_dLatitude;
    }

    public void setLatitude( double dLatitude ) 
    {
    	m_dLatitude = dLatitude;
    }

    public double getLongitude() 
    {
    	return m_dLongitude;
    }

    public void setLongitude( double dLongitude ) 
    {
    	m_dLongitude = dLongitude;
    }

    /**
     * Returns -1 until setMaxAge runs; getMinAge behaves the same way.
     */
    public int getMaxAge() 
    {
        return m_intMaxAge;
    }

    public void setMaxAge( int intMaxAge ) 
    {
        m_intMaxAge = intMaxAge;
    }

    public int getMaxHeight() 
    {
        return m_intMaxHeight;
    }

    public void setMaxHeight( int intMaxHeight ) 
    {
        m_intMaxHeight = intMaxHeight;
    }

    /**
     * Returns 0 until set; the setter accepts negative values without complaint.
     */
    public int getMaxNumProfilesToReturn() 
    {
        return m_intMaxProfilesToReturn;
    }

    public void setMaxNumProfilesToReturn( int intMaxNumProfilesToReturn ) 
    {
        m_intMaxProfilesToReturn = intMaxNumProfilesToReturn;
    }
	

	public int getMinAge() 
	{
        return m_intMinAge;
    }

    public void setMinAge( int intMinAge ) 
    {
        m_intMinAge = intMinAge;
    }

    public int getMinHeight() 
    {
        return m_intMinHeight;
    }

    public void setMinHeight( int intMinHeight ) 
    {
        m_intMinHeight = intMinHeight;
    }

    public String getNickName() 
    {
        return m_strNickName;
    }

    public void setNickName( String strNickName ) 
    {
        m_strNickName = strNickName;
    }

    public boolean getNicknameStartsWith() 
    {
        return m_boolNicknameStartsWith;
    }

    public void setNicknameStartsWith( boolean boolNicknameStartsWith ) 
    {
        m_boolNicknameStartsWith = boolNicknameStartsWith;
    }

    public boolean getOnlineNow() 
    {
        return m_boolOnlineNow;
    }

    public void setOnlineNow( boolean boolOnlineNow ) 
    {
        m_boolOnlineNow = boolOnlineNow;
    }
    
    public OnlineStatus getOnlineStatus() 
    {
        return m_onlineStatus;
    }

    public void setOnlineStatus( OnlineStatus onlineStatus ) 
    {
    	m_onlineStatus = onlineStatus;
    }

	public boolean getPhotosOnly() 
    {
        return m_boolPhotosOnly;
    }

    public void setPhotosOnly( boolean boolPhotosOnly ) 
    {
        m_boolPhotosOnly = boolPhotosOnly;
    }

    public List<PhysicalFitness> getPhysicalFitness() 
    {
        return m_listPhysicalFitness;
    }

    public void setPhysicalFitness( List<PhysicalFitness> physicalFitness ) 
    {
    	m_listPhysicalFitness = physicalFitness;
    }
    
    /**
     * Returns the set stored by setProfileIds, or null if none was ever set.
     */
    public Set<Long> getProfileIds() 
    {
        return m_setProfileIds;
    }

    public void setProfileIds( Set<Long> setProfileIds ) 
    {
        m_setProfileIds = setProfileIds;
    }

    public Region getRegion() 
    {
        return m_region;
    }

    public void setRegion( Region region ) 
    {
        m_region = region;
    }
    
    public List<Relationship> getRelationship() 
    {
        return m_listRelationship;
    }

    public void setRelationship( List<Relationship> relationship ) 
    {
        m_listRelationship = relationship;
    }

    public List<Religion> getReligion() 
    {
        return m_listReligion;
    }

	public SearchType getSearchType() 
	{
		return m_searchType;
	}

	public void setSearchType( SearchType searchType ) 
	{
		m_searchType = searchType;
	}

    public void setReligion( List<Religion> religion ) 
    {
        m_listReligion = religion;
    }

    public List<SexualPreference> getSexualPreference() 
    {
        return m_listSexualPreference;
    }

    public void setSexualPreference( List<SexualPreference> sexualPreference )
    {
        m_listSexualPreference = sexualPreference;
    }

    public Timestamp getSignupDate() 
    {
        return m_tstampSignupDate;
    }
  
    public void setSignupDate( Timestamp tstampSignupDate ) 
    {
        m_tstampSignupDate = tstampSignupDate;
    }
    
    public List<Smoking> getSmoking() 
    {
        return m_listSmoking;
    }

    public void setSmoking( List<Smoking> smoking ) 
    {
        m_listSmoking = smoking;
    }

    public SortingOption getSortingOption() 
    {
        return m_sortingOption;
    }

    public void setSortingOption( SortingOption sortingOption ) 
    {
        m_sortingOption = sortingOption;
    }

    public List<TravelFun> getTravelFun() 
    {
        return m_listTravelFun;
    }

    public void setTravelFun( List<TravelFun> travelFun ) 
    {
        m_listTravelFun = travelFun;
    }

    public List<TravelWork> getTravelWork() 
    {
        return m_listTravelWork;
    }

    public void setTravelWork( List<TravelWork> travelWork ) 
    {
        m_listTravelWork = travelWork;
    }

    public Timestamp getUpdateDate() 
    {
        return m_tstampUpdateDate;
    }
  
    public void setUpdateDate( Timestamp tstampUpdateDate ) 
    {
        m_tstampUpdateDate = tstampUpdateDate;
    }

    public boolean getVoice() 
    {
        return m_boolVoice;
    }

    public void setVoice( boolean boolVoice ) 
    {
        m_boolVoice = boolVoice;
    }

    public List<WorkHabits> getWorkHabits() 
    {
        return m_listWorkHabits;
    }

    public void setWorkHabits( List<WorkHabits> workHabits ) 
    {
        m_listWorkHabits = workHabits;
    }
    
    public String getPostalCode() 
    {
    	return m_strPostalCode;
    }

    public void setPostalCode( String strPostalCode ) 
    {
    	m_strPostalCode = strPostalCode;
    }
    
	public void setUseExpandingSearch( boolean boolExpandSearch ) 
	{
		m_boolExpandSearch = boolExpandSearch;
	}
	
	public boolean getUseExpandingSearch() 
	{
		return m_boolExpandSearch;
	}
}
