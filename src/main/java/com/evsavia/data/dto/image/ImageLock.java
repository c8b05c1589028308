/*
 * Records which admin holds a lock on an image id and when the lock was taken. Both ids default to
 * 0 until set.
 */
package com.evsavia.data.dto.image;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

/**
 * Keeps track of an image locked by a specific admin.
 *
 */
public class ImageLock
    extends AbstractIdObject
{

  private static final long serialVersionUID = 1942346397995030763L;

  private long m_lAdminId;
  private long m_lImageId;
  /**
   * Read from the system clock when the object is built. setLockTime replaces it with any value,
   * null included.
   */
  private Timestamp m_timestampLockTime = new Timestamp(System.currentTimeMillis());

  public long getAdminId()
  {
    return this.m_lAdminId;
  }

  public void setAdminId(long lAdminId)
  {
    this.m_lAdminId = lAdminId;
  }

  public long getImageId()
  {
    return this.m_lImageId;
  }

  public void setImageId(long lImageId)
  {
    this.m_lImageId = lImageId;
  }

  public Timestamp getLockTime()
  {
    return this.m_timestampLockTime;
  }

  public void setLockTime(Timestamp timestampLockTime)
  {
    this.m_timestampLockTime = timestampLockTime;
  }
}
