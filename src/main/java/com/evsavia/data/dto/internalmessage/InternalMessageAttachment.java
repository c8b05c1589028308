package com.evsavia.data.dto.internalmessage;

public class InternalMessageAttachment extends AbstractInternalMessageIdObject {
    private static final long serialVersionUID = 179289776852493119L;
    protected long mltMediaId;
    protected MediaType m_mediaType;
    protected boolean m_boolAttached;

    public boolean getAttached() {
        return m_boolAttached;
    }

    public void setAttached(boolean boolAttached) {
        this.m_boolAttached = boolAttached;
    }

    public long getMediaId() {
        return mltMediaId;
    }

    public void setMediaId(long mediaId) {
        this.mltMediaId = mediaId;
    }

    public MediaType getMediaType() {
        return m_mediaType;
    }

    public void setMediaType(MediaType type) {
        this.m_mediaType = type;
    }
}
