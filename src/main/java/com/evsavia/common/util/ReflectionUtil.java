/*
 * Collects every superclass above the given class, excluding the class itself and interfaces, into
 * an array in HashSet order rather than hierarchy order; Object or null input yields an empty
 * array.
 */
package com.evsavia.common.util;

import java.util.HashSet;

public class ReflectionUtil {

    public static Class<?>[] getAllSuperClasses(Class<?> classT) {
        final HashSet<Class<?>> hashSet = new HashSet<Class<?>>();
        for (; classT != null; classT = classT.getSuperclass()) {
            final Class<?> classSuper = classT.getSuperclass();
            if (classSuper != null) {
                hashSet.add(classSuper);
            }
        }
        final Class<?>[] arrClasses = hashSet.toArray(new Class[hashSet.size()]);
        return arrClasses;
    }
}
