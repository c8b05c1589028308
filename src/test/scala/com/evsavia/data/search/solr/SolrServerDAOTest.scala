/*
 * Indexes profiles with SearchUtil into the local Solr and runs SolrServerDAO searches built by
 * SearchUtil.getFirstSessionMatch. Ids and country come from nanoTime, so profiles indexed by
 * earlier runs do not match. The companion object builds profiles with a fixed looking-for range,
 * waits for indexing with eventually, and creates the DAO and index lazily on first use.
 */
package com.evsavia.data.search.solr

import com.evsavia.LocalServers
import com.evsavia.data.dto.geo.Country
import com.evsavia.data.dto.logging.internalmessage.FirstSessionSearchType
import com.evsavia.data.dto.profile.{Gender, Profile, ProfileLooking, UserType}
import com.evsavia.data.dto.search.{Distance, ProfileSearcher}
import com.evsavia.util.search.SearchUtil
import java.util.{Arrays, Calendar}
import org.junit.Assert._
import org.junit.Test
import scala.collection.JavaConverters._

/** The searches of SolrServerDAO against the Solr of stubs/servers.sh, on profiles indexed by SearchUtil. */
class SolrServerDAOTest {
  import SolrServerDAOTest._

  /**
   * c is used both for ids and as a country id, so the searched country holds only this run's
   * profiles.
   */
  @Test def firstSessionSearchFindsTheMatchesInTheArea(): Unit = {
    val c = System.nanoTime % 1000000000L
    val alice = profile(c, c, female, male, 30)
    // The c + 1 profile is the only match for alice, who is female and looking for male. c + 2 is
    // 50, outside 25–40. c + 3 is female, c + 4 has user type 2, and c + 5 is in country c + 1.
    index(alice, profile(c + 1, c, male, female, 30), profile(c + 2, c, male, female, 50), profile(c + 3, c, female, male, 30),
      profile(c + 4, c, male, female, 30, userType = 2), profile(c + 5, c + 1, male, female, 30))
    val searcher = SearchUtil.getFirstSessionMatch(alice, FirstSessionSearchType.OA_EXCLUDE)
    // eventually retries until the new documents are searchable.
    assertEquals(List(c + 1), eventually(dao.searchForIds(searcher, true).asScala.toList)(_.nonEmpty))
    // the web search moved the genders into its filter query and puts them back
    assertEquals(List(female.getId, male.getId), List(searcher.getGender.getId, searcher.getGenderLooking.getId))
    searcher.setAlcohol(new java.util.ArrayList()) // no option chosen is no criterion
    assertEquals(List(c + 1), dao.searchForIds(searcher, true).asScala.toList)
  }

  @Test def expandingSearchWidensTheRadiusUpToFourTimes(): Unit = {
    val c = System.nanoTime % 1000000000L
    // A random point with latitude in -50..50 and longitude in -150..150 keeps earlier runs'
    // profiles away.
    val (near, lat, lng) = (profile(c, c, male, female, 30), math.random * 100 - 50, math.random * 300 - 150)
    near.setLatitude(lat + 0.45); near.setLongitude(lng) // 50 km north of the searched point
    index(near)
    val searcher = SearchUtil.getFirstSessionMatch(profile(c + 1, c, female, male, 30), FirstSessionSearchType.OA_EXCLUDE)
    searcher.setLatitude(lat); searcher.setLongitude(lng)
    // The radius is 20 km, so a profile 50 km away is found only by widening, up to four times, to
    // 80 km.
    val distance = new Distance; distance.setKilometers(20); searcher.setDistance(distance)
    assertEquals(List(c), eventually(dao.searchForIds(searcher, true).asScala.toList)(_.nonEmpty))
    searcher.setUseExpandingSearch(false)
    // With widening off, the 20 km radius holds nothing.
    assertEquals(0, dao.searchForIds(searcher, true).size)
  }

  @Test(expected = classOf[IllegalArgumentException]) def aSearchWithNoPlaceIsRefused(): Unit = {
    val searcher = new ProfileSearcher
    searcher.setGenderLooking(male)
    dao.searchForIds(searcher, true)
  }
}

object SolrServerDAOTest {
  /**
   * f is re-evaluated every 200 ms until ok holds or ms run out. The last value is returned either
   * way, so the caller's assertion shows what was found.
   */
  def eventually[T](f: => T, ms: Int = 60000)(ok: T => Boolean): T = {
    val end = System.nanoTime / 1000000 + ms
    var t = f
    while (!ok(t) && System.nanoTime / 1000000 < end) { Thread.sleep(200); t = f }
    t
  }
  def gender(id: Long): Gender = { val g = new Gender; g.setId(id); g }
  /**
   * Gender ids 2 and 3 are used for male and female.
   */
  val (male, female) = (gender(2), gender(3))
  def profile(id: Long, country: Long, g: Gender, looking: Gender, age: Int, userType: Long = 1): Profile = {
    val p = new Profile; p.setId(id); p.setGender(g)
    val c = new Country; c.setId(country); p.setCountry(c)
    // Birth is age years and 10 days ago, so the age is exactly age with no birthday edge.
    val dob = Calendar.getInstance; dob.add(Calendar.YEAR, -age); dob.add(Calendar.DATE, -10)
    p.setDateOfBirth(new java.sql.Date(dob.getTimeInMillis))
    p.setSignupDate(new java.sql.Timestamp(System.currentTimeMillis - 3600000))
    val ut = new UserType; ut.setId(userType); p.setUserType(ut)
    // Every profile looks for ages 25 to 40.
    val pl = new ProfileLooking; pl.setGender(looking); pl.setMinAge(25); pl.setMaxAge(40); p.setProfileLooking(pl)
    p
  }
  /**
   * Lazy, so Solr is configured only when a search first needs the DAO.
   */
  lazy val dao: SolrServerDAO = { ServerUtil.configure(LocalServers.siteConfig); new SolrServerDAO }
  /**
   * A single index, numbered 0, points at the local query server.
   */
  lazy val indexes = ServerUtil.getSolrIndexes(Map(Int.box(0) -> LocalServers.siteConfig.getSolrQueryServerUrl).asJava)
  def index(profiles: Profile*): Unit = profiles.foreach(SearchUtil.add(_, indexes))
  /** Waits until the first-session search of p finds a match. */
  def matched(p: Profile): Unit = eventually(dao.searchForIds(SearchUtil.getFirstSessionMatch(p, FirstSessionSearchType.OA_EXCLUDE), true))(!_.isEmpty)
}
