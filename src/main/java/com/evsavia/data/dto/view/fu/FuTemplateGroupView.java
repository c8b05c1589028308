package com.evsavia.data.dto.view.fu;

import java.util.List;

/**
 *
 *         "FuTemplateGroupView" is a view object that is designed to holder all of
 *         F/U CDCRule information of the selected FuTemplate
 *         exp, listFuTemplateListView, CriteriaRuleView etc
 */
public class FuTemplateGroupView extends AbstractGroupView {

	/**
	 * Rule id reads 0 and both flags read false until set. Being primitives, they are never null.
	 */
	private long m_lRuleId = 0;
	private boolean m_boolFirePostAction = false;
	private boolean m_boolVirtual = false;

	/**
	 * Template list is null until set and is stored by reference, not copied.
	 */
	private List<FuTemplateListView> m_listFuTemplateListView;

	public List<FuTemplateListView> getFuTemplateListView() {
		return m_listFuTemplateListView;
	}

	public void setFuTemplateListView(final List<FuTemplateListView> listFuTemplateListView) {
		this.m_listFuTemplateListView = listFuTemplateListView;
	}

	public long getRuleId() {
		return m_lRuleId;
	}

	public void setRuleId(long lRuleId) {
		this.m_lRuleId = lRuleId;
	}

	public boolean getFireFuPostAction() {
		return m_boolFirePostAction;
	}

	public void setFireFuPostAction(boolean boolFirePostAction) {
		this.m_boolFirePostAction = boolFirePostAction;
	}

	public boolean getVirtual() {
		return m_boolVirtual;
	}

	public void setVirtual(final boolean boolVirtual) {
		this.m_boolVirtual = boolVirtual;
	}
}
