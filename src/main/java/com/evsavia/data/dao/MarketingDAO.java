/*
 * Reads and writes marketing, pixel and rate data through Hibernate sessions that
 * ConfigurationUtil hands out per entity class, sending every read to a SLAVE server and every
 * write to a MASTER server. Most lookups bind named parameters into HQL, often cache the result in
 * the "GENERAL_3600_SEC" region, and pass the query to HibernateQueryUtil's list or uniqueResult
 * helpers. Existence checks select one Id with a one-row limit and test it for null. Pixel stats
 * and rate logs are written with native MySQL-style "insert ignore" statements, and a rate log is
 * first checked against the newest CampaignRate. Landing page rotator destinations are picked at
 * random in proportion to their weights.
 */
package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.dto.m1.marketing.Campaign;
import com.evsavia.data.dto.m1.marketing.CampaignPWState;
import com.evsavia.data.dto.m1.marketing.CampaignRate;
import com.evsavia.data.dto.m1.marketing.Destination;
import com.evsavia.data.dto.m1.marketing.LandingPage;
import com.evsavia.data.dto.m1.marketing.LandingPageRotatorDestination;
import com.evsavia.data.dto.m1.marketing.ProfileOfferAssignment;
import com.evsavia.data.dto.m1.marketing.Vendor;
import com.evsavia.data.dto.mobile.VersionedPlatform;
import com.evsavia.data.dto.pixel.Location;
import com.evsavia.data.dto.pixel.Pixel;
import com.evsavia.data.dto.pixel.PixelFireStats;
import com.evsavia.data.dto.pixel.RateTriggerLog;
import com.evsavia.data.dto.pixel.UserAgentPattern;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class MarketingDAO extends IdObjectDAO{

    /**
     * Bit flags that callers OR together into the mask for updateOrAddPixelStats. Each is a
     * distinct power of two, so a mask of 9 means ATTEMPT (1) plus SUCCESS (8).
     */
    public static long PIXEL_STATS_ATTEMPT_BIT = 1;
    public static long PIXEL_STATS_FAILURE_BIT = 2;
    public static long PIXEL_STATS_SHOW_ONCE_FAILURE_BIT = 4;
    public static long PIXEL_STATS_SUCCESS_BIT = 8;
    public static long PIXEL_STATS_ERROR_BIT = 16;

    /**
     * Returns only active pixels for the campaign at the given location, read from the slave and
     * cached. The location is passed to ExceptionUtil.checkForNull before any session is opened.
     */
    public List<Pixel> getActiveByCampaignIdAndLocation(long lCampaignId, Location location)
    		throws HibernateException, IllegalArgumentException {
    	ExceptionUtil.checkForNull(location);

    	Session session = ConfigurationUtil.getSession(Pixel.class, ServerType.SLAVE);
        Query query = session.createQuery(
        		"from Pixel where Active=:active and  CampaignId=:campaignId and Location=:location");
        query.setBoolean("active", true);
        query.setLong("campaignId", lCampaignId);
        query.setParameter("location", location);
        query.setCacheable(true);
        query.setCacheRegion("GENERAL_3600_SEC");
        
        List<Pixel> list = HibernateQueryUtil.list(Pixel.class, session, query);
        return list;
    }
    
    /**
     * Finds the newest CampaignPWState whose EffDate is not after now. The descending order and
     * the one-row limit make uniqueResult return that latest row even when several rows qualify.
     * If there is no row, or its state is anything other than exactly "enable", the result is
     * false.
     */
    public boolean getPWEnableStateByCampaign(long lCampaignId)
    {
    	Session session = ConfigurationUtil.getSession(CampaignPWState.class, ServerType.SLAVE);
    	Criteria criteria = session.createCriteria(CampaignPWState.class);
    	criteria.add(Restrictions.eq("CampaignId", lCampaignId));
    	// The current time is taken on each call, so a row with a future EffDate is ignored until
    	// that moment passes.
    	criteria.add(Restrictions.le("EffDate", new Date()));
    	criteria.addOrder(Order.desc("EffDate"));
    	criteria.setMaxResults(1);
    	boolean enabled = false;
    	CampaignPWState pwState = (CampaignPWState) criteria.uniqueResult();
        if(pwState != null && pwState.getState().equals("enable"))
        {
        	enabled = true;
        }
    	return enabled;
    }

    /**
     * Same lookup as getActiveByCampaignIdAndLocation, with an extra filter on the Lazy flag, so
     * eager and lazy pixels can be fetched separately.
     */
    public List<Pixel> getActivePixelsByCampaignIdAndLocationAndLazy(long lCampaignId, Location location, boolean boolLazy)
    		throws HibernateException, IllegalArgumentException {
    	ExceptionUtil.checkForNull(location);

    	Session session = ConfigurationUtil.getSession(Pixel.class, ServerType.SLAVE);
        Query query = session.createQuery(
        		"from Pixel where Active=:active and  CampaignId=:campaignId and Location=:location and Lazy=:lazy");
        query.setBoolean("active", true);
        query.setLong("campaignId", lCampaignId);
        query.setParameter("location", location);
		query.setBoolean("lazy", boolLazy);
        query.setCacheable(true);
        query.setCacheRegion("GENERAL_3600_SEC");
        List<Pixel> list = HibernateQueryUtil.list(Pixel.class, session, query);
        return list;
    }

    /**
     * Unlike the pixel queries, this lookup is not cached, so every call reaches the slave
     * database.
     */
    public List<UserAgentPattern> getUserAgentPatternsByGroupId(long lGroupId) throws HibernateException {

    	Session session = ConfigurationUtil.getSession(UserAgentPattern.class, ServerType.SLAVE);
        Query query = session.createQuery(
        		"from UserAgentPattern where GroupId=:groupId");
        query.setLong("groupId", lGroupId);

        List<UserAgentPattern> list = HibernateQueryUtil.list(UserAgentPattern.class, session, query);
        return list;
    }

    /**
     * The key must match exactly one VersionedPlatform, because the result comes from uniqueResult
     * with no row limit.
     */
    public VersionedPlatform getVersionedPlatformByKey(String strPlatKey) throws HibernateException {

    	ExceptionUtil.checkForNull(strPlatKey);
    	Session session = ConfigurationUtil.getSession(VersionedPlatform.class, ServerType.SLAVE);
        Query query = session.createQuery(
        		"from VersionedPlatform where PlatKey=:platKey");
        query.setString("platKey", strPlatKey);

        return HibernateQueryUtil.uniqueResult(VersionedPlatform.class, session, query);
    }

    /**
     * Each Object[] holds the campaign's Id at index 0 and its CampaignName at index 1, following
     * the select order.
     */
    public List<Object[]> getAllCampaignIdName() throws HibernateException, IllegalArgumentException {

    	Session session = ConfigurationUtil.getSession(Campaign.class, ServerType.SLAVE);
        Query query = session.createQuery("SELECT Id, CampaignName from Campaign");

        List<Object[]> list = HibernateQueryUtil.list(Object[].class, session, query);
        return list;
    }    

    /**
     * No Active or Location filter is applied, so inactive pixels and pixels at every location are
     * returned.
     */
    public List<Pixel> getByCampaignId(long lCampaignId) throws HibernateException {

    	Session session = ConfigurationUtil.getSession(Pixel.class, ServerType.SLAVE);
        Query query = session.createQuery("from Pixel where CampaignId=:campaignId");
        query.setLong("campaignId", lCampaignId);
        query.setCacheable(true);
        query.setCacheRegion("GENERAL_3600_SEC");

        List<Pixel> list = HibernateQueryUtil.list(Pixel.class, session, query);
        return list;
    }

    /**
     * The name is lowercased before binding, so "Home" and "home" bind the same value and only a
     * row whose Name matches that lowercase form is found.
     */
    public LandingPage getByName(String strName) throws HibernateException, IllegalArgumentException {

    	ExceptionUtil.checkForNull(strName);

    	Session session = ConfigurationUtil.getSession(LandingPage.class, ServerType.SLAVE);
        Query query = session.createQuery("from LandingPage where Name=:name");
        query.setString("name", strName.toLowerCase());
        query.setCacheable(true);
        query.setCacheRegion("GENERAL_3600_SEC");
        LandingPage landingPage = HibernateQueryUtil.uniqueResult(LandingPage.class, session, query);
        return landingPage;
    }
    
    /**
     * Uncached lookup of the assignment for one profile and offer pair. It is read from the slave,
     * while save writes to the master.
     */
    public ProfileOfferAssignment getProfileOfferAssignment(long lProfileId, long lOfferId)
    	    throws HibernateException{
    	Session session = ConfigurationUtil.getSession(ProfileOfferAssignment.class, ServerType.SLAVE);
    	Query query = session.createQuery(
    			"FROM ProfileOfferAssignment WHERE ProfileId=:profileId AND OfferId=:offerId ");
    	query.setLong("profileId", lProfileId);
    	query.setLong("offerId", lOfferId);
    	
    	return HibernateQueryUtil.uniqueResult(ProfileOfferAssignment.class, session, query);
    }
    
    /**
     * Check if the campaign is currently an active external one.
     * @param lCampaignId
     * @return True if the campaign id supplied belongs to an active external campaign.
     * @throws HibernateException 
     */
    public boolean isActiveExternalCampaign(long lCampaignId) throws HibernateException 
    {
    	// A campaign counts as external when at least one active Vendor row points at it. The
    	// one-row limit keeps uniqueResult from failing when several vendors match.
    	Session session = ConfigurationUtil.getSession(Vendor.class, ServerType.SLAVE);
    	Query query = session.createQuery(
    			"select Id from Vendor where CampaignId=:campaignId and Active=:active");
    	query.setLong("campaignId", lCampaignId);
    	query.setBoolean("active", true);
    	query.setMaxResults(1);
        query.setCacheable(true);
        query.setCacheRegion("GENERAL_3600_SEC");
         
    	Long lId = HibernateQueryUtil.uniqueResult(Long.class, session, query);
    	return (lId != null);
    }
    
    /**
     * True only when a Campaign row has this Id and also belongs to the given company. A campaign
     * owned by another company yields false.
     */
    public boolean isCampaignForCompany(long lCampaignId, long lCompanyId) throws HibernateException { 
    	Session session = ConfigurationUtil.getSession(Campaign.class, ServerType.SLAVE);
    	Query query = session.createQuery(
    			"select Id from Campaign where Id=:campaignId and CompanyId=:companyId");
    	query.setLong("campaignId", lCampaignId);
    	query.setLong("companyId", lCompanyId);
    	query.setMaxResults(1);
        query.setCacheable(true);
        query.setCacheRegion("GENERAL_3600_SEC");
    	
    	Long lId = HibernateQueryUtil.uniqueResult(Long.class, session, query);
    	return (lId != null);
    }

    
    /**
     * Existence check on the Campaign Id alone. The result is cached for the region's lifetime, so
     * a newly added campaign may not be seen right away.
     */
    public boolean isCampaignValid(long lCampaignId) throws HibernateException 
    {
    	Session session = ConfigurationUtil.getSession(Campaign.class, ServerType.SLAVE);
    	Query query = session.createQuery(
    			"select Id from Campaign where Id=:campaignId");
    	query.setLong("campaignId", lCampaignId);
    	query.setMaxResults(1);
        query.setCacheable(true);
        query.setCacheRegion("GENERAL_3600_SEC");
    	
    	Long lId = HibernateQueryUtil.uniqueResult(Long.class, session, query);
    	return (lId != null);
    }

   
    /**
     * Save a profile offer assignment object.
     * @param profileOfferAssignment
     * @throws HibernateException
     */
    public void save(ProfileOfferAssignment profileOfferAssignment) throws HibernateException, IllegalArgumentException {
    	// Writes go to the MASTER server, while every lookup in this class reads from SLAVE.
    	ExceptionUtil.checkForNull(profileOfferAssignment);
        Session session = ConfigurationUtil.getSession(ProfileOfferAssignment.class, ServerType.MASTER);
    	HibernateQueryUtil.save(profileOfferAssignment, session);
    }


    /**
     * Update or add the stats for a profile & pixel.
     * @param lProfileId
     * @param lPixelId
     * @param lStatsToSet
     * @throws IllegalArgumentException
     */
    public void updateOrAddPixelStats(Long lProfileId, Long lPixelId, Long lStatsToSet) throws IllegalArgumentException {
    	ExceptionUtil.checkForNull(lProfileId, "Passed a null Profile Id");
    	ExceptionUtil.checkForNull(lPixelId, "Passed a null Pixel Id");
    	ExceptionUtil.checkForNull(lStatsToSet, "Passed a null lStatsToSet");

    	// Profile ids below 1 return silently without writing anything, so anonymous or
    	// placeholder profiles record no stats.
    	if (lProfileId < 1) 
    	    return;
    	
    	// Each flag set in the mask adds one increment clause. For example, 9 yields
    	// "attempts=attempts+1" and "successes=successes+1".
    	List<String> updates = new ArrayList<>();
    	if ((lStatsToSet & PIXEL_STATS_ATTEMPT_BIT) != 0)
    	    updates.add("attempts=attempts+1");
    	if ((lStatsToSet & PIXEL_STATS_SUCCESS_BIT) != 0)
    	    updates.add("successes=successes+1");
    	if ((lStatsToSet & PIXEL_STATS_FAILURE_BIT) != 0)
    	    updates.add("failures=failures+1");
    	if ((lStatsToSet & PIXEL_STATS_SHOW_ONCE_FAILURE_BIT) != 0)
    	    updates.add("show_once_failures=show_once_failures+1");
    	if ((lStatsToSet & PIXEL_STATS_ERROR_BIT) != 0)
    	    updates.add("errors=errors+1");
    	
    	// A mask that has none of the five bits set, such as 0 or 32, is rejected here, before any
    	// SQL is built.
    	if (updates.size() == 0)
    	    throw new IllegalArgumentException("Was given nothing to update or add.");
    	
    	// A new profile and pixel pair gets a row whose counters start at the bound 0 or 1 values.
    	// "insert ignore" turns other insert errors into warnings instead of failures.
    	String strBaseQuery =
        		"insert ignore into PixelFireStats (profile_id,pixel_id, attempts,failures,show_once_failures,successes,errors) " +
        		"VALUES (:profile_id,:pixel_id, :attempts,:failures,:show_once_failures,:successes,:errors)";
    	// When the row already exists, only the counters that were flagged are incremented. With
    	// mask 9, the statement ends "ON DUPLICATE KEY UPDATE
    	// attempts=attempts+1,successes=successes+1".
    	String strQueryUpdates = " ON DUPLICATE KEY UPDATE " + StringUtils.join(updates, ","); 
    	
    	Session session = ConfigurationUtil.getSession(PixelFireStats.class, ServerType.MASTER);
    	Query query = session.createSQLQuery(strBaseQuery + strQueryUpdates);
        query.setLong("profile_id", lProfileId);
        query.setLong("pixel_id", lPixelId);
        // Each inserted counter is 1 when its bit is set and 0 otherwise, matching the increments
        // above, so a first fire and a later fire record the same amounts.
        query.setLong("attempts", (lStatsToSet & PIXEL_STATS_ATTEMPT_BIT) != 0 ? 1 : 0);
        query.setLong("failures", (lStatsToSet & PIXEL_STATS_FAILURE_BIT) != 0 ? 1 : 0);
        query.setLong("show_once_failures", (lStatsToSet & PIXEL_STATS_SHOW_ONCE_FAILURE_BIT) != 0 ? 1 : 0);
        query.setLong("successes", (lStatsToSet & PIXEL_STATS_SUCCESS_BIT) != 0 ? 1 : 0);
        query.setLong("errors", (lStatsToSet & PIXEL_STATS_ERROR_BIT) != 0 ? 1 : 0);

        HibernateQueryUtil.executeUpdate(session,query);
    }
    
    /**
     * Log a rate for a profile only once for any given combination of rate, 
     * link, campaign, affid, affid2.
     * @param log
     * @throws HibernateException
     */
    public void saveOnlyOnce(RateTriggerLog log) throws HibernateException, IllegalArgumentException {
    	ExceptionUtil.checkForNull(log);
        // The master session is opened before verification runs. Verification reads CampaignRate
        // from a separate slave session.
        Session session = ConfigurationUtil.getSession(RateTriggerLog.class, ServerType.MASTER);
        if (verifyRateTriggerLog(log)) {
            // The guarantee that a row is logged only once rests on the RateTriggerLog table's
            // unique key. A row that collides with it is skipped by "insert ignore" rather than
            // raising an error.
            Query query = session.createSQLQuery(
                    "insert ignore into RateTriggerLog (rate_type_id, profile_id, campaign_id, link_id, affid, affid2) " +
                    "VALUES (:rate_type_id, :profile_id, :campaign_id, :link_id, :affid, :affid2)");
            query.setLong("rate_type_id", log.getRateTypeId());
            query.setLong("profile_id", log.getProfileId());
            query.setLong("campaign_id", log.getCampaignId());
            query.setLong("link_id", log.getLinkId());
            query.setString("affid", log.getAffId());
            query.setString("affid2", log.getAffId2());

            HibernateQueryUtil.executeUpdate(session,query);
        }
    }

    /**
     * Uses the campaign id and rate type id to look up the most recent CampaignRate object. If there is no
     * CampaignRate, the log is rejected and reported.
     * @param log
     * @return true if verified, false otherwise
     */
    private boolean verifyRateTriggerLog(RateTriggerLog log) {
        // Only the existence of a rate for this campaign and rate type is checked; the rate's
        // values are not inspected.
        CampaignRate campaignRate = getCampaignRateByCampaignIdAndRateTypeId(log.getCampaignId(), log.getRateTypeId());
        if (campaignRate != null)
            return true;
        else {
            // A rejected log is written at severe level with all of its identifying fields, and
            // nothing is inserted.
            m_logger.severe("Bad RateTriggerLog bean Profile: " + log.getProfileId() + " Link: " + log.getLinkId() +
                    " Time: " + log.getLoggedTime() + " Campaign: " + log.getCampaignId() + " RateTypeId: " + log.getRateTypeId() +
                    " Affid: " + log.getAffId() + " Affid2: " + log.getAffId2());
            return false;
        }
    }

    /**
     * Look up the most recent rate for a campaign and rate type.
     * @param lCampaignId, lRateTypeId
     * @return CampaignRate if it exists, or null otherwise
     */
    private CampaignRate getCampaignRateByCampaignIdAndRateTypeId(long lCampaignId, long lRateTypeId) {
        // Sorting by EffectiveDate descending with a one-row limit returns the most recent rate.
        // It is null when the campaign has no rate of that type.
        Session session = ConfigurationUtil.getSession(CampaignRate.class, ServerType.SLAVE);
        Query query = session.createQuery(
                "from CampaignRate WHERE CampaignId=:campaignId and RateTypeId=:rateTypeId order by EffectiveDate desc");
        query.setLong("campaignId", lCampaignId);
        query.setLong("rateTypeId", lRateTypeId);
        query.setMaxResults(1);
        return HibernateQueryUtil.uniqueResult(CampaignRate.class, session, query);
    }

    /**
     * Check if the pixel is a member of the given campaign or if it's global.
     * @param lCampaignId
     * @param pixel
     * @return True if the pixel belongs to the campaign or is global.
     * @throws HibernateException 
     */
    public boolean verifyCampaignPixel(long lCampaignId, Pixel pixel) throws HibernateException 
    {
    	// A null pixel is rejected without touching the database.
    	if (pixel == null) {
    		return false;
    	}
    	
    	// A pixel with campaign id -1 is accepted for any campaign without a query.
    	if (pixel.getCampaignId() == -1) {
    		return true;
    	}
    	
    	// Otherwise the database, not the pixel object's own campaign id, decides whether this
    	// pixel Id belongs to lCampaignId.
    	Session session = ConfigurationUtil.getSession(Pixel.class, ServerType.SLAVE);
    	Query query = session.createQuery(
    			"select Id from Pixel where CampaignId=:campaignId and Id=:pixelId");
    	query.setLong("campaignId", lCampaignId);
    	query.setLong("pixelId", pixel.getId());
    	query.setMaxResults(1);
    	 
    	// The value returned is the matching pixel Id, not a count; non-null means the pixel is in
    	// the campaign.
    	Long lCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
    	return (lCount != null);
    
    }    

    /**
     * Check if a destination page is a mobile page or not.  Default to false if page isn't found.
     * 
     * @param strDestinationPageUrl
     * @return True if page is mobile, false otherwise.
     * @throws HibernateException
     */
    public boolean getIsMobileDestination(String strDestinationPageUrl) throws HibernateException {
    	Session session = ConfigurationUtil.getSession(Destination.class, ServerType.SLAVE);
    	Query query = session.createQuery(
    			"select Mobile from Destination where DestinationUrl=:strDestinationPageUrl");
    	query.setString("strDestinationPageUrl", strDestinationPageUrl);
    	query.setMaxResults(1);
    	query.setCacheable(true);
    	query.setCacheRegion("GENERAL_3600_SEC");

        try {
    		// When no Destination matches, or Mobile is null, booleanValue on the null result
    		// throws a NullPointerException, which the catch turns into false. Any
    		// NullPointerException raised inside uniqueResult also becomes false.
    		boolean bIsMobile = HibernateQueryUtil.uniqueResult(Boolean.class, session, query).booleanValue();
    		return bIsMobile; 
    	} catch (NullPointerException e) {
    		return false;
    	}
    }
    
    /**
     * Check if a destination host has an id or not.  Default to 0 if host isn't found.
     * 
     * @param strDestinationHost
     * @return Id of destinationHost.
     * @throws HibernateException
     */
    public long getDestinationHostId(String strDestinationHost) throws HibernateException {
    	
    	// The session is obtained for the Destination class, although the query reads
    	// DestinationHost.
    	Session session = ConfigurationUtil.getSession(Destination.class, ServerType.SLAVE);
    	Query query = session.createQuery(
    			"select Id from DestinationHost where DestinationHostUrl=:strDestinationHost");
    	query.setString("strDestinationHost", strDestinationHost);
    	query.setMaxResults(1);
    	query.setCacheable(true);
    	query.setCacheRegion("GENERAL_3600_SEC");
    	
    	Long lId = HibernateQueryUtil.uniqueResult(Long.class, session, query);
    	// An unknown host maps to 0, so callers cannot tell a missing host from one stored with Id
    	// 0.
    	return lId != null ? lId : 0L;
    	
    }
    
    /**
     * Check if a destination has an id or not.  Default to 0 if destination isn't found.
     * 
     * @param strDestination
     * @return Id of destination
     * @throws HibernateException
     */
    public long getDestinationId(String strDestination) throws HibernateException {
    	
    	Session session = ConfigurationUtil.getSession(Destination.class, ServerType.SLAVE);
    	Query query = session.createQuery(
    			"select Id from Destination where DestinationUrl=:strDestination");
    	query.setString("strDestination", strDestination);
    	query.setMaxResults(1);
    	query.setCacheable(true);
    	query.setCacheRegion("GENERAL_3600_SEC");
    	
    	Long lId = HibernateQueryUtil.uniqueResult(Long.class, session, query);
    	// As with hosts, an unmatched URL returns 0 rather than null or an exception.
    	return lId != null ? lId : 0L;
    	
    }

    /**
     * Loads every destination of the rotator and picks one at random with probability proportional
     * to its weight.
     */
    public LandingPageRotatorDestination getDestinationByLandingPageRotator(long lRotatorId) {
	Session session = ConfigurationUtil.getSession(LandingPageRotatorDestination.class, ServerType.SLAVE);
	Query queryLPR = session.createQuery("from LandingPageRotatorDestination where LandingPageRotatorId=:id");
	queryLPR.setLong("id", lRotatorId);

	List<LandingPageRotatorDestination> lpr = HibernateQueryUtil.list(LandingPageRotatorDestination.class, session, queryLPR);

	// Sums all weights. With no rows the total stays 0, and Random.nextInt(0) then throws an
	// IllegalArgumentException.
	long lTotalWeight = 0;
	for (LandingPageRotatorDestination lprd : lpr) {
	    lTotalWeight += lprd.getWeight();
	}
	Random random = new Random();
	// The draw is uniform in 0 to total-1; the total is cast to int first. With weights 2, 3 and 5
	// (total 10) and a draw of 4: 4-2 leaves 2, then 2-3 gives -1, so the second destination is
	// returned. It covers 3 of the 10 possible draws.
	long lVal  = random.nextInt((int)lTotalWeight);
	// We're unwinding the weight by how much each entry has within the total
	for (LandingPageRotatorDestination lprd : lpr) {
	    lVal -= lprd.getWeight();
	    if (lVal < 0)
		    return lprd;
	}
	return null;
    }
    
}
