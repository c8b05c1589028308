package com.evsavia.data.dto.view.fu;

import java.util.List;

/**
 * 
 *         Abstract class for the view object 
 *         store common attributes that used by others present classes
 */
public abstract class AbstractGroupView {

	/**
	 * Name and criteria list stay null until set. Subclasses inherit both.
	 */
	private String m_strName;
	private List<CriteriaRuleView> m_listCriteriaRuleView;

	public String getName() {
		return m_strName;
	}

	public void setName(final String strName) {
		this.m_strName = strName;
	}

	public List<CriteriaRuleView> getCriteriaRuleView() {
		return m_listCriteriaRuleView;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later changes to it show through here.
	 */
	public void setCriteriaRuleView(final List<CriteriaRuleView> listCriteriaRuleView) {
		this.m_listCriteriaRuleView = listCriteriaRuleView;
	}

}
