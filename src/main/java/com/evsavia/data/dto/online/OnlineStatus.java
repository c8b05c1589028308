/*
 * Presence states an Online record can report; Online defaults to online.
 */
package com.evsavia.data.dto.online;

public enum OnlineStatus {
  chat_avail,
  client_running,
  fake,
  online
}
