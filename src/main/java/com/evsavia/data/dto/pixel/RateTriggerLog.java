/*
 * Log entry for a rate trigger that adds link, rate type, campaign and affiliate id fields to what
 * AbstractMessageLogObject already holds. The numeric ids default to 0 and the two affiliate ids
 * default to null. All fields are protected, so subclasses and classes in this package can read or
 * set them without going through the accessors.
 */
package com.evsavia.data.dto.pixel;

import com.evsavia.data.dto.logging.AbstractMessageLogObject;

public class RateTriggerLog extends AbstractMessageLogObject {

  private static final long serialVersionUID = -3994057883432583270L;

  protected long m_linkId;
  protected long m_rateTypeId;
  protected long m_campaignId;
  protected long m_profileId;
  /**
   * Kept as strings, unlike the numeric ids above, so any affiliate id format is stored unchanged.
   */
  protected String m_strAffId;
  protected String m_strAffId2;

  public long getLinkId() {
    return m_linkId;
  }

  public void setLinkId(long linkId) {
    m_linkId = linkId;
  }

  public long getRateTypeId() {
    return m_rateTypeId;
  }

  public void setRateTypeId(long rateTypeId) {
    m_rateTypeId = rateTypeId;
  }

  public long getCampaignId() {
    return m_campaignId;
  }

  public void setCampaignId(long campaignId) {
    m_campaignId = campaignId;
  }

  public String getAffId() {
    return m_strAffId;
  }

  public void setAffId(String strAffId) {
    m_strAffId = strAffId;
  }

  public String getAffId2() {
    return m_strAffId2;
  }

  public void setAffId2(String strAffId2) {
    m_strAffId2 = strAffId2;
  }

}
