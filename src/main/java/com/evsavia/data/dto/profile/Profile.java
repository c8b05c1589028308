package com.evsavia.data.dto.profile;

import com.evsavia.common.util.Pair;
import com.evsavia.data.dao.IdObjectDAO;
import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.IBoundsCheckedContainer;
import com.evsavia.data.dto.avro.AutoFlagMessageAvroEnum;
import com.evsavia.data.dto.avro.ProfileAvroDTO;
import com.evsavia.data.dto.chat.ChatPreference;
import com.evsavia.data.dto.component.Variation;
import com.evsavia.data.dto.email.OptedOut;
import com.evsavia.data.dto.geo.City;
import com.evsavia.data.dto.geo.Country;
import com.evsavia.data.dto.geo.Region;
import com.evsavia.data.dto.misc.Height;
import com.evsavia.data.dto.online.OnlineStatus;
import com.evsavia.data.validation.OptionalNotBlank;
import com.evsavia.data.validation.PostalCodeCountryRegex;
import com.evsavia.data.validation.PostalCodeLocation;
import com.evsavia.data.validation.RequiredCity;
import com.evsavia.data.validation.RequiredPostalCode;
import com.evsavia.data.validation.UniqueEmail;
import com.evsavia.data.validation.ValidDateOfBirth;
import com.evsavia.data.validation.ValidHeight;
import com.evsavia.data.validation.ValidIdField;
import com.evsavia.data.validation.ValidIdFieldWithFailOnUnknownId;
import com.evsavia.data.validation.ValidMainPhotoId;
import com.evsavia.data.validation.ValidPasswordIntegrity;
import com.evsavia.data.validation.ValidTitle;
import com.evsavia.data.validation.groups.Admin;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * Stores profile data.
 */
@RequiredCity
@PostalCodeLocation
@PostalCodeCountryRegex
@RequiredPostalCode
@ValidMainPhotoId
@UniqueEmail(groups = Admin.class)
public class Profile extends AbstractIdObject implements IBoundsCheckedContainer
{

  /**
   * Fixed so serialized profiles stay readable across builds as long as the fields stay
   * compatible; change it only when the serialized form must break.
   */
  private static final long serialVersionUID = 5587808503454117379L;

  @Valid
  private Alcohol m_alcohol;
  private AstrologicalSign m_astrologicalSign;
  private AttendServices m_attendServices;
  /**
   * Defaults to NEW. getAvro maps this constant by name, so every constant needs a same-named
   * AutoFlagMessageAvroEnum constant.
   */
  private AutoFlagMessage m_autoFlagMessage = AutoFlagMessage.NEW;
  @Valid
  private BodyType m_bodyType;
  private boolean m_boolBlocked;
  private boolean m_boolHotlisted;
  private boolean m_boolHasVoiceRecording;
  private boolean m_boolHidden;
  private boolean m_boolIsNewUser;
  private boolean m_boolIsOnline = false;
  private boolean m_boolIsProblem;
  @Deprecated
  private ChatPreference m_chatPreference;
  @Valid
  private Children m_children;
  private City m_city;
  private City m_cityBeforeUpdate;
  /**
   * Both checks use the same message. The Admin group also rejects an id that doesn't resolve to a
   * known country.
   */
  @ValidIdFieldWithFailOnUnknownId(groups = Admin.class, message = "{ref.validation.please.select.a} {ref.text.country}")
  @ValidIdField(message = "{ref.validation.please.select.a} {ref.text.country}")
  private Country m_country;
  @NotNull(groups = Admin.class, message = "{ref.validation.please.select.a.value.for} {label.date_of_birth}")
  @ValidDateOfBirth
  private Date m_dateDateOfBirth;
  /**
   * -1000 lies outside every real latitude and longitude (±90, ±180), so it marks "no
   * coordinates". It is also exported unchanged by getAvro.
   */
  private double m_dLatitude = -1000;
  private double m_dLongitude = -1000;
  private Drugs m_drugs;
  @Valid
  private Education m_education;
  @Valid
  private EducationField m_educationField;
  @Valid
  private Ethnicity m_ethnicity;
  @Valid
  private EyeColor m_eyeColor;
  private boolean m_boolFeatured = false;
  @ValidIdFieldWithFailOnUnknownId(message = "{message.gender_male_or_female}")
  private Gender m_gender;
  private GhettoCode m_ghettoCode;
  @Valid
  private HairColor m_hairColor;
  @Valid
  private Income m_income;
  /**
   * Stays -1 until setDateOfBirth is called with a non-null date.
   */
  private int m_intAge = -1;
  private int m_intCompletionPercentage = 0;
  private int m_intScore;
  private int m_intPublicImageCount = 0;
  /**
   * Null until setViewedCount is called; callers must check before reading either value.
   */
  private Pair<Integer, Integer> m_pairViewedCount;
  /**
   * additional images that are available to the profile (do not count attached main images)
   */
  private int m_intAdditionalImageCount = 0;
  private long m_lApprovedBy;
  private long m_longGroup;
  @ValidHeight.List(@ValidHeight)
  private Height m_height;
  /**
   * 0 means no main image has been set.
   */
  private long m_lMainImageId = 0;
  private List<OptedOut> m_listOptedOut;
  @Valid
  private Occupation m_occupation;
  private OnlineStatus m_onlineStatus;
  @Valid
  private PhysicalFitness m_physicalFitness;
  @Valid
  private Political m_political;
  @Valid
  private ProfileDislikes m_profileDislikes;
  @Valid
  private ProfileEssays m_profileEssays;
  @Valid
  private ProfileLikes m_profileLikes;
  @Valid
  private ProfileLooking m_profileLooking;
  private Region m_region;
  @Valid
  private Relationship m_relationship;
  @Valid
  private Religion m_religion;
  private RemovalCode m_removalCode;
  @Valid
  private SenseHumor m_senseHumor;
  private Set<Country> m_setBlockedCountries;
  @Valid
  private Set<Diet> m_setDiet;
  private Set<SavedSearch> m_setSavedSearches;
  @Valid
  private Set<SexualPreference> m_setSexualPreference;
  @Valid
  private Smoking m_smoking;
  /**
   * The top-level domain must be 2 to 4 characters, so an address ending in a 5-letter domain
   * fails this pattern.
   */
  @OptionalNotBlank(message = "{ref.validation.required.email}")
  @Size(max = 128, message = "{profile.input_less_than_128}")
  @Pattern(regexp = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@([\\w-]+\\.)+[\\w-]{2,4}$", message = "{ref.validation.valid.email}")
  private String m_strEmail;
  @Size(max = 128, message = "{profile.input_less_than_128}")
  private String m_strFirstName;
  @Size(max = 128, message = "{profile.input_less_than_128}")
  private String m_strLastName;
  private String m_strLastOnline;
  private String m_strLooksLike;
  /**
   * 3 to 14 letters, digits or underscores, with no spaces or other punctuation.
   */
  @Pattern(regexp = "^[A-Za-z0-9_]{3,14}$", message = "{message.nickname_invalid}")
  @OptionalNotBlank(message = "{message.nickname_invalid}")
  private String m_strNickName;
  @OptionalNotBlank(message = "{ref.validation.required.your.password}")
  @Size(min = 3, max = 32, message = "{message.password_length2}")
  @ValidPasswordIntegrity
  private String m_strPassword;
  private String m_strPostalCode;
  @Size(max = 128, message = "{profile.input_less_than_128}")
  private String m_strSexualFetish;
  private String m_strSign;
  /**
   * The title may be left out, but when given it must be 1 to 80 characters.
   */
  @ValidTitle(boolTitleOptional = true, min = 1, max = 80, message = "{message.profile_title_1_to_80}")
  private String m_strTitle;
  private Timestamp m_tstampApprovalDate;
  private Timestamp m_tstampGroupAssignedDate;
  /**
   * Set to construction time through the field initializer, which doesn't call
   * setLastOnlineString, so the last-online key stays null until setLastLogin runs.
   */
  private Timestamp m_tstampLastLogin = new Timestamp(System.currentTimeMillis());
  private Timestamp m_tstampLockUntil;
  private Timestamp m_tstampSignupDate;
  private Timestamp m_tstampUpdateDate;
  @Valid
  private TravelFun m_travelFun;
  @Valid
  private TravelWork m_travelWork;
  private UserType m_userType;
  @Valid
  private WantChildren m_wantChildren;
  @Valid
  private WorkHabits m_workHabits;
  //Lazily loaded on first access in getVerifyEmail
  private ProfileVerifyEmail m_verifyEmail;
  /**
   * Keyed by component id; setting a variation again for the same id replaces the earlier one.
   */
  private Map<Long, Variation> m_mapVariations = new HashMap<Long, Variation>();

  /**
   * Two profiles are equal when they have the same runtime class and the same id, whatever their
   * other fields hold. Any exception during the comparison is reported as unequal.
   */
  @Override
  public boolean equals(Object object)
  {
    if (object == null)
    {
      return false;
    }

    try
    {
      if (!object.getClass().equals(getClass()) || ((Profile) object).getId() != m_lId)
      {
        return false;
      }
    }
    catch (Exception e)
    {
      return false;
    }

    return true;
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode()
  {
    // Uses only the id, matching equals. For example, id 5 gives 37 * 16 + 5 = 597. Changing the
    // id while the profile sits in a hash-based collection makes it unreachable there.
    int intResult = 16;
    intResult = 37 * intResult + (int) (m_lId ^ m_lId >>> 32);
    return intResult;
  }

  /**
   * Age is the difference in years, less one if this year's birthday hasn't been reached by month
   * and day. For example, years 30 apart, born in July and today in May give 29. The result is
   * stored, not recomputed, so it only changes when the date of birth is set again.
   */
  private void calculateAge(Date dateOfBirth)
  {
    // A null date leaves the previously computed age in place rather than resetting it to -1.
    if (dateOfBirth == null)
    {
      return;
    }
    int intAge = -1;
    if (dateOfBirth != null)
    {
      GregorianCalendar calendarBirth = new GregorianCalendar();
      calendarBirth.setTime(dateOfBirth);
      GregorianCalendar calendarToday = new GregorianCalendar();
      intAge = calendarToday.get(Calendar.YEAR) - calendarBirth.get(Calendar.YEAR);
      if (calendarToday.get(Calendar.MONTH) < calendarBirth.get(Calendar.MONTH)
              || (calendarToday.get(Calendar.MONTH) == calendarBirth.get(Calendar.MONTH)
              && calendarToday.get(Calendar.DAY_OF_MONTH) < calendarBirth.get(Calendar.DAY_OF_MONTH)))
      {
        intAge--;
      }
    }
    m_intAge = intAge;
  }

  /**
   * @return age
   */
  public int getAge()
  {
    return m_intAge;
  }

  /**
   * @return alcohol consumption level
   */
  public Alcohol getAlcohol()
  {
    return m_alcohol;
  }

  /**
   * @param alcohol the alcohol consumption level to set
   */
  public void setAlcohol(Alcohol alcohol)
  {
    this.m_alcohol = alcohol;
  }

  /**
   * @return the astrological sign field
   */
  public AstrologicalSign getAstrologicalSign()
  {
    return m_astrologicalSign;
  }

  /**
   * @param astrologicalSign the astrological sign field to set
   */
  public void setAstrologicalSign(AstrologicalSign astrologicalSign)
  {
    this.m_astrologicalSign = astrologicalSign;
  }

  /**
   * @return service attendance level
   */
  public AttendServices getAttendServices()
  {
    return m_attendServices;
  }

  /**
   * @param attendServices the attendance frequency to set
   */
  public void setAttendServices(AttendServices attendServices)
  {
    this.m_attendServices = attendServices;
  }

  /**
   * @return approval date
   */
  public Timestamp getApprovalDate()
  {
    return m_tstampApprovalDate;
  }

  /**
   * @param tstampApprovalDate the approval date to set
   */
  public void setApprovalDate(Timestamp tstampApprovalDate)
  {
    this.m_tstampApprovalDate = tstampApprovalDate;
  }

  /**
   * @return profile ID of admin approving user
   */
  public long getApprovedBy()
  {
    return m_lApprovedBy;
  }

  /**
   * @param lApprovedBy the approved by ID to set
   */
  public void setApprovedBy(long lApprovedBy)
  {
    this.m_lApprovedBy = lApprovedBy;
  }

  /**
   * @return auto flag message identifier
   */
  public AutoFlagMessage getAutoFlagMessage()
  {
    return m_autoFlagMessage;
  }

  /**
   * @param autoFlagMessage auto flag message identifier
   */
  public void setAutoFlagMessage(AutoFlagMessage autoFlagMessage)
  {
    this.m_autoFlagMessage = autoFlagMessage;
  }

  /**
   * @return whether user is blacklisted
   */
  public boolean getBlacklisted()
  {
    // Looks only at the ghetto code id. Unlike getGhetto it ignores the whitelist ids, so id 7 is
    // blacklisted even though getWhitelisted is false for it.
    if (m_ghettoCode != null)
    { return m_ghettoCode.getId() == 7; }
    return false;
  }

  /**
   * @return whether user is blocked
   */
  public boolean getBlocked()
  {
    return m_boolBlocked;
  }

  /**
   * @param boolBlocked blocked status
   */
  public void setBlocked(boolean boolBlocked)
  {
    this.m_boolBlocked = boolBlocked;
  }

  /**
   * @return the blocked Countries
   */
  public Set<Country> getBlockedCountries()
  {
    return m_setBlockedCountries;
  }

  /**
   * @param setBlockedCountries the blocked Countries to set
   */
  public void setBlockedCountries(Set<Country> setBlockedCountries)
  {
    this.m_setBlockedCountries = setBlockedCountries;
  }

  /**
   * @return body type field
   */
  public BodyType getBodyType()
  {
    return m_bodyType;
  }

  /**
   * @param bodyType the body type to set
   */
  public void setBodyType(BodyType bodyType)
  {
    // init is called only when both the body type and the gender are set. When no gender is set
    // yet, setGender does this later.
    if (bodyType != null && m_gender != null)
    {
      bodyType.init(m_gender);
    }
    this.m_bodyType = bodyType;
  }

  /**
   * @return the chat preference
   */
  @Deprecated
  public ChatPreference getChatPreference()
  {
    return m_chatPreference;
  }

  /**
   * @param chatPreference the chat preference to set
   */
  @Deprecated
  public void setChatPreference(ChatPreference chatPreference)
  {
    this.m_chatPreference = chatPreference;
  }

  /**
   * @return children field
   */
  public Children getChildren()
  {
    return m_children;
  }

  /**
   * @param children age of children
   */
  public void setChildren(Children children)
  {
    this.m_children = children;
  }

  /**
   * @return city
   */
  public City getCity()
  {
    return m_city;
  }

  /**
   * @param city the city setting
   */
  public void setCity(City city)
  {
    this.m_city = city;
  }

  /**
   * Each call that finds the field null builds a new DAO and queries by this profile's id, so the
   * id must already be set. A null result isn't cached, so the lookup repeats on every call until
   * a record exists or setVerifyEmail is used.
   */
  public ProfileVerifyEmail getVerifyEmail()
  {
    if (this.m_verifyEmail == null)
    {
      IdObjectDAO idObjectDAO = new IdObjectDAO();
      this.m_verifyEmail = idObjectDAO.getById(ProfileVerifyEmail.class, this.getId());
    }
    return this.m_verifyEmail;
  }

  public void setVerifyEmail(ProfileVerifyEmail profileVerifyEmail)
  {
    this.m_verifyEmail = profileVerifyEmail;
  }

  /**
   * @return city before update
   */
  public City getCityBeforeUpdate()
  {
    return m_cityBeforeUpdate;
  }

  /**
   * @param mCityBeforeUpdate the city before update
   */
  public void setCityBeforeUpdate(City mCityBeforeUpdate)
  {
    m_cityBeforeUpdate = mCityBeforeUpdate;
  }

  /**
   * @return completion percentage
   */
  public int getCompletionPercentage()
  {
    return m_intCompletionPercentage;
  }

  /**
   * @param intCompletionPercentage completion percentage to set
   */
  public void setCompletionPercentage(int intCompletionPercentage)
  {
    // Values outside 0 to 100 are ignored silently, and the previous percentage is kept. For
    // example, 101 leaves the value unchanged.
    if (intCompletionPercentage > -1 && intCompletionPercentage < 101)
    {
      this.m_intCompletionPercentage = intCompletionPercentage;
    }
  }

  /**
   * @return country
   */
  public Country getCountry()
  {
    return m_country;
  }

  /**
   * @param country the country field to set
   */
  public void setCountry(Country country)
  {
    this.m_country = country;
  }

  /**
   * @return date of birth
   */
  public Date getDateOfBirth()
  {
    return m_dateDateOfBirth;
  }

  /**
   * @param dateDateOfBirth the date of birth field to set
   */
  public void setDateOfBirth(Date dateDateOfBirth)
  {
    // Age is derived here and nowhere else, so writing the date field any other way leaves getAge
    // stale.
    m_dateDateOfBirth = dateDateOfBirth;
    calculateAge(dateDateOfBirth);
  }

  /**
   * @return the list of diets selected
   */
  public Set<Diet> getDiet()
  {
    return m_setDiet;
  }

  /**
   * @param setDiet the list of diets selected
   */
  public void setDiet(Set<Diet> setDiet)
  {
    this.m_setDiet = setDiet;
  }

  /**
   * @return drug use level
   */
  public Drugs getDrugs()
  {
    return m_drugs;
  }

  /**
   * @param drugs the drug use level to set
   */
  public void setDrugs(Drugs drugs)
  {
    this.m_drugs = drugs;
  }

  /**
   * @return education dto
   */
  public Education getEducation()
  {
    return m_education;
  }

  /**
   * @param education the education dto to set
   */
  public void setEducation(Education education)
  {
    this.m_education = education;
  }

  /**
   * @return education field dto
   */
  public EducationField getEducationField()
  {
    return m_educationField;
  }

  /**
   * @param educationField education field dto to set
   */
  public void setEducationField(EducationField educationField)
  {
    this.m_educationField = educationField;
  }

  /**
   * @return email
   */
  public String getEmail()
  {
    return m_strEmail;
  }

  /**
   * @param strEmail the email to set
   */
  public void setEmail(String strEmail)
  {
    this.m_strEmail = strEmail;
  }

  /**
   * @return ethnicity
   */
  public Ethnicity getEthnicity()
  {
    return m_ethnicity;
  }

  /**
   * @param ethnicity the ethnicity to set
   */
  public void setEthnicity(Ethnicity ethnicity)
  {
    this.m_ethnicity = ethnicity;
  }

  /**
   * @return eye color
   */
  public EyeColor getEyeColor()
  {
    return m_eyeColor;
  }

  /**
   * @param eyeColor the eye color to set
   */
  public void setEyeColor(EyeColor eyeColor)
  {
    this.m_eyeColor = eyeColor;
  }

  /**
   * @return featured status
   */
  public boolean getFeatured()
  {
    return m_boolFeatured;
  }

  /**
   * @param boolFeatured featured status
   */
  public void setFeatured(boolean boolFeatured)
  {
    this.m_boolFeatured = boolFeatured;
  }

  /**
   * @return first name
   */
  public String getFirstName()
  {
    return m_strFirstName;
  }

  /**
   * @param strFirstName the first name to set
   */
  public void setFirstName(String strFirstName)
  {
    this.m_strFirstName = strFirstName;
  }

  /**
   * @return gender
   */
  public Gender getGender()
  {
    return m_gender;
  }

  /**
   * @param gender the gender to set
   */
  public void setGender(Gender gender)
  {
    // The body type is re-initialised with the new gender so it stays in step with it. When no
    // body type is set yet, setBodyType does this later.
    if (m_bodyType != null)
    {
      m_bodyType.init(gender);
    }

    m_gender = gender;
    if (m_bodyType != null)
    {
      m_bodyType.init(m_gender);
    }
  }

  /**
   * @return the whether profile is a ghetto
   */
  public boolean getGhetto()
  {
    // Whitelisted ids -1 and -2 are non-zero but still count as not ghetto. For example, id 7
    // gives true and id -1 gives false.
    if (m_ghettoCode != null)
    {
      // ID 0 means no issues
      return m_ghettoCode.getId() != 0 && !getWhitelisted();
    }
    return false;
  }

  /**
   * @return the ghetto code
   */
  public GhettoCode getGhettoCode()
  {
    return m_ghettoCode;
  }

  /**
   * @param ghettoCode the ghetto code to set
   */
  public void setGhettoCode(GhettoCode ghettoCode)
  {
    this.m_ghettoCode = ghettoCode;
  }

  /**
   * @return group ID
   */
  public long getGroup()
  {
    return m_longGroup;
  }

  /**
   * @param longGroup group ID
   */
  public void setGroup(long longGroup)
  {
    m_longGroup = longGroup;
  }

  /**
   * @return group assigned date
   */
  public Timestamp getGroupAssignedDate()
  {
    return m_tstampGroupAssignedDate;
  }

  /**
   * @param tstampGroupAssignedDate the group assigned date to set
   */
  public void setGroupAssignedDate(Timestamp tstampGroupAssignedDate)
  {
    this.m_tstampGroupAssignedDate = tstampGroupAssignedDate;
  }

  /**
   * @return hair color
   */
  public HairColor getHairColor()
  {
    return m_hairColor;
  }

  /**
   * @param hairColor the hair color to set
   */
  public void setHairColor(HairColor hairColor)
  {
    this.m_hairColor = hairColor;
  }

  /**
   * @return voice recording status
   */
  public boolean getHasVoiceRecording()
  {
    return m_boolHasVoiceRecording;
  }

  /**
   * @param boolHasVoiceRecording voice recording status
   */
  public void setHasVoiceRecording(boolean boolHasVoiceRecording)
  {
    this.m_boolHasVoiceRecording = boolHasVoiceRecording;
  }

  /**
   * @return height
   */
  public Height getHeight()
  {
    return m_height;
  }

  /**
   * @param height the height to set
   */
  public void setHeight(Height height)
  {
    this.m_height = height;
  }

  /**
   * @return hidden profile status
   */
  public boolean getHidden()
  {
    return m_boolHidden;
  }

  /**
   * @param boolHidden the hidden profile status
   */
  public void setHidden(boolean boolHidden)
  {
    this.m_boolHidden = boolHidden;
  }

  public boolean getHotlisted()
  {
    return m_boolHotlisted;
  }

  public void setHotlisted(boolean boolHotlisted)
  {
    this.m_boolHotlisted = boolHotlisted;
  }

  /**
   * @return income
   */
  public Income getIncome()
  {
    return m_income;
  }

  /**
   * @param income money dto
   */
  public void setIncome(Income income)
  {
    this.m_income = income;
  }

  /**
   * @return whether user is online
   */
  public boolean getIsOnline()
  {
    return m_boolIsOnline;
  }

  /**
   * @param boolIsOnline is user online?
   */
  public void setIsOnline(boolean boolIsOnline)
  {
    this.m_boolIsOnline = boolIsOnline;
  }

  /**
   * @return whether profile is known to the system to be a problem
   */
  public boolean getIsProblem()
  {
    return m_boolIsProblem;
  }

  /**
   * @param boolIsProblem is the profile a problem?
   */
  public void setIsProblem(boolean boolIsProblem)
  {
    this.m_boolIsProblem = boolIsProblem;
  }

  /**
   * @return last login date
   */
  public Timestamp getLastLogin()
  {
    return m_tstampLastLogin;
  }

  /**
   * @param tstampLastLogin last login date to set
   */
  public void setLastLogin(Timestamp tstampLastLogin)
  {
    this.m_tstampLastLogin = tstampLastLogin;

    // Keeps the display key in step with the login time. A value set earlier through setLastOnline
    // is overwritten here.
    setLastOnlineString(m_tstampLastLogin);
  }

  /**
   * @return last name
   */
  public String getLastName()
  {
    return m_strLastName;
  }

  /**
   * @param strLastName the last name to set
   */
  public void setLastName(String strLastName)
  {
    this.m_strLastName = strLastName;
  }

  /**
   * for display on front-end
   *
   * @return last online date
   */
  public String getLastOnline()
  {
    return m_strLastOnline;
  }

  /**
   * for display on front-end
   *
   * @param strLastOnline the last date user was online
   */
  public void setLastOnline(String strLastOnline)
  {
    this.m_strLastOnline = strLastOnline;
  }

  /**
   * Stores a message key, not display text. A null timestamp stores an empty string.
   */
  private void setLastOnlineString(Timestamp tstamp)
  {
    String strLastOnline = "";
    if (tstamp != null)
    {
      Calendar calendarCurrentDate = Calendar.getInstance();
      long longElapsedTimeMillis = calendarCurrentDate.getTimeInMillis() - tstamp.getTime();
      long longMillisecPerDay = 24l * 60l * 60l * 1000l;
      // Integer division drops partial days. 50 hours elapsed gives 2 days, which falls in the
      // "two days" bucket. A timestamp in the future gives 0 or less and is shown as today.
      long longElapsedTimeDays = longElapsedTimeMillis / longMillisecPerDay;
      // Checked from the largest gap down, so each branch covers the days above the next
      // threshold. For example, 22 or more days is "over three weeks", and 15 to 21 days is
      // "within three weeks".
      if (longElapsedTimeDays > 21)
      {
        strLastOnline = "message.over_three_weeks";
      }
      else if (longElapsedTimeDays > 14)
      {
        strLastOnline = "message.within_three_weeks";
      }
      else if (longElapsedTimeDays > 7)
      {
        strLastOnline = "message.within_two_weeks";
      }
      else if (longElapsedTimeDays > 3)
      {
        strLastOnline = "message.within_the_last_week";
      }
      else if (longElapsedTimeDays > 2)
      {
        strLastOnline = "message.within_the_last_three_days";
      }
      else if (longElapsedTimeDays > 1)
      {
        strLastOnline = "message.within_the_last_two_days";
      }
      else if (longElapsedTimeDays > 0)
      {
        strLastOnline = "message.yesterday";
      }
      else
      {
        strLastOnline = "message.today";
      }
    }
    this.setLastOnline(strLastOnline);
  }

  /**
   * @return latitude
   */
  public double getLatitude()
  {
    return m_dLatitude;
  }

  /**
   * @param dLatitude the latitude to set
   */
  public void setLatitude(double dLatitude)
  {
    this.m_dLatitude = dLatitude;
  }

  /**
   * @return location string city, region, country
   */
  public String getLocation()
  {
    String strCityName = "";
    String strRegionName = "";
    String strCountryName = "";
    String strLocation = "";
    // City, region and country names are each used only when their object is present and the name
    // is non-empty. The first one present leads, and at most one more part follows.
    if (m_city != null && !m_city.getName().isEmpty())
    {
      strCityName = m_city.getName();
    }
    // The region is left out when the country id is 77. Such a profile shows "city, country" or
    // just the country instead of the region.
    if (m_region != null && !m_region.getName().isEmpty()
            && (m_country == null || m_country.getId() != 77))
    {
      strRegionName = m_region.getName();
    }
    if (m_country != null && !m_country.getName().isEmpty())
    {
      strCountryName = m_country.getName();
    }
    // Possible results are "city, region", "city, country", "region, country", a single name, or
    // "" when nothing is set. A city and a region together never add the country.
    if (!strCityName.isEmpty())
    {
      strLocation = strLocation + strCityName;
      if (!strRegionName.isEmpty())
      {
        strLocation = strLocation + ", " + strRegionName;
      }
      else if (!strCountryName.isEmpty())
      {
        strLocation = strLocation + ", " + strCountryName;
      }
    }
    else if (!strRegionName.isEmpty())
    {
      strLocation = strLocation + strRegionName;
      if (!strCountryName.isEmpty())
      {
        strLocation = strLocation + ", " + strCountryName;
      }
    }
    else if (!strCountryName.isEmpty())
    {
      strLocation = strLocation + strCountryName;
    }
    return strLocation;
  }

  /**
   * @return longitude
   */
  public double getLongitude()
  {
    return m_dLongitude;
  }

  /**
   * @param dLongitude the longitude to set
   */
  public void setLongitude(double dLongitude)
  {
    this.m_dLongitude = dLongitude;
  }

  /**
   * @return lock until date
   */
  public Timestamp getLockUntil()
  {
    return m_tstampLockUntil;
  }

  /**
   * @param tstampLockUntil the lock until date to set
   */
  public void setLockUntil(Timestamp tstampLockUntil)
  {
    this.m_tstampLockUntil = tstampLockUntil;
  }

  /**
   * @return the sought after looks string
   */
  public String getLooksLike()
  {
    return m_strLooksLike;
  }

  /**
   * @param strLooksLike the sought after looks string
   */
  public void setLooksLike(String strLooksLike)
  {
    this.m_strLooksLike = strLooksLike;
  }

  /**
   * @return whether user is considered new
   */
  public boolean getIsNewUser()
  {
    return m_boolIsNewUser;
  }

  /**
   * @param boolIsNewUser new user status
   */
  public void setIsNewUser(boolean boolIsNewUser)
  {
    this.m_boolIsNewUser = boolIsNewUser;
  }

  /**
   * @return main photo ID
   */
  public long getMainImageId()
  {
    return m_lMainImageId;
  }

  /**
   * @param lMainImageId the main photo ID
   */
  public void setMainImageId(long lMainImageId)
  {
    this.m_lMainImageId = lMainImageId;
  }

  /**
   * @return nickname
   */
  public String getNickName()
  {
    return m_strNickName;
  }

  /**
   * @param strNickName the nickname to set
   */
  public void setNickName(String strNickName)
  {
    this.m_strNickName = strNickName;
  }

  /**
   * @return online status
   */
  public OnlineStatus getOnlineStatus()
  {
    return m_onlineStatus;
  }

  /**
   * @param onlineStatus the online status to set
   */
  public void setOnlineStatus(OnlineStatus onlineStatus)
  {
    this.m_onlineStatus = onlineStatus;
  }

  /**
   * @return occupation
   */
  public Occupation getOccupation()
  {
    return m_occupation;
  }

  /**
   * @param occupation the occupation to set
   */
  public void setOccupation(Occupation occupation)
  {
    this.m_occupation = occupation;
  }

  /**
   * @return password
   */
  public String getPassword()
  {
    return m_strPassword;
  }

  /**
   * @param strPassword the password to set
   */
  public void setPassword(String strPassword)
  {
    this.m_strPassword = strPassword;
  }

  /**
   * @return physical fitness level
   */
  public PhysicalFitness getPhysicalFitness()
  {
    return m_physicalFitness;
  }

  /**
   * @param physicalFitness the physical fitness level to set
   */
  public void setPhysicalFitness(PhysicalFitness physicalFitness)
  {
    this.m_physicalFitness = physicalFitness;
  }

  /**
   * @return political situation
   */
  public Political getPolitical()
  {
    return m_political;
  }

  /**
   * @param political the political situation to set
   */
  public void setPolitical(Political political)
  {
    this.m_political = political;
  }

  /**
   * @return postal code
   */
  public String getPostalCode()
  {
    return m_strPostalCode;
  }

  /**
   * @param strPostalCode the postal code to set
   */
  public void setPostalCode(String strPostalCode)
  {
    m_strPostalCode = strPostalCode;
    if (m_strPostalCode != null)
    {
      // Only plain space characters are stripped, so "AB1 2CD" is stored as "AB12CD". The
      // postal-code validators see the stripped value.
      m_strPostalCode = m_strPostalCode.replaceAll(" ", "");
    }
  }

  /**
   * @return profile dislikes object
   */
  public ProfileDislikes getProfileDislikes()
  {
    return m_profileDislikes;
  }

  /**
   * @param profileDislikes profile dislikes to set
   */
  public void setProfileDislikes(ProfileDislikes profileDislikes)
  {
    this.m_profileDislikes = profileDislikes;
  }

  /**
   * @return profile essays object
   */
  public ProfileEssays getProfileEssays()
  {
    return m_profileEssays;
  }

  /**
   * @param profileEssays profile essays to set
   */
  public void setProfileEssays(ProfileEssays profileEssays)
  {
    this.m_profileEssays = profileEssays;
  }

  /**
   * @return profile likes object
   */
  public ProfileLikes getProfileLikes()
  {
    return m_profileLikes;
  }

  /**
   * @param profileLikes profile likes to set
   */
  public void setProfileLikes(ProfileLikes profileLikes)
  {
    this.m_profileLikes = profileLikes;
  }

  /**
   * @return profile looking object
   */
  public ProfileLooking getProfileLooking()
  {
    return m_profileLooking;
  }

  /**
   * @param profileLooking profile looking to set
   */
  public void setProfileLooking(ProfileLooking profileLooking)
  {
    this.m_profileLooking = profileLooking;
  }

  /**
   * @return number of additional images of this profile
   */
  public int getAdditionalImageCount()
  {
    return m_intAdditionalImageCount;
  }

  /**
   * @param intAdditionalImageCount the additional photo count
   */
  public void setAdditionalImageCount(int intAdditionalImageCount)
  {
    // Negative counts are ignored, and the previous count is kept.
    if (intAdditionalImageCount > -1)
    {
      this.m_intAdditionalImageCount = intAdditionalImageCount;
    }
  }

  /**
   * Opted out notifications
   *
   * @param listOptedOut list of unwanted notifications
   */
  public void setOptedOut(List<OptedOut> listOptedOut)
  {
    this.m_listOptedOut = listOptedOut;
  }

  /**
   * Opted out notifications
   *
   * @return list of unwanted notifications
   */
  public List<OptedOut> getOptedOut()
  {
    return this.m_listOptedOut;
  }

  /**
   * @return number of public images that this user has posted
   */
  public int getPublicImageCount()
  {
    return m_intPublicImageCount;
  }

  /**
   * @param intPublicImageCount the public photo count, ignored if negative
   */
  public void setPublicImageCount(int intPublicImageCount)
  {
    // Negative counts are ignored, and the previous count is kept.
    if (intPublicImageCount > -1)
    {
      this.m_intPublicImageCount = intPublicImageCount;
    }
  }

  /**
   * @return region field
   */
  public Region getRegion()
  {
    return m_region;
  }

  /**
   * @param region the region field to set
   */
  public void setRegion(Region region)
  {
    this.m_region = region;
  }

  /**
   * @return relationship field
   */
  public Relationship getRelationship()
  {
    return m_relationship;
  }

  /**
   * @param relationship the relationship field to set
   */
  public void setRelationship(Relationship relationship)
  {
    this.m_relationship = relationship;
  }

  /**
   * @return the religion field
   */
  public Religion getReligion()
  {
    return m_religion;
  }

  /**
   * @param religion the religion field to set
   */
  public void setReligion(Religion religion)
  {
    this.m_religion = religion;
  }

  /**
   * @return the removal code dto for when the profile was removed
   */
  public RemovalCode getRemovalCode()
  {
    return m_removalCode;
  }

  /**
   * @param removalCode the removal code to set
   */
  public void setRemovalCode(RemovalCode removalCode)
  {
    this.m_removalCode = removalCode;
  }

  /**
   * @return saved search count
   */
  public int getSavedSearchCount()
  {
    // A saved-search set that was never loaded counts as zero.
    if (m_setSavedSearches == null)
    { return 0; }
    return m_setSavedSearches.size();
  }

  public Set<SavedSearch> getSavedSearches()
  {
    return m_setSavedSearches;
  }

  public void setSavedSearches(Set<SavedSearch> setSavedSearches)
  {
    this.m_setSavedSearches = setSavedSearches;
  }

  /**
   * @return the score for ranking
   */
  public int getScore()
  {
    return m_intScore;
  }

  /**
   * @param intScore the score for ranking
   */
  public void setScore(int intScore)
  {
    this.m_intScore = intScore;
  }

  /**
   * @return sense of humor
   */
  public SenseHumor getSenseHumor()
  {
    return m_senseHumor;
  }

  /**
   * @param senseHumor the sense of humor to set
   */
  public void setSenseHumor(SenseHumor senseHumor)
  {
    this.m_senseHumor = senseHumor;
  }

  /**
   * @return fetish
   */
  public String getSexualFetish()
  {
    return m_strSexualFetish;
  }

  /**
   * @param strSexualFetish the fetish to set
   */
  public void setSexualFetish(String strSexualFetish)
  {
    this.m_strSexualFetish = strSexualFetish;
  }

  /**
   * @return the set of sexual preferences
   */
  public Set<SexualPreference> getSexualPreference()
  {
    return m_setSexualPreference;
  }

  /**
   * @param setSexualPreference the set of sexual preferences
   */
  public void setSexualPreference(Set<SexualPreference> setSexualPreference)
  {
    this.m_setSexualPreference = setSexualPreference;
  }

  /**
   * @return sign
   */
  public String getSign()
  {
    return m_strSign;
  }

  /**
   * @return signup date
   */
  public Timestamp getSignupDate()
  {
    return m_tstampSignupDate;
  }

  /**
   * @param tstampSignupDate the signup date to set
   */
  public void setSignupDate(Timestamp tstampSignupDate)
  {
    this.m_tstampSignupDate = tstampSignupDate;
  }

  /**
   * @return smoking status
   */
  public Smoking getSmoking()
  {
    return m_smoking;
  }

  /**
   * @param smoking the smoking status to set
   */
  public void setSmoking(Smoking smoking)
  {
    this.m_smoking = smoking;
  }

  /**
   * @return profile title
   */
  public String getTitle()
  {
    return m_strTitle;
  }

  /**
   * Set variation for component.
   *
   * @param lComponentId the component id to set variation for
   * @param variation    the variation to set
   */
  public void setVariation(long lComponentId, Variation variation)
  {
    // A null variation is stored as given, so getVariation can't tell it apart from a component
    // that has no entry.
    m_mapVariations.put(lComponentId, variation);
  }

  /**
   * Variation for component.
   *
   * @param lComponentId the component id to get variation for
   * @return the variation
   */
  public Variation getVariation(long lComponentId)
  {
    return m_mapVariations.get(lComponentId);
  }

  public Map<Long, Variation> getVariations()
  {
    // Returns the live map, so changes made by the caller affect this profile.
    return m_mapVariations;
  }

  /**
   * @param strTitle the title to set
   */
  public void setTitle(String strTitle)
  {
    this.m_strTitle = strTitle;
  }

  /**
   * @return travel fun dto
   */
  public TravelFun getTravelFun()
  {
    return m_travelFun;
  }

  /**
   * @param travelFun the travel fun dto to set
   */
  public void setTravelFun(TravelFun travelFun)
  {
    this.m_travelFun = travelFun;
  }

  /**
   * @return business and work travel data
   */
  public TravelWork getTravelWork()
  {
    return m_travelWork;
  }

  /**
   * @param travelWork the travel work data to set
   */
  public void setTravelWork(TravelWork travelWork)
  {
    this.m_travelWork = travelWork;
  }

  /**
   * @return update date
   */
  public Timestamp getUpdateDate()
  {
    return m_tstampUpdateDate;
  }

  /**
   * @param tstampUpdateDate the update date to set
   */
  public void setUpdateDate(Timestamp tstampUpdateDate)
  {
    this.m_tstampUpdateDate = tstampUpdateDate;
  }

  public UserType getUserType()
  {
    return m_userType;
  }

  /**
   * Once a user type is set it can't be cleared, and getAvro relies on one being present.
   */
  public void setUserType(UserType userType)
  {
    // null is ignored
    if (userType != null)
    {
      this.m_userType = userType;
    }
  }

  /**
   * @return first value- viewed previous, second value- viewed today
   */
  public Pair<Integer, Integer> getViewedCount()
  {
    return m_pairViewedCount;
  }

  /**
   * @param pairViewedCount first value- view count from previous days, second value- view count from today
   */
  public void setViewedCount(Pair<Integer, Integer> pairViewedCount)
  {
    this.m_pairViewedCount = pairViewedCount;
  }

  /**
   * @return whether user wants children
   */
  public WantChildren getWantChildren()
  {
    return m_wantChildren;
  }

  /**
   * @param wantChildren does user want children? value
   */
  public void setWantChildren(WantChildren wantChildren)
  {
    this.m_wantChildren = wantChildren;
  }

  /**
   * @return the whether profile was whitelisted
   */
  public boolean getWhitelisted()
  {
    // Only ids -1 and -2 count as whitelisted. A missing ghetto code is not whitelisted.
    if (m_ghettoCode != null)
    { return m_ghettoCode.getId() == -1 || m_ghettoCode.getId() == -2; }
    return false;
  }

  /**
   * @return work habits description
   */
  public WorkHabits getWorkHabits()
  {
    return m_workHabits;
  }

  /**
   * @param workHabits the work habits to set
   */
  public void setWorkHabits(WorkHabits workHabits)
  {
    this.m_workHabits = workHabits;
  }

  /**
   * Builds a flat record in which each reference field becomes its id narrowed to int and each
   * timestamp becomes epoch milliseconds. Null references are left unset in the record. Primitive
   * fields are always written, including the 0 and -1000 defaults.
   */
  public ProfileAvroDTO getAvro()
  {
    ProfileAvroDTO record = new ProfileAvroDTO();
    record.setId((int) this.getId());
    if (this.getAlcohol() != null)
    {
      record.setAlcohol((int) this.getAlcohol().getId());
    }
    record.setApprovedBy((int) this.getApprovedBy());
    if (this.getApprovalDate() != null)
    {
      record.setApprovalDate(this.getApprovalDate().getTime());
    }
    if (this.getAstrologicalSign() != null)
    {
      record.setAstrologicalSign((int) this.getAstrologicalSign().getId());
    }
    if (this.getAttendServices() != null)
    {
      record.setAttendServices((int) this.getAttendServices().getId());
    }
    if (this.getAutoFlagMessage() != null)
    {
      // valueOf throws IllegalArgumentException if the Avro enum has no constant with the same
      // name.
      record.setAutoFlagMessage(AutoFlagMessageAvroEnum.valueOf(this.getAutoFlagMessage().name()));
    }
    if (this.getBodyType() != null)
    {
      record.setBodyType((int) this.getBodyType().getId());
    }
    if (this.getCity() != null)
    {
      record.setCity((int) this.getCity().getId());
    }
    if (this.getChildren() != null)
    {
      record.setChildren((int) this.getChildren().getId());
    }
    if (this.getCountry() != null)
    {
      record.setCountry((int) this.getCountry().getId());
    }
    if (this.getDateOfBirth() != null)
    {
      record.setDateOfBirth(this.getDateOfBirth().getTime());
    }
    if (this.getDrugs() != null)
    {
      record.setDrugs((int) this.getDrugs().getId());
    }
    if (this.getEducation() != null)
    {
      record.setEducation((int) this.getEducation().getId());
    }
    if (this.getEducationField() != null)
    {
      record.setEducationField((int) this.getEducationField().getId());
    }
    if (this.getEmail() != null)
    {
      record.setEmail(this.getEmail());
    }
    if (this.getEthnicity() != null)
    {
      record.setEthnicity((int) this.getEthnicity().getId());
    }
    if (this.getEyeColor() != null)
    {
      record.setEyeColor((int) this.getEyeColor().getId());
    }
    if (this.getFirstName() != null)
    {
      record.setFirstName(this.getFirstName());
    }
    if (this.getGender() != null)
    {
      record.setGender((int) this.getGender().getId());
    }
    if (this.getGhettoCode() != null)
    {
      record.setGhetto((int) this.getGhettoCode().getId());
    }
    if (this.getGroupAssignedDate() != null)
    {
      record.setGroupAssignedDate(this.getGroupAssignedDate().getTime());
    }
    record.setGroupId((int) this.getGroup());
    if (this.getHairColor() != null)
    {
      record.setHairColor((int) this.getHairColor().getId());
    }
    if (this.getHeight() != null)
    {
      record.setHeight((int) this.getHeight().getId());
    }
    record.setHidden(this.getHidden());
    if (this.getIncome() != null)
    {
      record.setIncome((int) this.getIncome().getId());
    }
    record.setIsProblem(this.getIsProblem());
    if (this.getLastLogin() != null)
    {
      record.setLastLogin(this.getLastLogin().getTime());
    }
    if (this.getLastName() != null)
    {
      record.setLastName(this.getLastName());
    }
    // Narrowing to float keeps about seven significant digits, so the last decimals of a
    // coordinate can change. The -1000 marker survives exactly.
    record.setLatitude((float) this.getLatitude());
    record.setLongitude((float) this.getLongitude());
    if (this.getLockUntil() != null)
    {
      record.setLockUntil(this.getLockUntil().getTime());
    }
    if (this.getLooksLike() != null)
    {
      record.setLooksLike(this.getLooksLike());
    }
    record.setMainImageId((int) this.getMainImageId());
    if (this.getNickName() != null)
    {
      record.setNickName(this.getNickName());
    }
    if (this.getOccupation() != null)
    {
      record.setOccupation((int) this.getOccupation().getId());
    }
    if (this.getPhysicalFitness() != null)
    {
      record.setPhysicalFitness((int) this.getPhysicalFitness().getId());
    }
    if (this.getPolitical() != null)
    {
      record.setPolitical((int) this.getPolitical().getId());
    }
    if (this.getPostalCode() != null)
    {
      record.setPostalCode(this.getPostalCode());
    }
    if (this.getRegion() != null)
    {
      record.setRegion((int) this.getRegion().getId());
    }
    if (this.getRelationship() != null)
    {
      record.setRelationship((int) this.getRelationship().getId());
    }
    if (this.getReligion() != null)
    {
      record.setReligion((int) this.getReligion().getId());
    }
    if (this.getRemovalCode() != null)
    {
      record.setRemovalCode((int) this.getRemovalCode().getId());
    }
    if (this.getSenseHumor() != null)
    {
      record.setSenseHumor((int) this.getSenseHumor().getId());
    }
    if (this.getSexualFetish() != null)
    {
      record.setSexualFetish(this.getSexualFetish());
    }
    if (this.getSignupDate() != null)
    {
      record.setSignupDate(this.getSignupDate().getTime());
    }
    if (this.getSmoking() != null)
    {
      record.setSmoking((int) this.getSmoking().getId());
    }
    if (this.getTitle() != null)
    {
      record.setTitle(this.getTitle());
    }
    if (this.getTravelFun() != null)
    {
      record.setTravelFun((int) this.getTravelFun().getId());
    }
    if (this.getTravelWork() != null)
    {
      record.setTravelWork((int) this.getTravelWork().getId());
    }
    if (this.getUpdateDate() != null)
    {
      record.setUpdateDate(this.getUpdateDate().getTime());
    }
    // No null check here, so a user type must have been set before calling getAvro.
    record.setUserType((int) this.getUserType().getId());
    if (this.getWantChildren() != null)
    {
      record.setWantChildren((int) this.getWantChildren().getId());
    }
    if (this.getWorkHabits() != null)
    {
      record.setWorkHabits((int) this.getWorkHabits().getId());
    }
    return record;
  }
}
