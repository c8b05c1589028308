/*
 * Bug-report log record that adds a phone number to the email log base type. The phone number
 * starts as an empty string rather than null until it is set.
 */
package com.evsavia.data.dto.logging.bugs;

import com.evsavia.data.dto.logging.AbstractEmailLogObject;

public class BugReport extends AbstractEmailLogObject
{
  private static final long serialVersionUID = 5807940539111280697L;
  private String m_strPhoneNumber = "";
  public String getPhoneNumber()
  {
    return m_strPhoneNumber;
  }
  public void setPhoneNumber(String strPhoneNumber)
  {
    this.m_strPhoneNumber = strPhoneNumber;
  }
}
