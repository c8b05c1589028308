/*
 * Data holder for an FU template: a name, an Ftl text, a payment type, an int tag, a set of
 * models, and three flags for one-click, headline and reactivate. The flags start false and the
 * other fields start null or zero. Each accessor reads or writes one field with no checks.
 */
package com.evsavia.data.dto.fu;

import com.evsavia.data.dto.AbstractIdObject;

import java.util.Set;

public class FuTemplate extends AbstractIdObject
{
    private static final long serialVersionUID = 5383407104361547098L;

    private boolean m_boolOneClick = false;

    private boolean m_boolHasHeadline = false;

    private String m_strName;
    private String m_strFtl;
    private PaymentType m_paymentType;
    private boolean m_boolReactivate = false;
    /**
     * The set is held by reference, so changes the caller makes to it show through getModels.
     */
    private Set<Model> m_setModel;
    private int m_intTag;

    public String getFtl()
    {
        return m_strFtl;
    }

    public void setFtl(String strFtl)
    {
        m_strFtl = strFtl;
    }

    public String getName()
    {
        return m_strName;
    }

    public void setName(String strName)
    {
        m_strName = strName;
    }

    public PaymentType getPaymentType()
    {
        return m_paymentType;
    }

    public void setPaymentType(PaymentType paymentType)
    {
        m_paymentType = paymentType;
    }

    public boolean getReactivate()
    {
        return m_boolReactivate;
    }

    public void setReactivate(boolean boolReactivate)
    {
        m_boolReactivate = boolReactivate;
    }

    public boolean getOneClick()
    {
        return m_boolOneClick;
    }

    public void setOneClick(boolean boolOneClick)
    {
        m_boolOneClick = boolOneClick;
    }

    public boolean getHasHeadline()
    {
        return m_boolHasHeadline;
    }

    public void setHasHeadline(boolean boolHasHeadline)
    {
        m_boolHasHeadline = boolHasHeadline;
    }

    public Set<Model> getModels()
    {
        return m_setModel;
    }

    public void setModels(Set<Model> setModel)
    {
        m_setModel = setModel;
    }

    public int getTag()
    {
        return m_intTag;
    }

    public void setTag(int intTag)
    {
        m_intTag = intTag;
    }
}
