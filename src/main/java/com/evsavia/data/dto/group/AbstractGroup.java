/*
 * Holds the attributes that describe a group: a name, notes, a rule and action method, demographic
 * and location strings, profile, email and payment flags, signup date bounds, and profile-id and
 * user-agent settings. Almost every method is a plain getter or setter on its own field. The
 * exceptions are getValue and setValue, which route the inherited value through the name field;
 * getCreationDateAsDate, which converts the stored Calendar; and getProfileValid and getShowOnce,
 * which turn an unset flag into false. Boxed Boolean fields can be null, meaning never set, while
 * primitive fields start at false or 0.
 */
package com.evsavia.data.dto.group;

import com.evsavia.data.dto.AbstractActiveValueObject;

import java.util.Calendar;
import java.util.Date;

/**
 * Abstract, so only subclasses are instantiated; the protected fields further down can be reached
 * directly by them as well as through the accessors.
 */
public abstract class AbstractGroup extends AbstractActiveValueObject
{
	private static final long serialVersionUID = -6277067388941690066L;
	/**
	 * Null until setCreationDate runs; getCreationDateAsDate checks for that before converting.
	 */
	private Calendar m_calCreationDate;
	private String m_strActionMethod;
	private String m_strAge;
	/**
	 * Boxed Boolean fields like this one have three states: null when never set, TRUE and FALSE.
	 * Most of their getters return the field unchanged, so a caller that unboxes the result must
	 * handle null.
	 */
	private Boolean m_boolApiRegistration;
	private Boolean m_boolIphoneRegistration;
	private String m_strCity;
	private String m_strCookie;
	private String m_strCountry;
	private String m_strPlatform;
	private String m_strGender;
	private String m_strHeight;
	private String m_strEthnicity;
	private String m_strProfileId;
	/**
	 * Backs both getName and the inherited getValue and setValue pair, so writing through either
	 * path changes what the other reads.
	 */
	private String m_strName;
	private String m_strNotes;
	private String m_strRegion;
	private String m_strReligion;
	private String m_strRule;
	private String m_strSeekingGender;
	private Boolean m_boolHasMainImage;
	private Boolean m_boolHasAdditionalImage;
	private Boolean m_boolHasVoice;
	private Boolean m_boolEmailValidated;
	private Boolean m_boolEmailVerified;
	/**
	 * Exposed only through getEmail and setEmail; the string is stored as given.
	 */
	private String m_strEmailPattern;
	private Boolean m_boolCompleteMiniProfile;
	private Boolean m_boolHasEssay;
	private Boolean m_boolHasNewMessages;
	private Boolean m_boolProfileHidden;
	private Boolean m_boolProfileComplete;
	private Boolean m_boolProfileValidated;
	private Boolean m_boolShowOnce;
	/**
	 * Primitive flags such as these two start as false and can never be null, even though getHasCc
	 * and getHasExpiredCc return them boxed as Boolean.
	 */
	private boolean m_boolHasCc;
	private boolean m_boolHasExpiredCc;
	private long m_lTimeAgo;
	/**
	 * The explicit 0 equals the int default, so an unset percent reads as 0.
	 */
	private int m_intPercent = 0;
	private String m_strLastPaymentType;
	private int m_intRegionMatchCount;
	private boolean m_boolOfferValid;
	/**
	 * Primitive, although getHasNeverPaid and setHasNeverPaid use Boolean: the getter never
	 * returns null, and passing null to the setter throws NullPointerException when the argument
	 * is unboxed.
	 */
	private boolean m_boolHasNeverPaid;
	/**
	 * These four fields are protected so subclasses can reach them directly; the two signup bounds
	 * stay 0 until set, so a stored 0 cannot be told apart from an unset bound.
	 */
	protected boolean m_boolPaymentRequired;
	protected String m_strCampaignIdList;
	protected long m_lSignupDateAfterMillis;
	protected long m_lSignupDateBeforeMillis;
	private int m_intProfileIdModulo;
	private String m_strProfileIdEndsIn;
	private int m_intUserAgent;
	private String m_strAffiliateId;


	public void setActionMethod(String strActionMethod)
	{
		this.m_strActionMethod = strActionMethod;
	}
	
	public String getActionMethod()
	{
		return m_strActionMethod;
	}

	public String getAge() {
		return m_strAge;
	}
	
	public void setAge(String strAge) {
		this.m_strAge = strAge;
	}

	/**
	 * @return True for API signup
     */
	public Boolean getApiRegistration() {
		return m_boolApiRegistration;
	}

	/**
	 * Set for API signup
	 * @param apiReg True for API signup
     */
	public void setApiRegistration(Boolean apiReg) {
		this.m_boolApiRegistration = apiReg;
	}


	/**
	 * @return True for Iphone signup
     */
	public Boolean getIphoneRegistration() {
		return m_boolIphoneRegistration;
	}

	/**
	 * Set for Iphone signup
	 * @param iphoneReg True for Iphone signup
     */
	public void setIphoneRegistration(Boolean iphoneReg) {
		this.m_boolIphoneRegistration = iphoneReg;
	}

	public String getCity() {
		return m_strCity;
	}
	
	public void setCity(String strCity) {
		this.m_strCity = strCity;
	}

	public String getCookie() {
		return m_strCookie;
	}
	
	public void setCookie(String strCookie) {
		this.m_strCookie = strCookie;
	}


	public String getCountry() {
		return m_strCountry;
	}
	
	public void setCountry(String strCountry) {
		this.m_strCountry = strCountry;
	}





	/**
	 * Returns m_strPlatform; this class has no platform accessor without the Versioned prefix.
	 */
	public String getVersionedPlatform() 
	{
		return m_strPlatform;
	}
	
	public void setVersionedPlatform(String strPlatform) 
	{
		this.m_strPlatform = strPlatform;
	}

	public Calendar getCreationDate() {
		return m_calCreationDate;
	}

	public void setCreationDate(Calendar calCreationDate) {
		this.m_calCreationDate = calCreationDate;
	}

	/**
	 * Converts the stored Calendar to a Date through Calendar.getTime, which gives the same
	 * instant; a creation date that was never set returns null instead of throwing.
	 */
	public Date getCreationDateAsDate() {
		if (m_calCreationDate == null)
			return null;
		return m_calCreationDate.getTime();
	}

	public String getEthnicity() {
		return m_strEthnicity;
	}

	public void setEthnicity(String strEthnicity) {
		this.m_strEthnicity = strEthnicity;
	}

	public String getGender() {
		return m_strGender;
	}

	public void setGender(String strGender) {
		this.m_strGender = strGender;
	}

	public Boolean getHasNeverPaid()
	{
		return m_boolHasNeverPaid;
	}
	public void setHasNeverPaid(Boolean boolHasNeverPaid)
	{
		this.m_boolHasNeverPaid = boolHasNeverPaid;
	}

	public String getHeight() {
		return m_strHeight;
	}

	public void setHeight(String strHeight) {
		this.m_strHeight = strHeight;
	}

	public String getName() {
		return m_strName;
	}

	public void setName(String strName) {
		this.m_strName = strName;
	}

	public String getNotes() {
		return m_strNotes;
	}

	public void setNotes(String strNotes) {
		this.m_strNotes = strNotes;
	}

	public String getRegion() {
		return m_strRegion;
	}

	public void setRegion(String strRegion) {
		this.m_strRegion = strRegion;
	}

	public String getReligion() {
		return m_strReligion;
	}

	public void setReligion(String strReligion) {
		this.m_strReligion = strReligion;
	}

	public String getRule() {
		return m_strRule;
	}

	public void setRule(String strRule) {
		this.m_strRule = strRule;
	}

	/**
	 * Maps the superclass value contract onto the group name, so getValue returns whatever getName
	 * returns.
	 */
	@Override
	public String getValue()
	{
		return getName();
	}

	/**
	 * Writes through setName, so a value set here is what getName returns afterwards.
	 */
	@Override
	public void setValue(String strValue)
	{
		setName(strValue);
	}


	
	public String getSeekingGender() 
	{
		return m_strSeekingGender;
	}
	
	public void setSeekingGender(String strSeekingGender) 
	{
		this.m_strSeekingGender = strSeekingGender;
	}

	public Boolean getHasMainImage() 
	{
		return m_boolHasMainImage;
	}
	
	public void setHasMainImage(Boolean boolHasMainImage) 
	{
		this.m_boolHasMainImage = boolHasMainImage;
	}

	public Boolean getHasAdditionalImage() 
	{
		return m_boolHasAdditionalImage;
	}
	
	public void setHasAdditionalImage(Boolean boolHasAdditionalImage) 
	{
		this.m_boolHasAdditionalImage = boolHasAdditionalImage;
	}

	public Boolean getEmailValidated() 
	{
		return m_boolEmailValidated;
	}
	
	public void setEmailValidated(Boolean boolEmailValidated) 
	{
		this.m_boolEmailValidated = boolEmailValidated;
	}

	public String getEmail()
	{
		return m_strEmailPattern;
	}

	public void setEmail(String strEmailPattern)
	{
		this.m_strEmailPattern = strEmailPattern;
	}

	public Boolean getEmailVerified()
	{
		return m_boolEmailVerified;
	}

	public void setEmailVerified(Boolean boolEmailVerified)
	{
		this.m_boolEmailVerified = boolEmailVerified;
	}

	public Boolean getCompleteMiniProfile() 
	{
		return m_boolCompleteMiniProfile;
	}
	
	public void setCompleteMiniProfile(Boolean boolCompleteMiniProfile) 
	{
		this.m_boolCompleteMiniProfile = boolCompleteMiniProfile;
	}

	public Boolean getHasEssay() 
	{
		return m_boolHasEssay;
	}
	
	public void setHasEssay(Boolean boolHasEssay) 
	{
		this.m_boolHasEssay = boolHasEssay;
	}

	public Boolean getHasVoice() {
		return m_boolHasVoice;
	}

	public void setHasVoice(Boolean boolHasVoice) {
		this.m_boolHasVoice = boolHasVoice;
	}

	

	public void setHasNewMessages(Boolean boolHasNewMessages)
	{
		this.m_boolHasNewMessages = boolHasNewMessages;
	}
	
	 
	public Boolean getHasNewMessages()
	{
		return m_boolHasNewMessages;
	}

	public Boolean getProfileHidden() 
	{
		return m_boolProfileHidden;
	}
	
	public void setProfileHidden(Boolean boolProfileHidden) 
	{
		this.m_boolProfileHidden = boolProfileHidden;
	}
	
	public Boolean getProfileComplete() 
	{
		return m_boolProfileComplete;
	}
	
	public void setProfileComplete(Boolean boolProfileComplete) 
	{
		this.m_boolProfileComplete = boolProfileComplete;
	}
	
	public int getProfileIdModulo()
	{
		return m_intProfileIdModulo;
	}

	public void setProfileIdModulo( int intModulo )
	{
		m_intProfileIdModulo = intModulo;
	}

	public String getProfileIdEndsIn()
	{
		return m_strProfileIdEndsIn;
	}

	public void setProfileIdEndsIn( String strEndsIn )
	{
		m_strProfileIdEndsIn = strEndsIn;
	}

	public int getUserAgent()
	{
		return m_intUserAgent;
	}

	public void setUserAgent( int intUserAgent )
	{
		this.m_intUserAgent = intUserAgent;
	}

	/**
	 * The field is a Boolean, so this returns false if setProfileValid was never
	 * called.
	 */
	public boolean getProfileValid()
	{
		return Boolean.TRUE.equals(m_boolProfileValidated);
	}

	/**
	 * Takes a primitive, so once this is called the stored Boolean is never null and
	 * getProfileValid returns exactly the value passed.
	 */
	public void setProfileValid( boolean boolProfileValidated )
	{
		this.m_boolProfileValidated = boolProfileValidated;
	}

	/**
	 * Same rule: this returns false if setShowOnce was never called.
	 */
	public boolean getShowOnce()
	{
		return Boolean.TRUE.equals(m_boolShowOnce);
	}

	/**
	 * Like setProfileValid, this autoboxes the primitive, so after the call getShowOnce reflects
	 * the argument directly.
	 */
	public void setShowOnce( boolean boolShowOnce )
	{
		this.m_boolShowOnce = boolShowOnce;
	}

	/**
	 * Boxes the primitive field, so this returns Boolean.FALSE rather than null when setHasCc was
	 * never called.
	 */
	public Boolean getHasCc()
	{
		return m_boolHasCc;
	}

	public void setHasCc( boolean boolHasCc )
	{
		this.m_boolHasCc = boolHasCc;
	}

	/**
	 * Boxes the field the same way getHasCc does: it is false when never set and never null.
	 */
	public Boolean getHasExpiredCc()
	{
		return m_boolHasExpiredCc;
	}

	public void setHasExpiredCc( boolean boolHasExpiredCc )
	{
		this.m_boolHasExpiredCc = boolHasExpiredCc;
	}

	public long getTimeAgo()
	{
		return m_lTimeAgo;
	}

	public void setTimeAgo( long lTimeAgo )
	{
		this.m_lTimeAgo = lTimeAgo;
	}

	public int getPercent()
	{
		return m_intPercent;
	}

	public void setPercent( int intPercent )
	{
		this.m_intPercent = intPercent;
	}

	public void setLastPaymentType( String m_strLastPaymentType )
	{
		// The parameter shadows the field of the same name, so the this. prefix is what directs
		// the assignment to the field; without it the parameter would be assigned to itself and
		// the field would stay null.
		this.m_strLastPaymentType = m_strLastPaymentType;
	}

	public String getLastPaymentType()
	{
		return m_strLastPaymentType;
	}

	/**
	 * Get User Id
	 * @return Profile Id of User
     */
	public String getProfileId() {
		return m_strProfileId;
	}

	/**
	 * Set User Id
	 * @param mStrProfileId Profile Id of User
     */
	public void setProfileId(String mStrProfileId) {
		this.m_strProfileId = mStrProfileId;
	}

	public int getRegionMatchCount()
	{
		return m_intRegionMatchCount;
	}

	public void setRegionMatchCount( int intRegionMatchCount )
	{
		this.m_intRegionMatchCount = intRegionMatchCount;
	}

	public boolean getOfferValid()
	{
		return m_boolOfferValid;
	}

	public void setOfferValid( boolean boolOfferValid )
	{
		this.m_boolOfferValid = boolOfferValid;
	}

	public boolean getPaymentRequired() {
		return m_boolPaymentRequired;
	}
	
	public void setPaymentRequired( boolean boolPaymentRequired ) {
		this.m_boolPaymentRequired = boolPaymentRequired;
	}

	public String getCampaignIdList() {
		return m_strCampaignIdList;
	}

	public void setCampaignIdList( String strCampaignIdList ) {
		this.m_strCampaignIdList = strCampaignIdList;
	}

	/**
	 * Returns the value given to setSignupDateAfter, or 0 when it was never set.
	 */
	public long getSignupDateAfter()
	{
		return m_lSignupDateAfterMillis;
	}

	public void setSignupDateAfter( long lSignupDateAfterMillis ) {
		this.m_lSignupDateAfterMillis = lSignupDateAfterMillis;
	}

	public long getSignupDateBefore()
	{
		return m_lSignupDateBeforeMillis;
	}

	public void setSignupDateBefore( long lSignupDateBeforeMillis ) {
		this.m_lSignupDateBeforeMillis = lSignupDateBeforeMillis;
	}

	/**
	 * @return Affiliate Id
     */
	public String getAffiliateId() {
		// Null until setAffiliateId is called; the setter applies no trimming or validation.
		return m_strAffiliateId;
	}

	/**
	 * Set Affiliate Id
	 * @param strAffiliateId Affiliate Id
     */
	public void setAffiliateId(String strAffiliateId) {
		this.m_strAffiliateId = strAffiliateId;
	}
	
	

}
