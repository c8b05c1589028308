/*
 * Holds a snapshot of one user's online presence: profile attributes as numeric codes, photo
 * flags, an age, a status and a login time, added to the resource string and id from OnlineId.
 * Each live field has a plain getter/setter pair, and the defaults make a fresh instance report
 * status online, age 0 and no photos, with a null login timestamp until it is set. The two
 * deprecated properties keep their initial values when their setters are called, because those
 * setters ignore the argument.
 */
package com.evsavia.data.dto.online;

import java.sql.Timestamp;

public class Online extends OnlineId {
  private static final long serialVersionUID = 5909033843327673376L;

  /**
   * Stored as raw long codes; this class attaches no meaning or range to them.
   */
  private long m_gender;
  private long m_bodyType;
  private long m_ethnicity;
  private long m_education;
  private long m_lookingGender;
  private boolean m_boolAttractiveMainImage = false;
  private boolean m_boolHasPhotos = false;
  private int m_intAge = 0;
  @Deprecated
  private long m_lSortScore = 0;
  /**
   * Defaults to online, so a record built without setStatus already reports itself as online.
   */
  private OnlineStatus m_status = OnlineStatus.online;

  @Deprecated
  private String m_strServerName = "";

  /**
   * No initializer, so this stays null until setLoginTimestamp is called.
   */
  private Timestamp m_tmspLoginTimestamp;
  
  public int getAge() {
    return m_intAge;
  }

  public void setAge(int intAge) {
    m_intAge = intAge;
  }

  public boolean getAttractiveMainImage() {
    return m_boolAttractiveMainImage;
  }

  public void setAttractiveMainImage(boolean
      boolAttractiveMainImage) {
    m_boolAttractiveMainImage =
        boolAttractiveMainImage;
  }

  public long getBodyType() {
    return m_bodyType;
  }

  public void setBodyType(long bodyType) {
    m_bodyType = bodyType;
  }

  public long getEducation() {
    return m_education;
  }

  public void setEducation(long education) {
    m_education = education;
  }

  public long getEthnicity() {
    return m_ethnicity;
  }

  public void setEthnicity(long ethnicity) {
    m_ethnicity = ethnicity;
  }

  public long getGender() {
    return m_gender;
  }

  public void setGender(long gender) {
    m_gender = gender;
  }

  public boolean getHasPhotos() {
    return m_boolHasPhotos;
  }

  public void setHasPhotos(boolean boolHasPhotos) {
    m_boolHasPhotos = boolHasPhotos;
  }
  
  public Timestamp getLoginTimestamp() {
    return m_tmspLoginTimestamp;
  }

  public long getLookingGender() {
    return m_lookingGender;
  }

  public void setLoginTimestamp(Timestamp
      loginTimestamp) {
    m_tmspLoginTimestamp = loginTimestamp;
  }
  
  public void setLookingGender(long lookingGender) {
    m_lookingGender = lookingGender;
  }
  @Deprecated
  public String getServerName() {
    return m_strServerName;
  }

  /**
   * The argument is discarded and the field is left unchanged, so getServerName keeps returning
   * the initial empty string.
   */
  @Deprecated
  public void setServerName(String strServerName) {
  }

  @Deprecated
  public long getSortScore() {
    return m_lSortScore;
  }

  /**
   * Like setServerName, this ignores its argument, so getSortScore keeps returning the initial 0.
   */
  @Deprecated
  public void setSortScore(long lSortScore) {
  }

  public OnlineStatus getStatus() {
    return m_status;
  }

  public void setStatus(OnlineStatus status) {
    m_status = status;
  }


}
