/*
 * Delivery channels that a NotificationLog entry can name.
 */
package com.evsavia.data.dto.logging.notification;

public enum Resource {
  XMPP, APNS
}
