/*
 * Maps a ChatMessageLog Avro record onto a ChatMessage DTO for the ChatConsumer base, which builds
 * both instances through the reflection-free factories and then calls getSpecificDtoFromAvro.
 */
package com.evsavia.chat.events.consumers

import com.evsavia.chat.events.consumers.ChatConsumer
import com.evsavia.data.dto.avro.ChatMessageLog
import com.evsavia.data.dto.logging.chat.ChatMessage
import com.evsavia.data.events.EventDataAvro.EventTypeAvro

class ChatMessageHBIConsumer extends ChatConsumer[ChatMessageLog, ChatMessage](EventTypeAvro.CHAT_MESSAGE_LOG) {

  override def getInputRecordInstanceWithoutReflection(): ChatMessageLog = new ChatMessageLog()
  
  override def getDtoInstanceWithoutReflection(): ChatMessage = new ChatMessage()
  
  override def getSpecificDtoFromAvro(avro: ChatMessageLog, dto: ChatMessage): ChatMessage = {
    dto.setBody(avro.getMessage.toString)
    // The recipient id is parsed out of the "to" JID, and the .get means a JID yielding no profile
    // id fails the mapping instead of setting an empty recipient.
    dto.setRecipientId(extractProfileIdFromJid(avro.getTo.toString).get)
    dto
  }
}
