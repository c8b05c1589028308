/*
 * Represents one landing page: its name, template and step, plus three sets of child records for
 * CSS, fields and tags. Besides plain accessors, it offers tag lookup by name through
 * getPageTagValue. That method builds a name-to-value map from the tag set on first use and keeps
 * it. setLandingPageTag clears the map so the next lookup rebuilds it from the new set.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractIdObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LandingPage extends AbstractIdObject
{
    private static final long serialVersionUID = 5863417379916214449L;

    protected Set<LandingPageCss> m_setLandingPageCss;

    protected Set<LandingPageField> m_setLandingPageField;

    protected Set<LandingPageTag> m_setLandingPageTag;

    protected String m_strName;

    /**
     * Lazily built cache of tag name to tag value; null means it still has to be built from
     * m_setLandingPageTag.
     */
    protected Map<String, String> m_mapPageTags = null;

    protected String m_strTemplate;

    protected String m_strLandingStep;


    public String getName()
    {
        return m_strName;
    }


    public String getPageTagValue(final String strName)
    {
        // The map is built once and reset by setLandingPageTag, so it is rebuilt after a new set.
        // The tag set must be non-null on this first call, or the loop throws
        // NullPointerException.
        if (m_mapPageTags == null)
        {
            m_mapPageTags = new HashMap<String, String>();
            for (LandingPageTag landingPageTag : this.getLandingPageTag())
            {
                // If two tags share a name, the one met later in the set's iteration order wins,
                // and for a hash-based set that order is not defined.
                m_mapPageTags.put(landingPageTag.getName(), landingPageTag.getValue());
            }
        }

        // A name that is not in the map gives "", so a missing tag cannot be told apart from one
        // whose value is ""; a tag stored with a null value returns null.
        if (m_mapPageTags.containsKey(strName))
        {
            return m_mapPageTags.get(strName);
        }
        return "";
    }


    public void setName(String strName)
    {
        m_strName = strName;
    }


    public String getTemplate()
    {
        return m_strTemplate;
    }


    public void setTemplate(String strTemplate)
    {
        m_strTemplate = strTemplate;
    }


    public String getLandingStep()
    {
        return m_strLandingStep;
    }


    public void setLandingStep(String strLandingStep)
    {
        this.m_strLandingStep = strLandingStep;
    }


    public Set<LandingPageCss> getLandingPageCss()
    {
        return m_setLandingPageCss;
    }


    public void setLandingPageCss(Set<LandingPageCss> setLandingPageCss)
    {
        m_setLandingPageCss = setLandingPageCss;
    }


    public Set<LandingPageField> getLandingPageField()
    {
        return m_setLandingPageField;
    }


    public void setLandingPageField(Set<LandingPageField> setLandingPageField)
    {
        m_setLandingPageField = setLandingPageField;
    }


    public Set<LandingPageTag> getLandingPageTag()
    {
        return m_setLandingPageTag;
    }


    /**
     * Changes made to the set that getLandingPageTag returns are not seen by getPageTagValue once
     * the map exists; only this setter clears it.
     */
    public void setLandingPageTag(Set<LandingPageTag> setLandingPageTag)
    {
        m_setLandingPageTag = setLandingPageTag;
        m_mapPageTags = null;
    }
}
