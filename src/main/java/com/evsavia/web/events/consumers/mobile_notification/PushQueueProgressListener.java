package com.evsavia.web.events.consumers.mobile_notification;

import javapns.notification.transmission.NotificationProgressListener;
import javapns.notification.transmission.NotificationThread;
import javapns.notification.transmission.NotificationThreads;

/**
 * A simple listener that monitors notification threads.
 * No use of it in the Service. If want to use it, we can add code for every function
 */
public class PushQueueProgressListener implements NotificationProgressListener {
	
	/**
	 * Every callback is empty, so queue events and critical exceptions are not acted on here.
	 * PushThread reads the queue's critical exception list itself instead.
	 */
	public void eventThreadStarted(NotificationThread notificationThread)
	{ 	
	}
	public void eventThreadFinished(NotificationThread thread)
	{
	}
	public void eventConnectionRestarted(NotificationThread thread)
	{
	}
	public void eventAllThreadsStarted(NotificationThreads notificationThreads)
	{
	}
	public void eventAllThreadsFinished(NotificationThreads notificationThreads)
	{
	}
	public void eventCriticalException(NotificationThread notificationThread, Exception exception)
	{
	}
}
