package com.evsavia.data.events

import akka.actor.mailbox.DurableMailboxSettings
import akka.actor.ActorSystem
import com.typesafe.config.Config

/**
 * Settings required to initialize the new Kafka-based mailbox extension.
 */
class KafkaBasedMailboxSettings(val systemSettings: ActorSystem.Settings, val userConfig: Config)
  extends DurableMailboxSettings {

  /**
   * This is the mailbox name for DurableMailboxSettings. Construction throws if the resulting
   * config has no zkCluster entry.
   */
  def name: String = "kafka"

  /**
   * Initialize the settings based on user configuration.
   */
  val config: Config = initialize

  /**
   * The ZooKeeper server address.
   */
  val zkCluster: String = config.getString("zkCluster")
}
