/*
 * Wraps a name with a value and records which kind of value it holds, so getValue can hand back a
 * boxed primitive, a String or the raw object. The constructor chosen fixes the type tag: the
 * primitive overloads store into a primitive field, and the Object overload inspects the runtime
 * class.
 */
package com.evsavia.common.util;

public class CheckedPair {


    protected String m_strName;
    protected Object m_object;

    protected int m_intValue;
    protected long m_longValue;
    protected double m_doubleValue;
    protected CheckedPairTypes m_CheckedPairType = CheckedPairTypes.UNKNOWN;

    private enum CheckedPairTypes {
        UNKNOWN,
        INTEGER,
        LONG,
        DOUBLE,
        STRING,
        INT_PRIMITIVE,
        LONG_PRIMITIVE,
        DOUBLE_PRIMITIVE
    }

    /**
     * Matches the exact runtime class, so only Integer, Long, Double and String get a specific
     * tag; any other object, or null, stays UNKNOWN and getValue returns it unchanged.
     */
    public CheckedPair(String strName, Object object) {
        m_strName = strName;
        m_object = object;
        if (object == null) {
            m_CheckedPairType = CheckedPairTypes.UNKNOWN;
        } else if (object.getClass() == Integer.class) {
            m_CheckedPairType = CheckedPairTypes.INTEGER;
        } else if (object.getClass() == Long.class) {
            m_CheckedPairType = CheckedPairTypes.LONG;
        } else if (object.getClass() == Double.class) {
            m_CheckedPairType = CheckedPairTypes.DOUBLE;
        } else if (object.getClass() == String.class) {
            m_CheckedPairType = CheckedPairTypes.STRING;
        } else {
            m_CheckedPairType = CheckedPairTypes.UNKNOWN;
        }
    }

    /**
     * Java picks this overload over the Object one for String arguments and for a bare null
     * literal, so a null value here is tagged STRING.
     */
    public CheckedPair(String strName, String strValue) {
        m_strName = strName;
        m_object = strValue;
        m_CheckedPairType = CheckedPairTypes.STRING;
    }

    /**
     * The primitive constructors leave m_object null, and getValue boxes the primitive for them. The value
     * sits only in the matching primitive field.
     */
    public CheckedPair(String strName, int intValue) {
        m_strName = strName;
        m_intValue = intValue;
        m_CheckedPairType = CheckedPairTypes.INT_PRIMITIVE;
    }

    public CheckedPair(String strName, double doubleValue) {
        m_strName = strName;
        m_doubleValue = doubleValue;
        m_CheckedPairType = CheckedPairTypes.DOUBLE_PRIMITIVE;
    }

    public CheckedPair(String strName, long longValue) {
        m_strName = strName;
        m_longValue = longValue;
        m_CheckedPairType = CheckedPairTypes.LONG_PRIMITIVE;
    }

    public String getKey() {
        return m_strName;
    }

    public Object getValue() {
        Object objReturn = null;

        // Boxed and unknown kinds return m_object as stored; primitive kinds are autoboxed from
        // their field, so an int 5 comes back as Integer 5.
        if (m_CheckedPairType.equals(CheckedPairTypes.INTEGER))
            objReturn = m_object;
        else if (m_CheckedPairType.equals(CheckedPairTypes.LONG))
            objReturn = m_object;
        else if (m_CheckedPairType.equals(CheckedPairTypes.DOUBLE))
            objReturn = m_object;
        else if (m_CheckedPairType.equals(CheckedPairTypes.STRING)) {
            // The null check covers a pair built with a null String; without it, toString would
            // throw.
            objReturn = (m_object != null ? m_object.toString() : null);
        } else if (m_CheckedPairType.equals(CheckedPairTypes.INT_PRIMITIVE))
            objReturn = m_intValue;
        else if (m_CheckedPairType.equals(CheckedPairTypes.LONG_PRIMITIVE))
            objReturn = m_longValue;
        else if (m_CheckedPairType.equals(CheckedPairTypes.DOUBLE_PRIMITIVE))
            objReturn = m_doubleValue;
        else
            objReturn = m_object;

        return objReturn;
    }

}
