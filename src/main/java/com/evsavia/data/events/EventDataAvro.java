/*
 * Pairs one Avro SpecificRecord with the EventData.EventType that labels it, and keeps static
 * lookup tables from each EventTypeAvro constant to a record schema and a record class name. The
 * static block fills both tables at class initialization by creating one empty record per type and
 * reading its schema and class. EventTypeAvro.getSchema and getCanonicalClassName only read those
 * tables. The public constructor and both setters reject null, so an instance built from outside
 * always holds non-null data and a non-null type.
 */
package com.evsavia.data.events;

import com.evsavia.data.dto.avro.ApnsDevice;
import com.evsavia.data.dto.avro.AppInstallLog;
import com.evsavia.data.dto.avro.AppNotificationRead;
import com.evsavia.data.dto.avro.BangoAvroLog;
import com.evsavia.data.dto.avro.BangoPostback;
import com.evsavia.data.dto.avro.ChatEventLog;
import com.evsavia.data.dto.avro.ChatMessageLog;
import com.evsavia.data.dto.avro.ChatPermissionFlush;
import com.evsavia.data.dto.avro.HotBlockListLog;
import com.evsavia.data.dto.avro.InternalMessageRealLog;
import com.evsavia.data.dto.avro.LoginEAL;
import com.evsavia.data.dto.avro.LoginRAL;
import com.evsavia.data.dto.avro.MobileLog;
import com.evsavia.data.dto.avro.MobileLogV2;
import com.evsavia.data.dto.avro.MultiFlirt;
import com.evsavia.data.dto.avro.MultiFlirtClick;
import com.evsavia.data.dto.avro.MultiFlirtImpression;
import com.evsavia.data.dto.avro.MultiFlirtSent;
import com.evsavia.data.dto.avro.PaywallAvroLog;
import com.evsavia.data.dto.avro.PhotoUploadAvroLog;
import com.evsavia.data.dto.avro.PostbackAvroLog;
import com.evsavia.data.dto.avro.ProfileIdToMobileDevice;
import com.evsavia.data.dto.avro.ReadFeedLog;
import com.evsavia.data.dto.avro.RegUserTrackingEAL;
import com.evsavia.data.dto.avro.RegUserTrackingLog;
import com.evsavia.data.dto.avro.RuleRecrimination;
import com.evsavia.data.dto.avro.ServerPostbackLog;
import com.evsavia.data.dto.avro.ServerPostbackRequest;
import com.evsavia.data.dto.avro.WVMLog;
import com.evsavia.data.dto.avro.WhosSeenWhoLog;
import com.evsavia.data.dto.logging.register.ADXPostbackLog;
import com.evsavia.data.dto.logging.register.HasOffersPostbackLog;
import com.evsavia.data.dto.logging.register.KochavaPostbackLog;
import com.evsavia.data.dto.logging.register.TapstreamPostbackLog;

import java.util.HashMap;
import java.util.Map;

import org.apache.avro.Schema;
import org.apache.avro.specific.SpecificRecord;

public class EventDataAvro {
    /**
     * Event types for records carried as Avro beans, in the same EventType family as the enums
     * inside EventData.
     */
    public enum EventTypeAvro implements EventData.EventType {
        APNS_DEVICE,
        APP_INSTALL_LOG,
        APP_NOTIFICATION_READ,
        BANGO_MOBILE_POSTBACK,
        BANGO_PAYMENT_POSTBACK,
        BANGO_SUBSCRIPTION_POSTBACK,
        BANGO_LOG,
        CHAT_EVENT_LOG,
        CHAT_MESSAGE_LOG,
        CHAT_PERMISSION_FLUSH,
        HAS_OFFERS_POSTBACK_LOG,
        TAPSTREAM_POSTBACK_LOG,
        ADX_POSTBACK_LOG,
        KOCHAVA_POSTBACK_LOG,
        HOT_BLOCK_LIST_LOG,
        INCOMING_POSTBACK_LOG,
        INTERNAL_MESSAGE_LOG,
        LOGIN__E_AL,
        LOGIN__R_AL,
        MOBILE_LOG,
        MOBILE_LOG_V2,
        MULTI_FLIRT,
        MULTI_FLIRT_IMPRESSION,
        MULTI_FLIRT_CLICK,
        MULTI_FLIRT_SENT,
        PAYWALL_LOG,
        PROFILE_ID_TO_MOBILE_DEVICE_LOG,
        PHOTO_UPLOAD,
        READ_FEED_LOG,
        REG_USER_TRACKING_LOG,
        REG_USER_TRACKING__E_AL,
        RULE_RECRIMINATION,
        SERVER_POSTBACK_LOG,
        SERVER_POSTBACK_REQUEST,
        WHOS_SEEN_WHO,
        WVM_ACTIVITY;

        /**
         * The lookup reads a static field of the enclosing class, which first runs EventDataAvro's
         * static initializer and so fills the map. A constant added here without a matching
         * registerAvroBean call gets null from the HashMap.
         */
        public Schema getSchema() {
            return m_schemas.get(this);
        }

        /**
         * Returns the same kind of value as getClass().getCanonicalName() on the registered
         * record, for example the fully qualified name of ApnsDevice for APNS_DEVICE. It is null
         * for an unregistered constant.
         */
        public String getCanonicalClassName() {
            return m_classNames.get(this);
        }

    }

    /**
     * The bean serves only as a source of its schema and class and is not kept. Registering the
     * same type a second time overwrites both entries.
     */
    private static void registerAvroBean(EventDataAvro.EventTypeAvro type, SpecificRecord bean) {
        m_schemas.put(type, bean.getSchema());
        m_classNames.put(type, bean.getClass().getCanonicalName());
    }

    /**
     * These maps must stay declared before the static block. Static initializers run in source
     * order, so moving them below it would leave them null when registerAvroBean runs and fail
     * class initialization.
     */
    private static Map<EventTypeAvro, String> m_classNames = new HashMap<EventTypeAvro, String>();
    private static Map<EventTypeAvro, Schema> m_schemas = new HashMap<EventTypeAvro, Schema>();

    static {
        // registration of avro beans
        registerAvroBean(EventTypeAvro.APNS_DEVICE, new ApnsDevice());
        // Each of the 36 EventTypeAvro constants is registered exactly once below, so every
        // getSchema lookup currently finds an entry.
        registerAvroBean(EventTypeAvro.APP_INSTALL_LOG, new AppInstallLog());
        registerAvroBean(EventTypeAvro.APP_NOTIFICATION_READ, new AppNotificationRead());
        // The three Bango postback types share the BangoPostback record, so they resolve to the
        // same schema and class name. Only the stored type tells them apart.
        registerAvroBean(EventTypeAvro.BANGO_MOBILE_POSTBACK, new BangoPostback());
        registerAvroBean(EventTypeAvro.BANGO_SUBSCRIPTION_POSTBACK, new BangoPostback());
        registerAvroBean(EventTypeAvro.BANGO_PAYMENT_POSTBACK, new BangoPostback());
        registerAvroBean(EventTypeAvro.BANGO_LOG, new BangoAvroLog());
        registerAvroBean(EventTypeAvro.CHAT_EVENT_LOG, new ChatEventLog());
        registerAvroBean(EventTypeAvro.CHAT_MESSAGE_LOG, new ChatMessageLog());
        registerAvroBean(EventTypeAvro.CHAT_PERMISSION_FLUSH, new ChatPermissionFlush());
        registerAvroBean(EventTypeAvro.HOT_BLOCK_LIST_LOG, new HotBlockListLog());
        registerAvroBean(EventTypeAvro.HAS_OFFERS_POSTBACK_LOG, new HasOffersPostbackLog());
        registerAvroBean(EventTypeAvro.TAPSTREAM_POSTBACK_LOG, new TapstreamPostbackLog());
        registerAvroBean(EventTypeAvro.ADX_POSTBACK_LOG, new ADXPostbackLog());
        registerAvroBean(EventTypeAvro.KOCHAVA_POSTBACK_LOG, new KochavaPostbackLog());
        registerAvroBean(EventTypeAvro.INCOMING_POSTBACK_LOG, new PostbackAvroLog());
        registerAvroBean(EventTypeAvro.INTERNAL_MESSAGE_LOG, new InternalMessageRealLog());
        registerAvroBean(EventTypeAvro.LOGIN__E_AL, new LoginEAL());
        registerAvroBean(EventTypeAvro.LOGIN__R_AL, new LoginRAL());
        registerAvroBean(EventTypeAvro.MOBILE_LOG, new MobileLog());
        registerAvroBean(EventTypeAvro.MOBILE_LOG_V2, new MobileLogV2());
        registerAvroBean(EventTypeAvro.MULTI_FLIRT, new MultiFlirt());
        registerAvroBean(EventTypeAvro.MULTI_FLIRT_IMPRESSION, new MultiFlirtImpression());
        registerAvroBean(EventTypeAvro.MULTI_FLIRT_CLICK, new MultiFlirtClick());
        registerAvroBean(EventTypeAvro.MULTI_FLIRT_SENT, new MultiFlirtSent());
        registerAvroBean(EventTypeAvro.PAYWALL_LOG, new PaywallAvroLog());
        registerAvroBean(EventTypeAvro.PHOTO_UPLOAD, new PhotoUploadAvroLog());
        registerAvroBean(EventTypeAvro.PROFILE_ID_TO_MOBILE_DEVICE_LOG, new ProfileIdToMobileDevice());
        registerAvroBean(EventTypeAvro.READ_FEED_LOG, new ReadFeedLog());
        registerAvroBean(EventTypeAvro.REG_USER_TRACKING_LOG, new RegUserTrackingLog());
        registerAvroBean(EventTypeAvro.REG_USER_TRACKING__E_AL, new RegUserTrackingEAL());
        registerAvroBean(EventTypeAvro.RULE_RECRIMINATION, new RuleRecrimination());
        registerAvroBean(EventTypeAvro.SERVER_POSTBACK_LOG, new ServerPostbackLog());
        registerAvroBean(EventTypeAvro.SERVER_POSTBACK_REQUEST, new ServerPostbackRequest());
        registerAvroBean(EventTypeAvro.WHOS_SEEN_WHO, new WhosSeenWhoLog());
        registerAvroBean(EventTypeAvro.WVM_ACTIVITY, new WVMLog());
    }

    /**
     * Being private, this constructor leaves outside callers only the public constructor, which
     * checks its arguments for null.
     */
    private EventDataAvro() {
    }

    /**
     * This constructor takes any EventData.EventType, including the EventData enums, while setType
     * takes only EventTypeAvro. Both reject null with IllegalArgumentException.
     */
    public EventDataAvro(SpecificRecord data, EventData.EventType type) {
        if (data == null || type == null) {
            throw new IllegalArgumentException("EventDataAvro cannot be instantiated with null data or type parameters!");
        }
        m_data = data;
        m_type = type;
    }

    /**
     * The constructor and setData check for null, so this field is never null on an instance built
     * through the public constructor.
     */
    private SpecificRecord m_data;
    private EventData.EventType m_type;

    public SpecificRecord getData() {
        return m_data;
    }

    public void setData(SpecificRecord data) {
        if (data == null) {
            throw new IllegalArgumentException("EventDataAvro cannot be set to a null data!");
        }
        m_data = data;
    }

    /**
     * The declared return type is the broad interface, so a caller needing getSchema must check
     * for and cast to EventTypeAvro.
     */
    public EventData.EventType getType() {
        return m_type;
    }

    /**
     * A failed null check throws before assignment, so the previous type is kept.
     */
    public void setType(EventTypeAvro type) {
        if (type == null) {
            throw new IllegalArgumentException("EventDataAvro cannot be set to a null type!");
        }
        m_type = type;
    }
}
