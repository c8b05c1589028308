/*
 * FU template rule that adds fire-post-action and virtual flags to the shared rule logic.
 */
package com.evsavia.data.dto.fu;

public class FuTemplateRule extends AbstractRule<FuTemplateRule>
{
    private static final long serialVersionUID = -4544283963474744387L;
    private boolean m_boolFireFuPostAction;
    private boolean m_boolVirtual;

    @Override
    public void addCriteria(String strCriteria, String strValue, boolean boolNot)
    {
        // After the base call the key is always present, whether it was new or only updated. The
        // lookup is therefore non-null, and every criterion, old or new, is tagged FUT.
        super.addCriteria(strCriteria, strValue, boolNot);
        m_mapRuleCriteria.get(strCriteria).setRuleType(RuleType.FUT);
    }

    public boolean getFireFuPostAction()
    {
        return m_boolFireFuPostAction;
    }

    public void setFireFuPostAction(boolean boolFireFuPostAction)
    {
        m_boolFireFuPostAction = boolFireFuPostAction;
    }

    public boolean getVirtual()
    {
        return m_boolVirtual;
    }

    public void setVirtual(boolean boolVirtual)
    {
        m_boolVirtual = boolVirtual;
    }
}
