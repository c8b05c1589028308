/*
 * Kinds of push content an APNSStatusLog entry can record.
 */
package com.evsavia.data.dto.logging.notification;

public enum NotificationType {
  ALERT, BADGE, SOUND
}
