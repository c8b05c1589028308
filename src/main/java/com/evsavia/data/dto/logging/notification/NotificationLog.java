/*
 * Describes one notification from one profile to another: sender and receiver ids, when it was
 * sent, its feed type, which Resource delivered it, and when and how it was acted on. Setters
 * store values unchecked. Every field but the open time starts as null or zero.
 */
package com.evsavia.data.dto.logging.notification;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.feed.FeedType;

import java.sql.Timestamp;

public class NotificationLog extends AbstractIdObject {

  private static final long serialVersionUID = 1L;
  private long              m_lToProfileId;
  private long              m_lFromProfileId;
  private Timestamp         m_tmstpSentTime;
  private FeedType          m_Type;
  private Resource          m_Resource;
  /**
   * This starts at epoch zero, not null, so getOpenTime returns a value before setOpenTime is ever
   * called. setOpenTime(null) can still make it null.
   */
  private Timestamp         m_tmstpOpenTime = new Timestamp(0l);
  private ActionTaken       m_ActionTaken;


  public long getToProfileId() {
    return m_lToProfileId;
  }


  public void setToProfileId(long lToProfileId) {
    m_lToProfileId = lToProfileId;
  }


  public long getFromProfileId() {
    return m_lFromProfileId;
  }


  public void setFromProfileId(long lFromProfileId) {
    m_lFromProfileId = lFromProfileId;
  }


  public Timestamp getSentTime() {
    return m_tmstpSentTime;
  }


  public void setSentTime(Timestamp tmstpSentTime) {
    m_tmstpSentTime = tmstpSentTime;
  }


  public FeedType getType() {
    return m_Type;
  }


  public void setType(FeedType Type) {
    m_Type = Type;
  }


  public Resource getResource() {
    return m_Resource;
  }


  public void setResource(Resource Resource) {
    m_Resource = Resource;
  }


  public Timestamp getOpenTime() {
    return m_tmstpOpenTime;
  }


  public void setOpenTime(Timestamp tmstpOpenTime) {
    m_tmstpOpenTime = tmstpOpenTime;
  }


  public ActionTaken getActionTaken() {
    return m_ActionTaken;
  }


  public void setActionTaken(ActionTaken ActionTaken) {
    m_ActionTaken = ActionTaken;
  }
}
