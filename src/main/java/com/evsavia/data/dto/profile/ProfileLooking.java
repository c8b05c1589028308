package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.IBoundsCheckedContainer;
import com.evsavia.data.dto.INotIdChecked;
import com.evsavia.data.validation.ValidIdFieldWithFailOnUnknownId;

import java.util.Set;

import org.hibernate.validator.constraints.Range;

/**
 * Match preferences: a set of accepted values for each attribute, plus a gender and an age range.
 * Every set starts as null rather than empty. Each getter returns the stored set itself, so a
 * caller that modifies the returned set changes this object. Only the gender and the two ages
 * carry validation constraints here.
 */
@SuppressWarnings("PMD.ShortVariable")
public class ProfileLooking
	extends AbstractIdObject
	implements IBoundsCheckedContainer, INotIdChecked {
	private static final long serialVersionUID = 8948438951967133562L;
	private Set<Alcohol> m_setAlcohol;
	private Set<AttendServices> m_setAttendServices;
	private Set<BodyType> m_setBodyType;
	private Set<Children> m_setChildren;
	private Set<Diet> m_setDiet;
	private Set<Drugs> m_setDrugs;
	private Set<Education> m_setEducation;
	private Set<Ethnicity> m_setEthnicity;
	private Set<EyeColor> m_setEyeColor;

	/**
	 * Gender must pass the ValidIdFieldWithFailOnUnknownId check. Its message joins two bundle
	 * keys: the invalid-value text, then the gender label.
	 */
	@ValidIdFieldWithFailOnUnknownId
	( message = "{ref.validation.search.invalid.value} {ref.text.gender}" )
	private Gender m_gender;
	private Set<HairColor> m_setHairColor;
	private Set<Income> m_setIncome;
	/**
	 * The defaults, 99 and 18, span the whole allowed range. An object whose ages are never set
	 * therefore accepts any age and still passes validation.
	 */
	@Range( min = 18, max = 99, message = "{ref.message.max_age_between_18_and_99}" )
	private int m_intMaxAge = 99;
	@Range( min = 18, max = 99, message = "{ref.message.min_age_between_18_and_99}" )
	private int m_intMinAge = 18;
	private Set<PhysicalFitness> m_setPhysicalFitness;
	private Set<Political> m_setPolitical;
	private Set<Relationship> m_setRelationship;
	private Set<Religion> m_setReligion;
	private Set<SenseHumor> m_setSenseHumor;
	private Set<Smoking> m_setSmoking;
	private Set<TravelFun> m_setTravelFun;
	private Set<TravelWork> m_setTravelWork;
	private Set<WantChildren> m_setWantChildren;
	private Set<WorkHabits> m_setWorkHabits;


	/**
	 * @return the alcohol
	 */
	public Set<Alcohol> getAlcohol() {
		return m_setAlcohol;
	}


	/**
	 * @param setAlcohol
	 *          the alcohol to set
	 */
	public void setAlcohol( final Set<Alcohol> setAlcohol ) {
		// Keeps the caller's set rather than a copy, so later changes to that set show through
		// here. Every set setter below behaves the same way.
		m_setAlcohol = setAlcohol;
	}


	/**
	 * @return the attendServices
	 */
	public Set<AttendServices> getAttendServices() {
		return m_setAttendServices;
	}


	/**
	 * @param setAttendServices
	 *          the attendServices to set
	 */
	public void setAttendServices( final Set<AttendServices> setAttendServices ) {
		m_setAttendServices = setAttendServices;
	}


	/**
	 * @return the bodyType
	 */
	public Set<BodyType> getBodyType() {
		return m_setBodyType;
	}


	/**
	 * @param setBodyType
	 *          the bodyType to set
	 */
	public void setBodyType( final Set<BodyType> setBodyType ) {
		m_setBodyType = setBodyType;
	}


	/**
	 * @return the children
	 */
	public Set<Children> getChildren() {
		return m_setChildren;
	}


	/**
	 * @param setChildren
	 *          the children to set
	 */
	public void setChildren( final Set<Children> setChildren ) {
		m_setChildren = setChildren;
	}


	/**
	 * @return the diet
	 */
	public Set<Diet> getDiet() {
		return m_setDiet;
	}


	/**
	 * @param setDiet
	 *          the diet to set
	 */
	public void setDiet( final Set<Diet> setDiet ) {
		m_setDiet = setDiet;
	}


	/**
	 * @return the drugs
	 */
	public Set<Drugs> getDrugs() {
		return m_setDrugs;
	}


	/**
	 * @param setDrugs
	 *          the drugs to set
	 */
	public void setDrugs( final Set<Drugs> setDrugs ) {
		m_setDrugs = setDrugs;
	}


	/**
	 * @return the education
	 */
	public Set<Education> getEducation() {
		return m_setEducation;
	}


	/**
	 * @param setEducation
	 *          the education to set
	 */
	public void setEducation( final Set<Education> setEducation ) {
		m_setEducation = setEducation;
	}


	/**
	 * @return the ethnicity
	 */
	public Set<Ethnicity> getEthnicity() {
		return m_setEthnicity;
	}


	/**
	 * @param setEthnicity
	 *          the ethnicity to set
	 */
	public void setEthnicity( final Set<Ethnicity> setEthnicity ) {
		m_setEthnicity = setEthnicity;
	}


	/**
	 * @return the eyeColor
	 */
	public Set<EyeColor> getEyeColor() {
		return m_setEyeColor;
	}


	/**
	 * @param setEyeColor
	 *          the eyeColor to set
	 */
	public void setEyeColor( final Set<EyeColor> setEyeColor ) {
		m_setEyeColor = setEyeColor;
	}


	/**
	 * @return the gender
	 */
	public Gender getGender() {
		// Null until it is set. Gender has no default here.
		return m_gender;
	}


	/**
	 * @param gender
	 *          the gender to set
	 */
	public void setGender( final Gender gender ) {
		m_gender = gender;
	}


	/**
	 * @return the hairColor
	 */
	public Set<HairColor> getHairColor() {
		return m_setHairColor;
	}


	/**
	 * @param setHairColor
	 *          the hairColor to set
	 */
	public void setHairColor( final Set<HairColor> setHairColor ) {
		m_setHairColor = setHairColor;
	}


	/**
	 * @return the income
	 */
	public Set<Income> getIncome() {
		return m_setIncome;
	}


	/**
	 * @param setIncome
	 *          the income to set
	 */
	public void setIncome( final Set<Income> setIncome ) {
		m_setIncome = setIncome;
	}


	/**
	 * @return the maxAge
	 */
	public int getMaxAge() {
		// Can hold a value outside 18 to 99 if it was set but the object has not been validated
		// yet.
		return m_intMaxAge;
	}


	/**
	 * @param intMaxAge
	 *          the maxAge to set
	 */
	public void setMaxAge( final int intMaxAge ) {
		// Negative values are ignored and the previous value is kept, which is 99 by default.
		// Values 0 to 17 and values above 99 are stored, and only the @Range check rejects them.
		// For example, setMaxAge(-1) leaves 99 and setMaxAge(120) stores 120.
		if ( intMaxAge > -1 ) {
			m_intMaxAge = intMaxAge;
		}
	}


	/**
	 * @return the minAge
	 */
	public int getMinAge() {
		return m_intMinAge;
	}


	/**
	 * @param intMinAge
	 *          the minAge to set
	 */
	public void setMinAge( final int intMinAge ) {
		// Same rule as setMaxAge. A negative value leaves 18, or the last stored value, in place.
		// Values of 0 and above are stored, and @Range flags anything outside 18 to 99.
		if ( intMinAge > -1 ) {
			m_intMinAge = intMinAge;
		}
	}


	/**
	 * @return the physicalFitness
	 */
	public Set<PhysicalFitness> getPhysicalFitness() {
		return m_setPhysicalFitness;
	}


	/**
	 * @param setPhysicalFitness
	 *          the physicalFitness to set
	 */
	public void setPhysicalFitness( final Set<PhysicalFitness> setPhysicalFitness ) {
		m_setPhysicalFitness = setPhysicalFitness;
	}


	/**
	 * @return the political
	 */
	public Set<Political> getPolitical() {
		return m_setPolitical;
	}


	/**
	 * @param setPolitical
	 *          the political to set
	 */
	public void setPolitical( final Set<Political> setPolitical ) {
		m_setPolitical = setPolitical;
	}


	/**
	 * @return the relationship
	 */
	public Set<Relationship> getRelationship() {
		return m_setRelationship;
	}


	/**
	 * @param setRelationship
	 *          the relationship to set
	 */
	public void setRelationship( final Set<Relationship> setRelationship ) {
		m_setRelationship = setRelationship;
	}


	/**
	 * @return the religion
	 */
	public Set<Religion> getReligion() {
		return m_setReligion;
	}


	/**
	 * @param setReligion
	 *          the religion to set
	 */
	public void setReligion( final Set<Religion> setReligion ) {
		m_setReligion = setReligion;
	}


	/**
	 * @return the senseHumor
	 */
	public Set<SenseHumor> getSenseHumor() {
		return m_setSenseHumor;
	}


	/**
	 * @param setSenseHumor
	 *          the senseHumor to set
	 */
	public void setSenseHumor( final Set<SenseHumor> setSenseHumor ) {
		m_setSenseHumor = setSenseHumor;
	}


	/**
	 * @return the smoking
	 */
	public Set<Smoking> getSmoking() {
		return m_setSmoking;
	}


	/**
	 * @param setSmoking
	 *          the smoking to set
	 */
	public void setSmoking( final Set<Smoking> setSmoking ) {
		m_setSmoking = setSmoking;
	}


	/**
	 * @return the travelFun
	 */
	public Set<TravelFun> getTravelFun() {
		return m_setTravelFun;
	}


	/**
	 * @param setTravelFun
	 *          the travelFun to set
	 */
	public void setTravelFun( final Set<TravelFun> setTravelFun ) {
		m_setTravelFun = setTravelFun;
	}


	/**
	 * @return the travelWork
	 */
	public Set<TravelWork> getTravelWork() {
		return m_setTravelWork;
	}


	/**
	 * @param setTravelWork
	 *          the travelWork to set
	 */
	public void setTravelWork( final Set<TravelWork> setTravelWork ) {
		m_setTravelWork = setTravelWork;
	}


	/**
	 * @return the wantChildren
	 */
	public Set<WantChildren> getWantChildren() {
		return m_setWantChildren;
	}


	/**
	 * @param setWantChildren
	 *          the wantChildren to set
	 */
	public void setWantChildren( final Set<WantChildren> setWantChildren ) {
		m_setWantChildren = setWantChildren;
	}


	/**
	 * @return the workHabits
	 */
	public Set<WorkHabits> getWorkHabits() {
		return m_setWorkHabits;
	}


	/**
	 * @param setWorkHabits
	 *          the workHabits to set
	 */
	public void setWorkHabits( final Set<WorkHabits> setWorkHabits ) {
		m_setWorkHabits = setWorkHabits;
	}
}
