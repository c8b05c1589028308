/*
 * Reads its settings from JVM system properties and exits with usage text on -h, a missing db.cfg
 * or an unusable dep.mode. It then sets up the database configuration and event manager, starts an
 * HTTP health endpoint, and starts the Erlang-node logger with the callback dispatcher. The setup
 * calls run before the logger is started, so no callback runs before them. A shutdown hook stops
 * the fetch loop and closes the database configuration.
 */
package com.evsavia.data.erlang

import java.net.InetAddress
import java.util.logging.Logger

import org.jboss.netty.handler.codec.http.HttpRequest

import com.evsavia.common.http.HttpServer
import com.evsavia.data.dao.{ConfigurationUtil, WebsiteDAO}
import com.evsavia.data.dto.conf.DeploymentMode
import com.evsavia.data.events.EventManager
import com.ericsson.otp.erlang._

/**
 * Erlang runner
 *
 */
object EjabberdKafkaLoggerRunner extends App {

  // Show help if explicitely requested
  if (args.size > 0 && args(0).equals("-h")) {
    // The -h check runs before any property is read, so help works without other settings.
    showHelp()
    sys.exit()
  }

  val log = Logger.getLogger(getClass.getName)
  val dbCfg = System.getProperty("db.cfg", "")
  val nodeName = System.getProperty("node.name", "%s@%s".format("ejabberdlog", InetAddress.getLocalHost.getHostName))
  val cookie = System.getProperty("erlang.cookie", "foobar")
  /**
   * A non-numeric value such as "abc" makes toInt throw, and the port falls back to 8081.
   */
  val httpPort = try {
    System.getProperty("http.port", "8081").toInt
  } catch {
    case e: Exception => 8081
  }
  val depMode: DeploymentMode = try {
    DeploymentMode.valueOf(System.getProperty("dep.mode", ""))
  } catch {
    // An empty or unknown name makes the enum's valueOf throw. sys.exit returns Nothing, so this
    // branch still type-checks as DeploymentMode.
    case e: Exception => println("Could not find a valid deployment mode, set using -Ddep.mode=DEPMODE\n"); showHelp(); sys.exit()
  }

  // Validate required options
  if (dbCfg.isEmpty) {
    println("Could not find database configuration file, set using -Ddb.cfg=path/to/database.cfg.xml\n")
    showHelp()
    sys.exit()
  }

  // Init the database configuration
  ConfigurationUtil.setDatabaseCfgXml(dbCfg)

  // Init the event manager
  EventManager.init(depMode, "chat")

  // Run the http server to check our health
  val httpServer = new HttpServer(httpPort)
    .addHandler("/ping", new HttpServer.RequestHandler {
      override def handle(r: HttpRequest): String = {
        // Returns the Erlang-side timestamp of the last decoded message, which is "0" until the
        // first one arrives.
        EjabberdLoggerCallbacks.lastMsgTime.get().toString
      }
  }).start()

  // Create our logger
  val callbacks: List[(OtpErlangObject) => Boolean] = List(EjabberdLoggerCallbacks.callback)
  /**
   * start() sends the first fetch request, and from then on the actor keeps polling the mailbox by
   * itself.
   */
  val logger = EjabberdLoggerContext(
    nodeName = nodeName,
    cookie = cookie,
    callbacks = callbacks).start()
    
  /**
   * This value is used only in the startup log line.
   */
  val zkHost = new WebsiteDAO().getByDeploymentMode(depMode).getZookeeperHost
    
  log.info("ErlangNode started, node=%s dbCfg=%s depMode=%s zookeeper_host=%s".format(nodeName, dbCfg, depMode, zkHost))
  
  var logLevel = log.getLevel
  // A java.util.logging logger with no explicit level returns null, so the parent's level is
  // reported instead.
  if (logLevel == null) { // well, then try the parent's log level
    logLevel = log.getParent.getLevel
  }
  if (logLevel != null) {
    log.info("ErlangNode has " + logLevel.getName + "-level logging enabled.")
  }
  
  // Define our shutdown hook
  sys addShutdownHook {
    // This only clears the fetch flag, so the polling loop ends after its current receive; the
    // actor itself is not shut down here.
    logger.stop()
    ConfigurationUtil.close()
    log.info("Erlang node shutdown, node=%s dbCfg=%s depMode=%s, httpPort=%d".format(nodeName, dbCfg, depMode, httpPort))
  }

  /**
   * Shows the help
   */
  def showHelp() {
    println("Usage:")
    println("  -Ddep.mode=DEPMODE")
    println("  -Ddb.cfg=path/to/database.cfg.xml")
    println("  -Dnode.name=process-name@host")
    println("  -Derlang.cookie=ERLANGCOOKIE")
    println("  -Dhttp.port=8081")
  }
}
