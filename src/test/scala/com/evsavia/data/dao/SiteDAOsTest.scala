/*
 * Runs the site-level DAOs against the local MySQL and Redis servers. The first test covers chat
 * settings and Redis online counters. The second covers administrator login with an encrypted
 * password. The third covers website config, active sessions, URL lists, keywords, success
 * stories, search relevancy and filters, profile-share partners and logs, replication offset and
 * the statistics dump. The helpers dao, city, saved, nano, id and sql come from ProfileDAOTest.
 * Where a test writes { dao; new X }, dao is evaluated first so its setup runs before the other
 * DAO is built.
 */
package com.evsavia.data.dao

import java.io.{ByteArrayOutputStream, PrintStream}
import java.sql.DriverManager

import com.evsavia.data.dto.admin.{Administrator, AdministratorPrivilege, Privilege}
import com.evsavia.data.dto.chat.ChatSettings
import com.evsavia.data.dto.conf.{DeploymentMode, NextActionList, NextActionListType}
import com.evsavia.data.dto.logging.mainwebsite.ActiveSession
import com.evsavia.data.dto.logging.profile.ProfileShareLog
import com.evsavia.data.dto.online.{Online, OnlineStatus}
import com.evsavia.data.dto.profile.{Gender, Profile, ProfileSharePartner, ProfileShareSettings}
import com.evsavia.data.dto.search.{FieldName, Relevancy, RelevancyAdjuster, SearchResultsFilterContents, SearchType}
import com.evsavia.data.dto.seo.Keyword
import com.evsavia.data.dto.success_stories.SuccessStories
import org.junit.Assert._
import org.junit.Test

import scala.collection.JavaConverters._

/** Chat, content, administrators, site and sessions, search settings, profile export, replication and statistics. */
class SiteDAOsTest {
  import ProfileDAOTest._

  @Test def chatSettingsAndOnlineCountsAreKept(): Unit = {
    val t = city()
    // Two profiles in one city whose first two arguments are swapped, so their online counts land
    // on opposite Redis counters.
    val (a, b) = (saved(3, 2, t), saved(2, 3, t))
    Seq(a, b).foreach(dao.attachAll)
    val chat = ChatDAO.getInstance
    val s = new ChatSettings; s.setId(a.getId); s.setShowEmoticons(true); chat.saveSettings(s)
    assertTrue(chat.getSettingsByProfileId(a.getId).getShowEmoticons)
    // Both counters are reset to 0 first so the counts below do not depend on earlier runs.
    Seq(ChatDAO.REDIS_MALE_LOOKING_FOR_FEMALE, ChatDAO.REDIS_FEMALE_LOOKING_FOR_MALE).foreach(chat.resetCounter(_, 0))
    chat.incrementProfileOnline(b); chat.incrementProfileOnline(b); chat.decrementProfileOnline(a); chat.decrementProfileOnline(b)
    // Trace: from 0, b's two increments and one decrement leave 1, which getNumOnlineNow(a) must
    // report; a's decrement leaves b's reading at 0.
    assertEquals((1L, 0L), (chat.getNumOnlineNow(a), chat.getNumOnlineNow(b)))
    val online = new Online; online.setId(a.getId); online.setResource("web"); chat.save(online)
    // Sets the last OnlineStatus value, which the profile must read back, before replaceOnlineList
    // returns it to online.
    chat.setOnlineStatus(a.getId, OnlineStatus.values.last, "web")
    assertEquals((true, OnlineStatus.values.last), (dao.isOnline(a.getId), dao.getById(classOf[Profile], a.getId).getOnlineStatus))
    chat.replaceOnlineList(java.util.Collections.emptyList[java.lang.Long]) // nobody chat-available: all back to online
    assertEquals(OnlineStatus.online, dao.getById(classOf[Profile], a.getId).getOnlineStatus)
    assertTrue(dao.getCountOnlineProfiles > 0)
    // After setOffline for the same resource, the profile's online flag must read false.
    chat.setOffline(a.getId, "web")
    assertFalse(dao.getById(classOf[Profile], a.getId).getIsOnline)
  }

  @Test def anAdministratorLogsInByItsEncryptedPassword(): Unit = {
    val admins = { dao; new AdministratorDAO }
    val privilege = new AdministratorPrivilege; privilege.setValue(Privilege.IMAGE_REVIEW.toString); ObjectDAO.save(privilege)
    val admin = new Administrator; admin.setEmail("h9" + nano + "@admin"); admin.setPassword("s3cret"); admin.setProfileId(nano)
    admin.setAdministratorPrivilege(Set(privilege).asJava); admins.saveOrUpdate(admin)
    // Reads the stored column straight over JDBC, bypassing the DAO, to see what saveOrUpdate
    // actually wrote.
    val db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3307/evsavia", "root", "")
    val stored = try { val r = db.createStatement.executeQuery("SELECT password FROM Administrator WHERE id = " + admin.getId); r.next; r.getString(1) } finally db.close()
    assertNotEquals("s3cret", stored)
    // Login succeeds with the plain text only; passing the stored value as the password returns
    // null.
    assertEquals((admin.getId, null), (admins.getByEmailAndPassword(admin.getEmail, "s3cret").getId, admins.getByEmailAndPassword(admin.getEmail, stored)))
    // With an exclusion list of ids, emailExists ignores those records, so the admin's own address
    // stops counting as taken.
    assertTrue(admins.emailExists(admin.getEmail) && !admins.emailExists(admin.getEmail, List(Long.box(admin.getId)).asJava))
    assertEquals((true, false), (admins.hasPrivilege(admin.getId, Privilege.IMAGE_REVIEW), admins.hasPrivilege(admin.getId, Privilege.ROOT)))
    assertEquals(List(admin.getId), admins.getAllAdministratorsByProfileId(admin.getProfileId).asScala.map(_.getId))
  }

  @Test def siteConfigSessionsContentSearchAndExportAreRead(): Unit = {
    val site = { dao; new WebsiteDAO }
    // The development row of the website config must point the profiles Redis host at 127.0.0.1.
    assertEquals("127.0.0.1", site.getByDeploymentMode(DeploymentMode.DEVELOPMENT).getRedisProfilesHost)
    val session = new ActiveSession; session.setProfileId(nano); session.setJSessionIdHash("h9" + nano); site.save(session)
    site.updateActiveSessionLastAccesTime(session.getJSessionIdHash)
    assertNotNull(site.getById(classOf[ActiveSession], session.getId).getLastAccessTime)
    // Deletion is keyed by both profile id and session hash; afterwards getById returns null.
    site.deleteActiveSession(session.getProfileId, session.getJSessionIdHash)
    assertNull(site.getById(classOf[ActiveSession], session.getId))
    val next = new NextActionList; next.setNextActionListType(NextActionListType.INCLUDE); next.setUrl("/h9/" + nano); ObjectDAO.save(next)
    assertTrue(site.getUrlListByType(NextActionListType.INCLUDE).asScala.exists(_.getUrl == next.getUrl))
    val keyword = new Keyword; keyword.setName("h9" + nano); ObjectDAO.save(keyword)
    // One approved and one unapproved story; getSuccessStory finds only the approved one, hence
    // sizes 1 and 0 in the check below.
    val stories = List(true, false).map { approved => val s = new SuccessStories; s.setApprovedFlag(approved); ObjectDAO.save(s); s.getId }
    assertEquals(List(1, 1, 0), List(ContentDAO.getKeywordByName(keyword.getName).size, ContentDAO.getSuccessStory(stories.head).size, ContentDAO.getSuccessStory(stories(1)).size))
    val search = new SearchDAO
    // Reuses the ADVANCED adjuster if one exists, else creates it. hasVoice is set to nano mod
    // 1000, e.g. 123456789 gives 789.0, so the read-back shows a fresh update.
    val adjuster = Option(search.getBySearchType(SearchType.ADVANCED)).getOrElse { val r = new RelevancyAdjuster; r.setSearchType(SearchType.ADVANCED); ObjectDAO.save(r); r }
    adjuster.setHasVoice((nano % 1000).toFloat); ObjectDAO.update(adjuster)
    assertEquals(adjuster.getHasVoice, search.getBySearchType(SearchType.ADVANCED).getHasVoice, 0f)
    val group = nano
    // The filter is stored for gender 3 looking for 2 under group nano; the lookup below must pass
    // the same four keys.
    val filter = new SearchResultsFilterContents; filter.setGender(id(new Gender, 3)); filter.setGenderLooking(id(new Gender, 2))
    filter.setSearchType(SearchType.ADVANCED); filter.setGroupId(group); filter.setPhotosOnly(true); ObjectDAO.save(filter)
    assertTrue(search.getSearchResultsFilterContents(id(new Gender, 3), id(new Gender, 2), SearchType.ADVANCED, group).getPhotosOnly)
    // One Relevancy row per each of the first two FieldName values, so the group's set has size 2.
    for (f <- FieldName.values.take(2)) { val r = new Relevancy; r.setRelevancyGroupId(group); r.setFieldName(f); r.setDesiredValue(1); ObjectDAO.save(r) }
    assertEquals(2, search.getRelevancySetForGroup(group).size)
    val exports = new ProfileExporterDAO
    // Two active partners share one exporter name, and only the first is marked current.
    val partners = List(true, false).map { current => val p = new ProfileSharePartner; p.setExporter("h9" + nano); p.setActive(true); p.setCurrent(current); ObjectDAO.save(p); p }
    // The lookup by exporter name must return the partner marked current.
    assertEquals((partners.head.getId, null), (exports.getCurrentProfileSharePartner(partners.head.getExporter).getId, exports.getCurrentProfileSharePartner(partners(1).getId)))
    // Two successful logs and one failed log for the first partner, counted by status below as 2
    // and 1.
    for (ok <- List(true, true, false)) { val l = new ProfileShareLog; l.setPartnerId(partners.head.getId); l.setStatus(ok); exports.saveOrUpdateLog(l) }
    assertEquals((2, 1), (exports.getSuccessLogsForPartner(partners.head.getId).size, exports.getFailLogsForPartner(partners.head.getId).size))
    // INSERT IGNORE leaves existing rows as they are, so the settings row with id 1 and a
    // heartbeat row exist whether or not an earlier run made them.
    sql("INSERT IGNORE INTO ProfileShareSettings (id, max_profile_share_count) VALUES (1, 10)", "INSERT IGNORE INTO heartbeat VALUES (1, NOW())")
    assertEquals((1L, 0), (exports.getSettings.getId, ReplicationUtil.getReplicationOffset(classOf[Profile])))
    val out = new ByteArrayOutputStream
    // Output goes to the print stream; it must name the Profile class when the JVM property
    // hibernate.generate_statistics is true, and contain "disabled" otherwise.
    StatisticsUtil.dumpEntities(classOf[Profile], ServerType.MASTER, new PrintStream(out, true))
    assertTrue(out.toString.contains(if (java.lang.Boolean.getBoolean("hibernate.generate_statistics")) classOf[Profile].getName else "disabled"))
  }
}
