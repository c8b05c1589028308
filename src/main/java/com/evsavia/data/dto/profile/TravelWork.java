/*
 * Lookup value for travel for work; only the default-group ValidIdField rule applies, and all
 * state is inherited.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;
import com.evsavia.data.dto.IBoundsChecked;
import com.evsavia.data.validation.ValidIdField;

@ValidIdField(message = "{ref.validation.please.select.a.value.for} {ref.text.travel.work}")
public class TravelWork extends AbstractActiveValueUnknownObject implements IBoundsChecked
{
	private static final long serialVersionUID = 1759796606998202138L;
}
