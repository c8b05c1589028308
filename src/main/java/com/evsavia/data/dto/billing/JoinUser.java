/*
 * Serializable holder that pairs a Profile with a known flag, an image count and a thumbnail URL.
 * Each field has its own getter and setter, which store the value as given with no checks, so
 * nulls and negative counts pass through unchanged.
 */
package com.evsavia.data.dto.billing;

import com.evsavia.data.dto.profile.Profile;

import java.io.Serializable;

public class JoinUser implements Serializable {

	private static final long serialVersionUID = -3748567108974266959L;
	protected Profile m_profileJoinUser;
    protected boolean m_bIsKnown;
    /**
     * Stays 0 until setNbOfImages is called.
     */
    protected int m_intNbOfImages;
    protected String m_strThumbnailUrl;

    public void setJoinUser(Profile joinUser) {
        m_profileJoinUser = joinUser;
    }

    public Profile getJoinUser() {
        return m_profileJoinUser;
    }

    public void setIsKnown(boolean isKnown) {
        m_bIsKnown = isKnown;
    }

    public boolean isKnown() {
        return m_bIsKnown;
    }
    public void setNbOfImages(int i){
        m_intNbOfImages = i;
    }

    public int getNbOfImages(){
        return m_intNbOfImages;
    }

    public void setThumbnailUrl(String strThumbnailUrl) {
        m_strThumbnailUrl = strThumbnailUrl; 
    }

    public String getThumbnailUrl() {
        return m_strThumbnailUrl;
    }
}
