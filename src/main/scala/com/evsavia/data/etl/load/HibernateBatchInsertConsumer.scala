package com.evsavia.data.etl.load

import java.sql.Timestamp
import java.util.concurrent.TimeUnit
import java.util.logging.Level

import com.evsavia.common.util.ExceptionUtil
import com.evsavia.data.db.util.HibernateQueryUtil
import com.evsavia.data.dto.avro.Guid
import com.evsavia.data.dao.{ConfigurationUtil, ServerType}
import com.evsavia.data.dto.logging.KafkaImportState
import com.evsavia.data.events._
import com.evsavia.util.metrics.MetricsUtil
import com.yammer.metrics.core.TimerContext
import org.apache.avro.specific.SpecificRecord
import org.hibernate.{FlushMode, Session}

import scala.collection.JavaConverters._
import scala.compat.Platform
import scala.reflect.runtime.universe._
import scala.util.parsing.json.JSONObject

/**
 * A partial implementation of a VersionedAvroConsumer that reads Avro records from Kafka, converts them to
 * DTOs and inserts them into the DB following an "At Least Once" policy for the messages (i.e. will try to
 * never lose any message, but the same message may be inserted more than once), using the "Batch Insert" 
 * technique that consists in inserting multiple records into a table on the same Hibernate session and flush 
 * after all the records have been marked for insertion.
 * 
 * To avoid ending up with duplicated data in the DB due to messages being consumed more than once by the same 
 * consumer or different consumers, a pre-deduplication feature is provided that can be turned on/off. In order
 * to use it, the user has to override the "getDtoTime" and "getDtoGuid" methods; these methods must retrieve
 * the timestamp and GUID of the DTO (converted from the Avro message). Setup is done via the following 
 * configuration items:
 *     @preDeduplication => Enables/Disables the pre-deduplication feature. Can be 'true' or 'false'. 
 *                          Mandatory. If not set, defaults to 'false'. If set to 'true', the "getDtoTime" 
 *                          and "getDtoGuid" methods must be overridden to retrieve the DTO timestamp and 
 *                          GUID respectively.
 *     @preDeduplicationTimeField => Name of the table column holding the timestamp, used by the 
 *                                   pre-deduplication query. Mandatory. If not set, defaults to 'time'.
 *     @preDeduplicationGuidField => Name of the table column holding the GUID, used by the 
 *                                   pre-deduplication query. Mandatory. If not set, defaults to 'guid'.
 * 
 * The following configuration items determine the behaviour:
 *     @failedTopicSuffix => Suffix appended to the input topic name to build the name of the Kafka topic 
 *                           to which failed Avro messages (failed DB insert) will be written. Mandatory. 
 *                           If not set, defaults to '_HBIFAILURES' (HBI stands for "HibernateBatchInsert").
 *     @batchTime => Integer representing the minimum period in milliseconds used to flush the DTOs to 
 *                   the DB. Mandatory. If not set, defaults to '60'.
 *     @flushSize => Optional maximum amount of DTOs that can be kept in the in-memory in-transaction 
 *                   Hibernate cache. After this limit is reached, the DTOs in the cache will be flushed 
 *                   to the DB (without committing the transaction).
 *     @preDeduplication => Enables/Disables the pre-deduplication feature. Can be 'true' or 'false'. 
 *                          Mandatory. If not set, defaults to 'false'. If set to 'true', the "getDtoTime" 
 *                          and "getDtoGuid" methods must be overridden to retrieve the DTO timestamp and 
 *                          GUID respectively.
 *     @preDeduplicationTimeField => Name of the table column holding the timestamp, used by the 
 *                                   pre-deduplication query. Mandatory. If not set, defaults to 'time'.
 *     @preDeduplicationGuidField => Name of the table column holding the GUID, used by the 
 *                                   pre-deduplication query. Mandatory. If not set, defaults to 'guid'.
 *     @zkConnectionTimeOutInMillis => Amount of milliseconds for the timeout used by the zkClient
 *                                     to determine that connection to Zookeeper has been lost. Mandatory. 
 *                                     If not set, defaults to '10000' (10 seconds).
 * 
 * The abstract method used to convert the Avro message to a DTO is getDtoFromAvro. The DTO list can be 
 * sorted before insertion by overriding sortDtoList.
 *     
 * Failed Avro messages are redirected to the failed topic and skipped, however:
 *     - If the avro2dto implied by getDtoFromAvro returns None for a given Avro message the consumer will
 *       immediately skip the message. This will not happen, unless there are non-standard or very advanced
 *       requirements regarding the DTO fields, since a general rule for avro2dto is to parse as many fields 
 *       as possible avoiding the use of Option[..], and simply logging an error message when a field fails 
 *       to be parsed instead of returning None. In other words, it is avro2dto that has to make the decision
 *       regarding the criticisms of the DTO fields. 
 *     - If a full batch insert fails (e.g. one of the DTOs could not be inserted into the DB because the amount 
 *       of characters of one field was higher than the maximum allowed by the DB) there is no way to identify which 
 *       message in the batch caused the failure, so the consumer will then enter a "degraded mode" where
 *       successive attempts to flush the list of DTOs into the DB will be re-tried with smaller batch sizes. 
 *       The purpose of this degraded mode is to maximize the amount of messages that can be properly inserted 
 *       until the consumer reaches a point when it can only try to insert 1 message on each attempt. If such  
 *       attempt fails, the Avro message that we tried to insert is guaranteed to be "the bad one", and in that 
 *       case the message is redirected to the failed topic and the consumer will go back to normal operation. 
 *       In degraded mode, batch sizes are reduced by half on each failure (e.g. 100 -> 50 -> 25 -> 12 -> 6 -> 3 -> 1)
 *       until an attempt succeeds or the batch size of 1 (see previous paragraph) is reached.
 *       
 * Backwards-compatible Avro schema changes will be tolerated due to the fact that we extend VersionedAvroConsumer.
 * 
 * This consumer is instrumented with several metrics: Timer objects are used to keep track of the time spent
 * in the initializeBatch, flushBatch, skipFailedBatch, handleFailedBatch and getDtoFromAvro methods.
 * This allows monitoring how much time is spent trying to get DTOs from Avros and how much time is spent
 * trying to save those DTOs into the DB.
 * 
 */
abstract class HibernateBatchInsertConsumer[AVRO <: SpecificRecord, DTO <: java.io.Serializable] 
  (defaultEventType : EventDataAvro.EventTypeAvro)(implicit avroTag : TypeTag[AVRO], dtoTag : TypeTag[DTO]) 
extends VersionedAvroConsumer[AVRO](defaultEventType, false) {
  /**
   * Log records carry this base class name so that messages from this layer can be told apart from
   * those of the concrete subclass.
   */
  private val loggedClassNameForHBI = classOf[HibernateBatchInsertConsumer[AVRO, DTO]].getName;
  
  /**
   * Used only for its runtime class, to look up the Hibernate session and the table mapping.
   */
  lazy val dtoInstance = getInstanceByReflection[DTO];
  lazy val failedTopicSuffix = getMandatoryConfigValue(
    configName = "failedTopicSuffix", 
    defaultValue = Some("_HBIFAILURES"));
  lazy val failedEventType = new EventTypeForArbitraryTopic(inputEventType.toString + failedTopicSuffix);
  lazy val batchTime = getMandatoryConfigValue(configName = "batchTime", defaultValue = Some(60));
  /**
   * When undefined, saveDtoList never flushes mid-batch, and everything is written by the single
   * flush in flushBatch.
   */
  lazy val flushSize = getConfigValue[Int](configName = "flushSize"); // Optional: Will only be used if defined.
  
  lazy val preDeduplication = 
    getMandatoryConfigValue[Boolean](configName = "preDeduplication", defaultValue = Some(false));
  lazy val preDeduplicationTimeField = 
    getMandatoryConfigValue[String](configName = "preDeduplicationTimeField", defaultValue = Some("time"));
  lazy val preDeduplicationGuidField = 
    getMandatoryConfigValue[String](configName = "preDeduplicationGuidField", defaultValue = Some("guid"));
  lazy val tableName = {
    new com.evsavia.data.dao.HibernateConfiguration().
      getTable(dtoInstance.getClass(), ServerType.MASTER);
  }
  
  lazy val zkConnectionTimeOutInMillis = getMandatoryConfigValue(
    configName = "zkConnectionTimeOutInMillis", 
    defaultValue = Some(10 * 1000));
  
  /**
   * Returns the Long representing the time that will be used for the de-duplication feature.
   * The default implementation throws a RuntimeException, so this method must be overridden to use the de-duplication feature.
   */
  def getDtoTime(dto : DTO) : Long = {
    // This exception is only thrown when the de-duplication feature is used and this method was not overridden in the final implementation.
    throw new RuntimeException("getDtoTime must be overridden to use preDeduplication"); 
  }
  
  /**
   * Returns the Byte Array representing the GUID that will be used for the de-duplication feature.
   * The default implementation throws a RuntimeException, so this method must be overridden to use the de-duplication feature.
   */
  def getDtoGuid(dto : DTO) : Array[Byte] = {
    // This exception is only thrown when the de-duplication feature is used and this method was not overridden in the final implementation.
    throw new RuntimeException("getDtoGuid must be overridden to use preDeduplication"); 
  }
  
  var batchStarted = false;
  var dtoList: List[DTO] = List[DTO]();
  
  var batchStartTime: Long = 0; // in milliseconds
  var latestKafkaImportState : Option[KafkaImportState] = None;
  /**
   * None means normal operation. Some(n) means every batch after a failure is flushed once n DTOs
   * are buffered.
   */
  var degradedModeBatchSize: Option[Long] = None;
  /**
   * Only filled while the degraded size is 1, and then always the most recently consumed record.
   */
  var potentialFailedMessage : Option[AVRO] = None;
  
  
  
  /**
   * Used to parse the Avro message into the DTO Class.
   */
  def getDtoFromAvro(avroInstance : AVRO) : Option[DTO];
  
  
  
  /**
   * Override this method to sort the DTO list before insertion into the DB.
   */
  def sortDtoList() {}
  
  
  
  override def subscription {
    // Evaluating the lazy tableName can throw when the DTO class or its mapping cannot be
    // resolved. That case counts as "no table", and the consumer is stopped.
    val tableIsDefined = 
      try {
        tableName != null;
      }
      catch {
        case e : Exception => {
          logger.logp(Level.SEVERE, loggedClassNameForHBI, "subscription", s"Exception while trying to lookup the table name used by this HBI consumer: ${ExceptionUtil.getMessageAndStackTrace(e, true)}");
          false;
        }
      }
    
    if (tableIsDefined) {
      logger.logp(Level.FINE, loggedClassNameForHBI, "subscription", s"The table '${tableName}' used by this HBI consumer was found in the Hibernate mappings. Moving on!");
      // The result is ignored here. batchStarted stays false until a later consume call
      // initializes successfully.
      initializeBatch();
    }
    else {
      logger.logp(Level.SEVERE, loggedClassNameForHBI, "subscription", s"The table used by this HBI consumer was NOT found in the Hibernate mappings. ${loggedClassName} will be stopped!");
      this.stop();
    }
  }
  
  
  
  private lazy val initializeBatch_time = MetricsUtil.getTimer(inputEventType + ".initializeBatch_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
  final def initializeBatch() : Boolean = {
    val context : TimerContext = initializeBatch_time.time();
    var session : Session = null;
    var subscriptionDropped = false;
    try {
      logger.logp(Level.FINE, loggedClassNameForHBI, "initializeBatch", "initializeBatch called.");
      
      // The subscription is dropped before the offsets are changed in ZK and restored afterwards,
      // so no events are consumed while the offsets are being set.
      com.evsavia.data.events.EventManager.unsubscribeImmediately(subscribeCallback, getGroup);
      subscriptionDropped = true;
      
      session = com.evsavia.data.dao.ConfigurationUtil.getSession(classOf[KafkaImportState], ServerType.MASTER);
      val query = session.createQuery("FROM KafkaImportState k WHERE k.Topic=:topic");
      query.setString("topic", inputEventType.toString());
      val kafkaImportStateList : List[KafkaImportState] =
        HibernateQueryUtil.list(classOf[KafkaImportState], session, query).asScala.toList; // java.util.List[KafkaImportState] => scala.collection.mutable.Buffer[KafkaImportState] => scala.collection.immutable.List[KafkaImportState]
      
      // Retrieve the stored offsets for this topic from the KafkaImportState table. If there are none, it is because this consumer is being initialized for the first time, otherwise the stored offsets are set in ZK.
      val offsetSuccessfullySet = 
        kafkaImportStateList match {
          // No row for the topic means nothing has been committed yet, so the ZK offsets are reset
          // instead of being restored.
          case Nil => initializeFirstBatch(); // On first batch (i.e. there are no offsets in KafkaImportState), reset the offsets.
          case null => { // This hardly makes any sense, but it also hardly happens, and we are really paranoic O.o ...
                                  logger.logp(Level.SEVERE, loggedClassNameForHBI, "initializeBatch", s"Could not retrieve a valid list of KafkaImportState DTOs!?!?!? WTF!! Got: ${kafkaImportStateList}");
                                  false;      // Could not retrieve the offsets present in the latest batch
          }
          case list => { // scala.collection.immutable.List[KafkaImportState] => WE WANT THIS!!!
              list.length match {
                case 0 => {
                  logger.logp(Level.WARNING, loggedClassNameForHBI, "initializeBatch", s"Unexpected scala behavior...! We got a non-Nil 0-length list! Moving on...!");
                  initializeFirstBatch(); // On first batch (i.e. there are no offsets in KafkaImportState), reset the offsets.
                }
                case 1 => initializeSubsequentBatch(list.head);
                // More than one row for the topic is treated as an initialization failure, and the
                // offsets are left as they are.
                case n if n > 1 => { // We should never get here.
                  logger.logp(Level.SEVERE, loggedClassNameForHBI, "initializeBatch", s"We have detected more than one row in the KafkaImportState table! ");
                  false;
                }
                case n => { // This really makes no sense. I feel stupid just by writing this ^.^.
                  logger.logp(Level.SEVERE, loggedClassNameForHBI, "initializeBatch", s"Could not retrieve a valid list length!?!?!? WTF!! Got: ${n}");
                  false;      // Could not retrieve the offsets present in the latest batch
                }
              }
          }
      }
          
      // The subscription is restored even when setting the offsets failed. batchStarted then stays
      // false, and initialization is tried again on the next event.
      com.evsavia.data.events.EventManager.subscribeReliably(
          mapEventCb = mapEventCb, 
          consumerGroup = getGroup, 
          zkConnectionTimeOutInMillis = zkConnectionTimeOutInMillis, 
          waitTimeBetweenRetriesInMillis = waitTimeBetweenRetriesInMillis);
      subscriptionDropped = false;
          
      // The batch clock starts only when the offsets are in place. The time-based flush window is
      // counted from this point.
      if (offsetSuccessfullySet) {
        batchStartTime = Platform.currentTime;
      }
      logger.logp(Level.FINE, loggedClassNameForHBI, "initializeBatch", "initializeBatch has completed!");
      return offsetSuccessfullySet;
    }
    catch {
      case e: Exception => {
        logger.logp(Level.SEVERE, loggedClassNameForHBI, "initializeBatch", s"There was an exception during initializeBatch!\n${ExceptionUtil.getMessageAndStackTrace(e, true)}");
        return false;
      }
      case f: Throwable => {
        logger.logp(Level.SEVERE, loggedClassNameForHBI, "initializeBatch", s"There was a non-exception failure during initializeBatch!\n${ExceptionUtil.getMessageAndStackTrace(f, true)}");
        return false;
      }
    }
    finally {
      if (session != null && session.isOpen()) {
        session.close();
      }
      if (subscriptionDropped) {
        com.evsavia.data.events.EventManager.subscribeReliably(
            mapEventCb = mapEventCb, 
            consumerGroup = getGroup, 
            zkConnectionTimeOutInMillis = zkConnectionTimeOutInMillis, 
            waitTimeBetweenRetriesInMillis = waitTimeBetweenRetriesInMillis);
      }
      context.stop();
    }
  }
  
  
  
  private lazy val initializeFirstBatch_time = MetricsUtil.getTimer(inputEventType + ".initializeFirstBatch_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
  final def initializeFirstBatch() : Boolean = {
    val context : TimerContext = initializeFirstBatch_time.time();
    try {
      logger.logp(Level.FINE, loggedClassNameForHBI, "initializeFirstBatch", s"No offsets were found in KafkaImportState for '${inputEventType}'. Will reset offsets.");
      val success = com.evsavia.data.events.EventManager.resetOffset(getGroup, inputEventType, zkConnectionTimeOutInMillis, waitTimeBetweenRetriesInMillis);
      if (success) {
        logger.logp(Level.FINE, loggedClassNameForHBI, "initializeFirstBatch", s"The ZK offsets were reset successfully ^.^ ...");
      }
      else {
        logger.logp(Level.SEVERE, loggedClassNameForHBI, "initializeFirstBatch", s"Could not reset the ZK offsets for topic '${inputEventType}'...");
      }
      return success;
    }
    finally {
      context.stop();
    }
  }
  
  
  
  private lazy val initializeSubsequentBatch_time = MetricsUtil.getTimer(inputEventType + ".initializeSubsequentBatch_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
  final def initializeSubsequentBatch(kafkaImportState: KafkaImportState) : Boolean = {
    val context : TimerContext = initializeSubsequentBatch_time.time();
    try {
      logger.logp(Level.FINE, loggedClassNameForHBI, "initializeSubsequentBatch", s"The following offsets were found in KafkaImportState: ${kafkaImportState.getOffsets}");
      try {
        val offsetMap = kafkaImportState.getOffsetsMap;
        // An empty map is treated as unparsable data, not as "no offsets", because a row does
        // exist.
        if (!offsetMap.isEmpty) {
          val success = com.evsavia.data.events.EventManager.setOffsets(
              getGroup, 
              inputEventType.toString(), 
              offsetMap, 
              zkConnectionTimeOutInMillis, 
              waitTimeBetweenRetriesInMillis);
          if (success) {
            logger.logp(Level.FINE, loggedClassNameForHBI, "initializeSubsequentBatch", s"The ZK offsets were successfully set to the value coming from the KafkaImportState table ^.^ ...");
            // Only set when ZK accepted the offsets. Otherwise flushBatch would update a row whose
            // offsets ZK never applied.
            latestKafkaImportState = Some(kafkaImportState); // Marks that KafkaImportState already has a row for this topic, so flushBatch updates it instead of inserting a new one.
          }
          else {
            logger.logp(Level.SEVERE, loggedClassNameForHBI, "initializeSubsequentBatch", s"Could not set the ZK offsets for topic '${inputEventType}'...");
            return false;
          }
        }
        else {
          logger.logp(Level.SEVERE, loggedClassNameForHBI, "initializeSubsequentBatch", s"The offsets retrieved from the DB could not be parsed properly!\n\tRaw data: ${kafkaImportState.getOffsets}");
          return false;
        }
      }
      catch {
        case e : Exception => {
          logger.logp(Level.SEVERE, loggedClassNameForHBI, "initializeSubsequentBatch", s"There was a problem parsing the JSON for the offsets!\n${ExceptionUtil.getMessageAndStackTrace(e, true)}");
          return false;
        }
      }
    }
    finally {
      context.stop();
    }
    // Reached only when the offsets were set. Every failure path returns false earlier.
    return true;
  }
  
  
  
  private lazy val flushBatch_time = MetricsUtil.getTimer(inputEventType + ".flushBatch_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
  private lazy val sortDTOs_time = MetricsUtil.getTimer(inputEventType + ".sortDTOs_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
  private lazy val deduplicateDTOs_time = MetricsUtil.getTimer(inputEventType + ".deduplicateDTOs_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
  private lazy val saveDTOs_time = MetricsUtil.getTimer(inputEventType + ".saveDTOs_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
  
  /**
   * Attempts to save all the DTOs in the dtoList into the DB, together with the current offsets in KafkaImportState.
   * On failure, the transaction is rolled back and the failed batch is handled.
   */
  final def flushBatch() {
    val context : TimerContext = flushBatch_time.time();
    var transaction: org.hibernate.Transaction = null;
    var session: Session = null;
    
    try {
      logger.logp(Level.FINE, loggedClassNameForHBI, "flushBatch", s"dtoList.size: ${dtoList.size}. degradedModeBatchSize: ${degradedModeBatchSize}");
                          
      // Immediately after getting the session, we set its flushMode to MANUAL, so nothing is written to the DB until we flush explicitly.
      session = com.evsavia.data.dao.ConfigurationUtil.getSession(dtoInstance.getClass, ServerType.MASTER);
      // With MANUAL flush mode nothing reaches the DB until session.flush, so the DTOs and the
      // offsets row are written and committed together or not at all.
      session.setFlushMode(FlushMode.MANUAL);
      transaction = session.beginTransaction();
      
      // These are the offsets as consumed so far. They are stored in the same transaction as the
      // buffered DTOs, so a rollback also discards the offset advance, and the messages are read
      // again after re-init.
      val offsetsMap = com.evsavia.data.events.EventManager.getOffsets(getGroup, inputEventType.toString(), zkConnectionTimeOutInMillis, waitTimeBetweenRetriesInMillis);
      
      // Make sure that the partitions for our topic retrieved from ZK have not changed.
      val partitionsChanged : Boolean = 
        latestKafkaImportState match {
          case Some(kafkaImportState) => {
            if (kafkaImportState.getPartitions != offsetsMap.keySet) true else false;
          }
          case None => false; // Can't have a mismatch if this consumer has not inserted data yet.
      }
      // When the partitions differ, the method returns without committing or clearing dtoList. The
      // isTimeToFlush test usually stays true, so the next consumed event retries the flush.
      if (partitionsChanged) { // The partitions have changed => skip this flush attempt and try again the next time we consume an event.
        logger.logp(Level.SEVERE, loggedClassNameForHBI, "flushBatch", s"The partitions retrieved from ZK are different from the ones present in KafkaImportState, so we will skip this flushBatch attempt, wait ${waitTimeBetweenRetriesInMillis} ms and try again next time we consume an event.\nPartitions from ZK: ${offsetsMap.keySet}\nPartitions from KafkaImportState: ${latestKafkaImportState match {case Some(kafkaImportState) => kafkaImportState.getPartitions case None => "KafkaImportState is virgin"}}");
        Thread.sleep(waitTimeBetweenRetriesInMillis);
        return;
      }
      else {
        logger.logp(Level.FINE, loggedClassNameForHBI, "flushBatch", s"The partitions retrieved from ZK are the same we already have in KafkaImportState (or KafkaImportState is virgin), so we will carry on.\nPartitions from ZK: ${offsetsMap.keySet}\n${latestKafkaImportState match {case Some(kafkaImportState) => s"Partitions from KafkaImportState: ${kafkaImportState.getPartitions}" case None => "KafkaImportState is virgin"}}");
      }
      // End of check partitions.
      
      var tmpKafkaImportState : Option[KafkaImportState] = latestKafkaImportState;
      
      logger.logp(Level.FINE, loggedClassNameForHBI, "flushBatch", s"offsetsMap retrieved from the EventManager: ${offsetsMap}");
        
      // Stored as JSON and parsed back by getOffsetsMap in initializeSubsequentBatch.
      val offsets = JSONObject(offsetsMap).toString();
      
      // The row is inserted on the first commit for this topic and updated on every later one.
      // initializeSubsequentBatch sets latestKafkaImportState when a row already exists.
      if (!latestKafkaImportState.isDefined) {
        tmpKafkaImportState = Some(new KafkaImportState());
        tmpKafkaImportState.get.setOffsets(offsets);
        tmpKafkaImportState.get.setTopic(inputEventType.toString());
        
        session.save(tmpKafkaImportState.get);
      }
      else {
        tmpKafkaImportState.get.setOffsets(offsets);
        // The existing comment covers why lastUpdate is cleared; update does not insert a second
        // row for the topic.
        tmpKafkaImportState.get.setLastUpdate(null); // We set the field to null so that the current value is not reused on update.
      
        session.update(tmpKafkaImportState.get);
      }
      
      {
        val context : TimerContext = deduplicateDTOs_time.time();
        try {
          deduplicateDTOs(session);
        }
        finally {
          context.stop();
        }
      }
      
      {
        val context : TimerContext = sortDTOs_time.time();
        try {
          sortDtoList();
        }
        finally {
          context.stop();
        }
      }
      
      {
        val context : TimerContext = saveDTOs_time.time();
        try {
          saveDTOs(session);
        }
        finally {
          context.stop();
        }
      }
      
      session.flush();
      transaction.commit();
      
      // Assigned only after commit, so a rolled-back insert is not later treated as an existing
      // row to update.
      latestKafkaImportState = tmpKafkaImportState; 
      
      clearBatch(); // Clears the batch on success.
    }
    catch {
      case e: Exception => {
        // A failure before beginTransaction returns without handleFailedBatch. dtoList is kept and
        // the flush is retried on a later event.
        if (transaction == null) {
          logger.logp(Level.WARNING, loggedClassNameForHBI, "flushBatch", s"flushBatch failed before opening DB transaction, skipping event: ${ExceptionUtil.getMessageAndStackTrace(e, true)}");
          return;
        }
        logger.logp(Level.SEVERE, loggedClassNameForHBI, "flushBatch", s"flushBatch failed, rolling back transaction: ${ExceptionUtil.getMessageAndStackTrace(e, true)}");
        // Rollback must come before handleFailedBatch, because skipFailedBatch may call flushBatch
        // again and open a new session.
        transaction.rollback();
        handleFailedBatch();
        return;
      }
    }
    finally {
      // Closed on every path, including the early return for changed partitions.
      if (session != null && session.isOpen()) {
        session.close();
      }
      context.stop();
    }
  }
  
  
  
  /**
   * Inserts a batch of DTO records into the DB. If flushing the records to the DB is successful,
   * the "flushBatch" method will continue with the rest of the logic required to commit those 
   * records. If an exception is thrown by this method, the "flushBatch" method will capture it, 
   * log it and then proceed to rollback the current transaction and handle the failed batch.
   * The user can override this method to implement any DTO-specific logic required to insert
   * the DTOs into the DB. The default implementation will try to call the "save" method on each
   * DTO of the dtoList.
   */
  def saveDTOs(session: org.hibernate.Session) : Unit = {
    // An override must throw on failure so that flushBatch rolls back and degraded mode can start.
    saveDtoList(session, dtoList);
  }
  
  
  private lazy val saveDtoList_time = MetricsUtil.getTimer(inputEventType + ".saveDtoList", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
  /**
   * Takes List[java.io.Serializable] so overrides of saveDTOs can also save objects other than the
   * DTO type.
   */
  final def saveDtoList(session: org.hibernate.Session, list : List[java.io.Serializable]) : Unit = {
    val context : TimerContext = saveDtoList_time.time();
    try {
      var counter = 0L;
      list.foreach(dto => {
        session.save(dto);
        
        if (flushSize.isDefined) {
          counter = counter + 1;
          // Flushes every flushSize saves without committing. A flushSize of 0 or less flushes
          // after every save.
          if (counter >= flushSize.get) { // "When you giveth unto me eleven, I shall giveth unto thee twelve."
            session.flush();
            counter = 0;
            logger.logp(Level.FINE, loggedClassNameForHBI, "saveListOfDTO", s"Flushed ${flushSize} DTOs.");
          }
        }
      });
    }
    finally {
      context.stop();
    }
  }
  
  
  
  /**
   * Removes duplicated DTOs (i.e. DTOs whose GUID is already in the DB or appears more than once in the list) from the dtoList.
   * This method only takes effect when de-duplication has been turned on via the Configuration, otherwise it
   * does nothing.
   */
  def deduplicateDTOs(session: org.hibernate.Session) : Unit = {
    deduplicateDtoList(session);
  }
  
  
  private lazy val deduplicateDtoList_whole_time = MetricsUtil.getTimer(inputEventType + ".deduplicateDtoList.whole_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
  private lazy val deduplicateDtoList_query_time = MetricsUtil.getTimer(inputEventType + ".deduplicateDtoList.query_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
  private lazy val deduplicateDtoList_deduplication_inDB_time = MetricsUtil.getTimer(inputEventType + ".deduplicateDtoList.deduplication.inDB_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
  private lazy val deduplicateDtoList_deduplication_inBuffer_time = MetricsUtil.getTimer(inputEventType + ".deduplicateDtoList.deduplication.inBuffer_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
  /**
   * Implementation of deduplicateDTOs 
   */
  final def deduplicateDtoList(session: org.hibernate.Session) : Unit = {
    // Skipped when the buffer is empty, since minBy and maxBy would throw on an empty list.
    if (preDeduplication && !dtoList.isEmpty) {
        val context : TimerContext = deduplicateDtoList_whole_time.time();
        try {
          val originalDtoListSize = dtoList.size;
          var fetchCount = 0;
          val marginOfSafety = 1000; // in milliseconds: 1 second. To be used to slightly increase and decrease the EventTimestamp for the minTime and maxTime EventTimestamps obtained from the dtoList, in order to make sure that we get records that may have suffered some drift in their 'time'.
          // The window is widened by marginOfSafety on both sides. DTO times 5000 and 9000 give a
          // query range of 4000 to 10000 ms.
          val minTime = new Timestamp(getDtoTime(dtoList.minBy(getDtoTime)) - marginOfSafety);
          val maxTime = new Timestamp(getDtoTime(dtoList.maxBy(getDtoTime)) + marginOfSafety);
          // The column and table names are spliced directly into the SQL text. Only the two times
          // are bound parameters.
          val query = session.createSQLQuery(s"SELECT t.${preDeduplicationGuidField} FROM ${tableName} t WHERE t.${preDeduplicationTimeField} >= :minTime AND t.${preDeduplicationTimeField} <= :maxTime");
          query.setTimestamp("minTime", minTime);
          query.setTimestamp("maxTime", maxTime);
          
          val results : Iterator[Array[Byte]] = {
            val context : TimerContext = deduplicateDtoList_query_time.time();
            try {
              query.list.iterator().asInstanceOf[java.util.Iterator[Array[Byte]]].asScala;
            }
            finally {
              context.stop();
            }
          }
          
          // We filter the elements from the dtoList leaving only the ones that are not in the DB yet.
          {
            val context : TimerContext = deduplicateDtoList_deduplication_inDB_time.time();
            try {
              // GUIDs are wrapped in Guid before going into the set because raw byte arrays would
              // never match by content.
              val dbGUIDs = results.map((byteArray : Array[Byte]) => new Guid(byteArray)).toSet;
              fetchCount = dbGUIDs.size; 
              val filteredDtoList = dtoList.filter(dto => {
                val dtoGuid : Array[Byte] = getDtoGuid(dto);
                val contained = dbGUIDs.contains(new Guid(dtoGuid));
                
                if (contained) {
                  val hex: String = dtoGuid.map("%02x".format(_)).mkString.toUpperCase();
                  logger.logp(Level.FINER, loggedClassNameForHBI, "deduplicateDtoList", s"We found a dto with guid [${dtoGuid.mkString(",")}] (${hex}) that is already in the DB. We will not insert it.");
                }
                
                !contained
              })
              dtoList = filteredDtoList;
            }
            finally {
              context.stop();
            }
          }
          val dtoListSizeAfterInDbDeDupe = dtoList.size;
          
          // We filter the elements from the dtoList within the dtoList itself, keeping one DTO per GUID.
          {
            val context : TimerContext = deduplicateDtoList_deduplication_inBuffer_time.time();
            try {
              // Keys on a string of the bytes because Array[Byte] compares by reference. Only the
              // first DTO per GUID is kept. The Map's values come back in no defined order, which
              // is why sortDtoList runs after de-duplication.
              dtoList = dtoList.groupBy(dto => getDtoGuid(dto).mkString("-")).values.map(duplicates => duplicates.head).toList; // List[DTO] => Map[String, List[DTO]] => Iterable[List[DTO]] => List[DTO] 
            }
            finally {
              context.stop();
            }
          }
          val dtoListSizeAfterInBufferDeDupe = dtoList.size;
          
          logger.logp(if (originalDtoListSize > dtoListSizeAfterInBufferDeDupe) Level.WARNING else Level.INFO, loggedClassNameForHBI, "deduplicateDtoList", s"${fetchCount} GUIDs fetched from DB between '${minTime}' and '${maxTime}', ${originalDtoListSize} | ${dtoListSizeAfterInDbDeDupe} | ${dtoList.size} DTOs (originally | after DB de-dupe | after in-buffer de-dupe)");
        }
        catch {
          // A de-duplication failure is logged and swallowed, so the flush goes on with dtoList as
          // it stood when the error occurred. That list may not be filtered.
          case e : Exception => {
            logger.logp(Level.SEVERE, loggedClassNameForHBI, "deduplicateDtoList", s"Exception while trying to deduplicate the dtoList!\n${ExceptionUtil.getMessageAndStackTrace(e, true)}");
          }
        }
        finally {
          context.stop();
        }
    }
  }
  
  
  
  /**
   * Leaves degradedModeBatchSize and potentialFailedMessage untouched. Only handleFailedBatch
   * changes those.
   */
  final def clearBatch() {
    logger.logp(Level.FINE, loggedClassNameForHBI, "clearBatch", s"dtoList.size: ${dtoList.size}. degradedModeBatchSize: ${degradedModeBatchSize}");
    
    // Init/re-init batch, forcing this consumer to retrieve the latest offsets from the DB and set them in ZK on the next consumed message.
    batchStarted = false;
    dtoList = List[DTO]();
  }
  
  
  
  private lazy val handleFailedBatch_time = MetricsUtil.getTimer(inputEventType + ".handleFailedBatch_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
  final def handleFailedBatch() {
    val context : TimerContext = handleFailedBatch_time.time();
    try {
      logger.logp(Level.INFO, loggedClassNameForHBI, "handleFailedBatch", s"dtoList.size: ${dtoList.size}. degradedModeBatchSize: ${degradedModeBatchSize}");
      
      // A batch of one that still fails can only hold the bad message, so it goes to the failed
      // topic and normal mode resumes. Any larger failing batch only shrinks the size. The dropped
      // messages are not lost: clearBatch forces a re-init from the last committed offsets, so
      // they are consumed again.
      if (degradedModeBatchSize.isDefined && degradedModeBatchSize.get == 1) {
        skipFailedBatch();
        // Both are reset once the failed message has been published and the offsets flushed.
        degradedModeBatchSize = None;
        potentialFailedMessage = None;
      }
      else {
        setDegradedBatchSize();
      }
      
      // Clearing makes the next event re-initialize from the committed offsets, so the batch is
      // re-read at the new degraded size.
      clearBatch();
    }
    finally {
      context.stop();
    }
  }
  
  
  
  private lazy val skipFailedBatch_time = MetricsUtil.getTimer(inputEventType + ".skipFailedBatch_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
  final def skipFailedBatch() {
    val context : TimerContext = skipFailedBatch_time.time();
    try {
      logger.logp(Level.INFO, loggedClassNameForHBI, "skipFailedBatch", s"dtoList.size: ${dtoList.size}. degradedModeBatchSize: ${degradedModeBatchSize}");
      
      if (potentialFailedMessage.isEmpty) {
        logger.logp(Level.SEVERE, loggedClassNameForHBI, "skipFailedBatch", s"WTF! We don't even have a potentialFailedMessage! We won't publish anything into ${inputEventType}${failedTopicSuffix}");
      }
      else {
        logger.logp(Level.INFO, loggedClassNameForHBI, "skipFailedBatch", s"The Kafka message that failed:\n${potentialFailedMessage.get}");
      }
      
      if (dtoList.isEmpty) {
        logger.logp(Level.SEVERE, loggedClassNameForHBI, "skipFailedBatch", s"WTF! The dtoList is empty!");
      }
      else {
        logger.logp(Level.INFO, loggedClassNameForHBI, "skipFailedBatch", s"The resulting DTO for that message:\n${dtoList.head}");
      }
      
      // Publishing happens only when a record was captured. Either way, the batch is dropped
      // below.
      if (potentialFailedMessage.isDefined) {
        com.evsavia.data.events.EventManager.publishReliably(failedEventType.toString, new String(new com.evsavia.data.events.codec.VersionedJsonAvroCodec[AVRO](inputEventType, potentialFailedMessage.get.getSchema).toBytes(potentialFailedMessage.get)));
      }
      
      // The list is emptied first so the flush below commits only the current offsets, which moves
      // the stored position past the failed message. Degraded mode ends before that flush, so if it
      // fails too, handleFailedBatch does not publish the message again.
      degradedModeBatchSize = None;
      potentialFailedMessage = None;
      clearBatch(); // Drops the failed data so that the following flush only stores the current offsets.
      flushBatch();
    }
    finally {
      context.stop();
    }
  }
  
  
  
  /**
   * Encapsulate the logic required to set the degraded batch size
   */
  final def setDegradedBatchSize(): Unit = {
    /*
     * Returns the new batch size given the previous batch size
     */
    def getBatchSize(currentSize: Long): Option[Long] = {
      // Halves with a floor of 1. For example 100 -> 50, 3 -> 1 and 1 -> max(1, 0) = 1. Integer
      // division drops the remainder.
      Some(List(1L, (currentSize / 2)).max);
    }
    
    if (degradedModeBatchSize.isDefined) {
      degradedModeBatchSize = getBatchSize(degradedModeBatchSize.get);
    }
    else {
      // On the first failure the halving starts from the size of the batch that just failed.
      degradedModeBatchSize = getBatchSize(dtoList.size);
    }
    logger.logp(Level.INFO, loggedClassNameForHBI, "setDegradedBatchSize", s"dtoList.size: ${dtoList.size}. degradedModeBatchSize changed to: ${degradedModeBatchSize}");
  }
  
  
  
  /**
    * Determines whether it is time to flush the dtoList into the DB.
    */
  final def isTimeToFlush(): Boolean = {
    // Flushes when more than batchTime ms have passed since batchStartTime, or when a degraded
    // batch size is set and the buffer has reached it. With batchTime 60 and batchStartTime 1000,
    // the time test is true from 1061 on. batchStartTime is only reset by initializeBatch, which
    // runs again after every clearBatch.
    if ((Platform.currentTime - batchTime > batchStartTime) || (degradedModeBatchSize.isDefined && degradedModeBatchSize.get <= dtoList.size)) true else false;
  }

  
  
  private lazy val getDtoFromAvro_time = MetricsUtil.getTimer(inputEventType + ".getDtoFromAvro_time", TimeUnit.MILLISECONDS, TimeUnit.MINUTES);
  def consume(topicName : String, inputRecord : AVRO) : Boolean = {
    logger.entering(loggedClassNameForHBI, "consume");
    
    if (batchStarted) {
        // In degraded mode with size 1, isTimeToFlush is true as soon as one DTO is buffered. Each
        // message is therefore flushed alone, and the record kept here is the one in the failing
        // batch.
        if (degradedModeBatchSize == Some(1)) { // Keep the message that we just received so that if something goes wrong with this message and we end up in the skipFailedBatch method we would have a backup ^.^.
          potentialFailedMessage = Some(inputRecord);
        }
        val dto : Option[DTO] = { 
            val context : TimerContext = getDtoFromAvro_time.time();
            try {
              getDtoFromAvro(inputRecord);
            }
            catch {
              case e : Exception => {
                logger.logp(Level.SEVERE, loggedClassNameForHBI, "invoke", s"getDtoFromAvro threw an exception!\n${ExceptionUtil.getMessageAndStackTrace(e, true)}");
                None;
              }
            }
            finally {
              context.stop();
            }
        }
        // A None, or an exception from getDtoFromAvro, drops this message and returns false. The
        // batch and its offsets are not affected.
        if (dto.isDefined) {
          dtoList :+= dto.get;

          if (isTimeToFlush()) {
            flushBatch();
          }
          return true;
        }
        else {
          logger.logp(Level.SEVERE, loggedClassNameForHBI, "invoke", s"dto is not defined... ");
          return false;
        }
    }
    else {
      // This record is not converted or buffered. Initialization resubscribes from the stored
      // offsets, and a false result leaves batchStarted false, so the next event retries.
      batchStarted = initializeBatch();
      return true;
    }
  }
}
