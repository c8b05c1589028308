/*
 * Composite key of a rule id and an FU template id. equals and hashCode are value-based, so two
 * instances holding the same pair match in hashed collections.
 */
package com.evsavia.data.dto.fu;

import java.io.Serializable;

public class FuTemplateGroupId implements Serializable
{
    private static final long serialVersionUID = 9003361196382181412L;

    protected Long m_lRuleid;
    protected Long m_lFuTemplateId;

    @Override
    public boolean equals(Object object)
    {
        try
        {
            // The getters return long, so each != compares numbers after unboxing. Any exception,
            // such as one from unboxing a null field, is caught and reported as not equal.
            if (object == null || !object.getClass().equals(getClass())
                    || ((FuTemplateGroupId) object).getRuleId() != m_lRuleid
                    || ((FuTemplateGroupId) object).getFuTemplateId() != m_lFuTemplateId)
            {
                return false;
            }

            return true;
        }
        catch (Exception exception)
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        int intResult = 13;

        // Each long is folded to an int by XOR of its high and low halves. Rule 1 and template 2
        // give 37*13+1 = 482, then 37*482+2 = 17836.
        intResult = 37 * intResult + (int) (m_lRuleid ^ (m_lRuleid >>> 32));
        intResult = 37 * intResult
                + (int) (m_lFuTemplateId ^ (m_lFuTemplateId >>> 32));

        return intResult;
    }

    public long getRuleId()
    {
        return m_lRuleid;
    }

    public void setRuleId(long lRuleId)
    {
        m_lRuleid = lRuleId;
    }

    public long getFuTemplateId()
    {
        return m_lFuTemplateId;
    }

    public void setFuTemplateId(long lGroupId)
    {
        m_lFuTemplateId = lGroupId;
    }
}
