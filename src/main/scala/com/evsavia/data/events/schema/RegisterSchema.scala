package com.evsavia.data.events.schema

import com.evsavia.common.util.ExceptionUtil
import com.mate1.avro.repo.client.{AvroSchema, ShortId, GenericSchemaRepository}
import org.apache.avro.Schema

/**
 * An object which retrieves each of it's arguments and registers with the schema repo at schema_repo_url an id
 * of avro_name schema which corresponds to the topic_name.
 *
 */
object RegisterSchema extends App {

  // Exits with status 1 before any lookup when the argument count is not three.
  if (args.length != 3) {
    println("The RegisterSchema App must be called with exactly three arguments: schema_repo_url topic_name avro_name")
    println()
    println("schema_repo_url: The URL of the Schema Repo for the environment you wish to affect (N.B.: at the moment, " +
            "the Varnish proxy does not work for registering topics).")
    println("topic_name: The Kafka topic name that this avro bean will be published into.")
    println("avro_name: The name of the avro bean, located within the com.evsavia.data.dto.avro package in the " +
            "database project.")
    System.exit(1)
  } else {

    val schemaRepoUrl = args(0)
    val topicName = args(1)
    val avroName = args(2)

    println("The RegisterSchema App has been started with the following arguments:")
    println(s"schema_repo_url: $schemaRepoUrl")
    println(s"topic_name: $topicName")
    println(s"avro_name: $avroName")

    // try to instantiate the avroName instance that was passed in
    val avroInstance = try {
      // avroName is a simple class name in com.evsavia.data.dto.avro and needs a public no-arg
      // constructor. The instance is later cast to GenericContainer, so any other class ends the
      // app with ClassCastException.
      Some(Class.forName("com.evsavia.data.dto.avro." + avroName).newInstance)
    } catch {
      case e: ClassNotFoundException => {
        println("The avro_name you passed in is not available under the com.evsavia.data.dto.avro package")
        None}
      // Covers reflection failures such as InstantiationException or IllegalAccessException.
      case e: Exception => {
        println("An unexpected exception occurred while trying to instantiate an instance of the avro_name:")
        println(ExceptionUtil.getMessageAndStackTrace(e, true))
        None}
    }

    if (avroInstance.isEmpty) {
      println("Can't get an instance of avro_name, exiting")
      System.exit(1)
    } else {

      // this client only talks to the provided schema repo URL.
      object TempSchemaRepoClient extends GenericSchemaRepository[Short, Schema] with ShortId with AvroSchema {
        def getRepositoryURL = schemaRepoUrl
      }

      // now, register the avroInstance into the schema repo for the specified topic.
      val schemaId = TempSchemaRepoClient.registerSchema(topicName,
        avroInstance.get.asInstanceOf[org.apache.avro.generic.GenericContainer].getSchema)

      println(s"The Schema Repo has registered your schema under ID: $schemaId")

      // Reads the schema back under the returned id. Only a successful read exits with status 0.
      val registeredSchema = TempSchemaRepoClient.getSchema(topicName, schemaId)

      registeredSchema match {
        case Some(schema) => {
          println(s"The schema Repo contains the following schema for topic '$topicName' ID $schemaId:")
          println(s"${schema.toString(true)}")
          System.exit(0)
        }
        case None => {
          println("We were not able to retrieve the registered schema from the repo!! Something probably went wrong....")
          System.exit(1)
        }
      }

    }
  }

}
