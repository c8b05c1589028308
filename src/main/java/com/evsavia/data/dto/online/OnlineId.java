/*
 * Adds a resource string to the inherited id and declares Serializable, which carries over to
 * Online; the resource is stored exactly as given.
 */
package com.evsavia.data.dto.online;

import com.evsavia.data.dto.AbstractIdObject;

import java.io.Serializable;

public class OnlineId extends AbstractIdObject implements Serializable {

  private static final long serialVersionUID = 5909033843327673375L;

  private String m_strResource;

  public String getResource() {
    return m_strResource;
  }

  public void setResource(String strResource) {
    m_strResource = strResource;
  }
}
