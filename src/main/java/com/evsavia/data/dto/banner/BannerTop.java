/*
 * Top banner kind that adds a single link string to the active value object base; the link is null
 * until set.
 */
package com.evsavia.data.dto.banner;

import com.evsavia.data.dto.AbstractActiveValueObject;

import java.io.Serializable;

public class BannerTop extends AbstractActiveValueObject implements Serializable {
	
    private static final long serialVersionUID = 4455733391018974252L;
    
    
    /**
     * Link of this banner
     */
    protected String m_strLink = null;
	
	public String getLink() {
		return m_strLink;
	}
	/**
	 * Stores the link as given, with no format check.
	 */
	public void setLink(String link) {
		m_strLink = link;
	}

}
