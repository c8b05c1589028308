/*
 * Runs RegisterSchema's main in a child JVM with the test classpath, passing the schema repo URL,
 * a fresh topic and an Avro class name. It checks the exit code and printed id, that the repo
 * returns id 0 for the class's schema, and that an unknown class name exits with 1.
 */
package com.evsavia.data.events.schema

import scala.io.Source

import com.evsavia.LocalServers
import com.evsavia.data.dto.avro.WhosSeenWhoLog
import org.junit.Assert._
import org.junit.Test

class RegisterSchemaTest {
  private val url = LocalServers.siteConfig.getSchemaRepoUrl
  private val topic = "h7_register_" + System.currentTimeMillis

  /**
   * stripSuffix("$") turns the Scala object's class name into the one a JVM can launch. stderr is
   * merged into the output, which is read fully before waitFor so the child cannot stall on a full
   * pipe.
   */
  private def registerSchema(args: String*): (Int, String) = {
    val java = System.getProperty("java.home") + "/bin/java"
    val p = new ProcessBuilder(Seq(java, "-cp", System.getProperty("java.class.path"), RegisterSchema.getClass.getName.stripSuffix("$")) ++ args: _*)
      .redirectErrorStream(true).start()
    val out = Source.fromInputStream(p.getInputStream).mkString
    (p.waitFor, out)
  }

  @Test def registersTheAvroClassUnderTheTopicAndExitsOnAWrongName(): Unit = {
    val (code, out) = registerSchema(url, topic, "WhosSeenWhoLog")
    // The child's output serves as the failure message.
    assertEquals(out, 0, code)
    assertTrue(out, out.contains("registered your schema under ID: 0"))
    assertEquals(Some(0: Short), SchemaRepo.getSchemaId(topic, WhosSeenWhoLog.SCHEMA$))
    assertEquals(1, registerSchema(url, topic, "NoSuchLog")._1)
  }
}
