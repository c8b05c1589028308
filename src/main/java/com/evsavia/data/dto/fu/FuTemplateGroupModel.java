/*
 * Links a model to an FU template group with an int weight, storing the group by id and the model
 * by reference. The weight is not checked, so any int, including zero or negative, is kept as
 * given.
 */
package com.evsavia.data.dto.fu;

import com.evsavia.data.dto.AbstractIdObject;

public class FuTemplateGroupModel extends AbstractIdObject
{
    private static final long serialVersionUID = -7230576802500408059L;
    
    private long m_lFuTemplateGroupId;
    private Model m_model;
    private int m_intWeight;

    public long getFuTemplateGroupId()
    {
        return m_lFuTemplateGroupId;
    }

    public void setFuTemplateGroupId(long lTemplateGroupId)
    {
        m_lFuTemplateGroupId = lTemplateGroupId;
    }

    public Model getModel()
    {
        return m_model;
    }
    
    public int getWeight()
    {
        return m_intWeight;
    }

    public void setModel(Model model)
    {
        m_model = model;
    }

    public void setWeight(int intWeight)
    {
        m_intWeight = intWeight;
    }
}
