/*
 * Holds one pattern record: a regular expression, an integer order, a replacement string and the
 * FilteringGroup it belongs to, with no behavior beyond plain accessors and what
 * AbstractActiveObject supplies.
 */
package com.evsavia.data.dto.filter;

import com.evsavia.data.dto.AbstractActiveObject;

public class FilteringPatterns extends AbstractActiveObject {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 8632258565731867178L;
    private String m_strRegexp;
    private int m_intOrder;
    private String m_strReplaceWith;
    private FilteringGroup m_group;

    public String getRegexp() {
        return m_strRegexp;
    }

    public void setRegexp(String strRegexp) {
        m_strRegexp = strRegexp;
    }

    public int getOrder() {
        return m_intOrder;
    }

    public void setOrder(int intOrder) {
        m_intOrder = intOrder;
    }

    public String getReplaceWith() {
        return m_strReplaceWith;
    }

    public void setReplaceWith(String strReplaceWith) {
        m_strReplaceWith = strReplaceWith;
    }

    public FilteringGroup getGroup() {
        return m_group;
    }

    public void setGroup(FilteringGroup group) {
        m_group = group;
    }
}
