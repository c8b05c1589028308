/*
 * Stand-in for Akka's durable mailbox settings trait (akka-mailboxes-common, not served for
 * Akka 2.3): the members KafkaBasedMailboxSettings uses.
 */
package akka.actor.mailbox

import akka.actor.ActorSystem
import com.typesafe.config.{Config, ConfigFactory}

trait DurableMailboxSettings {
  def systemSettings: ActorSystem.Settings
  def userConfig: Config
  def name: String

  /** The mailbox's own section ("akka.actor.mailbox.<name>") of the user config, over that of the system config. */
  def initialize: Config = {
    val path = "akka.actor.mailbox." + name
    val system = if (systemSettings.config.hasPath(path)) systemSettings.config.getConfig(path) else ConfigFactory.empty
    if (userConfig.hasPath(path)) userConfig.getConfig(path).withFallback(system) else userConfig.withFallback(system)
  }
}
