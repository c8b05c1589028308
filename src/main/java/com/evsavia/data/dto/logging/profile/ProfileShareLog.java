/*
 * Records one attempt to share a profile with a partner: when it happened, the profile and partner
 * ids, a boolean status and a response string. All values pass through the getters and setters
 * unchanged.
 */
package com.evsavia.data.dto.logging.profile;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class ProfileShareLog extends AbstractIdObject {
  private static final long serialVersionUID = -3115482486056347519L;

  private Timestamp         m_tmstpTimestamp;
  private long              m_lProfileId;
  private long              m_lPartnerId;
  /**
   * This starts as false. The ids start at 0, and the timestamp and response start as null until
   * they are set.
   */
  private boolean           m_boolStatus;
  private String            m_strResponse;


  public Timestamp getTimestamp() {
    return m_tmstpTimestamp;
  }


  public void setTimestamp(Timestamp tmstpTimestamp) {
    m_tmstpTimestamp = tmstpTimestamp;
  }


  public long getProfileId() {
    return m_lProfileId;
  }


  public void setProfileId(long lProfileId) {
    m_lProfileId = lProfileId;
  }


  public long getPartnerId() {
    return m_lPartnerId;
  }


  public void setPartnerId(long lPartnerId) {
    m_lPartnerId = lPartnerId;
  }


  public boolean getStatus() {
    return m_boolStatus;
  }


  public void setStatus(boolean boolStatus) {
    m_boolStatus = boolStatus;
  }


  public String getResponse() {
    return m_strResponse;
  }


  public void setResponse(String strResponse) {
    m_strResponse = strResponse;
  }

}
