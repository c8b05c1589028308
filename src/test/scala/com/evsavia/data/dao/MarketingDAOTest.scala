/*
 * Exercises MarketingDAO through the marketing DAO and pid imported from BillingDAOTest, using the
 * fire-stat flag constants of the MarketingDAO companion. One test builds a campaign with a
 * destination, host, pixel, rotator rows, vendor and paywall states, then checks each lookup. The
 * other covers pixel fire counters, once-only rate logging and offer assignments. The sql helper
 * reads single values back with native queries.
 */
package com.evsavia.data.dao

import java.sql.Timestamp

import com.evsavia.data.dto.m1.marketing._
import com.evsavia.data.dto.pixel._
import org.junit.Assert._
import org.junit.Test

import scala.collection.JavaConverters._

class MarketingDAOTest {
  import BillingDAOTest._
  import MarketingDAO._

  /** A campaign with a pixel: its pixels by location, its destination, its rotator, its vendor and paywall state. */
  @Test def campaignPixelAndDestination(): Unit = {
    // The same value serves as company id, rotator id and URL suffix.
    val run = pid
    val url = "http://127.0.0.1/h11/" + run
    val destination = new Destination; destination.setDestinationUrl(url); destination.setMobile(true); marketing.save(destination)
    val host = new DestinationHost; host.setDestinationHostUrl("127.0.0.1:" + run); marketing.save(host)
    val campaign = new Campaign; campaign.setCampaignName("h11"); campaign.setDestinationId(destination.getId); campaign.setCompanyId(run); marketing.save(campaign)
    val pixel = new Pixel; pixel.setCampaignId(campaign.getId); pixel.setLocation(Location.LANDING_PAGE); pixel.setJavascript("<img src='x'/>"); pixel.setShowOnce(false); marketing.save(pixel)

    assertTrue(marketing.isCampaignValid(campaign.getId) && marketing.isCampaignForCompany(campaign.getId, run))
    assertEquals(List(pixel.getId), marketing.getActiveByCampaignIdAndLocation(campaign.getId, Location.LANDING_PAGE).asScala.map(_.getId).toList)
    // The pixel was saved with no lazy setting, so asking for lazy pixels finds none.
    assertTrue(marketing.getActivePixelsByCampaignIdAndLocationAndLazy(campaign.getId, Location.LANDING_PAGE, true).isEmpty)
    assertTrue(marketing.verifyCampaignPixel(campaign.getId, pixel) && !marketing.verifyCampaignPixel(0L, pixel))
    val stored = marketing.getById(classOf[Destination], marketing.getById(classOf[Campaign], campaign.getId).getDestinationId)
    assertEquals(url, stored.getDestinationUrl)
    assertEquals((destination.getId, true, host.getId), (marketing.getDestinationId(url), marketing.getIsMobileDestination(url), marketing.getDestinationHostId(host.getDestinationHostUrl)))
    // An unknown URL gives 0 and false rather than null.
    assertEquals((0L, false), (marketing.getDestinationId(url + "/none"), marketing.getIsMobileDestination(url + "/none")))

    // Two rotator rows: weight 1 pointing at destination id + 1, and weight 0 pointing at the real
    // destination. The lookup must return the weighted row.
    for (w <- List(1L, 0L)) { val r = new LandingPageRotatorDestination; r.setLandingPageRotatorId(run); r.setDestination(destination.getId + w); r.setWeight(w); marketing.save(r) }
    assertEquals(destination.getId + 1, marketing.getDestinationByLandingPageRotator(run).getDestination)

    assertFalse(marketing.isActiveExternalCampaign(campaign.getId))
    val vendor = new Vendor; vendor.setCampaignId(campaign.getId); vendor.setName("h11"); marketing.save(vendor)
    assertTrue(marketing.isActiveExternalCampaign(campaign.getId))
    def state(s: String, offset: Long) = { val p = new CampaignPWState; p.setCampaignId(campaign.getId); p.setState(s); p.setEffDate(new java.sql.Date(System.currentTimeMillis + offset)); marketing.save(p) }
    // Enable took effect in the past and disable only takes effect in the future, so the state in
    // force now is enabled.
    state("enable", -172800000L); state("disable", 172800000L)
    assertTrue(marketing.getPWEnableStateByCampaign(campaign.getId))
  }

  /** Pixel fire stats count per profile and pixel; a rate is logged once, and only for a campaign with that rate. */
  @Test def pixelStatsRatesAndOffers(): Unit = {
    val profile = pid
    // Each call adds an attempt plus whichever outcome bit it carries, so the two calls give 2
    // attempts, 1 success and 1 failure.
    marketing.updateOrAddPixelStats(profile, 7L, PIXEL_STATS_ATTEMPT_BIT | PIXEL_STATS_SUCCESS_BIT)
    marketing.updateOrAddPixelStats(profile, 7L, PIXEL_STATS_ATTEMPT_BIT | PIXEL_STATS_FAILURE_BIT)
    assertEquals("2,1,1,0,0", sql(s"select concat_ws(',', attempts, successes, failures, show_once_failures, errors) from PixelFireStats where profile_id=$profile"))
    // 32 is not accepted as a flag mask and throws.
    try { marketing.updateOrAddPixelStats(profile, 7L, 32L); fail() } catch { case _: IllegalArgumentException => }

    val log = new RateTriggerLog; log.setProfileId(profile); log.setCampaignId(profile); log.setRateTypeId(3); log.setLinkId(4); log.setAffId("a"); log.setAffId2("b")
    marketing.saveOnlyOnce(log)
    // No CampaignRate exists yet for this campaign and rate type, so nothing is logged.
    assertEquals("0", sql(s"select count(*) from RateTriggerLog where profile_id=$profile"))
    val rate = new CampaignRate; rate.setCampaignId(profile); rate.setRateTypeId(3); rate.setRate(150); marketing.save(rate)
    // With the rate present, two calls still leave only one row.
    marketing.saveOnlyOnce(log); marketing.saveOnlyOnce(log)
    assertEquals("1", sql(s"select count(*) from RateTriggerLog where profile_id=$profile"))

    val offer = new ProfileOfferAssignment; offer.setProfileId(profile); offer.setOfferId(5); offer.setAssignmentDate(new Timestamp(0)); marketing.save(offer)
    assertEquals(5, marketing.getProfileOfferAssignment(profile, 5).getOfferId)
    assertNull(marketing.getProfileOfferAssignment(profile, 6))
  }

  def sql(q: String): String = {
    val s = ConfigurationUtil.getSession(classOf[PixelFireStats], ServerType.SLAVE)
    // Closes the session even when the query fails; the single value comes back as text, so counts
    // are compared as strings.
    try s.createSQLQuery(q).uniqueResult.toString finally s.close()
  }
}
