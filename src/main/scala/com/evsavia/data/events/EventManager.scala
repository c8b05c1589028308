/*
 * Central publish/subscribe gateway to Kafka, configured once through init from a SiteConfig and a
 * project name that later calls read. Publishing goes through per-topic producers that are created
 * on first use and cached in synchronized maps; creating one first creates the topic in ZooKeeper
 * if needed. The Reliably variants wrap the throwing publish in a sleep-and-retry loop.
 * Subscribing builds one cached ConsumerConnector per group id and drains each topic's stream on a
 * Future, with a Boolean Agent per callback that unsubscribe clears to stop the loop. The offset
 * helpers open short-lived ZooKeeper sessions and walk the group's per-partition offset nodes to
 * read, overwrite or delete them.
 */
package com.evsavia.data.events

import java.util.Properties
import java.util.logging.Logger

import scala.annotation.tailrec
import scala.concurrent.duration._
import scala.concurrent.{ExecutionContext, Future}
import scala.language.postfixOps
import scala.collection.mutable.{Map => MMap}
import scala.collection.immutable
import scala.collection.JavaConversions._

import akka.actor.ActorSystem
import akka.agent.Agent
import akka.util.Timeout
import org.apache.avro.specific.SpecificRecord
import org.apache.zookeeper.{ZooKeeper, Watcher}
import org.apache.zookeeper.Watcher.Event.KeeperState

import com.evsavia.common.util.ExceptionUtil.{getCurrentStackTraceAsString, getMessageAndStackTrace}
import com.evsavia.data.dao.WebsiteDAO
import com.evsavia.data.dto.conf.{SiteConfig, DeploymentMode}
import com.evsavia.data.events.EventData.EventType
import com.evsavia.data.events.consumers.{SubscribeCallback, EventStreamList}
import com.evsavia.util.metrics.EventMetricsUtil.getTopicCounter
import com.yammer.metrics.core.Counter
import kafka.admin.AdminUtils
import kafka.common.{TopicExistsException, NoBrokersForPartitionException}
import kafka.consumer.{Consumer, ConsumerConfig, ConsumerConnector, KafkaStream}
import kafka.producer.{KeyedMessage, Producer, ProducerConfig}
import kafka.serializer.StringDecoder
import kafka.utils.ZKStringSerializer
import kafka.utils.ZkUtils.{getChildrenParentMayNotExist,BrokerTopicsPath}
import org.I0Itec.zkclient.ZkClient

object EventManager extends EventManagerTrait {

  /**
   * The actor system supplies the dispatcher that runs the subscription Futures and the implicit
   * execution context that the Agents need.
   */
  implicit val system = ActorSystem("EventManager")
  implicit val executor: ExecutionContext = system.dispatcher
  val log: Logger = Logger.getLogger(this.getClass.getName)

  /**
   * Reported by status; init replaces it with the site config's pub-sub flag.
   */
  var enabled = true

  /**
   * One connector per consumer group id. getConsumerConnector fills it and shutdownConsumer
   * removes entries, after which the next lookup for that group builds a new connector.
   */
  val consumerConnectors: MMap[String, ConsumerConnector] = MMap.empty
  /**
   * The key is project.loggingType.topic. The Int cycles from 0 to 99 so that the Counter is
   * bumped once per hundred calls (see logTopicUsage).
   */
  val topicLoggerMap: MMap[String, (Int, Counter)] = MMap.empty

  // Keeps mapping between callback that was passed in 'subscribe' and Boolean Agent that 'subscribe' uses
  // to make Future stop iterating over KafkaStream. This is handy if we want to `unsubscribe` callback.
  val consumerRegistry: MMap[SubscribeCallback, Agent[Boolean]] = MMap.empty

  /**
   * Both are set only by init, and the siteConfig.get calls throughout this object throw if init
   * never ran.
   */
  var siteConfig: Option[SiteConfig] = None
  var projectName: Option[String] = None

  /**
   * Each topic gets at most one cached producer, which is reused by every later publish to that
   * topic.
   */
  val topicProducerMap = new scala.collection.mutable.HashMap[String, Producer[String, String]]() with scala.collection.mutable.SynchronizedMap[String, Producer[String, String]]
  val avroTopicProducerMap = new scala.collection.mutable.HashMap[String, Producer[String, SpecificRecord]]() with scala.collection.mutable.SynchronizedMap[String, Producer[String, SpecificRecord]]

  /**
   * Set by the first init that passes the project-name check; isInit reads it.
   */
  var initialized = false

  /**
   * Computed on first access through its own ZkClient and then kept. Topics created after that
   * moment are not in it, and createTopicIfNotExist relies on TopicExistsException for them.
   */
  lazy private val listOfTopicInZookeeper = getChildrenParentMayNotExist(getZkClient, BrokerTopicsPath)

  def getSystem = system

  def status = enabled

  def isInit = initialized

  /**
   * Loads the site config for the deployment mode and assigns it before delegating, so on a first
   * call the other overload keeps this DAO result.
   */
  def init(depMode: DeploymentMode, projName : String): Unit = {
    siteConfig = Some(new WebsiteDAO().getByDeploymentMode(depMode))
    init(siteConfig.get, projName)
  }

  /**
   * Only the first call has an effect; later calls return without checking anything. A null or
   * empty project name throws before any field changes. siteConfig and projectName are kept if
   * already set, and enabled always comes from the argument's pub-sub flag.
   */
  def init(siteConf: SiteConfig, projName : String): Unit = {
    if (!initialized) {
      if (projName == null || projName.isEmpty) {
        throw new Exception("The project name is not set.")
      }
      enabled = siteConf.getPubSubEnabled

      if (siteConfig == None) {
        siteConfig = Some(siteConf)
      }

      if (projectName == None) {
        projectName = Some(projName)
      }

      initialized = true
    }
  }

  /**
   * Connectors are cached per groupId. zkHost, props and the timeout matter only when the
   * connector is first created, and later calls get the cached one unchanged. Missing keys are
   * added to a copy, so the caller's Properties instance is left as it was.
   */
  def getConsumerConnector(groupId: String, zkHost: String, props: Some[Properties], zkConnectionTimeOutInMillis: Int = defaultZkConnectionTimeOutInMillis ): ConsumerConnector = {
    consumerConnectors.getOrElseUpdate(groupId, {
      val consumerProps = props.getOrElse(new Properties).clone.asInstanceOf[Properties]
      if (!(consumerProps containsKey "zookeeper.connect")) consumerProps.put("zookeeper.connect", zkHost)
      if (!(consumerProps containsKey "zookeeper.session.timeout.ms")) consumerProps.put("zookeeper.session.timeout.ms", zkConnectionTimeOutInMillis.toString)
      // This default is fixed and independent of zkConnectionTimeOutInMillis, which only feeds the
      // session timeout above.
      if (!(consumerProps containsKey "zookeeper.connection.timeout.ms")) consumerProps.put("zookeeper.connection.timeout.ms", "1000000")
      if (!(consumerProps containsKey "group.id")) consumerProps.put("group.id", groupId)

      val consumerConfig = new ConsumerConfig(consumerProps)
      Consumer.create(consumerConfig)
    })
  }

  /**
   * Throws NoSuchElementException when init has not set siteConfig; yields None only when the
   * configured host is null.
   */
  def getZookeeperURL = {
    Option(this.siteConfig.get.getZookeeperHost)
  }

  /**
   * Opens a new client on each call, with 30 s session and connection timeouts and the string
   * serializer that Kafka's admin utilities use. The caller owns the client and has to close it.
   */
  private def getZkClient = {
    new ZkClient(siteConfig.get.getZookeeperHost, 30000, 30000, ZKStringSerializer)
  }

  /**
   * Partition count and replication factor come from the site config. A TopicExistsException from
   * a concurrent creation is only logged. Any other failure propagates to getProducer or
   * getAvroProducer, which log it and return None.
   */
  def createTopicIfNotExist(topic: String): Unit = {
    if (listOfTopicInZookeeper.contains(topic)) {
      log.finest("Topic " + topic + " already exists. Nothing to do!")
    }
    else {
      try {
        val zkClient = getZkClient
        // The client is closed in finally, so a failed createTopic does not leave its ZooKeeper
        // session open.
        try AdminUtils.createTopic(zkClient, topic, siteConfig.get.getKafkaPartitionAmountForNewTopics, siteConfig.get.getKafkaReplicationFactorForNewTopics) finally zkClient.close()
        log.info("Topic " + topic + " created.")
      }
      catch {
        case e: TopicExistsException => log.fine("Could not create topic " + topic + ", this topic already exist.")
      }
    }
  }

  /**
   * Ensures the topic exists before building the producer from that topic's properties.
   */
  def createProducer[K, V](topic: String): Producer[K, V] = {
    this.createTopicIfNotExist(topic)
    val producerConfig = new ProducerConfig(TopicConfig.topicProperties(topic))
    val producer = new Producer[K, V](producerConfig)
    producer
  }

  /**
   * Same as createProducer, except that the properties come from the topic's Avro config.
   */
  def createAvroProducer[K, V](topic: String): Producer[K, V] = {
    this.createTopicIfNotExist(topic)
    val producerConfig = new ProducerConfig(TopicConfig.getAvroTopicConfig(topic).props)
    val producer = new Producer[K, V](producerConfig)
    producer
  }

  /**
   * getOrElseUpdate runs createProducer only for a topic not yet cached. If creation throws,
   * nothing is cached and this call returns None, so the next call tries again.
   */
  def getProducer(topic: String): Option[Producer[String, String]] = {
    try {
      Some(topicProducerMap.getOrElseUpdate(topic, createProducer[String, String](topic)))
    }
    catch {
      case e: Exception => {
        log.severe("Failed to get a non-avro producer!\n" + getMessageAndStackTrace(e, true))
        None
      }
    }
  }

  def getAvroProducer(topic: String): Option[Producer[String, SpecificRecord]] = {
    try {
      Some(avroTopicProducerMap.getOrElseUpdate(topic, createAvroProducer[String, SpecificRecord](topic)))
    }
    catch {
      case e: Exception => {
        log.severe("Failed to get an avro producer!\n" + getMessageAndStackTrace(e, true))
        None
      }
    }
  }

  /**
   * With retriesLeft None the publish is retried forever; with Some(n) up to n retries follow the
   * first attempt.
   */
  def publishReliably(topic: String,
                      msg: String,
                      retriesLeft: Option[Int] = None,
                      waitTimeBetweenRetriesInMillis: Int = 5000,
                      throwExceptionAfterExpendingRetries: Boolean = true): Unit =
    publishReliably(Left(topic, msg), retriesLeft, waitTimeBetweenRetriesInMillis, throwExceptionAfterExpendingRetries)

  def publishAvroReliably(eventDataAvro: EventDataAvro,
                          retriesLeft: Option[Int] = None,
                          waitTimeBetweenRetriesInMillis: Int = 5000,
                          throwExceptionAfterExpendingRetries: Boolean = true): Unit =
    publishReliably(Right(eventDataAvro), retriesLeft, waitTimeBetweenRetriesInMillis, throwExceptionAfterExpendingRetries)

  @tailrec
  private def publishReliably(data: Either[(String, String), EventDataAvro],
                              retriesLeft: Option[Int],
                              waitTimeBetweenRetriesInMillis: Int,
                              throwExceptionAfterExpendingRetries: Boolean): Unit = {
    val retry = try {
      data match {
        case Left((topic, msg)) => this.publishWithException(topic, msg)
        case Right(eventDataAvro) => this.publishWithException(eventDataAvro)
      }
      false
    }
    catch {
      case e: Exception =>
        retriesLeft match {
          // A positive count allows another attempt; the decrement happens at the recursive call,
          // not here.
          case Some(amountOfRetries) if amountOfRetries > 0 =>
            log.warning(s"Failed to publish, we will wait $waitTimeBetweenRetriesInMillis ms and retry up to $amountOfRetries more times.")
            Thread.sleep(waitTimeBetweenRetriesInMillis)
            true
          case Some(_) =>
            log.severe("Failed to publish. No more retries.")
            if (throwExceptionAfterExpendingRetries) throw e else false
          case None =>
            log.warning(s"Failed to publish, we will wait $waitTimeBetweenRetriesInMillis ms and retry indefinitely.")
            Thread.sleep(waitTimeBetweenRetriesInMillis)
            true
        }
    }
    if (retry) publishReliably(data, retriesLeft.map(_ - 1), waitTimeBetweenRetriesInMillis, throwExceptionAfterExpendingRetries)
  }

  /**
   * Samples usage per key. On the first call the Counter is incremented and the stored count
   * becomes 1. Calls 2 to 99 raise it to 99, call 100 resets it to 0, and call 101 increments the
   * Counter again. The Counter therefore grows once per 100 calls: on calls 1, 101, 201 and so on.
   */
  def logTopicUsage(typeOfLogging:EventLogging, topic:String): Unit = {
    projectName match {
      case Some(pName) => {
        val topicLoggerKey = pName + "." + typeOfLogging.name + "."  + topic
        // getTopicCounter is called only when the key is absent, because getOrElse evaluates its
        // default lazily.
        topicLoggerMap.getOrElse(topicLoggerKey, (0, getTopicCounter(topicLoggerKey))) match {
          case (0, counter: Counter) =>  {
            counter.inc()
            topicLoggerMap.put(topicLoggerKey, (1, counter))
          }
          case (99, counter: Counter) => topicLoggerMap.put(topicLoggerKey, (0, counter))
          case (currentVal: Int, counter: Counter) => topicLoggerMap.put(topicLoggerKey, ((currentVal + 1), counter))
        }
      }
    }
  }

  def publish(topic: String, msg: String): Unit = publish(topic, msg, false)

  def publishWithException(topic: String, msg: String): Unit = publish(topic, msg, true)

  /**
   * The topic name serves as both topic and message key. A missing producer becomes a
   * NoBrokersForPartitionException, which the surrounding catch logs and rethrows only when
   * throwException is set; otherwise every failure is just logged. Usage is recorded only after
   * send returns.
   */
  final protected def publish(topic: String, msg: String, throwException: Boolean, retriesLeft:Option[Int] = Some(0)) {
    log.finest("Beginning of EventManager.publish(topic: String, msg: String) for Kafka topic " + topic)
    try {
      getProducer(topic) match {
        case Some(producer: Producer[String, String]) => {
          val keyedMessage = new KeyedMessage[String, String](topic, topic, msg)
          producer.send(keyedMessage)
          logTopicUsage(NonAvroProducerLogging(), topic)
          log.finest("Done publishing message into Kafka topic " + topic)
        }
        case None => {
          val errorMessage = "producer = None. Dropping message {" + msg + "}"
          if (throwException) {
            throw new NoBrokersForPartitionException(errorMessage)
          }
          else
            log.severe(errorMessage)
        }
      }
    }
    catch {
      case e: Exception => {
        log.warning("Unable to publish a non-avro message from producer for topic: " + topic + ":\n")
        log.warning(getMessageAndStackTrace(e, true))
        if (throwException) {
          throw e
        }
      }
    }
  }

  def publish(msg: EventDataAvro): Unit = publish(msg, false)

  def publishWithException(msg: EventDataAvro): Unit = publish(msg, true)

  /**
   * Same flow as the string publish. The event type's string form is both the topic and the
   * message key, and the payload is the record from getData.
   */
  protected def publish(msg: EventDataAvro, throwException: Boolean) {
    val topic = msg.getType
    log.finest("Beginning of EventManager.publish(msg:EventDataAvro) for Kafka topic " + topic.toString)
    try {
      getAvroProducer(topic.toString) match {
        case Some(producer: Producer[String, SpecificRecord]) => {
          val keyedMessage = new KeyedMessage[String, SpecificRecord](topic.toString, topic.toString, msg.getData)
          producer.send(keyedMessage)
          logTopicUsage(AvroProducerLogging(), topic.toString)
          log.finest("Done publishing avro message into Kafka topic " + topic.toString)
        }
        case None => {
          val errorMessage = "producer = None. Dropping avro message {" + msg + "}"
          if (throwException) {
            throw new NoBrokersForPartitionException(errorMessage)
          }
          else
            log.severe(errorMessage)
        }
      }
    }
    catch {
      case e: Exception => {
        log.warning("Unable to publish an avro message from producer for topic '" + topic.toString + ":'\n" + getMessageAndStackTrace(e, true))
        if (throwException) {
          throw e
        }
      }
    }
  }

  /**
   * Return the stream list of messages for the specified topics.
   *
   * @param groupId consumer group id
   * @param streamsPerTopic number of streams to create per topic
   * @return List of Stream, or null on failure
   */
  def getEventStreamList(groupId: String, streamsPerTopic: java.util.HashMap[EventData.EventType, Integer]): EventStreamList = {
    try {
      // The Java map converts implicitly; each event type becomes its topic name, paired with its
      // requested stream count as a Scala Int.
      val topicThreadCount = streamsPerTopic.map(kv => (kv._1.toString, kv._2.toInt)).toMap

      val zkHost = getZookeeperURL.get
      // The connector is shared per groupId. If one already exists, these default properties are
      // ignored and the streams are created on the existing connector.
      val consumerConnector = getConsumerConnector(groupId, zkHost, Some(TopicConfig.defaultProperties))
      val topicMessageStreams = consumerConnector.createMessageStreams(topicThreadCount, new StringDecoder(), new StringDecoder())

      new EventStreamList(consumerConnector, topicMessageStreams)
    }
    catch {
      case e: Exception =>
        log.severe(s"Could not get streams for topic ${streamsPerTopic.mkString(",")}, group $groupId: ${getMessageAndStackTrace(e, true)}")
        null
    }
  }

  val defaultConsumerProperties = {
    val props = new Properties
    props.setProperty("zk.connectiontimeout.ms", "1000000")
  }

  val defaultZkConnectionTimeOutInMillis = 10000
  val defaultWaitTimeBetweenRetriesInMillis = 1000

  /**
   * Retries without limit, sleeping between attempts, but only when subscribe itself throws.
   * subscribe logs and swallows per-topic failures and a null ZooKeeper host, so those cases end
   * the loop as a success.
   */
  @tailrec
  def subscribeReliably(mapEventCb: immutable.Map[EventData.EventType, SubscribeCallback],
                        consumerGroup: String,
                        zkConnectionTimeOutInMillis: Int = defaultZkConnectionTimeOutInMillis,
                        waitTimeBetweenRetriesInMillis: Int = defaultWaitTimeBetweenRetriesInMillis): Unit = {
    val success = try {
      subscribe(mapEventCb, consumerGroup, zkConnectionTimeOutInMillis = zkConnectionTimeOutInMillis)
      true
    }
    catch {
      case e: Exception =>
        log.severe(s"There was an exception when trying to subscribe to the topic! We will wait " +
          s"$waitTimeBetweenRetriesInMillis ms and try again...\n" + getMessageAndStackTrace(e, true))
        Thread.sleep(waitTimeBetweenRetriesInMillis)
        false
    }
    if (!success) subscribeReliably(mapEventCb, consumerGroup, zkConnectionTimeOutInMillis, waitTimeBetweenRetriesInMillis)
    else log.fine(s"Subscription successful for topics ${mapEventCb.keys.toString}!")
  }

  /**
   * Requests exactly one stream per topic. The group's connector is configured from the first
   * entry's topic config only, and only if the connector is new. Each callback gets its own Agent
   * flag in consumerRegistry, replacing any earlier flag for the same callback. Its stream is
   * drained on a Future that occupies a dispatcher thread while the stream lasts.
   */
  def subscribe(topicCb: immutable.Map[EventType, SubscribeCallback],
                groupId: String,
                EventLogging: EventLogging = BasicConsumerLogging(),
                zkConnectionTimeOutInMillis: Int = defaultZkConnectionTimeOutInMillis): Unit= {
    // Returning here on an empty map also keeps head below from throwing.
    if (topicCb isEmpty) {
      log.severe("EventManager.subscribe called with an empty eventCb map!")
      return
    }

    val topicThreadCount = MMap[String, Int]()

    topicCb.foreach { case (topic, cb) => topicThreadCount.put(topic.toString, 1) }

    // Only this first topic decides the connector's properties.
    val topic = topicCb.head._1

    val topicCfg = TopicConfig.getNonAvroTopicConfig(topic.toString)

    getZookeeperURL match {
      case None => log.severe("Could not get a ZK host !!!")
      case Some(zkHost) =>
        log.finer("The ZK host retrieved from getZkForTopic(" + topic + ") is: " + zkHost)
        log.finer("The config properties for " + topic + " are: " + topicCfg.props.toString)
        val consumerConnector = getConsumerConnector(groupId, zkHost, Some(topicCfg.props), zkConnectionTimeOutInMillis)
        log.finer("The consumerConnector for " + topic + " is: " + consumerConnector.toString)

        val topicMessageStreams = consumerConnector.createMessageStreams(topicThreadCount, new StringDecoder(), new StringDecoder())

        topicCb foreach { case (topic, cb) => {
          try {
            val streams: Option[List[KafkaStream[String, String]]] = topicMessageStreams.get(topic.toString)

            // The flag is registered before the Future starts, so unsubscribe can clear it even
            // while the stream is still waiting for its first message.
            val keepIterating = Agent(true)
            consumerRegistry += (cb -> keepIterating)

            streams match {
              // With one stream requested per topic, a single-element list is expected. A list of
              // any other length matches neither case, and the resulting MatchError is caught as
              // an Exception below.
              case Some(List(stream: KafkaStream[String, String])) =>
                Future {
                  log.fine(s"Future started for a stream of '$topic' messages handled by '"
                    + cb.getClass.getName + "'. keepIterating: " + keepIterating.get)
                  // The flag is read after hasNext and before next, so once it is false the loop
                  // ends without taking the waiting message, whose offset is then not committed.
                  val messages = stream.iterator
                  while (messages.hasNext && keepIterating.get) {
                    val msg = messages.next
                    // A failure on one message, including a non-Exception throwable, is logged and
                    // the loop goes on with the next message.
                    try {
                      logTopicUsage(EventLogging, topic.toString)
                      cb.invoke(topic.toString, msg.message())
                    }
                    catch  {
                      case e:Exception => log.severe(s"Consumer ${cb.getClass} failed on topic $topic: ${getMessageAndStackTrace(e,true)}")
                      case e:Throwable => log.severe(s"Non-exception failure!!!!! Consumer ${cb.getClass} failed on topic $topic:\n${e}\n${getCurrentStackTraceAsString("Stacktrace:")}")
                    }
                  }
                }
              case None => log.severe(s"Did not get a valid stream from topic: $topic")
            }
          }
          catch {
            case e: Exception => log.severe("Could not subscribe to topic " + topic + " with callback: " + cb.getClass + "\n" + getMessageAndStackTrace(e, true))
          }
        }
        }
    }
  }

  /**
   * send is asynchronous, so the value read straight afterwards may still be true. The consuming
   * loop sees the change only after its next hasNext returns. Unknown callbacks are only logged,
   * and the registry entry is left in place.
   */
  def unsubscribe(callback: SubscribeCallback): Unit = {
    consumerRegistry.get(callback) match {
      case Some(keepIterating: Agent[Boolean]) => {
        keepIterating.send(false)
        implicit val timeOut = Timeout(5 seconds)
        val result: Boolean = keepIterating.get
        log.fine("The Keep Iterating Agent returned \'" + result + "\' for callback \'" + callback.getClass.getName + "\'")
      }
      case _ => log.warning("Could not find value for cb = " + callback.getClass.getName)
    }
  }

  /**
   * The connector belongs to the whole group, so shutting it down affects every subscription under
   * groupId, not only this callback's.
   */
  def unsubscribeImmediately(callback: SubscribeCallback, groupId: String): Unit = {
    this.shutdownConsumer(groupId)  // This shutdown the group ID consumer connector
    this.unsubscribe(callback) // Stops the reception through the Agent.
  }

  /**
   * Offsets are committed before shutdown. The entry is then removed, so a later
   * getConsumerConnector for the group builds a fresh connector.
   */
  def shutdownConsumer(groupId: String) {
    log.finer(getCurrentStackTraceAsString("shutdownConsumer called from:"))
    consumerConnectors.get(groupId) match {
      case Some(consumerConnector) => {
        consumerConnector.commitOffsets
        consumerConnector.shutdown()
        consumerConnectors.remove(groupId)
      }
      case None => log.warning("shutdownConsumer was called for a groupId that was not found in the consumerConnectors map")
    }
  }

  /**
   * Returns the full path of each child under the group's offset node for the topic, one per
   * partition with a stored offset, for example /consumers/g1/offsets/t1/0. Any failure, including
   * a missing node, gives an empty list.
   */
  def getOffsetPaths(groupId: String, topic: String, zk: ZooKeeper): List[String] = {
    val parent = s"/consumers/$groupId/offsets/$topic"

    try {
      zk.getChildren(parent, false).map(parent + "/" + _).toList
    }
    catch {
      case e: Exception => List.empty // If path does not exist
    }
  }

  def getOffsetPaths(groupId:String, topic:EventType, zk:ZooKeeper): List[String] = {
    getOffsetPaths(groupId, topic.toString, zk)
  }

  /**
   * Polls the Agent up to 10 times, sleeping waitTimeBetweenRetriesInMillis before each check, so
   * the default 1000 ms gives about 10 s. On failure the session is closed and None is returned;
   * the caller closes a returned client.
   */
  private def connectToZk(topic: String,
                          zkConnectionTimeOutInMillis: Int = defaultZkConnectionTimeOutInMillis,
                          waitTimeBetweenRetriesInMillis: Int = defaultWaitTimeBetweenRetriesInMillis): Option[ZooKeeper] = {
    val zkHost: Option[String] = getZookeeperURL
    log.finer("zkHost: " + zkHost)

    zkHost match {
      case Some(host) =>
        val connected : Agent[Boolean] = Agent(false)
        // zkConnectionTimeOutInMillis is the session timeout here, and the watcher sets the Agent
        // once the session connects.
        val zk = new ZooKeeper(host, zkConnectionTimeOutInMillis, new ZkWatcher(connected))

        var retry = 10
        while (!connected.get && retry > 0) {
          Thread.sleep(waitTimeBetweenRetriesInMillis)
          retry -= 1
        }

        if (connected.get) {
          Some(zk)
        }
        else {
          log.severe(s"connectToZk: Failed to connect to zookeeper on $zkHost")
          zk.close()
          None
        }
      case None =>
        log.severe(s"connectToZk: No zookeeper host to connect to.")
        None
    }
  }

  /**
   * Partition ids are the last segments of the offset paths, so a partition without a stored
   * offset is absent. A failed connection yields an empty set.
   */
  private def getPartitions(groupId: String,
                            topic: String,
                            zkConnectionTimeOutInMillis: Int = defaultZkConnectionTimeOutInMillis,
                            waitTimeBetweenRetriesInMillis: Int = defaultWaitTimeBetweenRetriesInMillis):Set[String] = {
    log.fine("getPartitions called for groupId '" + groupId + "' and topic '" + topic  + "'")
    val zk: Option[ZooKeeper] = connectToZk(topic, zkConnectionTimeOutInMillis, waitTimeBetweenRetriesInMillis)
    zk match {
      case Some(zk) => {
        val paths = getOffsetPaths(groupId, topic, zk)
        log.finer("Offset paths retrieved from zookeeper: " + paths.toString)
        zk.close()
        paths.map(_.split("/").last).toSet
      }
      case None => {
        log.severe(s"Could not get partitions for topic $topic: Failed to connect to zookeeper")
        Set.empty[String]
      }
    }
  }

  /**
   * partitions maps partition id strings to new offsets, and version -1 lets setData overwrite
   * whatever version is stored. Because foreachOffset stops calling back after the first false, a
   * stored partition missing from the map matters. Example: map keys 0 and 1 against stored
   * partitions 0, 2, 1 visited in that order: 0 is updated, 2 fails, 1 is untouched, and the
   * result is false.
   */
  def setOffsets(groupId: String,
                 topic: String,
                 partitions: immutable.Map[String,Long],
                 zkConnectionTimeOutInMillis: Int = defaultZkConnectionTimeOutInMillis,
                 waitTimeBetweenRetriesInMillis: Int = defaultWaitTimeBetweenRetriesInMillis): Boolean = {

    val callback = (g: String, t: String, path : String, zk : ZooKeeper) => {
      try {
        val nodes = path.split("/")

        val updateSuccessful = partitions.get(nodes.last) match {
          case Some(offset) =>
            zk.setData(path, offset.toString.getBytes, -1)
            true
          case None =>
            throw new Exception(s"Failed setting data on partition ${nodes.last}")
        }

        updateSuccessful
      }
      catch {
        case e:Exception => {
          log.warning(s"Could not set data for given groupId: '$g', topic: '$t', path: '$path', error: "
            + getMessageAndStackTrace(e, true))
          false
        }
      }
    }

    foreachOffset(groupId, topic, callback, zkConnectionTimeOutInMillis, waitTimeBetweenRetriesInMillis)
  }

  /**
   * Deletes each partition's offset node for the group and topic, under the same
   * stop-after-first-false rule. With no stored offsets it returns true without changing anything.
   */
  def resetOffset(groupId: String,
                  topic: EventData.EventType,
                  zkConnectionTimeOutInMillis: Int = defaultZkConnectionTimeOutInMillis,
                  waitTimeBetweenRetriesInMillis: Int = defaultWaitTimeBetweenRetriesInMillis): Boolean = {

    val callback = (g: String, t: String, path : String, zk : ZooKeeper) => {
      try {
        log.fine("Deleting path from zk: " + path)
        zk.delete(path, -1)
        true
      }
      catch {
        case e:Exception => {
          log.warning(s"Could not reset offset for given groupId: $g, topic: $t, path: $path, error: ${e.getMessage}")
          false
        }
      }
    }

    foreachOffset(groupId, topic.toString, callback, zkConnectionTimeOutInMillis, waitTimeBetweenRetriesInMillis)
  }

  /**
   * Runs the callback on each offset path within one session and closes the session afterwards.
   * The fold uses &&, so once a step is false the callback is not evaluated for later paths. A
   * thrown exception counts as false. Returns true for an empty path list and false when no
   * session could be opened.
   */
  def foreachOffset(groupId: String,
                    topic: String,
                    callback: (String, String, String, ZooKeeper) => Boolean,
                    zkConnectionTimeOutInMillis: Int = defaultZkConnectionTimeOutInMillis,
                    waitTimeBetweenRetriesInMillis: Int = defaultWaitTimeBetweenRetriesInMillis): Boolean = {
    val zk: Option[ZooKeeper] = connectToZk(topic, zkConnectionTimeOutInMillis, waitTimeBetweenRetriesInMillis)
    zk match {
      case Some(zk) => {
        val offsetPaths = getOffsetPaths(groupId, topic, zk)
        log.finer("offsetPaths retrieved from getOffsetPaths: " + offsetPaths)

        val result = offsetPaths.foldLeft(true)((retVal: Boolean, path: String) => {
          try {
            retVal && callback(groupId, topic, path, zk)
          } catch {
            case e: Exception => {
              log.severe(s"Could not run callback on groupId: $groupId, topic: $topic, path: $path")
              false
            }
          }
        })

        zk.close()

        result
      }
      case None => {
        log.severe(s"Could not execute callback for each offset in group $groupId, topic $topic: Failed to connect to zookeeper")
        false
      }
    }
  }

  /**
   * Commits the group's offsets first, so ZooKeeper holds the connector's current positions. It
   * then reads partition ids in one session and offset values in a second. The Boolean from
   * foreachOffset is discarded, so a partition whose read failed, or that came after the first
   * failure, is simply absent from the returned map.
   */
  def getOffsets(groupId: String,
                 topic: String,
                 zkConnectionTimeOutInMillis: Int = defaultZkConnectionTimeOutInMillis,
                 waitTimeBetweenRetriesInMillis: Int = defaultWaitTimeBetweenRetriesInMillis): scala.collection.immutable.Map[String, Long] = {
    log.fine("getOffsets called for groupId: " + groupId + ", topic: " + topic)

    // Commit the consumer's offsets to ZK before reading them back
    consumerConnectors.get(groupId) match {
      case Some(consumerConnector) => {
        consumerConnector.commitOffsets
      }
      case None => {
        log.severe(s"We can't commit the offsets to ZK, because the groupId was not found in the consumerConnectors map")
      }
    }

    val partitions = getPartitions(groupId, topic, zkConnectionTimeOutInMillis, waitTimeBetweenRetriesInMillis)
    val offsets = MMap[String,Long]()

    val callback = (g: String, t: String, path : String, zk : ZooKeeper) => {
      try {
        val nodes = path.split("/")

        val retrievalSuccessful = if(partitions.contains(nodes.last)) {
          val data = new String(zk.getData(path, false, null))

          // Only all-digit data is parsed; anything else makes this partition's read return false.
          if (data.forall(Character.isDigit)) {
            log.fine(s"ZK path '$path' contains the following data: '$data'")
            offsets += (nodes.last -> data.toLong)
            true
          } else {
            log.severe(s"We fetched a non-numeric offset from the ZK path '$path'. The data fetched is: '$data'. This call will fail.")
            false
          }
        }
        else {
          throw new Exception(s"Failed getting offset data on partition ${nodes.last}")
        }

        retrievalSuccessful
      }
      catch {
        case e:Exception => {
          log.warning(s"Could not get data for given groupId: '$g', topic: '$t', path: '$path', error: "
            + getMessageAndStackTrace(e, true))

          false
        }
      }
    }

    foreachOffset(groupId, topic, callback, zkConnectionTimeOutInMillis, waitTimeBetweenRetriesInMillis)

    offsets.toMap
  }

  // Flags the agent once the ZooKeeper session is connected
  private class ZkWatcher(connected: Agent[Boolean]) extends Watcher {
    /**
     * Connection-state events carry event type None. Only SyncConnected sets the flag, and later
     * disconnects do not clear it.
     */
    override def process(event: org.apache.zookeeper.WatchedEvent): scala.Unit = {
      if (event.getType == Watcher.Event.EventType.None &&
          event.getState == KeeperState.SyncConnected) {
        connected send true
      }
    }
  }
}
