/*
 * Builds plain-text debug dumps: a bean's readable properties found through JavaBeans
 * introspection, with one level of expansion for collection-valued properties, plus the process
 * environment, the system properties and a map of string arrays. The string-returning dumpBean
 * does the work, and its PrintStream overload only prints that string. The other methods write
 * straight to the given stream, or to standard output. No state is kept between calls.
 */
package com.evsavia.common.debug;

import com.evsavia.common.util.ExceptionUtil;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Debug utility class.
 * 
 *
 */
public class DebugUtil {

	/**
	 * Dump a bean with all variables, including collection values.
	 * TODO dump() for Map value
	 * 
	 * @param classBean
	 * @param bean
	 */
	public static <T> String dumpBean(Class<T> classBean, T bean) {
		StringBuilder stringBuilder = new StringBuilder();
		// Ruler
		stringBuilder.append("--------------------------\n");
		// what class
		stringBuilder.append("Class: " + classBean.getSimpleName() + "\n");
		BeanInfo beanInfo = null;
		try {
			// Using Object.class as the stop class leaves getClass out, so no "class" property is
			// listed for the bean itself. Any exception in the loop, including one thrown by a
			// getter, drops the partial text and goes to the catch below.
			beanInfo = Introspector.getBeanInfo(classBean, Object.class);
			for (PropertyDescriptor propertyDescriptor : beanInfo
					.getPropertyDescriptors()) {
				Class<?> classPropertyType = propertyDescriptor
						.getPropertyType();
				// Introspection gives a null property type for an indexed-only property, so such
				// properties are skipped.
				if (classPropertyType != null) {
					Method methodRead = propertyDescriptor.getReadMethod();
					if (methodRead != null) {
						String strName = propertyDescriptor.getName();
						// The value is joined by string concatenation, so a null result prints as
						// "null".
						Object objectInvoke = methodRead.invoke(bean);
						stringBuilder.append(classPropertyType + " - "
								+ strName + ": " + objectInvoke + "\n");
						// if a. Collection, dump value too
						if (Collection.class.isAssignableFrom(classPropertyType)) {
							// The getter is called a second time here, so a collection property's
							// getter runs twice per dump.
							@SuppressWarnings("unchecked")
							Collection<?> collection = (Collection<?>) methodRead
									.invoke(bean);
							if (collection != null) {
								Iterator<?> iterator = collection.iterator();
								while (iterator.hasNext()) {
									Object object = iterator.next();
									// Elements are introspected with no stop class, so each
									// element also lists its "class" property. A null element
									// throws here, and the whole result becomes the exception
									// text.
									BeanInfo beanInfoObject = Introspector
											.getBeanInfo(object.getClass());
									stringBuilder
											.append("\t------------------------------\n");
									for (PropertyDescriptor propertyDescriptorObject : beanInfoObject
											.getPropertyDescriptors()) {
										Class<?> classPropertyTypeObject = propertyDescriptorObject
												.getPropertyType();
										if (classPropertyTypeObject != null) {
											Method methodReadObject = propertyDescriptorObject
													.getReadMethod();
											if (methodReadObject != null) {
												// Element properties are indented one tab and
												// printed through toString only, so collections
												// inside elements are not expanded further.
												stringBuilder.append("\t"
														+ classPropertyTypeObject
														+ " - "
														+ propertyDescriptorObject
																.getName()
														+ ": "
														+ methodReadObject
																.invoke(object)
														+ "\n");
											}
										}
									}
								}
							}
						}
					}
				}
			}
			return stringBuilder.toString();
		} catch (Exception e) {
			// The caller gets ExceptionUtil's text for the exception in place of the dump, so the
			// method returns rather than throws.
			return ExceptionUtil.getMessageAndStackTrace(e, true);
		}
	}

	public static <T> void dumpBean(Class<T> classBean, T bean,
			PrintStream printStream) {
		printStream.println(dumpBean(classBean, bean));
	}

	public static void dumpEnv(PrintStream printStream) {
		// Writes a header and then one tab-indented "Key/Value" line per entry.
		Map<String, String> mapEnv = System.getenv();
		if (mapEnv != null) {
			StringBuilder stringBuilder = new StringBuilder(
					"------Environment------");
			for (Map.Entry<String, String> mapEntry : mapEnv.entrySet()) {
				stringBuilder.append("\n\tKey: ").append(mapEntry.getKey())
						.append("\tValue: ").append(mapEntry.getValue());
			}
			printStream.println(stringBuilder.toString());
		} else {
			printStream.println("Environment is null!");
		}
	}

	public static void dumpSystemProperties(PrintStream printStream) {
		Properties properties = System.getProperties();
		StringBuilder stringBuilder = new StringBuilder(
				"------System properties------");
		// Both key and value are turned into text with toString.
		for (Map.Entry<Object, Object> entry : properties.entrySet()) {
			stringBuilder.append("\n\tKey: ").append(entry.getKey().toString())
					.append("\tValue: ").append(entry.getValue().toString());
		}
		printStream.println(stringBuilder.toString());
	}

	public static void dumpParameterMap(Map<String, String[]> mapParameters) {
		// Uses System.out as the stream.
		dumpParameterMap(mapParameters, System.out);
	}

	public static void dumpParameterMap(Map<String, String[]> mapParameters,
			PrintStream printStream) {
		StringBuffer strBuff = new StringBuffer();
		Iterator keyIterator = mapParameters.keySet().iterator();
		while (keyIterator.hasNext()) {
			Object objKey = (String) keyIterator.next();
			String strKey = objKey.toString();
			strBuff.append(strKey);
			strBuff.append(":");
			// A key mapped to a null array makes this loop throw.
			for (String strValue : mapParameters.get(strKey)) {
				strBuff.append(strValue);
				strBuff.append(", ");
			}
			// This removes only the comma of the trailing ", " and leaves the space, so key "a"
			// with {"1","2"} gives "a:1, 2 \n". For an empty array, it removes a comma from an
			// earlier line, or throws if no comma exists yet.
			strBuff.deleteCharAt(strBuff.lastIndexOf(","));
			strBuff.append("\n");
		}
		printStream.println(strBuff.toString());
	}
}
