/*
 * Gathers device details from a DeviceLookupClient and network details from the Ip2Location row of
 * an IP address, which GeoDAO loads; lookup failures are logged and turn into null.
 * setDeviceAndNetwork merges both sources into one map of property names and string values, then
 * writes them into any bean through BeanUtils, so it serves both ProfileUADeviceInfo and
 * RegUserTracking. getRegUserTracking also unpacks the raw log's query string: it spreads the "v"
 * argument over named arguments, and routes each argument either to a property through the static
 * name map or to an extra value. That name map is filled once in the static block and only read
 * afterwards.
 */
package com.evsavia.util.user.agent;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.StringUtil;
import com.evsavia.data.dao.GeoDAO;
import com.evsavia.data.dao.IdObjectDAO;
import com.evsavia.data.dao.ServerType;
import com.evsavia.data.dto.avro.Ip2LocationAvroDTO;
import com.evsavia.data.dto.avro.RegUserTrackingLog;
import com.evsavia.data.dto.location.Ip2Location;
import com.evsavia.data.dto.logging.register.RegUserTracking;
import com.evsavia.data.dto.logging.register.RegUserTrackingExtraValues;
import com.evsavia.data.dto.m1.marketing.ProfileAdData;
import com.evsavia.data.dto.profile.ProfileUADeviceInfo;
import com.evsavia.device.DeviceLookupClient;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Device (from the device lookup service) and network (from the Ip2Location table) details of a
 * visitor's user agent and IP address.
 */
public class UserAgentUtil {

    private static final Logger m_logger = Logger.getLogger(UserAgentUtil.class.getName());

    /**
     * Registration tracking query arguments and the RegUserTracking properties they fill. The "v"
     * argument carries page/campaign_id/profile_id/... separated by "/". Other arguments become
     * extra values.
     */
    private static final Map<String, String> m_mapRutArgs = new HashMap<String, String>();
    /**
     * These are the names for the first three "/"-separated parts of "v", in order; any later
     * parts are ignored.
     */
    private static final String[] m_strArrayVArgs = {"page", "campaign_id", "profile_id"};

    static {
        // The array holds pairs of an argument name followed by the property it fills, such as
        // "cid" then "campaignIdOther", so its length must stay even or the loop below reads past
        // the end.
        String[] strArrayPairs = {"page", "page", "campaign_id", "campaignId", "profile_id", "profileId",
                "linkid", "linkId", "site_id", "siteId", "network_id", "networkId", "match", "matchType",
                "creative", "creative", "keyword", "keyword", "placement", "placement", "cid", "campaignIdOther",
                "link", "link", "affid", "affId1", "affid2", "affId2", "affid3", "affId3", "affid4", "affId4",
                "affid5", "affId5", "adgroup", "adGroup", "carrier", "carrierOther", "postback", "postback",
                "network", "network", "handset", "handset"};
        for (int i = 0; i < strArrayPairs.length; i += 2) {
            m_mapRutArgs.put(strArrayPairs[i], strArrayPairs[i + 1]);
        }
    }

    /**
     * The Ip2Location row of the IP address, or null when there is none or the lookup failed.
     */
    public static Ip2Location getIp2Location(String strIp) {
        // Lookups made without a server type go to ServerType.SLAVE.
        return getIp2Location(strIp, ServerType.SLAVE);
    }

    public static Ip2LocationAvroDTO getIp2LocationAvroDTO(String strIp, ServerType serverType) {
        Ip2Location location = getIp2Location(strIp, serverType);
        return location == null ? null : location.getAvroDto();
    }

    /**
     * The device and network details of the profile's sign-up user agent and IP address (from its
     * ad data; the first X-Forwarded-For address wins over the connection's), or null when the
     * profile has no ad data.
     */
    public static ProfileUADeviceInfo getUserAgentAndDeviceInfoForProfile(long lProfileId, DeviceLookupClient deviceLookupClient) {
        ProfileAdData adData;
        try {
            // A failure while loading the ad data is logged and treated like missing ad data, so
            // the caller gets null either way.
            adData = new IdObjectDAO().getById(ProfileAdData.class, lProfileId);
        } catch (Exception e) {
            m_logger.severe("Could not load the ad data of profile " + lProfileId + ": " + ExceptionUtil.getMessageAndStackTrace(e, true));
            return null;
        }
        if (adData == null) {
            return null;
        }
        // The first comma-separated entry of X-Forwarded-For is taken, trimmed, so a header of "a,
        // b" gives "a".
        String strIp = StringUtil.getNullSafe(adData.getXForwardedFor()).split(",")[0].trim();
        // The connection address is used only when the header yields nothing. If both are missing,
        // strIp stays empty and setDeviceAndNetwork skips the Ip2Location lookup.
        if (strIp.isEmpty() && adData.getIpAddress() != null) {
            strIp = adData.getIpAddress().getHostAddress();
        }
        ProfileUADeviceInfo info = new ProfileUADeviceInfo();
        setDeviceAndNetwork(info, adData.getUserAgent(), strIp, deviceLookupClient);
        return info;
    }

    /**
     * The legacy registration tracking row of a raw log: its keys, the device and network details of
     * its user agent and IP address, and its query arguments.
     */
    public static RegUserTracking getRegUserTracking(RegUserTrackingLog avro, DeviceLookupClient deviceLookupClient) throws Exception {
        RegUserTracking dto = new RegUserTracking(toString(avro.getCookieGuid()), toString(avro.getValue()));
        dto.setTime(new Timestamp(avro.getTime()));
        dto.setMate1Uuid(toString(avro.getMate1Uuid()));
        dto.setRequestGuid(toString(avro.getRequestGuid()));
        dto.setLegacyLogType(avro.getLegacyLogType().byteValue());
        // Device and network details are set before the query arguments, so if both set the same
        // property, the argument's value is the one kept.
        setDeviceAndNetwork(dto, toString(avro.getUserAgent()), toString(avro.getIpAddress()), deviceLookupClient);
        if (avro.getMobileVersion() != null) {
            dto.setMobileVersion(avro.getMobileVersion().toString());
        }

        Map<String, String> mapArgs = StringUtil.simplifyQueryDecomposition(
                StringUtil.permissiveDecomposeQuery(toString(avro.getQueryString()), true), true);
        // "v" is removed from the map so it never becomes an extra value itself. For example,
        // v=home/123/null gives page=home and campaign_id=123, and no profile_id.
        String[] strArrayV = StringUtil.getNullSafe(mapArgs.remove("v")).split("/");
        for (int i = 0; i < m_strArrayVArgs.length && i < strArrayV.length; i++) {
            // Empty parts and a literal "null" are skipped, and an argument already given by its
            // own name wins over the part from "v".
            if (!strArrayV[i].isEmpty() && !strArrayV[i].equalsIgnoreCase("null") && !mapArgs.containsKey(m_strArrayVArgs[i])) {
                mapArgs.put(m_strArrayVArgs[i], strArrayV[i]);
            }
        }
        Set<RegUserTrackingExtraValues> setExtraValues = new HashSet<RegUserTrackingExtraValues>();
        for (Map.Entry<String, String> entry : mapArgs.entrySet()) {
            // Known argument names fill properties through BeanUtils, which converts the string to
            // the property's type; a failure here is thrown out of the method. Every other
            // argument becomes an extra value, stamped with the row's time, uuid, request guid and
            // log type.
            String strProperty = m_mapRutArgs.get(entry.getKey());
            if (strProperty != null) {
                BeanUtils.setProperty(dto, strProperty, entry.getValue());
            } else {
                RegUserTrackingExtraValues extra = new RegUserTrackingExtraValues();
                extra.setTime(dto.getTime());
                extra.setMate1Uuid(dto.getMate1Uuid());
                extra.setRequestGuid(dto.getRequestGuid());
                extra.setLegacyLogType(dto.getLegacyLogType());
                extra.setFieldName(entry.getKey());
                extra.setFieldValue(entry.getValue());
                setExtraValues.add(extra);
            }
        }
        dto.setExtraValues(setExtraValues);
        return dto;
    }

    private static Ip2Location getIp2Location(String strIp, ServerType serverType) {
        try {
            // A failed lookup is logged and gives null, and both public Ip2Location methods pass
            // that null on.
            return new GeoDAO().getGeoInfoByIPAddress(strIp, serverType);
        } catch (Exception e) {
            m_logger.warning("Ip2Location lookup failed for '" + strIp + "': " + ExceptionUtil.getMessageAndStackTrace(e, true));
            return null;
        }
    }

    /**
     * Sets the properties of dto that the device lookup (isCrawler as isRobot) and the Ip2Location
     * row (ISP, domain, mobile country code and brand) know. A failed device lookup leaves the
     * device properties unset.
     */
    private static void setDeviceAndNetwork(Object dto, String strUserAgent, String strIp, DeviceLookupClient client) {
        Map<String, String> mapValues = new HashMap<String, String>();
        // The device lookup is skipped when there is no client or no user agent.
        if (client != null && !StringUtil.getNullSafe(strUserAgent).isEmpty()) {
            try {
                mapValues.putAll(client.lookup(strUserAgent));
                // isCrawler is copied to isRobot so that beans with an isRobot property receive
                // it. Because the copy comes after putAll, a lookup that throws leaves no device
                // values at all.
                mapValues.put("isRobot", mapValues.get("isCrawler"));
            } catch (Exception e) {
                m_logger.warning("Device lookup failed for '" + strUserAgent + "': " + ExceptionUtil.getMessageAndStackTrace(e, true));
            }
        }
        // This goes through getIp2Location(String), so the lookup here is always made on the SLAVE
        // server.
        Ip2Location location = StringUtil.getNullSafe(strIp).isEmpty() ? null : getIp2Location(strIp);
        if (location != null) {
            mapValues.put("ispName", location.getIspName());
            mapValues.put("domainName", location.getDomainName());
            mapValues.put("mobileCountryCode", location.getMobileCountryCode());
            mapValues.put("mobileBrand", location.getMobileBrand());
        }
        for (Map.Entry<String, String> entry : mapValues.entrySet()) {
            try {
                // Only non-null values are written, and only to properties the bean has a setter
                // for, so the same map fits both bean types. A property that fails to set is
                // logged and skipped, and the rest are still set.
                if (entry.getValue() != null && PropertyUtils.isWriteable(dto, entry.getKey())) {
                    BeanUtils.setProperty(dto, entry.getKey(), entry.getValue());
                }
            } catch (Exception e) {
                m_logger.warning("Could not set " + entry.getKey() + " on " + dto.getClass().getSimpleName() + ": " + e);
            }
        }
    }

    private static String toString(CharSequence charSeq) {
        // Avro string fields arrive as CharSequence; a null field stays null instead of throwing.
        return charSeq == null ? null : charSeq.toString();
    }
}
