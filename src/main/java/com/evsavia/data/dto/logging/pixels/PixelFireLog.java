/*
 * Adds a pixel id and a URL, both free strings with no checks, to what AbstractMessageLogObject
 * carries.
 */
package com.evsavia.data.dto.logging.pixels;

import com.evsavia.data.dto.logging.AbstractMessageLogObject;

public class PixelFireLog extends AbstractMessageLogObject {

  private static final long serialVersionUID = -3994057883432583270L;
  protected String          m_strPixelId;
  protected String          m_strUrl;


  public String getPixelId() {
    return m_strPixelId;
  }


  public void setPixelId(String strPixelId) {
    m_strPixelId = strPixelId;
  }


  public String getUrl() {
    return m_strUrl;
  }


  public void setUrl(String strUrl) {
    m_strUrl = strUrl;
  }
}
