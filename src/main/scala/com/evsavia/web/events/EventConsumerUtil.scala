/*
 * Gives event consumers typed access to the JSON configuration object handed to them through
 * setConfiguration. Call setConfiguration before any getter, because getConfigValue throws while
 * no configuration is stored. getConfigValue reads one optional entry. getMandatoryConfigValue
 * builds on it by falling back to a default or throwing. getEventType turns a string entry into an
 * arbitrary-topic event type and otherwise keeps a given default.
 */
package com.evsavia.web.events

import java.util.logging.{Level, Logger}
import com.evsavia.common.util.ExceptionUtil
import com.evsavia.data.events.EventData.EventType
import com.evsavia.data.events.EventTypeForArbitraryTopic
import org.json.JSONObject

trait EventConsumerUtil extends EventConsumer {

  private val loggedClassName : String = classOf[EventConsumerUtil].getName
  private val logger = Logger.getLogger(loggedClassName)

  /**
   * Stays None until setConfiguration runs.
   */
  var jsonConfig : Option[JSONObject] = None

  final override def setConfiguration(conf: JSONObject) {
    jsonConfig = Some(conf)
  }

  /**
   * Example: if "batchSize" is absent or fails to read and defaultValue is Some(10), the result is
   * 10; with no default, a RuntimeException naming the property is thrown.
   */
  def getMandatoryConfigValue[TYPE](configName : String, defaultValue: Option[TYPE] = None): TYPE = {
    val configValue = getConfigValue[TYPE](configName)
    configValue match {
      case Some(value) => value
      case None => {
        defaultValue match {
          case Some(value) => value
          case None =>
            throw new RuntimeException("The jsonConfig must contain a proper value for the '"+configName+"' property. Set it in the event-consumers.json file.")
        }
      }
    }
  }

  def getConfigValue[TYPE](configName : String) : Option[TYPE] = {
    jsonConfig match {
      case Some(conf) => {
        if (conf.has(configName)) {
          // Any exception raised while reading the value is logged at SEVERE and becomes None, so
          // a mandatory lookup then uses its default or throws.
          try
            Some(conf.get(configName).asInstanceOf[TYPE])
          catch {
            case e: Exception =>
              logger.logp(Level.SEVERE, loggedClassName, "setConfiguration", "The " + configName + " property could not be parsed...\n" +
                ExceptionUtil.getMessageAndStackTrace(e, true))
              None
          }
        } else {
          // A missing key is not treated as an error here, so it is logged only at FINE; callers
          // decide through defaults.
          logger.logp(Level.FINE, loggedClassName, "setConfiguration", "The jsonConfig is missing the '"+configName+"' property. Set it in the event-consumers.json file.")
          None
        }
      }
      case None =>
        throw new RuntimeException("The jsonConfig has not been set. EventConsumerUtil.setConfiguration has not been called.")
    }
  }

  def getEventType(configKey : String, defaultTopic: EventType) : EventType = {
    // The value is read as Any so that a non-string entry, such as a number, falls through to the
    // default. Example: {"outTopic":"alerts"} yields EventTypeForArbitraryTopic("alerts").
    getConfigValue[Any](configKey) match {
      case Some(topic: String) => new EventTypeForArbitraryTopic(topic)
      case _ => defaultTopic
    }
  }

  def getEventType(configKey : String, defaultTopic: String) : EventType = {
    getEventType(configKey, new EventTypeForArbitraryTopic(defaultTopic))
  }
}
