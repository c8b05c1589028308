/*
 * Lists the two responses a NotificationLog can record: VIEW or CANCEL.
 */
package com.evsavia.data.dto.logging.notification;

public enum ActionTaken {
  VIEW, CANCEL
}
