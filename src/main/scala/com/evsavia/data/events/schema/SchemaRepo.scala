package com.evsavia.data.events.schema

import com.evsavia.data.events.EventManager

/**
 * The SchemaRepo client for the EventManager. This uses the site config captured by the EventManager
 * to return the repository URL that the SchemaRepo client expects.
 *
 */
object SchemaRepo extends AbstractSchemaRepo {

  /**
   * A def, so every call reads the current siteConfig, and calls throw until the EventManager has
   * one.
   */
  def getRepositoryURL: String = EventManager.siteConfig match {
    case Some(conf) => conf.getSchemaRepoUrl()
    case None => throw new Exception("The EventManager has not been initialized yet! The SchemaRepo should not be called upon before the EventManager is initialized")
  }

}
