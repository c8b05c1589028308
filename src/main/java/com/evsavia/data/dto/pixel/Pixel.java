/*
 * Describes one tracking pixel: its campaign and campaign attribute, a trigger rate, the script or
 * postback URL it emits, where it is placed, and a rule and platform filter, added to the group
 * fields inherited from AbstractGroup. The rule and versioned-platform accessors override
 * AbstractGroup's and store into Pixel's own fields, so code holding an AbstractGroup reference
 * reads these values. Flags default to not lazy and credited, and the other references stay null
 * until set. toString prints only the id, so log output omits the script and URL.
 */
package com.evsavia.data.dto.pixel;

import com.evsavia.data.dto.group.AbstractGroup;

import java.sql.Timestamp;

public class Pixel extends AbstractGroup {

  private static final long serialVersionUID = -620544813453297315L;
  private long m_lCampaignId;
  private long m_lCampaignAttribute;
  /**
   * Kept as a raw long; no range or unit is enforced here.
   */
  private long m_lTriggerRate;
  private String m_strJavascript;
  private boolean m_boolLazy = false;
  private String m_strPostbackURL;
  private Timestamp m_tstampPixelCreationDate;
  /**
   * Null until setLocation is called; there is no default placement.
   */
  private Location m_location;
  private String m_strRule;
  /**
   * Defaults to true, unlike m_boolLazy, so a newly built pixel counts as credited unless switched
   * off.
   */
  private boolean m_boolSetCredited = true;
  /**
   * Held as a string, not as a VersionedPlatform object; nothing here links the two.
   */
  private String m_strVersionedPlatform;

  public Timestamp getPixelCreationDate() {
    return m_tstampPixelCreationDate;
  }

  public void setPixelCreationDate(Timestamp creationDate) {
    m_tstampPixelCreationDate = creationDate;
  }

  public long getCampaignId() {
    return m_lCampaignId;
  }

  public void setCampaignId(long lCampaignId) {
    m_lCampaignId = lCampaignId;
  }

  public long getCampaignAttribute() {
    return m_lCampaignAttribute;
  }

  public void setCampaignAttribute(long lCampaignAttribute) {
    m_lCampaignAttribute = lCampaignAttribute;
  }

  public long getTriggerRate() {
    return m_lTriggerRate;
  }

  public void setTriggerRate(long lTriggerRate) {
    m_lTriggerRate = lTriggerRate;
  }

  public String getJavascript() {
    return m_strJavascript;
  }

  public void setJavascript(String strJavascript) {
    m_strJavascript = strJavascript;
  }

  public String getPostbackURL() {
    return m_strPostbackURL;
  }

  public void setPostbackURL(String strPostbackURL) {
    m_strPostbackURL = strPostbackURL;
  }

  public boolean getLazy() {
    return m_boolLazy;
  }

  public void setLazy(boolean boolLazy) {
    m_boolLazy = boolLazy;
  }

  public Location getLocation() {
    return m_location;
  }

  public void setLocation(Location location) {
    m_location = location;
  }

  /**
   * Reads Pixel's own field instead of any storage in AbstractGroup, and setRule writes the same
   * field.
   */
  @Override
  public String getRule() {
    return m_strRule;
  }

  @Override
  public void setRule(String strRule) {
    m_strRule = strRule;
  }

  public boolean getSetCredited() {
    return m_boolSetCredited;
  }

  public void setSetCredited(boolean boolSetCredited) {
    m_boolSetCredited = boolSetCredited;
  }

  @Override
  public String getVersionedPlatform() {
    return m_strVersionedPlatform;
  }

  @Override
  public void setVersionedPlatform(String versionedPlatform) {
    m_strVersionedPlatform = versionedPlatform;
  }

  @Override
  public String toString() {
    return "Pixel(id:" + getId() + ")";
  }
}
