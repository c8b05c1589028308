package com.evsavia.data.dto.logging

import java.util.logging.{Level, Logger}

import com.evsavia.data.dto.AbstractIdObject
import com.google.gson.{JsonElement, JsonParser}

import scala.beans.BeanProperty
import scala.collection.JavaConverters._

/**
  * @constructor Object to store the import status into the RDBMS.
  **/
class KafkaImportState extends AbstractIdObject{
  @BeanProperty
  var topic: String = _

  @BeanProperty
  var offsets: String = _

  @BeanProperty
  var lastUpdate: java.sql.Timestamp = _

  /**
    * @return The Partition data in Map Form
    **/
  def getOffsetsMap : Map[String, Long] = KafkaImportState.parseOffsetsMap(this)
  /**
    * @return The partition list
    **/
  def getPartitions: Set[String] = getOffsetsMap.keySet

}

object KafkaImportState extends Serializable {
    val logger: Logger = Logger.getLogger(getClass.getName)
    val jsonParser = new JsonParser()

    /**
      * Parse the offsets JSON of the DTO into a Map of Partitions and Offsets
      *
      * @param kafkaImportState The KafkaImportState where the partition data is supposed to come from
      **/
    def parseOffsetsMap(kafkaImportState: KafkaImportState): Map[String, Long] = {
      // Adds the remaining entries one by one to the map
      def assembleMap(currentMap: Map[String, Long],
                      remainingSet: Set[java.util.Map.Entry[String, JsonElement]]): Map[String, Long] = {
        if (remainingSet.isEmpty) currentMap
        else {
          val offsetEntry = remainingSet.head
          if (remainingSet.size == 1) {
            // getAsLong throws if a partition value is not numeric, so a single bad entry fails
            // the whole parse.
            currentMap.+(offsetEntry.getKey -> offsetEntry.getValue.getAsLong)
          }
          else {
            // Map + replaces an existing key, so a repeated partition keeps the offset added last.
            val map = currentMap.+(offsetEntry.getKey -> offsetEntry.getValue.getAsLong)
            assembleMap(map, remainingSet.tail)
          }
        }
      }

      // offsets must hold a JSON object whose values all read as longs, e.g. {"0": 42, "1": 17}.
      val parsedJSON: JsonElement =
        if (kafkaImportState.offsets == null) null else jsonParser.parse(kafkaImportState.offsets)
      if (parsedJSON != null && parsedJSON.isJsonObject) {
        // Gson entries are copied into an immutable Scala Set; for {"0": 42, "1": 17} this yields
        // Map("0" -> 42, "1" -> 17).
        val offsetEntrySet = parsedJSON.getAsJsonObject.entrySet().asScala.toSet
        assembleMap(Map[String, Long](), offsetEntrySet)
      }
      else{
        // The raw column value is logged alongside the topic so a bad row can be found.
        logger.logp(Level.SEVERE, this.getClass.getName, "parseOffsetsMap", kafkaImportState.topic +
          ": The offsets retrieved from the DB could not be parsed properly!\n" +
          "\tRaw data: " + kafkaImportState.offsets + "\n" +
          "\tParsed JSON: " + parsedJSON)
        // Callers get no partitions here instead of an exception.
        Map[String, Long]()
      }
    }

}
