package com.evsavia.data.events.schema

import java.util.Properties

/**
 * A SchemaRepo client that reads the repository URL from the given properties
 * (key "schema.repo.url").
 *
 */
class PropertiesSchemaRepo(private val props: Option[Properties]) extends AbstractSchemaRepo {

  /**
   * Without properties an empty set is used, so the URL lookup below always throws.
   */
  lazy val properties = props match {
    case Some(prop) => prop
    case None => new Properties
  }

  /**
   * Evaluated on first access. A failed lazy val is retried, so a missing key throws on every
   * access.
   */
  lazy val getRepositoryURL = Option(properties.getProperty("schema.repo.url")) match {
    case Some(url: String) => url
    case None => throw new NoSuchFieldException("The RepositoryURL has not been initialized yet!")
  }

}
