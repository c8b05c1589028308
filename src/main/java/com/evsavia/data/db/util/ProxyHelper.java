/*
 * Finds the class behind a runtime proxy. isProxy flags JDK dynamic proxies, CGLIB proxies and
 * class names holding the CGLIB or Javassist markers. unProxy climbs superclasses until one is not
 * flagged, and getSimpleName reports that class's simple name.
 */
package com.evsavia.data.db.util;

import java.lang.reflect.Proxy;

public class ProxyHelper {
	private static final String ENHANCER_BY_CGLIB_CLASSNAME = "$$EnhancerByCGLIB$$";
	private static final String ENHANCER_BY_JAVASSIST_CLASSNAME = "_javassist_";

	private ProxyHelper() {
	}

	public static String getSimpleName(Class<?> classT) {
		String strReturn = unProxy(classT).getSimpleName();
		return strReturn;
	}

	public static boolean isProxy(Class<?> clazz) {
		boolean boolReturn = false;

		// Null, interfaces and Object are never flagged, so the superclass walk in unProxy stops
		// there at the latest.
		if (clazz != null && !clazz.isInterface() && Object.class != clazz) {
			boolReturn = Proxy.isProxyClass(clazz)
					|| net.sf.cglib.proxy.Proxy.isProxyClass(clazz)
					|| clazz.getName().contains(ENHANCER_BY_CGLIB_CLASSNAME)
					|| clazz.getName().contains(
							ENHANCER_BY_JAVASSIST_CLASSNAME);
		}
		return boolReturn;
	}

	public static Class<?> unProxy(Class<?> clazz) {
		return isProxy(clazz) ? unProxy(clazz.getSuperclass()) : clazz;
	}
}
