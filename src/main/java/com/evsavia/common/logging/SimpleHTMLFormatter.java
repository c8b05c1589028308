/*
 * Formats a java.util.logging record as two HTML div blocks: a small grey line with the bold
 * level, timestamp, source class and method, then a larger black line with the message.
 */
package com.evsavia.common.logging;

import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * A minimalist HTML formatter for plain log writting
 * 
 *
 */
public class SimpleHTMLFormatter extends Formatter {

	private static String META_START_TAG = "\n<div style=\"color: #777; font: 10px monospace\">";
	private static String META_END_TAG = "</div>\n";
	private static String INFO_START_TAG = "\n<div style=\"color: black; font: 14px monospace\">";
	private static String INFO_END_TAG = "</div>\n";


	@Override
	public String format(LogRecord record) {
		// The message is inserted as getMessage returns it, without formatMessage, so parameter
		// placeholders stay unfilled and markup passes through unchanged.
		String strSimple =
				META_START_TAG
				+ "<b>" + record.getLevel() + "</b> "
				+ new Date(record.getMillis()).toString() + " "
				+ record.getSourceClassName() + " "
				+ record.getSourceMethodName() + " "
				+ META_END_TAG
				+ INFO_START_TAG
				+ record.getMessage()
				+ INFO_END_TAG;

		return strSimple;
	}
}
