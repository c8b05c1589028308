/*
 * Sexual-preference lookup value that is comparable by id, with ids 9 and 16 listed as failing ids
 * for validation.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;
import com.evsavia.data.dto.IBoundsChecked;
import com.evsavia.data.validation.ValidIdField;

@ValidIdField(message = "{ref.validation.please.select.a.value.for} {ref.text.sexual.preference}", strFailingIds="9,16")
public class SexualPreference extends AbstractActiveValueUnknownObject implements Comparable<SexualPreference>, IBoundsChecked
{
	private static final long serialVersionUID = -5039154300905407167L;

	/**
	 * The order is reversed, so sorting gives descending ids: for this id 3 and the other id 7,
	 * the result is 1, so 3 sorts after 7.
	 */
	@Override public int compareTo(SexualPreference sexualPreference) {
		long lId = sexualPreference.getId();
		if (lId < m_lId) {
			return -1;
		} else if (lId == m_lId) {
			return 0;
		} 
		return 1;
	}
}
