/*
 * Holds four per-user chat display and invitation flags as a mutable bean, each with a direct
 * getter and setter.
 */
package com.evsavia.data.dto.chat;

import com.evsavia.data.dto.AbstractIdObject;

import java.io.Serializable;

public class ChatSettings
	extends AbstractIdObject
    implements Serializable
{
    private static final long serialVersionUID = -7960403349121049793L;
    
    /**
     * All four flags start false, so a freshly built instance shows no emoticons, plays no sounds
     * and neither auto-accepts nor auto-declines invitations.
     */
    private boolean m_boolShowEmoticons;

    private boolean m_boolPlaySoundEffects;

    /**
     * The accept and decline flags are stored independently; nothing here stops both being true,
     * so the code that reads them decides which takes effect.
     */
    private boolean m_boolAutoAcceptInvitations;

    private boolean m_boolAutoDeclineInvitations;

    public boolean getShowEmoticons()
    {
        return m_boolShowEmoticons;
    }

    public void setShowEmoticons(boolean showEmoticons)
    {
        m_boolShowEmoticons = showEmoticons;
    }

    public boolean getPlaySoundEffects()
    {
        return m_boolPlaySoundEffects;
    }

    public void setPlaySoundEffects(boolean playSoundEffects)
    {
        m_boolPlaySoundEffects = playSoundEffects;
    }

    public boolean getAutoAcceptInvitations()
    {
        return m_boolAutoAcceptInvitations;
    }

    public void setAutoAcceptInvitations(boolean autoAcceptInvitations)
    {
        m_boolAutoAcceptInvitations = autoAcceptInvitations;
    }

    public boolean getAutoDeclineInvitations()
    {
        return m_boolAutoDeclineInvitations;
    }

    public void setAutoDeclineInvitations(boolean autoDeclineInvitations)
    {
        m_boolAutoDeclineInvitations = autoDeclineInvitations;
    }

}
