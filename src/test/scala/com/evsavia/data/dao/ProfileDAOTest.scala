/*
 * Tests ProfileDAO, ListDAO and the generic id, value, geo and log DAOs against the local
 * database, and checks how ConfigurationUtil routes classes to master and slave sessions. The
 * companion object holds the fixtures the other DAO tests import: a lazily built ProfileDAO, a
 * JDBC helper for seeding rows, a clock-based suffix, new cities and fully saved profiles. Each
 * test seeds through SQL or DAOs and then asserts on what the DAOs read back, so its earlier steps
 * set up the state its later checks rely on.
 */
package com.evsavia.data.dao

import java.sql.{Date, DriverManager, Timestamp}

import com.evsavia.LocalServers
import com.evsavia.data.dto.{AbstractIdObject, BoundsCheckedObjectException}
import com.evsavia.data.dto.geo.{City, Country, Region}
import com.evsavia.data.dto.list.{AbstractBlockHotList, BlockList, HotList, ListType}
import com.evsavia.data.dto.logging.mainwebsite.{LoginFailureLog, LoginFailureSiteAndPlatformIdLog}
import com.evsavia.data.dto.profile._
import org.hibernate.FlushMode
import org.junit.Assert._
import org.junit.Test

import scala.collection.JavaConverters._

/** Profiles, lists and the generic DAOs through ConfigurationUtil against the local MariaDB. */
class ProfileDAOTest {
  import ProfileDAOTest._

  @Test def twoProfilesAreSavedAndReadBackWithWhatTheyCarry(): Unit = {
    val (town, other) = (city(), city())
    val a = saved(3, 2, town)
    val b = saved(2, 3, town)
    // Loads the related objects, so gender, city, looking, essays and likes can be read from a.
    dao.attachAll(a)
    assertEquals((3L, town, 2L, 25, "about " + a.getNickName, "jazz"), (a.getGender.getId, a.getCity.getName, a.getProfileLooking.getGender.getId,
      a.getProfileLooking.getMinAge, a.getProfileEssays.getAboutMyself, a.getProfileLikes.getMusic))
    assertEquals(Set(2L), a.getSexualPreference.asScala.map(_.getId))
    assertEquals(b.getId, dao.getByEmail(b.getEmail).getId)
    assertNull(dao.getById(classOf[Profile], -5L))
    a.setTitle("a new title"); dao.update(a)
    assertEquals("a new title", dao.getById(classOf[Profile], a.getId).getTitle)
    // The other new city, found by name in country 1 and region 1, which is where city() puts it.
    val moved = new GeoDAO().getCityByNameAndIds(other, 1, 1)
    // The map key must be a boxed java.lang.Long to fit the Java map.
    dao.updateProfileCityInfo(Map(Long.box(a.getId) -> moved).asJava)
    assertEquals(moved.getId, dao.getById(classOf[Profile], a.getId).getCity.getId)
    val signup = a.getSignupDate.getTime // the window's bounds keep their time of day
    // At least one, because other profiles may fall inside the same four-second window.
    assertTrue(dao.getCountNewProfiles(new Timestamp(signup - 2000), new Timestamp(signup + 2000)) >= 1)
  }

  @Test def theBlockedAndHiddenFiltersHideAProfile(): Unit = {
    val t = city()
    val (a, b, c) = (saved(3, 2, t), saved(2, 3, t), saved(2, 3, t))
    val lists = new ListDAO
    lists.saveOrUpdate(listed(new HotList, a, b, ListType.HOTLIST))
    assertEquals((List(b.getId), true), (lists.getByProfileId(classOf[HotList], a.getId).asScala.map(_.getListedProfileId), lists.isHotlisted(a.getId, b.getId)))
    assertFalse(dao.isProfileBlockedBy(b, a))
    lists.saveOrUpdate(listed(new BlockList, b, a, ListType.BLOCKLIST))
    // A profile also counts as blocked by itself.
    assertTrue(lists.isBlocked(b.getId, a.getId) && dao.isProfileBlockedBy(b, a) && dao.isProfileBlockedBy(a, a))
    // From a's side, b (who blocked a) and a itself are dropped, which leaves c.
    assertEquals(List(c.getId), dao.filterUnblockedUsers(a, List(b.getId, c.getId, a.getId).asJava).asScala)
    lists.remove(classOf[HotList], a.getId, b.getId)
    assertFalse(lists.isHotlisted(a.getId, b.getId))
    dao.hide(c)
    // After hide, c is among the invalid ids in the range from b's id to c's id, while b, which is
    // still visible, is not.
    val invalid = dao.getInvalidProfileIdsForSolr(b.getId, c.getId)
    assertTrue(invalid.contains(c.getId) && !invalid.contains(b.getId))
  }

  @Test def theGenericDAOsCheckIdsAndBounds(): Unit = {
    val p = saved(3, 2, city())
    val ids = new IdObjectDAO
    val count = ids.getCount(classOf[Gender])
    assertTrue(ids.exists(classOf[Profile], p.getId) && count >= 3)
    // An id one past the row count is out of bounds.
    try { ids.checkBounds(id(new Gender, count + 1)); fail() } catch { case _: BoundsCheckedObjectException => }
    // Saving an object that already carries an id is refused.
    try { ids.save(id(new ProfileNote, 7)); fail() } catch { case _: IllegalArgumentException => }
    val note = new ProfileNote; note.setProfileId(p.getId); note.setNote("first"); note.setNoteType(NoteType.USER)
    // The update rewrites the saved note instead of adding a second one.
    ObjectDAO.save(note); note.setNote("second"); ObjectDAO.update(note)
    assertEquals(List("second"), new ProfileIdObjectDAO().getByProfileId(classOf[ProfileNote], p.getId).asScala.map(_.getNote))
    val values = new ValueObjectDAO
    // A Diet row named h9diet plus its own id in its en_US column, which getByValue must find by
    // that text.
    val diet = 2000000000L + nano; sql(s"INSERT INTO Diet (id, active, en_US) VALUES ($diet, 1, 'h9diet$diet')")
    assertEquals((diet, 1L), (values.getByValue(classOf[Diet], "h9diet" + diet).getId, values.getUnknown(classOf[Gender]).getId))
    values.setActive(classOf[GhettoCode], 7, false)
    // The code is switched back on right after the check, so later runs see it active.
    assertFalse(values.getActive(classOf[GhettoCode]).asScala.exists(_.getId == 7)); values.setActive(classOf[GhettoCode], 7, true)
    val geo = new Region; geo.setName("h9 region " + System.nanoTime); geo.setAbbreviation("h9"); geo.setCountryId(1)
    // The returned key must equal the id set on the saved region.
    assertEquals(new PopulaterDAO().saveAbstractGeoObject(geo).toLong, geo.getId)
    val log = new LoginFailureLog; log.setLoggedTime(new Timestamp(System.currentTimeMillis))
    // The save returns the key of the link row, and that row records the log's id with site 4 and
    // platform 5.
    val link = ids.getById(classOf[LoginFailureSiteAndPlatformIdLog], new LogIdAndSiteIdDAO().saveWithSiteIdAndPlatformId(log, 4L, 5L).asInstanceOf[Long])
    assertEquals((log.getId, 4L, 5L), (link.getLogId, link.getSiteId, link.getPlatformId))
  }

  @Test def aGhettoWhoseProfileUpdateIsRefusedFails(): Unit = {
    val p = saved(3, 2, city())
    val region = 2000000000L + nano; sql(s"INSERT INTO Region (id, en_US, country_id) VALUES ($region, 'h9region', 2)")
    p.setRegion(id(new Region, region)) // a region of another country than the profile's
    // The refused update must throw and leave the stored ghetto code at 0.
    try { dao.ghetto(p, id(new GhettoCode, 7), "h9"); fail() } catch { case _: org.hibernate.HibernateException => }
    assertEquals(0L, dao.getById(classOf[Profile], p.getId).getGhettoCode.getId)
  }

  @Test def classesRouteToTheirClusterAndSlaveSessionsAreReadOnly(): Unit = {
    LocalServers.siteConfig
    assertEquals("Profile", new HibernateConfiguration().getTable(classOf[Profile], ServerType.SLAVE))
    // Master sessions are writable and flush automatically; both kinds of slave session are
    // read-only and flush manually.
    for ((t, readOnly, flush) <- List((ServerType.MASTER, false, FlushMode.AUTO), (ServerType.SLAVE, true, FlushMode.MANUAL),
      (ServerType.SLAVE_HIGH_LATENCY, true, FlushMode.MANUAL))) {
      val s = ConfigurationUtil.getSession(classOf[Profile], t)
      try assertEquals((readOnly, flush), (s.connection.isReadOnly, s.getFlushMode)) finally s.close()
    }
  }
}

object ProfileDAOTest {
  /**
   * Lazy, so the site configuration is set up before the first DAO is built, whichever test gets
   * there first.
   */
  lazy val dao: ProfileDAO = {
    LocalServers.siteConfig
    new ProfileDAO
  }
  def sql(statements: String*): Unit = {
    val db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3307/evsavia", "root", "")
    // Opens a new connection per call and runs the statements in order. The connection is closed
    // even if one fails, and the statements after it are skipped.
    try statements.foreach(db.createStatement.executeUpdate) finally db.close()
  }
  /**
   * Sets the id and returns the same object, so reference rows can be named inline.
   */
  def id[T <: AbstractIdObject](o: T, i: Long): T = { o.setId(i); o }
  /**
   * The clock reduced modulo 100000000, used as a suffix to keep names and ids apart from earlier
   * runs.
   */
  def nano: Long = System.nanoTime % 100000000L
  /** A new city of the unknown country and region (ids 1), by its name. */
  def city(): String = { val n = nano; sql(s"INSERT INTO City (id, en_US, country_id, region_id, latitude, longitude, default_search_distance) VALUES (${1000000000L + n}, 'h9town$n', 1, 1, 0, 0, 200)"); "h9town" + n }
  /** A profile of that gender looking for that gender in that city, saved as sign-up saves it and read back. */
  def saved(gender: Long, looking: Long, town: String): Profile = {
    // Reference objects get only their ids, and the city gets only its name.
    val p = new Profile
    p.setNickName("h9" + nano); p.setEmail(p.getNickName + "@example.com"); p.setGender(id(new Gender, gender))
    p.setBodyType(id(new BodyType, 1)); p.setGhettoCode(id(new GhettoCode, 0)); p.setUserType(id(new UserType, 1))
    p.setRemovalCode(id(new RemovalCode, 1)); p.setCountry(id(new Country, 1)); p.setRegion(id(new Region, 1))
    val c = new City; c.setName(town); p.setCity(c)
    p.setSexualPreference(Set(id(new SexualPreference, 2)).asJava)
    // The sign-up time is now, and the last login one minute earlier.
    p.setDateOfBirth(Date.valueOf("1990-05-01")); p.setSignupDate(new Timestamp(System.currentTimeMillis))
    p.setLastLogin(new Timestamp(System.currentTimeMillis - 60000))
    val l = new ProfileLooking; l.setGender(id(new Gender, looking)); l.setMinAge(25); p.setProfileLooking(l)
    val e = new ProfileEssays; e.setAboutMyself("about " + p.getNickName); p.setProfileEssays(e)
    val k = new ProfileLikes; k.setMusic("jazz"); p.setProfileLikes(k)
    // saveAll returns the new id, and the profile is read again by that id so callers get the
    // stored state.
    dao.getById(classOf[Profile], dao.saveAll(p))
  }
  /**
   * Fills in the owner, the listed profile and the list type, then returns the same list object.
   */
  def listed[T <: AbstractBlockHotList](l: T, from: Profile, to: Profile, t: ListType): T = { l.setProfileId(from.getId); l.setListedProfileId(to.getId); l.setListType(t); l }
}
