/*
 * Adds a MatchAnswer to the shared list-entry fields; it starts as SKIP, so an entry never
 * answered reads as skipped.
 */
package com.evsavia.data.dto.list;

import com.evsavia.data.dto.IProfileId;

import java.io.Serializable;

public class LatestMatches extends AbstractListObject implements IProfileId, Serializable {

	

	private static final long serialVersionUID = 8044299158913304430L;
	
	private MatchAnswer m_answer = MatchAnswer.SKIP;


	
	public MatchAnswer getAnswer() {
		return m_answer;
	}


	
	public void setAnswer(MatchAnswer answer) {
		m_answer = answer;
	}
}
