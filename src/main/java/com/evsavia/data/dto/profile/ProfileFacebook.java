/*
 * Stores a Facebook account link: the account id, its associated e-mail and an OAuth token, all
 * plain strings set and read without validation. The class is marked not id-checked and uses 1 as
 * its serialization id.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.INotIdChecked;

public class ProfileFacebook extends AbstractIdObject implements INotIdChecked
{

    private static final long serialVersionUID = 1L;

    /** the facebook id */
    private String m_strFacebookId;
    private String m_strFacebookEmail;
    /**
     * Kept exactly as given; no expiry or refresh data is stored alongside it.
     */
    private String m_strOAuthToken;

    public String getFacebookId()
    {
        return m_strFacebookId;
    }

    public void setFacebookId( final String strFacebookId )
    {
        m_strFacebookId = strFacebookId;
    }

    public String getFacebookEmail()
    {
        return m_strFacebookEmail;
    }

    public void setFacebookEmail( final String strFacebookEmail )
    {
        m_strFacebookEmail = strFacebookEmail;
    }

    public String getOAuthToken()
    {
        return m_strOAuthToken;
    }

    public void setOAuthToken( final String strOAuthToken )
    {
        m_strOAuthToken = strOAuthToken;
    }
}
