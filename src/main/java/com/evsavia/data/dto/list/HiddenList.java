package com.evsavia.data.dto.list;

/**
 * A profile hidden by its owner. Removing it from the list clears the flag instead of deleting the
 * row.
 */
public class HiddenList extends AbstractListObject {
	private static final long serialVersionUID = 4995344300898353540L;

	protected boolean m_boolHidden;

	public boolean getHidden() {
		return m_boolHidden;
	}

	public void setHidden(boolean boolHidden) {
		m_boolHidden = boolHidden;
	}
}
