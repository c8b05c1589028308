/*
 * Tests SolrPopulator and FirstSessionAlert, started through FeedConsumersTest.started in groups
 * tied to the build directory. Profiles are written straight into MariaDB over JDBC, shaped like a
 * fresh sign-up, and read back through ProfileDAO. Each test polls the search results or message
 * tables until the consumer's work shows. The companion object's @AfterClass commits offsets for
 * those groups, so the next run resumes where this one stopped.
 */
package com.evsavia.web.events.consumers

import com.evsavia.LocalServers
import com.evsavia.data.dao.ProfileDAO
import com.evsavia.data.dto.logging.internalmessage.FirstSessionSearchType
import com.evsavia.data.dto.profile.Profile
import com.evsavia.data.events.EventData.EventType1
import com.evsavia.data.events.{EventData, EventManagerUtil}
import com.evsavia.data.search.solr.SolrServerDAOTest._
import com.evsavia.util.search.SearchUtil
import com.evsavia.web.events.consumers.feed.FeedConsumersTest
import com.evsavia.web.events.consumers.feed.FeedConsumersTest.{group, started}
import java.sql.DriverManager
import org.junit.Assert._
import org.junit.{AfterClass, Test}
import redis.clients.jedis.Jedis
import scala.collection.JavaConverters._

/** SolrPopulator and FirstSessionAlert as EventConsumers starts them, on the Solr and MariaDB of stubs/servers.sh. */
class SearchConsumersTest {
  import SearchConsumersTest._

  @Test def solrPopulatorIndexesNewProfilesAndRemovesHiddenOnes(): Unit = {
    val c = country()
    // Opposite genders in one new country make alice and bob each other's only possible match.
    val (alice, bob) = (saved(profile(0, c, female, male, 30)), saved(profile(0, c, male, female, 30)))
    val redis = new Jedis(LocalServers.siteConfig.getRedisProfilesHost, LocalServers.siteConfig.getRedisProfilesPort)
    // The flag is set to "true" before start. The test later expects the consumer to have set it
    // to "false".
    redis.set("SolrPopulatorConsumer-" + group("SolrPopulator"), "true")
    started("SolrPopulator", "sleep_time" -> "0", "num_allowed_failures" -> "1000000") // past the topics' earlier events
    Seq(alice, bob).foreach(p => EventManagerUtil.publish(new EventData(p.getId, EventType1.PROFILE_CREATED)))
    def matches = dao.searchForIds(SearchUtil.getFirstSessionMatch(alice, FirstSessionSearchType.OA_EXCLUDE), true).asScala.toList
    // Only bob matches alice once both are indexed.
    assertEquals(List(bob.getId), eventually(matches)(_.nonEmpty))
    assertEquals("false", redis.get("SolrPopulatorConsumer-" + group("SolrPopulator")))
    // Hiding bob in the database and then publishing PROFILE_UPDATE must remove him from alice's
    // matches.
    sql(s"UPDATE Profile SET hidden = 1 WHERE id = ${bob.getId}")
    EventManagerUtil.publish(new EventData(bob.getId, EventType1.PROFILE_UPDATE))
    assertEquals(Nil, eventually(matches)(_.isEmpty))
  }

  @Test def firstSessionAlertSendsTheMailOfAMatchOrTheCannedOne(): Unit = {
    val c = country()
    // loner lives in another new country, so no one matches her.
    val (alice, bob, loner) = (saved(profile(0, c, female, male, 30)), saved(profile(0, c, male, female, 30)), saved(profile(0, country(), female, male, 30)))
    index(alice, bob, loner)
    matched(alice)
    started("FirstSessionAlert")
    Seq(alice, loner).foreach(p => EventManagerUtil.publish(new EventData(p.getId, EventType1.FSA_CREATE)))
    // other runs' consumers may handle the same events too: rows are compared as distinct values
    def senders(table: String, to: Profile) = eventually(longs(s"SELECT DISTINCT sender_id FROM $table WHERE recipient_id = ${to.getId}"))(_.nonEmpty)
    assertEquals(List(bob.getId), senders("FirstSessionAlertTest", alice))
    assertEquals(List(bob.getId), senders("InternalMessage", alice))
    // With no match, loner's row is expected with sender 0.
    assertEquals(List(0L), senders("FirstSessionAlertTest", loner))
  }
}

object SearchConsumersTest {
  @AfterClass def committed(): Unit = FeedConsumersTest.committed()
  /**
   * Opens a new connection for each call and closes it even if f throws.
   */
  private def db[T](f: java.sql.Statement => T): T = {
    val c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3307/evsavia", "root", "")
    try f(c.createStatement) finally c.close()
  }
  def sql(statements: String*): Unit = db(s => statements.foreach(s.executeUpdate))
  /**
   * Reads the first column of every row as a long.
   */
  def longs(query: String): List[Long] = db { s => val rs = s.executeQuery(query); Iterator.continually(rs).takeWhile(_.next).map(_.getLong(1)).toList }
  /** A new country. */
  def country(): Long = {
    // A nanoTime-derived id, so each call gives a different country.
    val c = System.nanoTime % 1000000000L
    sql(s"INSERT INTO Country (id, abbreviation, decline, ghetto) VALUES ($c, 'TT', 0, 0)")
    c
  }
  /** The profile stored (its row written as the site's sign-up would leave it), read back through ProfileDAO. */
  def saved(p: Profile): Profile = {
    // A nanoTime-derived id, so each call gives a different profile.
    val id = System.nanoTime % 1000000000L
    sql(s"""INSERT INTO Profile (id, nick_name, body_type, gender, country, user_type, removal_code, ghetto, date_of_birth, signup_date,
      last_login, hidden, is_problem, approved_by, completion_percentage, `group`, latitude, longitude, main_image_id, score)
      VALUES ($id, 'nick$id', 1, ${p.getGender.getId}, ${p.getCountry.getId}, ${p.getUserType.getId}, 1, 0, '${p.getDateOfBirth}',
      NOW() - INTERVAL 1 HOUR, NOW(), 0, 0, 0, 0, 0, ${p.getLatitude}, ${p.getLongitude}, 1, 0)""",
      s"INSERT INTO ProfileLooking (id, gender, min_age, max_age) VALUES ($id, ${p.getProfileLooking.getGender.getId}, 25, 40)")
    // Touching siteConfig first makes sure the local servers' configuration is loaded before
    // ProfileDAO is used.
    LocalServers.siteConfig
    new ProfileDAO().getById(classOf[Profile], id)
  }
}
