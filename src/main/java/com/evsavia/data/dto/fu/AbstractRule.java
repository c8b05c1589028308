/*
 * Rule base that keeps a map from criterion name to RuleCriteriaValue and renders it lazily into a
 * rule string. addCriteria creates or updates entries and marks the rule modified. The next
 * getRule call then rebuilds the string from the map keys and clears the flag. Rules compare by
 * creation time so they can be sorted, newest first.
 */
package com.evsavia.data.dto.fu;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The self-referencing type parameter lets compareTo take the concrete rule subclass. The
 * superclass is the AbstractGroup of the group package, not the one in this package.
 */
public abstract class AbstractRule<T extends AbstractRule<T>> extends
        com.evsavia.data.dto.group.AbstractGroup implements IRuleValueMap, Comparable<T>
{
    private static final long serialVersionUID = 1475832898705784035L;
    private String m_strRule;
    protected Map<String, RuleCriteriaValue> m_mapRuleCriteria = new HashMap<String, RuleCriteriaValue>();
    private String m_strName;
    private long m_lAdminId;
    private boolean m_boolRuleModified = false;
    protected Timestamp m_tstampCreationTime;

    public Timestamp getCreationTime()
    {
        return m_tstampCreationTime;
    }

    /**
     * Empties the criteria but leaves the modified flag as it is, so getRule keeps returning the
     * last built string until addCriteria runs again.
     */
    public void clearRuleCriteriaMap()
    {
        m_mapRuleCriteria.clear();
    }

    public long getAdministratorId()
    {
        return m_lAdminId;
    }

    public void setAdministratorId(long lAdminId)
    {
        m_lAdminId = lAdminId;
    }

    @Override
    public String getRule()
    {
        if (m_boolRuleModified)
        {
            m_boolRuleModified = false;
            buildRule();
        }

        return m_strRule;
    }

    /**
     * Joins the map keys, not their values, with " and ", and prefixes negated keys with "not ".
     * For keys age and vip with vip negated, it yields "age and not vip" or "not vip and age",
     * since HashMap iteration order is unspecified.
     */
    private void buildRule()
    {
        m_strRule = "";
        for (Map.Entry<String, RuleCriteriaValue> entry : m_mapRuleCriteria
                .entrySet())
        {
            RuleCriteriaValue rcv = entry.getValue();
            if (rcv.getNegation())
            {
                if (m_strRule == null || m_strRule.isEmpty())
                {
                    m_strRule += "not " + entry.getKey();
                }
                else
                {
                    m_strRule += " and not " + entry.getKey();
                }
            }
            else
            {
                if (m_strRule == null || m_strRule.isEmpty())
                {
                    m_strRule += entry.getKey();
                }
                else
                {
                    m_strRule += " and " + entry.getKey();
                }
            }
        }
    }

    /**
     * The string is stored as given, but if criteria were added since the last getRule, that next
     * call rebuilds the string and replaces it.
     */
    @Override
    public void setRule(String strRule)
    {
        m_strRule = strRule;
    }

    private void setRuleCriteriaValue(
            Map<String, RuleCriteriaValue> mapCriteriaValue)
    {
        m_mapRuleCriteria = mapCriteriaValue;
    }

    private Map<String, RuleCriteriaValue> getRuleCriteriaValue()
    {
        return m_mapRuleCriteria;
    }

    @Override
    public RuleCriteriaValue get(String strCriteria)
    {
        return m_mapRuleCriteria.get(strCriteria);
    }

    public Set<String> getCriteriaKeys()
    {
        if (m_mapRuleCriteria == null)
        {
            return null;
        }

        return m_mapRuleCriteria.keySet();
    }

    public void addCriteria(String strCriteria, String strValue, boolean boolNot)
    {
        m_boolRuleModified = true;

        // An existing criterion only gets its value replaced; its negation flag keeps the value
        // from when it was first added.
        if (m_mapRuleCriteria.containsKey(strCriteria))
        {
            m_mapRuleCriteria.get(strCriteria).setValue(strValue);
        }
        else
        {
            RuleCriteriaValue rcv = new RuleCriteriaValue();
            rcv.setCriteria(strCriteria);
            // The rule's current id is copied into the criterion, so criteria added before the id
            // is assigned keep the old id.
            rcv.setRuleId(m_lId);
            rcv.setValue(strValue);
            rcv.setNegation(boolNot);

            m_mapRuleCriteria.put(strCriteria, rcv);
        }
    }

    @Override
    public String getName()
    {
        return m_strName;
    }

    @Override
    public void setName(String strName)
    {
        m_strName = strName;
    }

    public void setCreationTime(Timestamp tstampCreationTime)
    {
        m_tstampCreationTime = tstampCreationTime;
    }

    /**
     * Orders rules by creation time, newest first; equal times are ordered by id.
     */
    @Override
    public int compareTo(T t)
    {
        int intOrder = -getCreationTime().compareTo(t.getCreationTime());
        // Ties are ordered by id so that a sorted set keeps rules created at the same time instead
        // of dropping them as duplicates. Both creation times must be non-null.
        if (intOrder == 0)
        {
            intOrder = Long.compare(m_lId, t.m_lId);
        }

        return intOrder;
    }

}
