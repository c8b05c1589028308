/*
 * Tests several DAOs against the local database: news feeds, activity feed logs and their daily
 * roll-up, mobile devices and notification logs, the match process, and OA reply tracking with
 * multi-flirts. The tests use fixed profile ids and marker values such as the "h10-" uuid prefix
 * and process date 19300101. So each test first deletes its own leftover rows with MsgSql, which
 * lets it be run again on the same database.
 */
package com.evsavia.data.dao

import com.evsavia.LocalServers
import com.evsavia.data.dto.avro.{ApnsDevice, Guid, MultiFlirt, MultiFlirtGroup}
import com.evsavia.data.dto.feed.FeedType
import com.evsavia.data.dto.internalmessage._
import com.evsavia.data.dto.list.{BlockList, FeedTier, ListType, NewsFeed}
import com.evsavia.data.dto.logging.activityfeed.ActivityFeedLog
import com.evsavia.data.dto.logging.notification._
import com.evsavia.data.dto.matches.{MatchProcess, MatchQueue}
import com.evsavia.data.dto.profile.Profile
import java.sql.Timestamp
import java.util.Arrays.asList
import org.apache.avro.util.Utf8
import org.junit.Assert._
import org.junit.Test
import scala.collection.JavaConverters._

class FeedMobileMatchDAOsTest {
  // The lazy siteConfig runs its setup once per JVM, however many instances JUnit creates.
  LocalServers.siteConfig
  val (p, q) = (1930001L, 1930002L)
  /**
   * at("3 10:00:00") gives 2001-02-03 10:00:00. The day must be a single digit.
   */
  def at(s: String) = Timestamp.valueOf("2001-02-0" + s)

  @Test def newsFeedAndUpdateTimes(): Unit = {
    val dao = new NewsFeedDAO
    MsgSql(s"delete from NewsFeed where profile_id=$p")
    def feed(t: String) = { val f = new NewsFeed; f.setProfileId(p); f.setTime(at(t)); f.setFeedType(FeedType.VIEW); f }
    dao.saveNewsFeeds(asList(feed("3 10:00:00"), feed("3 12:00:00")))
    dao.saveNewsFeeds(asList(feed("3 11:00:00"), feed("3 13:00:00"))) // only feeds newer than the latest go in
    val feeds = dao.getNewsFeeds(p, at("3 00:00:00").getTime).asScala
    // The 11:00 feed is dropped because it is older than the latest stored feed (12:00), leaving
    // hours 10, 12 and 13.
    assertEquals(List("10", "12", "13"), feeds.map(_.getTime.toString.substring(11, 13)).toList.sorted)
    assertEquals(FeedType.VIEW, dao.getFeedById(feeds.head.getId).getFeedType)
    // Only the 13:00 feed remains, so the feed exactly at the 12:00 cutoff is deleted as well.
    dao.deleteFeedsOlderThan(p, at("3 12:00:00").getTime)
    assertEquals(1, dao.getNewsFeeds(p, 0).size)

    // a feed about another profile is kept only while neither blocks the other
    val town = ProfileDAOTest.city()
    val (x, y) = (ProfileDAOTest.saved(3, 2, town), ProfileDAOTest.saved(2, 3, town))
    def about(listed: Profile) = { val f = feed("3 14:00:00"); f.setProfileId(x.getId); f.setListedProfileId(listed.getId); dao.saveOneFeed(f) }
    // This first feed about y is stored. After x blocks y, the second is not, so x has one feed.
    about(y)
    new ListDAO().saveOrUpdate(ProfileDAOTest.listed(new BlockList, x, y, ListType.BLOCKLIST))
    about(y)
    assertEquals(1, dao.getNewsFeeds(x.getId, 0).size)

    val now = System.currentTimeMillis
    dao.setUpdateOrUploadTime(p, now, true)
    // With the flag true, only the first of the two returned values is set, as a string.
    assertEquals(asList(now.toString, null), dao.getUpdateOrUploadTime(p))
  }

  @Test def feedLogReadFlagsAndRollUp(): Unit = {
    val dao = new FeedLogDAO
    // Every uuid here starts with "h10-" so that this delete removes only this test's rows.
    Seq("FeedLog", "FeedForRollUp").foreach(t => MsgSql(s"delete from $t where uuid like 'h10-%'"))
    def log(uuid: String, to: Long, t: String, readFlag: Int = 0) = {
      val l = new ActivityFeedLog; l.setUuid("h10-" + uuid); l.setToProfileId(to); l.setFromProfileId(q)
      l.setFeedTime(at(t)); l.setFeedType(FeedType.LIKE); l.setFeedTier(FeedTier.TIER1); l.setReadFlag(readFlag)
      dao.saveOrUpdateActivityFeedLog(l)
    }
    log("a", p, "5 10:00:00"); log("b", q, "5 11:00:00", ActivityFeedLog.SYSTEM_READ); log("c", p, "6 01:00:00")
    log("d", p + 2, "5 00:00:00") // on the day's first instant
    dao.updateFeedRead("h10-a", at("6 09:00:00"), 1)
    // A feed already marked SYSTEM_READ keeps that flag when it is marked read.
    dao.updateFeedRead("h10-b", at("6 09:00:00"), 1)
    assertEquals((1, ActivityFeedLog.SYSTEM_READ), (dao.getActivityFeedLog("h10-a").getReadFlag, dao.getActivityFeedLog("h10-b").getReadFlag))
    assertNull(dao.getActivityFeedLog("h10-none"))

    val day = at("5 00:00:00").getTime
    // The roll-up for the 5th finds three users: p through feed a, q through b and p + 2 through
    // d. Feed c, on the 6th, is not among p's feeds that day.
    dao.loadFeedLogData(day + 3600000)
    assertEquals(3L, dao.getCountOfProcessUsers(day))
    assertEquals(Set(p, q, p + 2), dao.getProcessUserList(day, 0, 10).asScala.toSet)
    assertEquals(List("h10-a"), dao.getFeedsInDay(p, FeedTier.TIER1, day).asScala.map(_.getUuid).toList)
    assertEquals(List("h10-d"), dao.getFeedsInDay(p + 2, FeedTier.TIER1, day).asScala.map(_.getUuid).toList)
  }

  @Test def devicesRegistrationsAndNotificationLogs(): Unit = {
    val avro = new AvroDAO
    val dao = new MobileNotificationDAO
    MsgSql("delete from ApnsDevice where ud_id='h10-udid'")
    MsgSql(s"delete from ProfileIdToMobileDevice where profile_id in ($p,$q)")
    val device = new ApnsDevice
    device.setUdId(new Utf8("h10-udid")); device.setAppName(new Utf8("app")); device.setAppVersion(new Utf8("1"))
    device.setDeviceToken(new Utf8("h10-token")); device.setStatus(1)
    avro.save(device)
    // A device is found by its udid, app name and version together.
    assertEquals(device.getId, avro.getApnsDeviceByUdIdAndAppNameAndAppVersion("h10-udid", "app", "1").getId)
    device.setStatus(0); avro.update(device)
    assertEquals(0, avro.getApnsDeviceByDeviceToken("h10-token").getStatus.intValue)
    assertNull(avro.getApnsDeviceByUDID("h10-none"))
    assertNull(avro.getMobileLogV2ForGUID(new Guid(new Array[Byte](16))))

    def active(id: Long) = dao.getListOfMobileDevices(id).asScala.map(_.getDeviceId).toList
    dao.saveProfileIdToMobileDevice(p, "h10-udid", 1)
    // Registering the same udid for another profile takes it away from the first.
    dao.saveProfileIdToMobileDevice(q, "h10-udid", 1) // the device moves to q
    assertEquals((Nil, List(device.getId)), (active(p), active(q)))
    dao.saveProfileIdToMobileDevice(p, "h10-udid", 1)
    assertEquals((List(device.getId), Nil), (active(p), active(q)))
    // After disabling, p has no device. Registering an unknown udid adds none.
    dao.disableProfileIdToMobileDevice(p, "h10-udid", 1)
    dao.saveProfileIdToMobileDevice(p, "h10-none", 1)
    assertEquals(Nil, active(p))

    val sent = new NotificationLog; sent.setToProfileId(p); sent.setFromProfileId(q); sent.setType(FeedType.EMAIL)
    sent.setResource(Resource.APNS); sent.setSentTime(at("7 10:00:00"))
    dao.saveOrUpdateNotificationLog(sent)
    // The second save updates the same row, since sent keeps its id.
    sent.setActionTaken(ActionTaken.VIEW); dao.saveOrUpdateNotificationLog(sent)
    assertEquals(ActionTaken.VIEW, new IdObjectDAO().getById(classOf[NotificationLog], sent.getId).getActionTaken)
    for ((t, s) <- Seq(NotificationType.ALERT -> "7 10", NotificationType.ALERT -> "7 11", NotificationType.BADGE -> "7 09")) {
      val l = new APNSStatusLog; l.setDeviceId(device.getId); l.setNotificationType(t); l.setTimestamp(at(s + ":00:00"))
      dao.saveAPNSStatusLog(l)
    }
    // The latest log per notification type is kept: ALERT at 11 beats ALERT at 10, and BADGE at 09
    // is the only one of its type.
    assertEquals(Set("ALERT 11", "BADGE 09"), dao.getLatestDeviceStatus(device.getId).asScala
      .map(l => l.getNotificationType + " " + l.getTimestamp.toString.substring(11, 13)).toSet)
  }

  @Test def matchProcessForTwoProfiles(): Unit = {
    val dao = new MatchesDAO
    dao.cleanAllProfiles()
    MsgSql(s"delete from MatchQueue where profile_id in ($p,$q)")
    MsgSql(s"delete from NoMatchesProfiles where process_date=19300101")
    MsgSql(s"delete from MatchProcess where process_date=19300101")
    // Both profiles start unprocessed, as the next assertion checks.
    dao.createMatchProcessProfiles(asList(p, q), 0, 1)
    assertEquals(Set(p, q), dao.getProfileUnprocessed.asScala.toSet)
    def queue(from: Long, to: Long) = {
      val m = new MatchQueue; m.setProfileId(from); m.setMatchedId(to); m.setMatchDate(new Timestamp(System.currentTimeMillis))
      m.setSentDate(new Timestamp(0)); m
    }
    dao.saveOrUpdate(q, asList(queue(q, p)), 1)
    val processed = dao.getMatchProcessProfilesListId(asList(p, q))
    // Only q gets a matched count. Once both are marked status 1, p is the one profile recorded
    // with no matches.
    processed.get(q).setMatchedNumber(1)
    processed.values.asScala.foreach(_.setStatus(1))
    dao.saveOrUpdateMatchProcessProfiles(new java.util.ArrayList(processed.values))
    assertEquals(1, dao.saveNoMatchesProfiles(19300101))
    assertEquals(Set(p), dao.getProfileForReprocess(1).asScala.toSet)

    assertEquals(List(p), dao.getValidMapByProfileId(asList(q), 24).get(q).asScala.map(_.getMatchedId).toList)
    // Setting the queue entry's status to 2 makes it no longer valid for q, and 2 is then read
    // back as its sent type.
    dao.updateMatchQueueStatus(q, p, 2)
    assertTrue(dao.getValidMapByProfileId(asList(q), 24).isEmpty)
    assertEquals(2L, dao.getMapByListMatchedId(asList(p)).get(p).get(0).getSentType.longValue)

    for (s <- Seq(1, 100)) {
      val m = new MatchProcess; m.setProcessDate(19300101); m.setSequence(s); m.setStartTime(new Timestamp(System.currentTimeMillis))
      dao.saveOrUpdateMatchProcess(m)
    }
    // Sequence 1 comes back as the last daily process and 100 as the last recent one.
    assertEquals((1, 100), (dao.getLastDailyMatchProcess.getSequence, dao.getLastRecentMatchProcess.getSequence))
  }

  @Test def replyTrackingAndMultiFlirt(): Unit = {
    val dao = new OAReplyTrackingDAO
    MsgSql(s"delete from OAReplyTracking where oa_profile_id=$p")
    def track(user: Long, status: OAReplyStatus, t: InternalMessageType) = {
      val r = new OAReplyTracking; r.setOAProfileId(p); r.setUserProfileId(user); r.setOAReplyStatus(status)
      r.setMessageType(t); r.setSentTime(new Timestamp(System.currentTimeMillis)); dao.saveOrUpdate(r)
    }
    track(q, OAReplyStatus.NEW, InternalMessageType.CUSTOM)
    track(q + 1, OAReplyStatus.CONTENT_REJECTED, InternalMessageType.SYSTEM_CANNED)
    track(q + 2, OAReplyStatus.REPLIED, InternalMessageType.CUSTOM)
    val since = new Timestamp(System.currentTimeMillis - 60000)
    // NEW and CONTENT_REJECTED users count as unreplied, and REPLIED ones do not.
    assertEquals(asList(q, q + 1), dao.getUnrepliedUsersForOAByType(p, since))
    assertEquals(2L, dao.getUnrepliedUserCountByMessageType(p, Set(InternalMessageType.CUSTOM, InternalMessageType.SYSTEM_CANNED).asJava, since))
    assertTrue(dao.setInProgress(p, q))
    assertEquals(OAReplyStatus.IN_PROGRESS, dao.getByOAIdUserId(p, q).getOAReplyStatus)
    assertTrue(dao.ignore(p, q))
    // Ignoring a pair with no tracking row returns false.
    assertFalse(dao.ignore(p, q + 9))
    // q + 1 was rejected on a SYSTEM_CANNED message, so asking for CUSTOM only finds no one.
    assertEquals(asList(), dao.getContentRejectedUsersForOAByType(p, Set(InternalMessageType.CUSTOM).asJava))

    val flirts = new MultiFlirtDAO
    val avro = new AvroDAO
    // All existing groups are deactivated so that only this test's two multi-flirts are active.
    MsgSql("update MultiFlirtGroup set active=0")
    MsgSql("delete from MultiFlirt where message_id between 1930001 and 1930002")
    val group = new MultiFlirtGroup; group.setActive(true); avro.save(group)
    // The flirts are saved in priority order 2 then 1, with message ids 1930002 and 1930001, so
    // the sorted read must reorder them.
    val saved = for (prio <- Seq(2, 1)) yield {
      val f = new MultiFlirt; f.setGroupId(group.getId); f.setPriority(prio); f.setMessageId(1930000L + prio)
      f.setDisplayText(new Utf8("hi " + prio)); avro.save(f); f
    }
    assertEquals(List(1, 2), flirts.getActiveMultiFlirtSortedByPriority.asScala.map(_.getPriority.intValue).toList)
    assertEquals(new Utf8("hi 2"), flirts.getMultiFlirtById(saved.head.getId).getDisplayText)
    MsgSql(s"delete from InternalMessage where sender_id=$p")
    // A raw message from p to q carrying a multi-flirt message id makes q excluded for p.
    MsgSql(s"insert into InternalMessage (sender_id, recipient_id, message_id) values ($p, $q, 1930002)")
    val flirter = new Profile; flirter.setId(p)
    assertEquals(asList(q), flirts.getExcludedIds(flirter))
  }
}
