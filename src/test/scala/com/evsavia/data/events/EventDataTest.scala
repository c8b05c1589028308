/*
 * Checks EventData's comma-separated text form for each constructor shape: one id, two ids, three
 * ids, and an id plus error text. toString must give the exact text, and fromString must parse it
 * back into the same type and ids. Unknown or short text must parse to null.
 */
package com.evsavia.data.events

import com.evsavia.data.events.EventData._
import org.junit.Assert._
import org.junit.Test

class EventDataTest {

  /**
   * The timestamp is fixed so the text can be predicted. The expected text, not the event object,
   * is what gets parsed, so the check covers both directions.
   */
  private def roundTrip(event: EventData, text: String): EventData = {
    event.setTimestamp(1700000000L)
    assertEquals(text, event.toString)
    EventData.fromString(text)
  }

  @Test def textFormCarriesEachEventFamilyBackToTheConsumer(): Unit = {
    val hotList = roundTrip(new EventData(42, EventType2.HOTLIST, 7), "1700000000,42,HOTLIST,7")
    assertEquals((1700000000L, 42L, EventType2.HOTLIST, 7L), (hotList.getTimestamp, hotList.getId1, hotList.getEventType, hotList.getId2))

    val email = roundTrip(new EventData(42, EventType3.EMAIL, 7, 99), "1700000000,42,EMAIL,7,99")
    assertEquals((EventType3.EMAIL, 7L, 99L), (email.getEventType, email.getId2, email.getId3))

    val created = roundTrip(new EventData(42, EventType1.PROFILE_CREATED), "1700000000,42,PROFILE_CREATED")
    // An event built with one id reads back id2 as -1.
    assertEquals((EventType1.PROFILE_CREATED, -1L), (created.getEventType, created.getId2))

    // The error text takes the fourth field and may contain a space.
    val upload = roundTrip(new EventData(42, EventTypeString.IMAGE_UPLOAD_ERR, "bad file"), "1700000000,42,IMAGE_UPLOAD_ERR,bad file")
    assertEquals((EventTypeString.IMAGE_UPLOAD_ERR, "bad file"), (upload.getEventType, upload.getError))
  }

  @Test def unknownOrShortTextGivesNoEvent(): Unit = {
    // An unknown type name, a missing type and an empty string all give null rather than throwing.
    assertNull(EventData.fromString("1700000000,42,NO_SUCH_TYPE,7"))
    assertNull(EventData.fromString("1700000000,42"))
    assertNull(EventData.fromString(""))
  }
}
