package com.evsavia.data.dto.logging.profile;

import com.evsavia.data.dto.logging.AbstractMessageLogObject;

/**
 * The Data Transfer Object Class for Ghetto Log Objects. This is just a
 * base representation of the underlying data structure.
 */
public class ProfileGhettoLog extends AbstractMessageLogObject {
  private static final long serialVersionUID = -4060051813308756751L;
  /**
   * Defaults to 0, so an entry saved without setGhettoCodeId carries code id 0.
   */
  private long              m_lGhettoCodeId  = 0;


  public long getGhettoCodeId() {
    return m_lGhettoCodeId;
  }


  public void setGhettoCodeId(long lGhettoCodeId) {
    m_lGhettoCodeId = lGhettoCodeId;
  }
}
