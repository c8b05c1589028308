/*
 * Maps a ChatEventLog Avro record registered under CHAT_EVENT_LOG onto a ChatEvent DTO; the
 * ChatConsumer base gets fresh record and DTO instances from the two factory methods and has
 * getSpecificDtoFromAvro fill the DTO.
 */
package com.evsavia.chat.events.consumers

import com.evsavia.chat.events.consumers.ChatConsumer
import com.evsavia.data.dto.avro.ChatEventLog
import com.evsavia.data.dto.logging.chat.ChatEvent
import com.evsavia.data.events.EventDataAvro.EventTypeAvro

class ChatEventHBIConsumer extends ChatConsumer[ChatEventLog, ChatEvent](EventTypeAvro.CHAT_EVENT_LOG) {
  
    override def getInputRecordInstanceWithoutReflection(): ChatEventLog = new ChatEventLog()
  
    override def getDtoInstanceWithoutReflection(): ChatEvent = new ChatEvent()
  
    override def getSpecificDtoFromAvro(avro: ChatEventLog, dto: ChatEvent): ChatEvent = {
      dto.setId1(avro.getId1)
      dto.setId2(avro.getId2)
      // Id3 and RecipientId are set only when non-null, so a null field leaves the DTO's current
      // value in place.
      if (avro.getId3 != null) dto.setId3(avro.getId3)
      if (avro.getRecipientId != null) dto.setRecipientId(avro.getRecipientId)
      dto
    }
}
