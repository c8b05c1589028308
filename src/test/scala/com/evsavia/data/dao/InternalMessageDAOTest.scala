/*
 * Drives InternalMessageDAO through sending, threading, folder listing, read marking, bulk
 * replies, attachments, review locking and first-session mail, all against the database. MsgSql
 * runs native statements so each test can clear and seed the rows it relies on. The constructor
 * uses it to delete the messages of three fixed ids and the first-session rows of two of them, so
 * each test instance starts from empty mailboxes. message builds an unsaved message, while send
 * saves one and then waits, which keeps sent times apart for the newest-first ordering the folder
 * checks expect.
 */
package com.evsavia.data.dao

import com.evsavia.LocalServers
import com.evsavia.data.db.util.HibernateQueryUtil
import com.evsavia.data.dto.internalmessage._
import com.evsavia.data.dto.internalmessage.folder.{Filter, FolderName, FolderRegistry}
import java.sql.Timestamp
import org.junit.Assert._
import org.junit.Test
import scala.collection.JavaConverters._

object MsgSql {
  /** Native SQL on the master, as the DAOs run it; tests clear their own ids with it. */
  def apply(s: String): Int = {
    LocalServers.siteConfig
    // Writes go through the master session, and the number of affected rows is returned.
    val session = ConfigurationUtil.getSession(classOf[InternalMessage], ServerType.MASTER)
    HibernateQueryUtil.executeUpdate(session, session.createSQLQuery(s))
  }

  /** Rows of a native select, each as its values joined by "," */
  def rows(s: String): List[String] = {
    val session = ConfigurationUtil.getSession(classOf[InternalMessage], ServerType.SLAVE)
    // Multi-column rows arrive as arrays and are joined with commas, e.g. 1 and OPTED_OUT give
    // 1,OPTED_OUT; a single column arrives as a bare value, and a null becomes the text null.
    HibernateQueryUtil.list(classOf[Any], session, session.createSQLQuery(s)).asScala.toList.map {
      case r: Array[AnyRef] => r.mkString(",")
      case v => String.valueOf(v)
    }
  }
}

class InternalMessageDAOTest {
  LocalServers.siteConfig
  val dao = new InternalMessageDAO
  val (a, b, c) = (1910001L, 1910002L, 1910003L)
  Seq("InternalMessage", "InternalBulkMessage").foreach(t =>
    MsgSql(s"delete from $t where sender_id in ($a,$b,$c) or recipient_id in ($a,$b,$c)"))
  MsgSql(s"delete from FirstSessionAlertTest where recipient_id in ($b,$c)")

  /**
   * The body records sender and recipient, e.g. 1910001 to 1910002, which the thread assertions
   * compare against.
   */
  def message(from: Long, to: Long, thread: Long, flag: ReviewFlag = ReviewFlag.APPROVED): InternalMessage = {
    val m = new InternalMessage
    m.setSenderId(from); m.setRecipientId(to); m.setThreadId(thread); m.setReviewFlag(flag)
    m.setSenderMailbox(SenderMailbox.SENT); m.setRecipientMailbox(RecipientMailbox.INBOX)
    m.setMessageType(InternalMessageType.CUSTOM)
    val body = new InternalMessageCustom; body.setBody(s"$from to $to"); body.setProfileId(from)
    m.setAbstractActiveMessageObject(body)
    m
  }

  def send(from: Long, to: Long, thread: Long, flag: ReviewFlag = ReviewFlag.APPROVED): InternalMessage = {
    val m = message(from, to, thread, flag)
    dao.saveOrUpdate(m)
    Thread.sleep(1100) // sent times are kept to the second
    m
  }

  @Test def foldersThreadsCountsAndBulkReply(): Unit = {
    val m1 = send(a, b, 0)
    val m2 = send(b, a, m1.getThreadId)
    val bulk = new InternalBulkMessage
    bulk.setSenderId(a); bulk.setRecipientId(b); bulk.setMessageType(InternalBulkMessageType.BULK)
    bulk.setSenderMailbox(SenderMailbox.SENT); bulk.setRecipientMailbox(RecipientMailbox.INBOX)
    bulk.setAbstractActiveMessageObject(new InternalMessageBulkCanned)
    dao.saveOrUpdate(bulk)

    assertEquals("a new message starts its own thread", m1.getId, m1.getThreadId)
    val inbox = FolderRegistry.get(FolderName.INBOX)
    val page = dao.getFolderMessages(inbox.buildQueryBulkThreadIdsByProfileId(b, null),
      inbox.buildQueryIntMsgThreadIdsByProfileId(b, null), 10, 0, b)
    // The inbox count is 2: the bulk message and the one thread that holds m1 and m2.
    assertEquals(2, page.getFirst.intValue)
    // newest first; the thread entry carries its unread count and the messages b can see in it
    assertEquals(List(bulk.getId -> 1L, m1.getId -> 1L),
      page.getSecond.asScala.map(p => p.getFirst.getId -> p.getSecond.longValue).toList)
    assertEquals(2, page.getSecond.get(1).getFirst.asInstanceOf[InternalMessage].getNumberOfThreads)
    assertEquals(List(s"$a to $b", s"$b to $a"), dao.getInternalMessageThread[InternalMessage](m1.getThreadId, a)
      .asScala.map(_.getAbstractActiveMessageObject.getBody).toList)
    // b has two unread items, m1 and the bulk message, so each of the three counters reads 2.
    assertEquals((2L, 2L, 2L), (dao.getNumNewMessagesInInbox(b), dao.getNumNewEmailsForProfile(b).longValue, dao.getNumNewThreadInInbox(b)))

    // Setting a read time on m1 lowers b's unread count by one.
    dao.updateNewMessageReadtime(m1.getId, classOf[InternalMessage])
    assertEquals(1L, dao.getNumNewMessagesInInbox(b))
    assertNotNull(dao.getById(classOf[InternalMessage], m1.getId).getReadTime)

    val parent = dao.getInternalBulkMessageByIdAndProfileId(bulk.getId, b)
    val reply = message(b, a, 0)
    // Replying turns the bulk message into the first message of a real thread: the bulk lookup no
    // longer finds it for b, and the reply's parent is that first message.
    dao.replyToBulk(reply, parent)
    assertNull("the bulk message left b's inbox", dao.getInternalBulkMessageByIdAndProfileId(bulk.getId, b))
    val thread = dao.getInternalMessageThread[InternalMessage](reply.getThreadId, b).asScala
    assertEquals(List(a -> b, b -> a), thread.map(m => m.getSenderId -> m.getRecipientId).toList)
    assertEquals(thread.head.getId, reply.getParentId)

    // Deleting both messages on b's side leaves b nothing in the thread.
    dao.deleteListMessages(classOf[InternalMessage], java.util.Arrays.asList(m1, m2), b)
    assertEquals(0, dao.getNumMessagesOfThread(m1.getThreadId, b))
  }

  @Test def theCustomAndMatchFilterListsMatchMessages(): Unit = {
    // The constructor emptied a's mailbox, so this LORELAI message is the only thing the filtered
    // folder can count.
    val matched = message(c, a, 0); matched.setMessageType(InternalMessageType.LORELAI); dao.saveOrUpdate(matched)
    val inbox = FolderRegistry.get(FolderName.INBOX)
    assertEquals("the folder counts the match thread", 1, dao.getFolderMessages(inbox.buildQueryBulkThreadIdsByProfileId(a, Filter.CUSTOM_AND_MATCH),
      inbox.buildQueryIntMsgThreadIdsByProfileId(a, Filter.CUSTOM_AND_MATCH), 10, 0, a).getFirst.intValue)
  }

  @Test def attachedImagesFollowBlobStatusAndBlocks(): Unit = {
    val (image, blob) = (1910011L, 1910012L)
    Seq(s"images_flags_revised where image_id=$image", s"blob_flags where blob_id=$blob", s"blob_blocks where blob_id=$blob")
      .foreach(t => MsgSql("delete from " + t))
    // Native rows give the image an owner, a, and a blob for the attachment queries to join to.
    MsgSql(s"insert into images_flags_revised values ($image, $a, $blob, 'attachment', 0, 0, 0)")
    MsgSql(s"insert into blob_flags values ($blob, 'attachment', 'g', 'g', 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 'none')")
    val m = message(a, b, 0)
    val attachment = new InternalMessageAttachment
    attachment.setMediaId(image); attachment.setMediaType(MediaType.IMAGE); attachment.setAttached(true)
    m.setInternalMessageAttachment(java.util.Arrays.asList(attachment))
    dao.saveOrUpdate(m)
    // Evaluated again on each use: the attachments b can see on the message, and the attachment
    // count of its thread.
    def shown = (dao.getInternalMessageAttachmentByMailId(m, b).size, dao.getNumAttachmentInThread(m.getThreadId, b))
    assertEquals((1, 1), shown)
    m.setInternalMessageAttachment(null)
    // With the in-memory list cleared, this call fills the attachments in again from the stored
    // rows.
    dao.setInternalMessageAttachment(m, false)
    assertEquals(image, m.getInternalMessageAttachment.get(0).getMediaId)
    MsgSql(s"insert into blob_blocks values ($blob, $a)") // the sender blocked the image
    assertEquals((0, 0), shown)
  }

  @Test def newMessagesAreLockedOnceForFiltering(): Unit = {
    val since = new Timestamp(System.currentTimeMillis - 60000)
    val m = send(c, a, 0, ReviewFlag.NEW)
    // Locking moves each returned message to LOCKED, so a second call does not return it again and
    // a does not see it as new.
    def lockedIds = dao.getAndLockNewInternalMessages(1000, since).asScala.map(_.getId)
    assertTrue(lockedIds.contains(m.getId))
    assertFalse(lockedIds.contains(m.getId))
    val locked = dao.getById(classOf[InternalMessage], m.getId)
    assertEquals((ReviewFlag.LOCKED, 0L), (locked.getReviewFlag, dao.getNumNewMessagesInInbox(a)))
    locked.setReviewFlag(ReviewFlag.APPROVED)
    dao.updateInternalMessage(locked) // the review passed: a sees it
    assertEquals(1L, dao.getNumNewMessagesInInbox(a))
    // A limit of 0 gives null, not an empty list.
    assertNull(dao.getAndLockNewInternalMessages(0, since))
  }

  @Test def firstSessionMail(): Unit = {
    assertFalse(dao.hasFirstSessionMessage(b))
    dao.sendFirstSessionMail(a, b)
    // The popup log names the internal message that was sent, and that message's thread holds
    // exactly one canned message.
    val log = dao.getFirstSessionPopup(b)
    val mail = dao.getThreadMessages(log.getInternalMessageId).asScala
    assertEquals(List((a, b, InternalMessageType.USER_CANNED, RecipientMailbox.INBOX)),
      mail.map(m => (m.getSenderId, m.getRecipientId, m.getMessageType, m.getRecipientMailbox)).toList)
    // Sender 0 sends no mail but still logs the popup, with message id 0.
    dao.sendFirstSessionMail(0, c)
    assertTrue(dao.hasFirstSessionMessage(c))
    assertEquals(0L, dao.getFirstSessionPopup(c).getInternalMessageId)
    // Unknown ids give null rather than throwing.
    assertNull(dao.getById(classOf[InternalMessage], Long.MaxValue))
    assertNull(dao.getProfileCounter(Long.MaxValue))
  }
}
