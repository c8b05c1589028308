/*
 * Describes an action method: its name string, destination type, virtual and persistable flags,
 * the FU templates and headlines it offers, and the time its assignments were last reset.
 * setHeadlines keeps the headline set and also derives an id-to-value map from it, which
 * getMapHeadlines returns. The two stay consistent only when headlines are changed through that
 * setter.
 */
package com.evsavia.data.dto.fu;

import com.evsavia.data.dto.AbstractActiveValueObject;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ActionMethod extends AbstractActiveValueObject
{
    private static final long serialVersionUID = 9016789196297418364L;
    private boolean m_boolVirtual;
    private ActionMethodDestinationType m_destinationType;
    private boolean m_boolPersistable;
    private Set<FuTemplate> m_setFuTemplates;
    private Set<Headline> m_setHeadlines;
    private String m_strActionMethod;
    /**
     * Built only by setHeadlines; it is not rebuilt when the stored set is later changed in place.
     */
    private Map<Long, String> m_mapHeadlines;
    private Timestamp m_lastAssignmentResetTime;

    public void setActionMethod(String strActionMethod)
    {
        m_strActionMethod = strActionMethod;
    }

    public String getActionMethod()
    {
        return m_strActionMethod;
    }

    public void setFuTemplates(Set<FuTemplate> setFuTemplates)
    {
        m_setFuTemplates = setFuTemplates;
    }

    public Set<FuTemplate> getFuTemplates()
    {
        return m_setFuTemplates;
    }

    public void setVirtual(boolean boolVirtual)
    {
        m_boolVirtual = boolVirtual;
    }

    public boolean getVirtual()
    {
        return m_boolVirtual;
    }

    public ActionMethodDestinationType getDestinationType()
    {
        return m_destinationType;
    }

    public void setDestinationType(ActionMethodDestinationType destinationType)
    {
        m_destinationType = destinationType;
    }

    public boolean getPersistable()
    {
        return m_boolPersistable;
    }

    public void setPersistable(boolean boolPersistable)
    {
        m_boolPersistable = boolPersistable;
    }

    public Set<Headline> getHeadlines()
    {
        return m_setHeadlines;
    }

    public void setHeadlines(Set<Headline> setHeadline)
    {
        m_setHeadlines = setHeadline;

        // A null argument clears the previously built map, so getMapHeadlines returns null.
        m_mapHeadlines = null;
        if (m_setHeadlines != null)
        {
            // LinkedHashMap keeps the set's iteration order; if two headlines share an id, the
            // later one's value wins.
            m_mapHeadlines = new LinkedHashMap<>();
            for (Headline headline : m_setHeadlines)
            {
                // The map stores the value inherited from the value object, not the headline's
                // text field.
                m_mapHeadlines.put(headline.getId(), headline.getValue());
            }
        }
    }

    public Map<Long, String> getMapHeadlines()
    {
        return m_mapHeadlines;
    }

    public Timestamp getLastAssignmentResetTime()
    {
        return m_lastAssignmentResetTime;
    }

    public void setLastAssignmentResetTime(Timestamp tmstpRestTime)
    {
        m_lastAssignmentResetTime = tmstpRestTime;
    }
}
