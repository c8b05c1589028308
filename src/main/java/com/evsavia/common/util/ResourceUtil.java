/*
 * Opens a classpath resource through the current thread's context class loader, stripping one
 * leading slash because ClassLoader paths take no leading slash; a missing loader or resource
 * throws Exception.
 */
package com.evsavia.common.util;

import java.io.InputStream;

public class ResourceUtil {

    public static InputStream getResourceAsStream(String strResource) throws Exception {
        final String strStripped = strResource.startsWith("/") ? strResource.substring(1) : strResource;

        InputStream inputStream = null;
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        if (classLoader != null) {
            inputStream = classLoader.getResourceAsStream(strStripped);
        }
        if (inputStream == null) throw new Exception(strResource + " not found");
        return inputStream;
    }
}
