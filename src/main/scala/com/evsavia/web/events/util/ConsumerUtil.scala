package com.evsavia.web.events.util

import akka.actor._
import akka.dispatch._
import akka.routing.{Broadcast, RoundRobinRouter}
import com.evsavia.common.util.ExceptionUtil
import com.evsavia.data.dao.ProfileDAO
import com.evsavia.util.newsfeed.NewsFeedCacheUtil
import com.evsavia.web.events.ContextListener
import com.typesafe.config.Config
import java.util.logging.Logger
import java.util.concurrent.CountDownLatch
import scala.collection.JavaConversions._
import scala.collection.JavaConverters._
import akka.pattern.ask
import scala.concurrent.ExecutionContext
import scala.concurrent.duration._

//used to implement custom mailbox qualities
object PrioMailbox {
  trait HighPriority
  trait LowPriority
}

//create a consumer mailbox
class PrioMailbox(settings: ActorSystem.Settings, config: Config) 
extends UnboundedPriorityMailbox (
  //determine the prio of this message
  PriorityGenerator {
    // PriorityGenerator treats lower numbers as more urgent, so FlushNow jumps ahead of queued
    // ids, and unmarked messages (1) sit between the two.
    case _:PrioMailbox.HighPriority => 0
    case _:PrioMailbox.LowPriority => 2
    case _ => 1                    
  }
)

/**
 * Utility class that consumers can use, mainly for the "clearing of the cache".
 * Introduces a cache clearing actor which stores up profileIds and calls the NewsFeedCacheUtil
 * to have them flushed en masse in batches.
 */
object ConsumerUtil {
  val NUM_FLUSHERS = 4

  protected val system = ActorSystem.create("consumer-util")
  protected val log = Logger.getLogger(getClass().getName())
  protected val cacheUtil = new NewsFeedCacheUtil(ContextListener.getSiteConfig)
  protected val profileDAO = new ProfileDAO
  protected implicit val executor: ExecutionContext = system.dispatcher
  
  case class ClearProfileId(pid:Long) extends PrioMailbox.LowPriority
  case object FlushNow extends PrioMailbox.HighPriority
  case object Shutdown extends PrioMailbox.LowPriority

  //counted down by each flusher once its final flush has run
  protected val flushersDone = new CountDownLatch(NUM_FLUSHERS)

  //holds the actor responsible for keeping track of the profileIds whose caches need
  //to be cleaned out
  protected val cacheClearer = system.actorOf(
    Props(new Actor {
      // Each routee keeps its own set, so round-robin routing spreads ids over NUM_FLUSHERS sets.
      // The set drops repeats of a pid only within one routee.
      protected val ids = scala.collection.mutable.Set[Long]() //collection of ids to flush
      //start up ticker to schedule flushing
      protected val flushTicker = {
        val initialDelay = 10.seconds
        val interval = 5.seconds
        //send the actor a message every 5 seconds to flush
        system.scheduler.schedule(initialDelay, interval, self, FlushNow)
      }

      override def preStart = log.info("Starting cache flusher...")
      override def postStop = {
        flushTicker.cancel
        log.info("Stopped cache flusher...")
      }

      def receive = {
        //add an id to flush
        case ClearProfileId(pid) =>
          ids += pid
        
        //flush all the ids currently stored up, but check 
        //to see if they are online first
        case FlushNow => {
          val size = ids.size
          log.fine("Flushing (%s) now, size of set is %s".
            format(self.path, size)
          )
          val t = time { flush } //flush all the ids and time it
          log.fine("Flushing (%s) %s ids took %s millis".
            format(self.path, size, t.toString)
          )
        }
        case Shutdown => {
          //on a shutdown message, flush whatever is in the current set immediately
          log.info("Received shutdown message...")

          //stop the current ticker
          flushTicker.cancel
          //flush
          try flush finally flushersDone.countDown
        }

        case msg => log.severe("Unknown message: %s".format(msg))
      }

      // Only ids reported online get their cache cleared, yet the whole set is cleared. If
      // whosOnline throws, the clear is skipped and the ids wait for the next flush.
      protected def flush = {
        //check to see if emptySet
        if(!ids.isEmpty) {
          //if not, find out which of them are currently online
          val idsToFlush = profileDAO.whosOnline(ids.map(Long.box).asJava)
          //flush them
          if(!idsToFlush.isEmpty) {
            idsToFlush.foreach { id =>
              cacheUtil.clearCacheForProfile(id)
            }
          }
        }
        //clear the set
        ids.clear
      }
    }).withRouter(RoundRobinRouter(NUM_FLUSHERS)).withDispatcher("cache-flusher-dispatcher")
    //give it a custom dispatcher
  )

  //clears the cache for a profile
  def clearCacheForProfile(pid:Long) = cacheClearer ! ClearProfileId(pid)
  //sends the shutdown message to every flusher, then stops the router
  def shutdown(): Unit = try {
    // The returned future is not awaited; the stop waits until every flusher has run its final flush.
    cacheClearer.ask(Broadcast(Shutdown))(30.seconds)
    flushersDone.await(30, SECONDS)
    system.stop(cacheClearer)
    system.shutdown()
  }
  catch {
    case ex:Exception =>
      log.fine(ExceptionUtil.getMessageAndStackTrace(ex, true)) 
  }
  def time(f: => Unit):Long = {
    try {
      val s = System.currentTimeMillis
      f
      val e = System.currentTimeMillis
      e - s
    }
    catch {
      // A failed run returns 0, the same as a run under one millisecond.
      case ex:Exception =>
        log.severe(ExceptionUtil.getMessageAndStackTrace(ex, true)) 
        0l
    }
  }
}
