/*
 * Group tied to one FU template. It holds the template's weighted models and its headlines as
 * sets, plus the id of a default assignment group. The setters swap whole sets, while updateModels
 * and updateHeadlines replace the contents of the set already held.
 */
package com.evsavia.data.dto.fu;

import java.util.Set;

public class FuTemplateGroup extends AbstractGroup
{
    private static final long serialVersionUID = 800761735105874944L;

    private Set<FuTemplateGroupModel> m_setFuTemplateModels;
    private Set<FuTemplateGroupHeadline> m_fuTemplateHeadline;
    private long m_lFuTemplateId;
    private long m_lDefaultAssignmentGroupId;

    public long getFuTemplateId()
    {
        return m_lFuTemplateId;
    }

    public void setFuTemplateId(long lTemplateId)
    {
        m_lFuTemplateId = lTemplateId;
    }

    public Set<FuTemplateGroupHeadline> getFuTemplateGroupHeadlines()
    {
        return m_fuTemplateHeadline;
    }

    /**
     * Needs a non-null set stored first by setFuTemplateGroupHeadlines. The held set is refilled
     * in place, and a null argument leaves it empty. Passing the held set itself also leaves it
     * empty, because it is cleared before the copy.
     */
    public void updateHeadlines(Set<FuTemplateGroupHeadline> setHeadlines)
    {
        m_fuTemplateHeadline.clear();
        if(setHeadlines != null)
            m_fuTemplateHeadline.addAll(setHeadlines);
    }

    /**
     * Same in-place replacement as updateHeadlines, applied to the model set.
     */
    public void updateModels(Set<FuTemplateGroupModel> setModel)
    {
        m_setFuTemplateModels.clear();
        if(setModel != null)
            m_setFuTemplateModels.addAll(setModel);
    }

    public void setFuTemplateGroupHeadlines(
            Set<FuTemplateGroupHeadline> fuTemplateHeadline)
    {
        m_fuTemplateHeadline = fuTemplateHeadline;
    }

    public Set<FuTemplateGroupModel> getFuTemplateGroupModels()
    {
        return m_setFuTemplateModels;
    }

    public void setFuTemplateGroupModels(
            Set<FuTemplateGroupModel> setModels)
    {
        m_setFuTemplateModels = setModels;
    }

    public long getDefaultAssignmentGroupId()
    {
        return m_lDefaultAssignmentGroupId;
    }

    public void setDefaultAssignmentGroupId(long lDefaultAssignmentGroupId)
    {
        this.m_lDefaultAssignmentGroupId = lDefaultAssignmentGroupId;
    }
}
