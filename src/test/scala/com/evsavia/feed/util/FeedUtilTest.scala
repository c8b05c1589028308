/*
 * Turns a Feed into JSON with FeedUtil, wraps it in ADD_FEED_LOG EventData text, then cuts the
 * JSON back out and parses it. Every field must survive the round trip, including the milliseconds
 * of the timestamp.
 */
package com.evsavia.feed.util

import com.evsavia.data.dto.feed.{Feed, FeedTier, FeedType}
import com.evsavia.data.events.EventData
import java.sql.Timestamp
import org.junit.Assert._
import org.junit.Test

class FeedUtilTest {
  // what a feed consumer publishes on ADD_FEED_LOG is read back the way FeedLogConsumer reads it
  @Test
  def addFeedLogMessageGivesBackTheFeed(): Unit = {
    val feed = new Feed("42", "7", FeedType.CHAT_REQUEST, FeedTier.TIER2, new Timestamp(1400000000123L))
    feed.setId("6d0a2f80-dd1c-11e3-8000-000000000001")
    feed.setReadFlag(true)
    val msg = new EventData(EventData.EventTypeString.ADD_FEED_LOG, FeedUtil.toJson(feed)).toString
    // The EventData text puts its own fields before the JSON, so parsing starts at the first "{".
    val back = FeedUtil.fromJson(msg.substring(msg.indexOf("{")), classOf[Feed])
    // The 123 ms must survive, so the time is not truncated to seconds.
    assertEquals(1400000000123L, back.getTime.getTime)
    assertEquals(List(feed.getId, "42", "7", FeedType.CHAT_REQUEST, FeedTier.TIER2, true),
      List(back.getId, back.getToUserId, back.getFromUserId, back.getType, back.getTier, back.getReadFlag))
  }
}
