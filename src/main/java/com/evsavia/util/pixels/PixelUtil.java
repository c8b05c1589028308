package com.evsavia.util.pixels;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.StringUtil;
import com.evsavia.data.dao.MarketingDAO;
import com.evsavia.data.dto.pixel.Pixel;
import com.evsavia.data.dto.pixel.PixelType;
import com.evsavia.data.dto.pixel.UserAgentPattern;
import com.evsavia.rules.RuleParam;
import com.evsavia.rules.RuleRecriminator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;

public class PixelUtil {

    private static final Logger m_logger = Logger.getLogger(PixelUtil.class.getName());
    private static final Pattern m_patternAffId = Pattern.compile("affid(\\d*)");
    private static final Pattern m_patternMacro = Pattern.compile("\\{(\\w+)\\}");
    private static final Random m_random = new Random();
    private static final int m_intTimeoutMillis = 10000;

    /**
     * Decides whether a show-once pixel may fire again for this visitor, and records that it fired.
     */
    public interface PixelShowOnceCallback {
        void markAsfired(Pixel px, RuleParam rp);

        boolean notFiredBefore(Pixel px, RuleParam rp);
    }

    /**
     * The non-empty affiliate ids of a query, in the order of their number: "affid" (or "affid1"),
     * "affid2", "affid3", ... The list may be changed by the caller.
     */
    public static List<String> extractAffIds(Map<String, String> qsMap) {
        TreeMap<Integer, String> mapById = new TreeMap<Integer, String>();
        for (Map.Entry<String, String> entry : qsMap.entrySet()) {
            Matcher matcher = m_patternAffId.matcher(entry.getKey());
            if (matcher.matches() && !StringUtil.getNullSafe(entry.getValue()).isEmpty()) {
                int intId = matcher.group(1).isEmpty() ? 1 : Integer.parseInt(matcher.group(1));
                if (!mapById.containsKey(intId)) {
                    mapById.put(intId, entry.getValue());
                }
            }
        }
        return new ArrayList<String>(mapById.values());
    }

    /**
     * Assesses the pixel's rule against rp and, when every criterion holds and a show-once pixel has
     * not fired before, fires it: its postback URL, with each "{name}" filled from rp's parameters
     * (URL encoded; unknown names give ""), is requested with GET. A pixel without a postback URL
     * fires nothing from the server; its javascript is only recorded. The outcome goes to
     * recrim and the PixelFireStats of the visitor's profile. Returns whether the pixel fired.
     */
    public static boolean firePixel(Pixel px, RuleParam rp, PixelShowOnceCallback soc, RuleRecriminator recrim) {
        long lStats = MarketingDAO.PIXEL_STATS_ATTEMPT_BIT;
        boolean boolFired = false;
        recrim.setRule(px.getRule());
        recrim.setPixelType(getPixelType(px));
        try {
            Map<String, String> mapParams = rp.toMap();
            List<String> listFailures = getFailedCriteria(px, mapParams);
            if (!listFailures.isEmpty()) {
                for (String strFailure : listFailures) {
                    recrim.addFailureReason(strFailure);
                }
                lStats |= MarketingDAO.PIXEL_STATS_FAILURE_BIT;
            } else if (px.getShowOnce() && !soc.notFiredBefore(px, rp)) {
                recrim.addFailureReason("showOnce");
                lStats |= MarketingDAO.PIXEL_STATS_SHOW_ONCE_FAILURE_BIT;
            } else {
                String strUrl = fill(px.getPostbackURL(), mapParams);
                recrim.setResolvedPixel(strUrl.isEmpty() ? StringUtil.getNullSafe(px.getJavascript()) : strUrl);
                if (!strUrl.isEmpty()) {
                    request(strUrl);
                }
                soc.markAsfired(px, rp);
                lStats |= MarketingDAO.PIXEL_STATS_SUCCESS_BIT;
                boolFired = true;
            }
        } catch (Exception e) {
            recrim.addArbNote("Pixel " + px.getId() + " threw: " + e);
            lStats |= MarketingDAO.PIXEL_STATS_ERROR_BIT;
        }
        if (rp.getProfile() != null) {
            try {
                new MarketingDAO().updateOrAddPixelStats(rp.getProfile().getId(), px.getId(), lStats);
            } catch (Exception e) {
                m_logger.warning("Could not record stats of pixel " + px.getId() + ": " + ExceptionUtil.getMessageAndStackTrace(e, true));
            }
        }
        return boolFired;
    }

    /**
     * The name of the all-campaigns PixelType the pixel belongs to, or "CAMPAIGN" for a pixel of
     * one campaign.
     */
    private static String getPixelType(Pixel px) {
        for (PixelType type : PixelType.values()) {
            if (type.getValue() == px.getCampaignId()) {
                return type.name();
            }
        }
        return "CAMPAIGN";
    }

    /**
     * The rule is criteria joined by "and", each optionally preceded by "not" (e.g. "userAgent and
     * not affiliateId"); an empty rule always holds. Returns the terms that do not hold.
     */
    private static List<String> getFailedCriteria(Pixel px, Map<String, String> mapParams) {
        List<String> listFailed = new ArrayList<String>();
        String strRule = StringUtil.getNullSafe(px.getRule()).trim();
        if (strRule.isEmpty()) {
            return listFailed;
        }
        for (String strTerm : strRule.split("\\s+and\\s+")) {
            String strCriterion = strTerm.trim();
            boolean boolNot = strCriterion.startsWith("not ");
            if (boolNot) {
                strCriterion = strCriterion.substring(4).trim();
            }
            if (holds(strCriterion, px, mapParams) == boolNot) {
                listFailed.add(strTerm.trim());
            }
        }
        return listFailed;
    }

    private static boolean holds(String strCriterion, Pixel px, Map<String, String> mapParams) {
        if (strCriterion.equals("userAgent")) {
            String strUserAgent = StringUtil.getNullSafe(mapParams.get("user_agent"));
            for (UserAgentPattern pattern : new MarketingDAO().getUserAgentPatternsByGroupId(px.getUserAgent())) {
                if (Pattern.compile(pattern.getPattern()).matcher(strUserAgent).find()) {
                    return true;
                }
            }
            return false;
        } else if (strCriterion.equals("percent")) {
            return m_random.nextInt(100) < px.getPercent();
        } else if (strCriterion.equals("affiliateId")) {
            return inList(px.getAffiliateId(), mapParams.get("affiliate_id"));
        } else if (strCriterion.equals("campaignIdList")) {
            return inList(px.getCampaignIdList(), mapParams.get("campaign_id"));
        } else if (strCriterion.equals("profileIdEndsIn")) {
            String strProfileId = mapParams.get("profile_id");
            for (String strEnd : StringUtil.getNullSafe(px.getProfileIdEndsIn()).split(",")) {
                if (strProfileId != null && !strEnd.trim().isEmpty() && strProfileId.endsWith(strEnd.trim())) {
                    return true;
                }
            }
            return false;
        }
        throw new IllegalArgumentException("Unknown pixel rule criterion '" + strCriterion + "'");
    }

    private static boolean inList(String strCommaList, String strValue) {
        for (String strItem : StringUtil.getNullSafe(strCommaList).split(",")) {
            if (strItem.trim().equals(strValue)) {
                return true;
            }
        }
        return false;
    }

    private static String fill(String strTemplate, Map<String, String> mapParams) {
        Matcher matcher = m_patternMacro.matcher(StringUtil.getNullSafe(strTemplate));
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String strValue = StringUtil.URLEncode(StringUtil.getNullSafe(mapParams.get(matcher.group(1))));
            matcher.appendReplacement(sb, Matcher.quoteReplacement(strValue));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    private static void request(String strUrl) throws Exception {
        GetMethod get = new GetMethod(strUrl);
        try {
            HttpClient client = new HttpClient();
            client.getHttpConnectionManager().getParams().setConnectionTimeout(m_intTimeoutMillis);
            client.getHttpConnectionManager().getParams().setSoTimeout(m_intTimeoutMillis);
            int intStatus = client.executeMethod(get);
            if (intStatus < 200 || intStatus >= 300) {
                throw new IllegalStateException("Pixel URL " + strUrl + " answered HTTP " + intStatus);
            }
        } finally {
            get.releaseConnection();
        }
    }
}
