/*
 * Holds one set of chat preferences as a mutable bean: four boolean flags, three linked value
 * objects and a free-text away message. Callers read and write each setting through paired
 * accessors, and no setter checks one field against another. The class is marked @Deprecated, so
 * the compiler warns at each use outside deprecated code.
 */
package com.evsavia.data.dto.chat;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.IBoundsCheckedContainer;
import com.evsavia.data.dto.INotIdChecked;

@Deprecated
public class ChatPreference
	extends AbstractIdObject
	implements IBoundsCheckedContainer, INotIdChecked
{
	private static final long serialVersionUID = -152056269747629904L;

    /**
     * Primitive flags start false, so an unset preference reads as declined or disabled.
     */
    protected boolean m_boolAcceptAudio;

    protected boolean m_boolAcceptFileTransfers;

    protected boolean m_boolAcceptVideo;

    protected boolean m_boolEnableAudioAlerts;

    /**
     * Object and String settings start null and stay null only until their setter first receives a
     * non-null value.
     */
    protected AvailabilityMessage m_availabilityMessage;

    protected CannedAwayMessage m_cannedAwayMessage;

    protected String m_strCustomAwayMessage;

    protected long m_lProfileId;

    protected IncomingRequestPreference m_incomingRequestPreference;
  
    public boolean getAcceptAudio()
    {
        return m_boolAcceptAudio;
    }

    public void setAcceptAudio(boolean boolAcceptAudio)
    {
        m_boolAcceptAudio = boolAcceptAudio;
    }

    public boolean getAcceptFileTransfers()
    {
        return m_boolAcceptFileTransfers;
    }

    public void setAcceptFileTransfers(boolean boolAcceptFileTransfers)
    {
        m_boolAcceptFileTransfers = boolAcceptFileTransfers;
    }

    public boolean getAcceptVideo()
    {
        return m_boolAcceptVideo;
    }

    public void setAcceptVideo(boolean boolAcceptVideo)
    {
        m_boolAcceptVideo = boolAcceptVideo;
    }

    public AvailabilityMessage getAvailabilityMessage()
    {
        return m_availabilityMessage;
    }

    public void setAvailabilityMessage(AvailabilityMessage availabilityMessage)
    {
    	// A null argument is ignored rather than stored, so once a message is set this setter
    	// cannot clear it and the previous value stays.
    	if (availabilityMessage != null)
    	{
    		m_availabilityMessage = availabilityMessage;
    	}
    }

    public CannedAwayMessage getCannedAwayMessage()
    {
        return m_cannedAwayMessage;
    }

    public void setCannedAwayMessage(CannedAwayMessage cannedAwayMessage)
    {
    	if (cannedAwayMessage != null)
    	{
    		m_cannedAwayMessage = cannedAwayMessage;
    	}
    }

    public String getCustomAwayMessage()
    {
        return m_strCustomAwayMessage;
    }

    public void setCustomAwayMessage(String strCustomAwayMessage)
    {
    	if (strCustomAwayMessage != null)
    	{
    		m_strCustomAwayMessage = strCustomAwayMessage;
    	}
    }

    public boolean getEnableAudioAlerts()
    {
        return m_boolEnableAudioAlerts;
    }

    public void setEnableAudioAlerts(boolean boolEnableAudioAlerts)
    {
        m_boolEnableAudioAlerts = boolEnableAudioAlerts;
    }

    public IncomingRequestPreference getIncomingRequestPreference()
    {
        return m_incomingRequestPreference;
    }

    public void setIncomingRequestPreference(IncomingRequestPreference incomingRequestPreference)
    {
    	// The same null-skipping rule as the other object setters applies here: passing null
    	// leaves the current preference in place.
    	if (incomingRequestPreference != null)
    	{
    		m_incomingRequestPreference = incomingRequestPreference;
    	}
    }

}
