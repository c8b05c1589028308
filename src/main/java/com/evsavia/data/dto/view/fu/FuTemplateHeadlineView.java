package com.evsavia.data.dto.view.fu;

import com.evsavia.data.dto.fu.ActionMethod;
import com.evsavia.data.dto.fu.Headline;

/**
 *
 *         "FuTemplateHeadlineView" is a view object for the Headline that is designed to holder all of
 *         F/U Bundle Headline information of the selected FuTemplate
 *         exp, Headline
 */
public class FuTemplateHeadlineView {

	/**
	 * Both references are null until set. The setters store the given objects as they are, without
	 * copying.
	 */
	private Headline m_lHeadline;
	private ActionMethod m_lActionMethod;

	public ActionMethod getActionMethod() {
		return m_lActionMethod;
	}

	public void setActionMethod(ActionMethod lActionMethodId) {
		this.m_lActionMethod = lActionMethodId;
	}

	public Headline getHeadline() {
		return m_lHeadline;
	}

	public void setHeadline(Headline lHeadlineId) {
		this.m_lHeadline = lHeadlineId;
	}
}
