package com.evsavia.data.events;

import com.evsavia.common.util.ExceptionUtil;

public class EventData {

    /**
     * Base interface for enums that represent EventType values used in
     * EventData objects and related components
     */
    public interface EventType {
    }

    /**
     * enum that represent EventType where the first Id field (m_lId1) represents the user profileId
     * of the origin of the event (or owner of the feedEvent in this context).
     */
    public enum EventType1 implements EventType {
        /**
         * fromString picks the family by field count, so these names are read back only from
         * three-field strings.
         */
        ADMIN_UPDATE,
        CC_VIEW,
        IMS_APPROVED,
        LOGIN,
        MINI_PROFILE_COMPLETE,
        PROFILE_CREATED,
        PROFILE_UPDATE,
        PURCHASE_ATTEMPT,
        FSA_CREATE,
        MAILER_CLICK
    }

    /**
     * enum that represent EventType where the first Id field (m_lId1) represents the user profileId 
     * of the origin of the event (or owner of the feedEvent in this context), and the second Id field 
     * (m_lId2) represents the otherProfileId (otherUserId) of the other user involved in the event 
     * (who doesn't own the feedEvent). 
     */
    public enum EventType2 implements EventType {
        BLOCKLIST,
        BLOCKLIST_REMOVE,
        CHAT_INVITE,
        CHAT_ACCEPT,
        CHAT_DECLINE,
        FLIRT_CORRESPOND,
        FLIRT_HI,
        FLIRT_PHOTOS,
        GALLERY_VIEW,
        HOTLIST,
        HOTLIST_REMOVE,
        IMAGE_APPROVE,
        IMAGE_REMOVE,
        IMAGE_VIEW,
        LIKE,
        LORELAI_MATCH,
        PROFILE_VIEW,
        PROFILE_UPDATE_CITY,
        PURCHASE
    }

    /**
     * enum that represent EventType where the first Id field (m_lId1) represents the user profileId 
     * of the origin of the event (or owner of the feedEvent in this context), and the second Id field 
     * (m_lId2) represents the otherProfileId (otherUserId) of the other user involved in the event 
     * (who doesn't own the feedEvent), and the third Id field (m_lId3) represents the record Id 
     * (e.g. emailId or flirtId)
     */
    public enum EventType3 implements EventType {
        EMAIL,
        REPLY,
        EMAIL_APPROVED,
        FLIRT_APPROVED
    }

    /**
     * enum that represent EventType where the first Id field (m_lId1) represents the userId
     * of the origin of the event, and the message field is interpreted as a JSONObject
     */
    public enum EventTypeString implements EventType {
        /**
         * Read back when the fourth field is text; a purely numeric text is first tried as an
         * EventType2 id2, fails on the type name, then lands here.
         */
        IMAGE_UPLOAD_ERR,
        ADD_FEED_LOG,
        AD_DATA_UPDATED,
        WEB_ACCESS_LOG
    }

    /**
     * Timestamp is in epoch seconds. Ids start at -1, which toString reads as absent: only ids
     * above -1 are written out.
     */
    private long m_tstamp = 0;
    private long m_lId1 = -1;
    private long m_lId2 = -1;
    private long m_lId3 = -1;
    private EventType m_eventAction;
    private String m_strError = null;
    private String m_strMessage = null;

    public EventData() {
        // Milliseconds are truncated to whole seconds, e.g. 1700000000999 ms becomes 1700000000.
        m_tstamp = System.currentTimeMillis() / 1000;
    }

    /**
     * constructor for EventType1
     * @param lProfileId user's profileId (or ownerProfileId) for the feedEvent
     * @param eventType enum EventType1 for the event
     */
    public EventData(long lProfileId, EventType1 eventType) {
        m_tstamp = System.currentTimeMillis() / 1000;
        m_lId1 = lProfileId;
        m_eventAction = eventType;
    }

    /**
     * constructor for EventType2
     * @param lProfileId user's profileId (or ownerProfileId) for the feedEvent
     * @param eventType enum EventType2 for the event
     * @param lId2 contains value for other profileId involved in the event
     */
    public EventData(long lProfileId, EventType2 eventType, long lId2) {
        m_tstamp = System.currentTimeMillis() / 1000;
        m_lId1 = lProfileId;
        m_eventAction = eventType;
        m_lId2 = lId2;
    }

    /**
     * constructor for EventType3
     * @param lProfileId user's profileId (or ownerProfileId) for the feedEvent 
     * @param eventType enum EventType3 for the event
     * @param lId2 contains value for other profileId involved in the event
     * @param lId3 contains value for other Id (i.e. such as emailId or flirtId)
     */
    public EventData(long lProfileId, EventType3 eventType, long lId2, long lId3) {
        m_tstamp = System.currentTimeMillis() / 1000;
        m_lId1 = lProfileId;
        m_eventAction = eventType;
        m_lId2 = lId2;
        m_lId3 = lId3;
    }

    /**
     * constructor for EventTypeString
     * @param lId contains userId (or ownerProfileId) for the feedEvent
     * @param eventType enum EventTypeString for the event
     * @param strMessage stored as the error text of the event
     */
    public EventData(long lId, EventTypeString eventType, String strMessage) {
        m_tstamp = System.currentTimeMillis() / 1000;
        m_lId1 = lId;
        m_eventAction = eventType;
        // The text goes into the error field, not the message field, so toString writes
        // tstamp,id1,type,text and fromString reads it back through the EventTypeString fallback.
        m_strError = strMessage;
    }

    /**
     * constructor for EventTypeString
     * @param eventType enum EventTypeString for the event
     * @param strMessage message field is interpreted as a JSONObject
     */
    public EventData(EventTypeString eventType, String strMessage) {
        m_tstamp = System.currentTimeMillis() / 1000;
        m_eventAction = eventType;
        // Id1 stays -1 here, and toString writes only tstamp,type,message.
        m_strMessage = strMessage;
    }

    public void setTimestamp(long tstamp) {
        m_tstamp = tstamp;
    }

    public long getTimestamp() {
        return m_tstamp;
    }

    /**
     * userProfileId (ownerProfileId) for the feedEvent
     */
    public long getId1() {
        return m_lId1;
    }

    public void setId1(long lId1) {
        this.m_lId1 = lId1;
    }

    /**
     * otherProfileId if the feedEvent involves another userProfileId
     */
    public long getId2() {
        return m_lId2;
    }

    public void setId2(long lId2) {
        this.m_lId2 = lId2;
    }

    /**
     * otherId (e.g. emailId or flirtId) if needed for this feedEvent
     */
    public long getId3() {
        return m_lId3;
    }

    public void setId3(long lId3) {
        this.m_lId3 = lId3;
    }

    public EventType getEventType() {
        return m_eventAction;
    }

    public void setEventType(EventType eventType) {
        this.m_eventAction = eventType;
    }

    public String getError() {
        return m_strError;
    }

    public void setError(String m_strError) {
        this.m_strError = m_strError;
    }

    public String getJSONObject() {
        return m_strMessage;
    }

    public void setJSONObject(String strMessage) {
        this.m_strMessage = strMessage;
    }

    /**
     * parses "tstamp,id1,type[,id2|text[,id3]]"; the field count selects the EventType family
     */
    public static EventData fromString(String str) {
        // Null or empty input yields null without logging.
        if (str != null && !str.isEmpty()) {
            try {
                // Splits on every comma, so EventTypeString text must hold no comma; only the
                // segment in parts[3] is kept.
                String parts[] = str.split(",");
                // Fewer than three fields falls through to the unrecognized-format log and returns
                // null.
                if (parts.length > 2) {
                    // A non-numeric timestamp or id1 throws NumberFormatException, which the outer
                    // handler logs before returning null.
                    Long tstamp = Long.valueOf(parts[0]);
                    if (parts.length > 2) {
                        long lId1 = Long.valueOf(parts[1]);
                        // Four or more fields: try a numeric id2 first, then choose EventType3 or
                        // EventType2 by whether a fifth field exists.
                        if (parts.length > 3) {
                            try {
                                // NumberFormatException is an IllegalArgumentException, so a
                                // non-numeric fourth field goes to the EventTypeString handler
                                // below, as does a type name missing from EventType2 or
                                // EventType3.
                                long lId2 = Long.valueOf(parts[3]);
                                // Five or more fields select EventType3 and fields past the fifth
                                // are ignored, e.g. "1700000000,42,EMAIL,7,99" gives id1 42, id2
                                // 7, id3 99.
                                if (parts.length > 4) {
                                    long lId3 = Long.valueOf(parts[4]);
                                    EventType3 eventType3 = EventType3.valueOf(parts[2]);
                                    EventData edata = new EventData(lId1, eventType3, lId2, lId3);
                                    // The constructor stamped the current time, so the parsed
                                    // timestamp must overwrite it.
                                    edata.setTimestamp(tstamp);
                                    return edata;
                                } else {
                                    EventType2 eventType2 = EventType2.valueOf(parts[2]);
                                    EventData edata = new EventData(lId1, eventType2, lId2);
                                    edata.setTimestamp(tstamp);
                                    return edata;
                                }
                            } catch (IllegalArgumentException e) {
                                try {
                                    // E.g. "1700000000,42,IMAGE_UPLOAD_ERR,bad file" gives id1 42
                                    // with error text "bad file".
                                    EventTypeString eventType4 = EventTypeString.valueOf(parts[2]);
                                    EventData edata = new EventData(lId1, eventType4, parts[3]);
                                    edata.setTimestamp(tstamp);
                                    return edata;
                                } catch (IllegalArgumentException e3) {
                                    // An unknown type name at this point is logged and yields null
                                    // rather than propagating.
                                    System.out.println("Error creating EventData. The EventType '" + parts[2] + " is not recognized: " + ExceptionUtil.getMessageAndStackTrace(e3, true));
                                    return null;
                                }
                            }
                        } else {
                            // Exactly three fields select EventType1; valueOf needs the exact
                            // constant name, and an unknown one is caught by the outer handler.
                            EventType1 eventType1 = EventType1.valueOf(parts[2]);
                            EventData edata = new EventData(lId1, eventType1);
                            edata.setTimestamp(tstamp);
                            return edata;
                        }
                    }
                }
                System.out.println("Unrecognized EventData format: " + str);
                return null;

            } catch (Exception e) {
                System.out.println("Exception occurred while creating EventData: " + ExceptionUtil.getMessageAndStackTrace(e, true));
                return null;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Branch order fixes the format: message wins over error, error over ids, and id3 is
        // always written together with id2, even when id2 is -1.
        if (m_strMessage != null) {
            return m_tstamp + "," + m_eventAction + "," + m_strMessage;
        } else if (m_strError != null) {
            return m_tstamp + "," + m_lId1 + "," + m_eventAction + "," + m_strError;
        } else if (m_lId3 > -1) {
            return m_tstamp + "," + m_lId1 + "," + m_eventAction + "," + m_lId2 + "," + m_lId3;
        } else if (m_lId2 > -1) {
            return m_tstamp + "," + m_lId1 + "," + m_eventAction + "," + m_lId2;
        } else {
            return m_tstamp + "," + m_lId1 + "," + m_eventAction;
        }
    }
}
