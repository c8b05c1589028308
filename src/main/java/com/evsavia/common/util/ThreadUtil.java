/*
 * Sleep helpers that block the calling thread, where an interrupt ends the sleep early without
 * throwing.
 */
package com.evsavia.common.util;

import java.io.PrintStream;

/**
 * Thread related utility method container.
 * 
 */
public class ThreadUtil {
	public static void sleep(long lMilliseconds) {
		try {
			Thread.sleep(lMilliseconds);
		} catch (InterruptedException e) {
			// Catching InterruptedException clears the flag, so setting it again lets callers
			// still detect the interrupt.
			Thread.currentThread().interrupt();
		}
	}
	
	public static void sleep(long lMilliseconds, PrintStream printStream) {
		printStream.println("Sleeping for " + lMilliseconds + " milliseconds...");
		sleep(lMilliseconds);
	}
}
