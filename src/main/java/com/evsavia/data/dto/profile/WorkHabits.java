/*
 * Work-habits lookup value; the default-group ValidIdField rule is its only validation, and all
 * state is inherited.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;
import com.evsavia.data.dto.IBoundsChecked;
import com.evsavia.data.validation.ValidIdField;

@ValidIdField(message = "{ref.validation.please.select.a.value.for} {ref.text.work.habits}")
public class WorkHabits extends AbstractActiveValueUnknownObject implements IBoundsChecked
{
	private static final long serialVersionUID = 8857942788539012486L;
}
