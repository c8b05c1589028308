package com.evsavia.chat.events.consumers

import com.evsavia.data.etl.load._
import com.evsavia.data.events.EventDataAvro._
import java.util.logging.Level
import org.apache.avro.specific.SpecificRecord
import org.apache.avro.util.Utf8
import java.sql.Timestamp
import com.evsavia.common.util.ExceptionUtil
import com.eaio.uuid.UUID
import com.eaio.uuid.UUIDGen
import scala.reflect.runtime.universe._

/**
 * This is the superclass of all consumers which listen for chat events coming from the EventCollector
 * via Kafka.
 *
 * @param kafkaEventType the EventTypeAvro enum of the concrete consumer.
 *
 * @tparam AVRO the type of the Avro DTO. Must be a subclass of SpecificRecord
 *
 *
 * @param avroTag the TypeTag of the Avro DTO
 * @param dtoTag the TypeTag of the Hibernate DTO
 */
abstract class ChatConsumer[AVRO <: ChatConsumer.AbstractChatEventAVRO with SpecificRecord, DTO <: ChatConsumer.AbstractChatEventDTO with java.io.Serializable]( kafkaEventType: EventTypeAvro )(implicit avroTag : TypeTag[AVRO], dtoTag : TypeTag[DTO] ) extends com.evsavia.data.etl.load.HibernateBatchInsertConsumer[AVRO,DTO] ( kafkaEventType ) {

  /**
   * Various constants representing field names in the Extra Data Map of chat events
   */
  val CSD_UUID = new Utf8("csd_uuid")
  val PL_ID = new Utf8("pl_id")
  val SI_ID = new Utf8("si_id")
  val TC_SID = new Utf8("tc_sid")
  val US_ST = new Utf8("us_st")
  val BLOCKED = new Utf8("blocked")
  val SERVER_SIDE  = new Utf8("server_side")

  val STRINGIFIED_TRUE : CharSequence = "1"
  val STRINGIFIED_FALSE : CharSequence = "0"

  /**
   * Child classes must override this method to return an instance of the DTO which does NOT make use
   * of reflection (i.e. by calling a constructor directly). See the implementations in the chat consumers
   * subclasses for examples.
   *
   * @return an instance of the DTO which does NOT make use of reflection
   */
  def getDtoInstanceWithoutReflection() : DTO;


  /**
   * Tries to extract a profile ID (a long) from a jid, which is a string having either the form "<profileId>@<host>" or
   * the form "<profileId>@<host>/<resource>".
   *
   * If it succeeds, it returns Some(profileId)
   *
   * If it fails, it logs the JID which caused the failure as SEVERE and also writes the
   * stacktrace as FINE and returns None
   *
   * (muy importante): If the jid is null or empty, it does NOT log anything, it just returns None.
   *
   * @param jid a string having either the form "<profileId>@<host>" or "<profileId>@<host>/<resource>"
   * @return Some(profileId) or None
   */
  def extractProfileIdFromJid( jid : String ) : Option[Long] = {

    //Note: events with a NULL or empty "from" are just discarded without logging a warning.
    if( jid == null || jid.isEmpty() ) return None;
    else {
      try {
        // indexOf returns -1 when there is no '@', so substring throws and the catch below returns
        // None. A non-numeric prefix throws NumberFormatException the same way. Example:
        // "42@host/res" gives Some(42).
        return Some( jid.substring( 0, jid.indexOf("@") ).toLong );
      }
      catch {
        case e: Exception => {
          logger.logp( Level.SEVERE, loggedClassName, "extractProfileIdFromJid", "Could not extract the profile ID from this JID: '" + jid +  "' (enable FINE-logging to see the stacktrace...)" );
          logger.logp( Level.FINE, loggedClassName, "extractProfileIdFromJid", ExceptionUtil.getMessageAndStackTrace(e, true) );
          return None;
        }
      }
    }
  }

  /**
   * Gets a DTO instance (specific to the concrete subclass of ChatConsumer) with all the fields common
   * to chat events set (including the ones gotten from the extraData field).
   *
   * See javadoc of superclass' method.
   *
   * @param avro: an Avro object of the concrete subclass of AVRO
   * @return Some( hibernateDTO: DTO ) or None if no sender ID could be extracted from the "from" field
   */
  override def getDtoFromAvro(avro: AVRO): Option[DTO] = {

    //-----------------
    //extraction of the data which represents the sender
    //-----------------
    val senderId = extractProfileIdFromJid( Option( avro.getFrom() ).map( _.toString() ).orNull )

    // Events whose sender cannot be parsed produce no DTO at all.
    if( ! senderId.isDefined ) return None;

    var dto =  getDtoInstanceWithoutReflection();
    // Timestamp expects milliseconds since the epoch, so loggedTime is divided by 1000 first:
    // 1700000000123456 becomes 1700000000123.
    dto.setTimeSent( new Timestamp( avro.getLoggedTime() / 1000 ) )
    dto.setUuid(new UUID(UUIDGen.createTime(avro.getLoggedTime() / 1000), UUIDGen.getClockSeqAndNode()).toString());
    dto.setSenderId( senderId.get );

    //-----------------
    //extraction of the data which represents the sender
    //-----------------
    val extraData = avro.getExtraData()
    // A missing required key does not drop the event: the field stays unset, the DTO is still
    // returned, and one warning is logged below.
    var extraDataIsInvalid = false;

    if( extraData.containsKey(CSD_UUID) ) dto.setSenderCsdUuid( extraData.get(CSD_UUID).toString() ) else extraDataIsInvalid = true;
    // A present but non-numeric value makes toInt throw NumberFormatException, which is not caught
    // in this method.
    if( extraData.containsKey(PL_ID) ) dto.setSenderPlatformId( extraData.get(PL_ID).toString().toInt  ) else extraDataIsInvalid = true;
    if( extraData.containsKey(SI_ID) ) dto.setSenderSiteId( extraData.get(SI_ID).toString().toInt ) else extraDataIsInvalid = true;
    if( extraData.containsKey(US_ST) ) dto.setSenderState( extraData.get(US_ST).toString().toInt  ) else extraDataIsInvalid = true;

    //IMPORTANT: these fields are NOT guaranteed to be present. We shouldn't log a warning if they are absent.
    dto.setBlocked(  this.getBooleanExtraDataMap(BLOCKED, extraData) );
    // Absent flags leave null on the DTO, with no warning.
    dto.setServerSide( this.getBooleanExtraDataMap(SERVER_SIDE, extraData) );

    if( extraDataIsInvalid ) {
      logger.logp(Level.WARNING, loggedClassName, "getDtoFromAvro", s"""The extraData map extracted from the avro DTO did not contain the required fields! extraData: $extraData""" )
    }

    // The subclass sets the event-specific fields on a DTO that already carries the common ones.
    return Some( getSpecificDtoFromAvro( avro, dto ) );
  }

  /**
   * Extracts a boolean-valued extra data map value.
   *
   * IMPORTANT: does NOT enforce the presence of this key. If the key is absent from the map, we just return null.
   *
   * @param key the key to be extracted
   * @param extraDataMap the map to extract it from
   */
  private def getBooleanExtraDataMap( key: CharSequence, extraDataMap: java.util.Map[java.lang.CharSequence, java.lang.CharSequence] ) : java.lang.Boolean = {
    val sequence = extraDataMap.get(key);

    if( sequence == null ) return null;
    else {
      // Only exactly "1" and "0" are accepted; any other text, such as "true", is logged as SEVERE
      // and yields null.
      if( sequence.toString == STRINGIFIED_TRUE ) return true;
      else if ( sequence.toString == STRINGIFIED_FALSE ) return false;
      else {
        logger.logp(Level.SEVERE, loggedClassName, "getDtoFromAvro", s"""We got a bogus value for key '$key' from the extraData map! Value: $sequence""" )
        return null
      }
    }
  }

  /**
   * Called by getDtoFromAvro() after the common fields (shared by all chat events) have been set.
   *
   * Its implementations must set all the event-specific fields and return the Hibernate DTO instance.
   *
   * @param avro: an Avro object of the concrete subclass of AVRO
   * @param dto an instance of the concrete subclass of DTO, with all the common fields set
   * @return the Hibernate DTO instance with the event-specific fields set
   */
  def getSpecificDtoFromAvro(avro: AVRO, dto: DTO): DTO;

  /**
   * Sorts the dtoList by timeSent.
   */
  override def sortDtoList() : Unit = dtoList = dtoList.sortBy( (dto)=>dto.getTimeSent().getTime )


}

object ChatConsumer {

  /**
   * The structural type shared by the Avro classes of all chat events.
   */
  type AbstractChatEventAVRO = AnyRef {
    // Calls through structural types are dispatched by reflection at runtime, so any class whose
    // method signatures match qualifies without a shared interface.
    def getLoggedTime(): java.lang.Long
    def getFrom(): java.lang.CharSequence
    def getExtraData(): java.util.Map[java.lang.CharSequence, java.lang.CharSequence]
  }

  /**
   * The structural type shared by the Hibernate DTOs of all chat events.
   */
  type AbstractChatEventDTO = AnyRef {
    def setTimeSent(timestamp: java.sql.Timestamp): Unit
    def getTimeSent(): java.sql.Timestamp
    // Long here is Scala's primitive long, unlike the boxed Integer parameters below.
    def setSenderId(id: Long): Unit
    def setUuid(uuid: String): Unit
    def setSenderCsdUuid(csd_uuid: String): Unit
    // Signatures must match exactly: these setters take java.lang.Integer, so a setter declared
    // with a primitive int would not conform.
    def setSenderPlatformId(pl_id: Integer): Unit
    def setSenderSiteId(si_id: Integer): Unit
    def setSenderState(us_st: Integer): Unit
    def setBlocked(blocked: java.lang.Boolean): Unit
    def setServerSide(serverSide: java.lang.Boolean): Unit
  }
}
