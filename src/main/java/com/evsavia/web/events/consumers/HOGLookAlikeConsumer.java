/*
 * Shared base for postback consumers. Its helpers pull a profile id, campaign, link, query string,
 * extra values and a device UUID out of a simplified argument map, and load the matching Profile
 * and ProfileAdData. Handlers implementing GenericEventHandler receive all of these in one call.
 * ProfileEventHandler re-attributes and saves ad data whose current campaign is one of three
 * allowed source campaigns, while the other two handlers do nothing. TraitsDetected carries a
 * duplicate flag back out of a handler, and load, lookup and save failures are logged to the
 * per-class logger rather than thrown.
 */
package com.evsavia.web.events.consumers;

import com.evsavia.api.Context;
import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.Pair;
import com.evsavia.common.util.StringUtil;
import com.evsavia.data.dao.MarketingDAO;
import com.evsavia.data.dto.avro.PostbackAvroLog;
import com.evsavia.data.dto.m1.marketing.ProfileAdData;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.device.DeviceLookupClient;
import com.evsavia.util.url.URLManglingUtil;
import com.evsavia.web.events.consumers.statics.EventConsumerStatics;

import java.util.Map;
import java.util.logging.Logger;

public abstract class HOGLookAlikeConsumer extends PixelAwareConsumer
{
    /**
     * Named after the runtime class, so each subclass logs under its own name; the inner handlers
     * use it through the enclosing instance.
     */
    private Logger m_logger = Logger.getLogger(getClass().getName());

    // handlers...
    protected Map<String, GenericEventHandler> m_handlers;
    protected Map<String,String> m_eventToPageName;

    /**
     * Output parameter for handlers: a handler sets bDuplicateDetected to report that the ad data
     * already carried the incoming campaign. Being a non-static inner class, it needs an enclosing
     * consumer instance to be created.
     */
    public class TraitsDetected
    {
        public boolean bDuplicateDetected = false;
    }

    /**
     * Single entry point every handler implements; it takes the already-extracted values
     * (campaign, link, query string, UUID, extra values) together with the loaded profile and ad
     * data, either of which may be null.
     */
    protected interface GenericEventHandler
    {
        public void invoke(PostbackAvroLog logRecord,
                           Map<String, String> simplifiedArgs,
                           Map<String, String> extraArgs,
                           Profile profile,
                           ProfileAdData adData,
                           long lCampaignId,
                           long lLinkId,
                           String strQueryString,
                           String strMate1UUID,
                           TraitsDetected traits);
    }

    protected class ProfileEventHandler implements GenericEventHandler
    {
        public void invoke(PostbackAvroLog logRecord,
                            Map<String, String> simplifiedArgs,
                            Map<String, String> extraArgs,
                            Profile profile,
                            ProfileAdData adData,
                            long lCampaignId,
                            long lLinkId,
                            String strQueryString,
                            String strMate1UUID,
                            TraitsDetected traits)
        {
            // Without ad data there is nothing to update; the profile id is only logged, with a
            // placeholder when the profile is null too.
            if (adData == null) {
                String strProfileId = "<profile is null>";
                if (profile != null) {
                    strProfileId = Long.toString(profile.getId());
                }
                m_logger.severe("HOG ProfileEventHandler (" +
                        HOGLookAlikeConsumer.this.getName() + ") event (" + simplifiedArgs.get("e") + ") had no adData to mod (" +
                        strProfileId + ")");
                return;
            }

            // campaign 8276 is the fallback when no campaign was given; leave the ad data alone.
            if (lCampaignId == 8276) {
                return;
            }

            // Only ad data still attributed to one of the three allowed source campaigns may be
            // re-attributed; anything else is either a repeat of this event or a campaign this
            // handler must not touch.
            if (adData.getCampaignId() != EventConsumerStatics.HASOFFERS_PID_ALLOWED_SOURCE_CAMPAIGN_ID1 &&
                    adData.getCampaignId() != EventConsumerStatics.HASOFFERS_PID_ALLOWED_SOURCE_CAMPAIGN_ID2 &&
                    adData.getCampaignId() != EventConsumerStatics.HASOFFERS_PID_ALLOWED_SOURCE_CAMPAIGN_ID3)
            {
                String strProfileId = Long.toString(adData.getId());
                String strCampaignId = Long.toString(adData.getCampaignId());
                // duplicate detection...
                if (adData.getCampaignId() == lCampaignId) {
                    traits.bDuplicateDetected = true;
                    return;
                }
                m_logger.severe("HOG (" + HOGLookAlikeConsumer.this.getName() +
                                            ") event trying to manipulate a profile (" + strProfileId +
                                            ") from an inappropriate campaign (" + strCampaignId + ")");
                return;
            }

            // From here the ad data is overwritten in memory; campaign, link and query always take
            // the incoming values.
            adData.setCampaignId(lCampaignId);
            adData.setLinkId(lLinkId);
            adData.setQuery(strQueryString);
            // Each extra field is read from extraArgs by its key, with the current ad data value
            // passed as the helper's second argument; note the key is xForwardFor while the setter
            // is XForwardedFor.
            adData.setAdId(StringUtil.parseLongNullSafe(extraArgs.get("adId"), adData.getAdId()));
            adData.setReferer(StringUtil.getNullSafe(extraArgs.get("referer"),adData.getReferer()));
            adData.setXForwardedFor(StringUtil.getNullSafe(extraArgs.get("xForwardFor"), adData.getXForwardedFor()));
            adData.setAffiliateId(StringUtil.parseLongNullSafe(extraArgs.get("affiliateId"),
                                                                                                                                adData.getAffiliateId()));
            adData.setCityName(StringUtil.getNullSafe(extraArgs.get("cityName"), adData.getCityName()));
            adData.setUserAgent(StringUtil.getNullSafe(extraArgs.get("userAgent"), adData.getUserAgent()));

            // A failed save is logged and swallowed; the in-memory adData keeps the new values and
            // nothing beyond the log tells the caller the update was lost.
            try {
                MarketingDAO dao = new MarketingDAO();
                dao.update(adData);
            } catch (Exception e) {
                m_logger.severe("HOG (" + HOGLookAlikeConsumer.this.getName() + ") Failed to save updated adData for: '" +
                        Long.toString(adData.getId()) + "' e: " + ExceptionUtil.getMessageAndStackTrace(e,true));
            }
        }
    }

    protected class InstallEventHandler implements GenericEventHandler
    {
        public void invoke(PostbackAvroLog logRecord,
                            Map<String, String> simplifiedArgs,
                            Map<String, String> extraArgs,
                            Profile profile,
                            ProfileAdData adData,
                            long lCampaignId,
                            long lLinkId,
                            String strQueryString,
                            String strMate1UUID,
                            TraitsDetected traits)
        {
            // app installs and launches are not handled here yet.
        }
    }

    /**
     * Handler for events that need no action; adData and traits are left untouched.
     */
    protected class DoNothingEventHandler implements GenericEventHandler
    {
        public void invoke(PostbackAvroLog logRecord,
                           Map<String, String> simplifiedArgs,
                           Map<String, String> extraArgs,
                           Profile profile,
                           ProfileAdData adData,
                           long lCampaignId,
                           long lLinkId,
                           String strQueryString,
                           String strMate1UUID,
                           TraitsDetected traits)
        {
            return;
        }
    }

    /**
     * Loads both objects by the numeric id in arg p. A missing or empty p yields two nulls, and an
     * unparsable p is logged and also yields two nulls. When a DAO failure or one null result
     * occurs, the error is logged but any object already loaded is still returned, so each element
     * of the pair must be checked.
     */
    public Pair<Profile, ProfileAdData> loadProfileAndAdDataOrNot(Map<String,String> simplifiedArgs)
    {
        Profile profile = null;
        ProfileAdData adData = null; // stays null unless loaded below...
        String strProfileIdVal = simplifiedArgs.get("p");
        // if we have a profile ID, then load the profile and ad data here...
        if (strProfileIdVal != null && !strProfileIdVal.isEmpty()) {
            try {
                long lProfileId = Long.parseLong(strProfileIdVal);
                MarketingDAO dao = new MarketingDAO();
                profile = dao.getById(Profile.class, lProfileId);
                // Ad data is looked up by the same id as the profile.
                adData = dao.getById(ProfileAdData.class, lProfileId); // get a place to record this.
                if (profile == null || adData == null) {
                    throw new Exception("One of profile or adData were null.");
                }
            }
            catch(Exception e) {
                m_logger.severe("HOG (" + getName() + ") Got an id, but couldn't load profile: '" +
                        strProfileIdVal + "': " + e.toString());
            }
        }
        return new Pair<Profile, ProfileAdData> (profile, adData);
    }

    /**
     * Takes the link id from the last '_'-separated part of the remote ad group.
     */
    public static Long breakLinkIdFromRemoteAdGroup(String strValue)
    {
        // Example: "camp_12_345" splits into three parts and yields 345. A non-numeric last part
        // throws NumberFormatException and a null input throws NullPointerException. Only an input
        // made solely of underscores gives zero parts and so null, because split drops trailing
        // empty strings.
        String[] strParts = strValue.split("_");
        if (strParts.length > 0) {
            Long lLinkId = Long.parseLong(strParts[strParts.length - 1]);
            return lLinkId;
        }
        return null;
    }

    public Map<String, String> extractExtraVals(Map<String, String> simplifiedArgs)
    {
        // Starts from the key/value pairs encoded in arg x; this map, with device data merged in,
        // is what the method returns.
        Map<String, String> vals =
                StringUtil.simplifyQueryDecomposition(StringUtil.permissiveDecomposeQuery(simplifiedArgs.get("x"), false), true);
        Map<String, String> hoData = URLManglingUtil.extractAndExpandHasOffersArgs(simplifiedArgs);
        // add device type information here...
        try {
            // The HasOffers conversion user agent is preferred; the userAgent carried in x is used
            // only when that one is empty.
            String strUserAgent = StringUtil.getNullSafe(hoData.get("conversion_user_agent"));
            if (strUserAgent.isEmpty()) {
                strUserAgent = StringUtil.getNullSafe(vals.get("userAgent"));
            }
            DeviceLookupClient client = Context.getDeviceLookupClient();
            if (client == null) {
                throw new Exception("Failed to get a non-null client.");
            }
            Map<String, String> lookup = client.lookup(strUserAgent);
            if (lookup == null) {
                throw new Exception("Device lookup returned null.");
            }
            // Device fields are merged into vals; a missing client, a null result or a lookup
            // error is logged and vals is returned without them.
            StringUtil.mergeMaps(vals, lookup, false);
        }
        catch(Exception e) {
            m_logger.severe("HOG (" + getName() + ") couldn't lookup device: " +
                    ExceptionUtil.getMessageAndStackTrace(e, true));
        }
        return vals;
    }

    /**
     * Uses arg l unless it is missing, unparsable, 0 or 1, in which case the last '_' part of arg
     * r is used; if that fails, 1 is returned. Example: l=1 and r="grp_77" gives 77, while l and r
     * both absent gives 1.
     */
    public long extractLinkId(Map<String,String> simplifiedArgs)
    {
        long lLinkId = 0;
        try {
            lLinkId = Long.parseLong(simplifiedArgs.get("l"));
        }
        catch(Exception e) {
            // noop
        }

        if (lLinkId != 0 && lLinkId != 1) {
            return lLinkId;
        }

        try {
            // A null from the helper fails on unboxing inside this try, so it also ends as 1.
            return breakLinkIdFromRemoteAdGroup(simplifiedArgs.get("r"));
        }
        catch(Exception e) {
            return 1;
        }
    }

    /**
     * Any absent or non-numeric c gives 8276, the value ProfileEventHandler skips without touching
     * ad data.
     */
    public long extractCampaignId(Map<String,String> simplifiedArgs)
    {
        String strSource = simplifiedArgs.get("c");

        try {
            return Long.parseLong(strSource);
        }
        catch(Exception e) {
            return 8276;
        }
    }

    public String extractQueryString(Map<String,String> simplifiedArgs)
    {
        try {
            // Returns the map's value for q as is, which for a standard map is null when q is
            // absent; the empty-string fallback applies only if the lookup itself throws.
            return simplifiedArgs.get("q");
        }
        catch(Exception e) {
            m_logger.warning("HOG (" + getName() + ") QS missing");
            return "";
        }
    }

    /**
     * Picks the first non-empty of arg u, the HasOffers android_id, then ios_ifa, and returns
     * "<unknown>" when none is set.
     */
    public String extractMate1UUID(Map<String, String> simplifiedArgs, String strQueryString)
    {
        String strUUID = StringUtil.getNullSafe(simplifiedArgs.get("u"));
        if (!strUUID.isEmpty()) {
            return strUUID;
        }
        // otherwise, get from the HasOffers args...
        Map<String, String> hoData = URLManglingUtil.extractAndExpandHasOffersArgs(simplifiedArgs);
        strUUID = StringUtil.getNullSafe(hoData.get("android_id"));
        if (!strUUID.isEmpty()) {
            return strUUID;
        }
        strUUID = StringUtil.getNullSafe(hoData.get("ios_ifa"));
        if (!strUUID.isEmpty()) {
            return strUUID;
        }
        return "<unknown>";
    }
}
