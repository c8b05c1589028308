package com.evsavia.data.validation;

import com.evsavia.common.i18n.TextProvider;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.validation.MessageInterpolator;

import org.hibernate.validator.messageinterpolation.ResourceBundleMessageInterpolator;

/**
 * Resolves each {key} through TextProvider, passing the standard Hibernate Validator interpolation
 * of that placeholder as the default.
 */
public class ErrorMessageInterpolator extends ResourceBundleMessageInterpolator implements MessageInterpolator { 
	
	 /**
     * {@link Pattern} to match parameter expressions in a unescaped message
     * template.
     */
    protected static final Pattern MESSAGE_PARAMETER_PATTERN = Pattern
            .compile("(\\{[^\\}]+?\\})");
    
    /**
     * The underlying {@link TextProvider} instance.
     */
    protected TextProvider textProvider;
	
	/**
	 * Interpolates the given constraint violation message into a human-readable
	 * error message.
	 */
	@Override
	public synchronized String interpolate(String message, Context context) {
		// The overload without a locale passes null down, so resolveParameter also uses the super
		// method that takes no locale.
		textProvider = new TextProvider();
		return doInterpolation(message, context, null);
	}

	/**
	 * Interpolates the given constraint violation message into a human-readable
	 * localized error message.
	 */
	@Override
	public synchronized String interpolate(String message, Context context, Locale locale) {
		textProvider = new TextProvider(locale);
		return doInterpolation(message, context, locale);
	}

	private String doInterpolation(String message, Context context,
			Locale locale) {
		// Each match is the shortest brace pair with no closing brace inside, so "{min} to {max}"
		// yields two separate parameters.
		Matcher matcher = MESSAGE_PARAMETER_PATTERN.matcher(message);
		StringBuffer sb = new StringBuffer();
		
		while (matcher.find()) {
			String parameter = matcher.group(1);
			String resolvedParameterValue = resolveParameter(parameter, context,
					locale);
			// Without escaping, a resolved value containing '$' would be read as a group
			// reference.
			matcher.appendReplacement(sb,
					escapeMetaCharacters(resolvedParameterValue));
		}
		
		matcher.appendTail(sb);
		String interpolatedMessage = sb.toString();
		
		// Another pass runs only while the result still contains '{' and this pass changed
		// something. This expands resolved text that holds its own {key}, and stops once a pass
		// leaves the text unchanged.
		if (interpolatedMessage.contains("{")
				&& !interpolatedMessage.equals(message)) {
			return doInterpolation(interpolatedMessage, context, locale);
		} else {
			return interpolatedMessage;
		}
	}

	private String resolveParameter(String parameter, Context context,
			Locale locale) {
		String resolvedParameter;
		if (null == locale) {
			resolvedParameter = textProvider.getText(
					removeCurlyBrace(parameter),
					super.interpolate(parameter, context));
		} else {
			resolvedParameter = textProvider.getText(
					removeCurlyBrace(parameter),
					super.interpolate(parameter, context, locale));
		}

		return resolvedParameter;
	}

	/**
	 * This method escapes the meta-characters of '\' and '$' in the string. None
	 * of these characters is treated literally by Matcher.appendReplacement().
	 * 
	 * @param s
	 *            The string to escape.
	 * @return A string with '\' and '$' escaped.
	 */
	private String escapeMetaCharacters(String s) {
		String escapedString = s.replace("\\", "\\\\");
		escapedString = escapedString.replace("$", "\\$");
		return escapedString;
	}

	private String removeCurlyBrace(String parameter) {
		// Drops the first and last character, which the pattern guarantees are the braces.
		return parameter.substring(1, parameter.length() - 1);
	}
}
