package com.evsavia.util.multiflirt

import java.util.logging.Logger

import com.evsavia.data.dao.{IdObjectDAO, InternalMessageDAO, MultiFlirtDAO}
import com.evsavia.data.dto.avro.{MultiFlirtAction, MultiFlirtClick, MultiFlirtSent}
import com.evsavia.data.dto.avro.util.AvroUtil
import com.evsavia.data.dto.internalmessage._
import com.evsavia.data.dto.profile.Profile
import com.evsavia.data.events.{EventDataAvro, EventManagerUtil}

object MultiFlirtUtil {

  private val logger = Logger.getLogger(MultiFlirtUtil.getClass.getName)

  /**
   * On a SEND click, the sender flirts with the flirted profile: the clicked multi-flirt's canned
   * message goes to them as a new (to be reviewed) flirt, and MULTI_FLIRT_SENT is published. A
   * profile that already got a multi-flirt from the sender gets none. SKIP and CLOSE change nothing.
   * Returns false when the multi-flirt or the sender is unknown.
   */
  def processMultiFlirtClick(click: MultiFlirtClick): Boolean = {
    if (click.getAction != MultiFlirtAction.SEND) return true
    val multiFlirtDAO = new MultiFlirtDAO
    val multiFlirt = multiFlirtDAO.getMultiFlirtById(click.getMultiFlirtId)
    val sender = new IdObjectDAO().getById(classOf[Profile], click.getSenderId)
    if (multiFlirt == null || sender == null) {
      logger.warning(s"Unknown multi-flirt ${click.getMultiFlirtId} or sender ${click.getSenderId}")
      return false
    }
    if (multiFlirtDAO.getExcludedIds(sender).contains(click.getFlirtedId)) return true

    val internalMessageDAO = new InternalMessageDAO
    val flirt = new InternalMessage
    flirt.setAbstractActiveMessageObject(internalMessageDAO.getById(classOf[InternalMessageSystemCanned], multiFlirt.getMessageId))
    flirt.setMessageType(InternalMessageType.SYSTEM_CANNED)
    flirt.setSenderId(click.getSenderId)
    flirt.setSenderMailbox(SenderMailbox.SENT)
    flirt.setRecipientId(click.getFlirtedId)
    flirt.setRecipientMailbox(RecipientMailbox.INBOX)
    flirt.setReviewFlag(ReviewFlag.NEW)
    internalMessageDAO.saveOrUpdate(flirt)

    val sent = new MultiFlirtSent
    sent.setHeader(AvroUtil.getLogHeader())
    sent.setMultiFlirtImpressionGuid(click.getMultiFlirtImpressionGuid)
    sent.setRecipientId(click.getFlirtedId)
    sent.setMessageId(multiFlirt.getMessageId)
    EventManagerUtil.publish(new EventDataAvro(sent, EventDataAvro.EventTypeAvro.MULTI_FLIRT_SENT))
    true
  }
}
