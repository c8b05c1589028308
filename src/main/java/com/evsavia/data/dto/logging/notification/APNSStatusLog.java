/*
 * Records the outcome of one push to a device: the device id, a boolean status, when it happened
 * and which NotificationType it carried. Getters and setters pass values through with no checks.
 */
package com.evsavia.data.dto.logging.notification;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class APNSStatusLog extends AbstractIdObject {

  private static final long serialVersionUID = 1L;
  private long              m_lDeviceId;
  /**
   * This starts as false until setStatus is called. The device id starts at 0, and the timestamp
   * and type start as null.
   */
  private boolean           m_boolStatus;
  private Timestamp         m_tmstpTimestamp;
  private NotificationType  m_NotificationType;


  public long getDeviceId() {
    return m_lDeviceId;
  }


  public void setDeviceId(long lDeviceId) {
    m_lDeviceId = lDeviceId;
  }


  public boolean getStatus() {
    return m_boolStatus;
  }


  public void setStatus(boolean boolStatus) {
    m_boolStatus = boolStatus;
  }


  public Timestamp getTimestamp() {
    return m_tmstpTimestamp;
  }


  public void setTimestamp(Timestamp tmstpTimestamp) {
    m_tmstpTimestamp = tmstpTimestamp;
  }


  public NotificationType getNotificationType() {
    return m_NotificationType;
  }


  public void setNotificationType(NotificationType NotificationType) {
    m_NotificationType = NotificationType;
  }
}
