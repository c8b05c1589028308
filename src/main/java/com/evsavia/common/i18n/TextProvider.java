package com.evsavia.common.i18n;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Returns a string for a given key from a ResourceBundle. The key must be a
 * string which must be exactly match against a key defined in the ResourceBundle.
 * In the ResourceBundle are key's and values.
 * The 'key' is a string which is referenced in Java class. They are the keys of the ResourceBundle.
 * The 'value' is the textual representation to the caller. The value can be
 * placeholder for arguments. See the constructor TextProvider(String, Locale).
 * 
 * If you need locale information you can find them in the ResourceBundle too.
 * 
 */
public class TextProvider {

	// Default placeholder for the basename of the resource bundle.
	private static final String DEFAULT_BUNDLE_PLACE = "com/package";

	// Reference to a property object.
	private ResourceBundle m_Bundle = null;

	/**
	 * Stays null for the no-arg and ResourceBundle constructors, so messages are then formatted
	 * and cached under a null locale.
	 */
	private Locale m_Locale = null;

	private String m_BundleName = "";

	private static final Object[] EMPTY_ARGS = new Object[0];

	/**
	 * Cache key: the same pattern under two locales gets two separate MessageFormat instances.
	 * hashCode() combines the same two fields that equals() compares.
	 */
	static class MessageFormatKey {
		String pattern;
		Locale locale;

		MessageFormatKey(String pattern, Locale locale) {
			this.pattern = pattern;
			this.locale = locale;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof MessageFormatKey)) {
				return false;
			}

			final MessageFormatKey messageFormatKey = (MessageFormatKey) o;

			if (locale != null ? !locale.equals(messageFormatKey.locale) : messageFormatKey.locale != null) {
				return false;
			}
			if (pattern != null ? !pattern.equals(messageFormatKey.pattern) : messageFormatKey.pattern != null) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			int result;
			result = (pattern != null ? pattern.hashCode() : 0);
			result = 29 * result + (locale != null ? locale.hashCode() : 0);
			return result;
		}
	}

	// Cache MessageFormat for reasonable speedups
	private static final Map<MessageFormatKey, MessageFormat> messageFormats = new HashMap<MessageFormatKey, MessageFormat>();

	/**
	 * The key is trimmed before lookup. Any lookup failure, such as a missing key, a null key or a
	 * null bundle, returns strDefaultValue. If formatting fails, the raw bundle value is returned
	 * unformatted. MessageFormat treats single quotes as quoting, so a value like "don't" comes
	 * back as "dont".
	 */
	private String findText(String strKey, String strDefaultValue, Object[] args) {
		String result;
		try {
			result = m_Bundle.getString(strKey.trim());
			try {
				MessageFormat mf = (MessageFormat) buildMessageFormat(result, m_Locale).clone();
				return formatWithNullDetection(mf, args);
			} catch (Exception e) {
			}
			return (result);
		} catch (Exception ex) {
			result = strDefaultValue;
			return (result);
		}
	}

	/**
	 * Constructs a new text provider.
	 */
	public TextProvider() {
		m_BundleName = DEFAULT_BUNDLE_PLACE;
		m_Bundle = ResourceBundle.getBundle(m_BundleName);
	}

	/**
	 * Constructs a new text provider.
	 */
	public TextProvider(Locale locale) {
		this(DEFAULT_BUNDLE_PLACE, locale);
	}

	/**
	 * Constructs a new text provider.
	 */
	public TextProvider(ResourceBundle bundle) {
		m_Bundle = bundle;
	}

	/**
	 * Constructs a new text provider.
	 */
	public TextProvider(String strBundleName, Locale locale) {
		m_Locale = locale;
		m_BundleName = strBundleName;
		m_Bundle = ResourceBundle.getBundle( strBundleName, locale, Thread.currentThread().getContextClassLoader());
	}

	/**
	 * Sets resource bundle
	 * 
	 * @param bundle
	 */
	public void setBundle(ResourceBundle bundle) {
		m_Bundle = bundle;
	}

	/**
	 * Leaves m_BundleName unchanged, so getBundleName() and a later setBundle(Locale) still use
	 * the earlier name.
	 */
	public void setBundle(String strBundleName, Locale locale) {
		m_Locale = locale;
		m_Bundle = ResourceBundle.getBundle( strBundleName, locale, Thread.currentThread().getContextClassLoader());
	}

	public void setBundle(Locale locale) {
		m_Locale = locale;
		m_Bundle = ResourceBundle.getBundle( m_BundleName, locale, Thread.currentThread().getContextClassLoader());
	}

	public String getText(String strKey) {
		return findText(strKey, null, EMPTY_ARGS);
	}

	public String getText(String strKey, String strDefaultValue) {
		return findText(strKey, strDefaultValue, EMPTY_ARGS);
	}

	private static String formatWithNullDetection(MessageFormat mf,
			Object[] args) {
		String message = mf.format(args);
		// A value that formats to the literal text "null" is reported as null, so hasKey() returns
		// false for it.
		if ("null".equals(message)) {
			return null;
		}
		return message;
	}

	/**
	 * Shared by all instances and guarded by the map's monitor. Entries are never removed, so the
	 * map grows with each distinct pattern and locale pair.
	 */
	private static MessageFormat buildMessageFormat(String pattern, Locale locale) {
		MessageFormatKey key = new MessageFormatKey(pattern, locale);
		MessageFormat format = null;
		synchronized (messageFormats) {
			format = messageFormats.get(key);
			if (format == null) {
				format = new MessageFormat(pattern);
				format.setLocale(locale);
				// Reapplied after setLocale() so that number and date subformats are built for
				// this locale rather than the default one.
				format.applyPattern(pattern);
				messageFormats.put(key, format);
			}
		}
		return format;
	}

	public String getText(String strKey, String strDefaultValue, String arg) {
		List<Object> args = new ArrayList<Object>();
		args.add(arg);
		return findText(strKey, strDefaultValue, args.toArray());
	}

	public String getText(String strKey, List<Object> listArgs) {
		// An empty or null list becomes null args. MessageFormat then leaves placeholders as
		// written, e.g. "Hi {0}" stays "Hi {0}".
		Object[] argsArray = listArgs != null
				&& !listArgs.equals(Collections.emptyList()) ? listArgs
				.toArray() : null;
		// A missing key yields "" here, not null.
		return findText(strKey, "", argsArray);
	}

	public String getText(String strKey, String[] args) {
		return findText(strKey, "", args);
	}

	public String getText(String strKey, String strDefaultValue, List<Object> listArgs) {
		Object[] argsArray = listArgs != null
				&& !listArgs.equals(Collections.emptyList()) ? listArgs
				.toArray() : null;
		return findText(strKey, strDefaultValue, argsArray);
	}

	public String getText(String strKey, String strDefaultValue, String[] listArgs) {
		return findText(strKey, strDefaultValue, listArgs);
	}

	public ResourceBundle getTexts() {
		return m_Bundle;
	}

	/**
	 * @return true, if a mapping for the key exists in this text provided.
	 * 
	 * @param strKey
	 */
	public boolean hasKey(String strKey) {
		String result = findText(strKey, null, EMPTY_ARGS);
		return result != null;
	}

	public Locale getLocale() {
		return m_Locale;
	}

	public String getBundleName() {
		return m_BundleName;
	}
}
