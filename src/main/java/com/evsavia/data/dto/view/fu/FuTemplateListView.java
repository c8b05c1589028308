/*
 * Carries one template entry inside a group view: the template id, a male and a female model id, a
 * weight, a name and the list of headline views for that template.
 */
package com.evsavia.data.dto.view.fu;

import java.util.List;

/**
 *
 *         "FuTemplateListView" is a view object that is designed to holder all of
 *         F/U template information of the selected FuTemplate
 *         exp, models, weight, headlines
 */
public class FuTemplateListView {

	/**
	 * The ids are primitive longs, so an id that was never set reads as 0 rather than null.
	 */
	private long m_lFuTemplateId;
	private long m_lMaleModelId;
	private long m_lFemaleModelId;
	/**
	 * Defaults to 0 and has no range check, so a negative weight is stored as given.
	 */
	private int m_intWeight;
	private String m_strName;

	/**
	 * Null until setHeadlineView is called; the list is kept and returned by reference, so edits
	 * made through either side change the same list.
	 */
	private List<FuTemplateHeadlineView> m_groupHeadline;

	public List<FuTemplateHeadlineView> getHeadlineView() {
		return m_groupHeadline;
	}

	public void setHeadlineView(final List<FuTemplateHeadlineView> groupHeadline) {
		this.m_groupHeadline = groupHeadline;
	}

	public long getFuTemplateId() {
		return m_lFuTemplateId;
	}

	public void setFuTemplateId(long fuTemplateId) {
		this.m_lFuTemplateId = fuTemplateId;
	}

	public long getMaleModelId() {
        return m_lMaleModelId;
    }

    public void setMaleModelId(long lMaleModelId) {
        this.m_lMaleModelId = lMaleModelId;
    }

    public long getFemaleModelId() {
        return m_lFemaleModelId;
    }

    public void setFemaleModelId(long lFemaleModelId) {
        this.m_lFemaleModelId = lFemaleModelId;
    }

    public String getName() {
		return m_strName;
	}

	public void setName(String strName) {
		this.m_strName = strName;
	}

	public int getWeight() {
		return this.m_intWeight;
	}

	public void setWeight(int IntWeight) {
		this.m_intWeight = IntWeight;
	}
}
