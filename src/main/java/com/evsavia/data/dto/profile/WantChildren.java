/*
 * Lookup value for wanting children; the Admin-group rule allows the unknown id, while the
 * ValidIdField rule, which has no groups, runs in the default group.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;
import com.evsavia.data.dto.IBoundsChecked;
import com.evsavia.data.validation.ValidIdField;
import com.evsavia.data.validation.ValidIdFieldWithFailOnUnknownId;
import com.evsavia.data.validation.groups.Admin;

@ValidIdFieldWithFailOnUnknownId(groups=Admin.class, boolAllowUnknownId=true, message="{ref.validation.please.select.a.value.for} {ref.text.want.children}")
@ValidIdField(message = "{ref.validation.please.select.a.value.for} {ref.text.want.children}")
public class WantChildren extends AbstractActiveValueUnknownObject implements IBoundsChecked
{
	private static final long serialVersionUID = 251943851826508102L;
}
