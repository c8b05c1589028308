/*
 * Holds two mutable values of independent types, read as first/second or key/value, and either one
 * can be replaced after construction.
 */
package com.evsavia.common.util;

import java.io.Serializable;

/**
 * Two mutable values; getKey and getValue are other names for getFirst and getSecond.
 */
public class Pair<F, S> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Protected so subclasses can read and set both values directly.
     */
    protected F m_first;
    protected S m_second;

    public Pair(F first, S second) {
        m_first = first;
        m_second = second;
    }

    public F getFirst() {
        return m_first;
    }

    public S getSecond() {
        return m_second;
    }

    public F getKey() {
        return m_first;
    }

    public S getValue() {
        return m_second;
    }

    public void setFirst(F first) {
        m_first = first;
    }

    public void setSecond(S second) {
        m_second = second;
    }
}
