/*
 * Checks EmailDAO bounce, opt-out and suppression bookkeeping, StrongmailDAO last-open and
 * last-click lookups, and BulkMailerDAO's mailer lists, sent lists, photo queries and block-list
 * queries. Each test first uses MsgSql to delete the rows of two fixed profile ids and then seeds
 * its own, so reruns start from the same state. Rows the DAOs join to, such as email types, images
 * and hot or block lists, are inserted as native SQL instead of through DAOs.
 */
package com.evsavia.data.dao

import com.evsavia.LocalServers
import com.evsavia.data.dto.bulkmailer.{ProfileBulkMailer, ProfileBulkMailerBulkMessage}
import com.evsavia.data.dto.email._
import com.evsavia.data.dto.internalmessage._
import com.evsavia.data.dto.m1.email.EmailSuppressionList
import com.evsavia.data.dto.strongmail.{EmailClickStat, EmailOpenStat}
import java.sql.Timestamp
import java.util.Arrays.asList
import org.junit.Assert._
import org.junit.Test
import scala.collection.JavaConverters._

class MailDAOsTest {
  LocalServers.siteConfig
  val (p, q) = (1920001L, 1920002L)

  @Test def bouncesOptOutsAndSuppression(): Unit = {
    val dao = new EmailDAO
    // Each table string ends with its id column, so the statement becomes e.g. delete from
    // OptedOut where profile_id in (1920001,1920002).
    Seq("ProfileEmail where id", "OptedOut where profile_id", "OptOutLog where profile_id")
      .foreach(t => MsgSql(s"delete from $t in ($p,$q)"))
    MsgSql("delete from EmailSuppressionList where email_address='h10@example.com'")
    Seq(p, q).foreach { id => val e = new ProfileEmail; e.setId(id); dao.saveOrUpdate(e) }
    dao.addHardBounced(asList(p))
    // Soft bounces add up per call: p gets one, and q gets one from each of the two calls.
    dao.addSoftBounce(asList(p, q))
    dao.addSoftBounce(asList(q))
    assertEquals((true, false, 1, 2), (dao.hasHardBounced(p), dao.hasHardBounced(q), dao.getSoftBounces(p), dao.getSoftBounces(q)))
    assertEquals(asList(p), dao.getListHardBouncingInRange(asList(p, q)))
    // The range form, given p and q as bounds, gives the same answer as the list form.
    assertEquals(asList(p), dao.getListHardBouncingInRange(p, q))

    // email types are reference rows with ids 1..n
    MsgSql("insert ignore into EmailType (id, value, email_group) values (1,'matches','MATCHES'), (2,'members','MEMBERS')")
    val types = Seq(1L, 2L).map(dao.getById(classOf[EmailType], _))
    val out = new OptedOut; out.setProfileId(p); out.setEmailType(types(0))
    dao.saveOrUpdate(out)
    assertEquals(asList(p), dao.getListOptedOptProfilesByListIdsAndEmailType(asList(p, q), types(0)))
    assertEquals(asList(types(0).getId), dao.getListOptedOptsForProfileId(p))
    // the opt-out moves to the second type: one log row for each change
    val moved = new OptedOut; moved.setProfileId(p); moved.setEmailType(types(1))
    // Reconciling to a set holding only type 2 drops the type-1 opt-out and adds type 2. The log
    // also keeps the first opt-out, which gives three rows, compared as a set because their order
    // is not fixed.
    dao.reconcileOptedOuts(p, Set(moved).asJava)
    assertEquals(List(types(1).getId), dao.getByProfileId(classOf[OptedOut], p).asScala.map(_.getEmailType.getId).toList)
    assertEquals(Set("1,OPTED_OUT", "1,OPTED_IN", "2,OPTED_OUT"),
      MsgSql.rows(s"select email_type_id, opt_out_state from OptOutLog where profile_id=$p").toSet)

    val sup = new EmailSuppressionList; sup.setEmailAddress("h10@example.com"); sup.setOptoutBy("bounce")
    // The save returns the address that was saved.
    assertEquals("h10@example.com", dao.saveEmailSuppressionList(sup))
  }

  @Test def lastOpenAndClick(): Unit = {
    val dao = new StrongmailDAO
    Seq("MailerClicks", "MailerOpens").foreach(t => MsgSql(s"delete from $t where profile_id=$p"))
    // Timestamps s seconds after a fixed base, so at(5) is later than at(3), which is later than
    // at(1).
    def at(s: Int) = new Timestamp(1500000000000L + s * 1000L)
    Seq(1, 5).foreach { s => val c = new EmailClickStat; c.setProfileId(p); c.setActionTime(at(s)); c.setLinkClicked("l" + s); dao.save(c) }
    val o = new EmailOpenStat; o.setProfileId(p); o.setActionTime(at(3)); dao.save(o)
    // The last click is the later of the two clicks, and the last open is the only open.
    assertEquals((at(5), at(3)), (dao.getLastClickForProfileId(p), dao.getLastOpenForProfileId(p)))
    // These lookups take an Int profile id, and 1920001 fits in one.
    assertEquals("l5", dao.getLastEmailActionByProfileId(classOf[EmailClickStat], p.toInt).asInstanceOf[EmailClickStat].getLinkClicked)
    assertEquals(at(3), dao.getLastEmailActionByProfileId(classOf[EmailOpenStat], p.toInt).getActionTime)
    // Only p has clicks, so the list for p and q holds one entry.
    assertEquals(1, dao.getLastEmailActionListByProfileIds(classOf[EmailClickStat], asList(p, q)).size)
    assertNull(dao.getLastClickForProfileId(q))
  }

  @Test def bulkMailersAndTheAlreadySentList(): Unit = {
    val dao = new BulkMailerDAO
    MsgSql(s"delete from ProfileBulkMailerBulkMessage where profile_id=$p")
    def mailer(messages: Long*) = {
      val m = new ProfileBulkMailer; m.setId(p); m.setMaxAge(40)
      m.setProfileBulkMailerBulkMessages(messages.map { id =>
        val b = new ProfileBulkMailerBulkMessage; b.setProfileId(p); b.setMessageId(id); b }.asJava)
      dao.profileBulkMailerCustomSaveOrUpdate(m)
    }
    mailer(1, 2)
    // Saving again with message 3 replaces messages 1 and 2 instead of adding to them.
    mailer(3)
    assertEquals(List(3L), dao.getProfileBulkMailerBulkMessages(p).asScala.map(_.getMessageId).toList)
    val oa = ProfileDAOTest.saved(3, 2, ProfileDAOTest.city())
    val withProfile = new ProfileBulkMailer; withProfile.setId(oa.getId)
    dao.attachProfile(withProfile)
    // The attached profile is the one saved as looking for gender 2.
    assertEquals(2L, withProfile.getProfile.getProfileLooking.getGender.getId)

    MsgSql(s"delete from InternalBulkMessage where recipient_id=$q")
    val bulk = new InternalBulkMessage
    bulk.setSenderId(p); bulk.setRecipientId(q); bulk.setMessageId(3); bulk.setMessageType(InternalBulkMessageType.LORELAI)
    bulk.setRecipientMailbox(RecipientMailbox.INBOX); bulk.setSenderMailbox(SenderMailbox.DELETED)
    new InternalMessageDAO().saveSet(Set(bulk).asJava)
    // The sent list is kept per message type: a LORELAI send does not count for BULK.
    assertTrue(dao.getAlreadySentList(1, InternalBulkMessageType.LORELAI).contains(q))
    assertFalse(dao.getAlreadySentList(1, InternalBulkMessageType.BULK).contains(q))
    assertEquals(Set(q), dao.buildMessageMapFromOaIds(asList(p), 1, 1).get(p).asScala.toSet)

    val (image, blob) = (1920011L, 1920012L)
    Seq(s"images_flags_revised where image_id=$image", s"blob_flags where blob_id=$blob").foreach(t => MsgSql("delete from " + t))
    MsgSql(s"insert into images_flags_revised (image_id, user_id, blob_id, image_type, image_deleted_time) values ($image, $q, $blob, 'public', 0)")
    MsgSql(s"insert into blob_flags (blob_id, blob_status, blob_rating_sexy, blob_bad_quality_flag, blob_corrupt_flag) values ($blob, 'main', 'g', 0, 0)")
    // Only q has a public image whose blob is main, so q is the only profile returned.
    assertEquals(asList(q), dao.getListHasPublicPhotos(asList(p, q)))

    // q blocklisted the OA p, and p hotlisted q
    MsgSql(s"delete from HotBlockList where profile_id in ($p,$q)")
    MsgSql(s"insert into HotBlockList (profile_id, listed_profile_id, list) values ($q, $p, 'BLOCKLIST'), ($p, $q, 'HOTLIST')")
    // Keyed by the OA: p maps to the profiles that blocklisted p, which is q. p's own hotlisting
    // of q gives q an empty set.
    assertEquals(Set(q), dao.getMapBlocklistedOas(asList(p)).get(p).asScala.toSet)
    assertEquals(Set(), dao.getMapBlocklistedOas(asList(q)).get(q).asScala.toSet)
    val blocked = dao.getMapIdToBlocklisted(asList(p, q))
    // Keyed by the listing profile: q blocklisted p, while p's hotlist entry for q is not a block.
    assertEquals((Set(p), Set()), (blocked.get(q).asScala.toSet, blocked.get(p).asScala.toSet))
  }
}
