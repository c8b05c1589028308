package com.evsavia.data.dto.logging.profile;

import com.evsavia.data.dto.logging.AbstractMessageLogObject;

/**
 * The Data Transfer Object Class for Removal Log Objects. This is just
 * a base representation of the underlying data structure.
 */
public class ProfileRemovalLog extends AbstractMessageLogObject {
  private static final long serialVersionUID   = 2479770993725230038L;
  /**
   * The defaults differ: code id and removed-by start at 1, reason id at 0. All three are stored
   * as given, with no range check.
   */
  private long              m_lRemovalCodeId   = 1;
  private long              m_lRemovalReasonId = 0;
  private long              m_lRemovedBy       = 1;


  public long getRemovedBy() {
    return m_lRemovedBy;
  }


  public void setRemovedBy(long lRemovedBy) {
    this.m_lRemovedBy = lRemovedBy;
  }


  public long getRemovalCodeId() {
    return m_lRemovalCodeId;
  }


  public void setRemovalCodeId(long lRemovalCodeId) {
    this.m_lRemovalCodeId = lRemovalCodeId;
  }


  public long getRemovalReasonId() {
    return m_lRemovalReasonId;
  }


  public void setRemovalReasonId(long lRemovalReasonId) {
    this.m_lRemovalReasonId = lRemovalReasonId;
  }
}
