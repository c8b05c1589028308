/*
 * Lookup value for having children, on the active value-unknown base with the bounds-checked
 * marker. It is checked by id twice with the same message key: once with no group given, and once
 * in the Admin group with boolAllowUnknownId set to true.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;
import com.evsavia.data.dto.IBoundsChecked;
import com.evsavia.data.validation.ValidIdField;
import com.evsavia.data.validation.ValidIdFieldWithFailOnUnknownId;
import com.evsavia.data.validation.groups.Admin;

@ValidIdFieldWithFailOnUnknownId(groups = Admin.class,
                                 boolAllowUnknownId = true,
                                 message = "{ref.validation.please.select.a.value.for} {ref.text.children}")
@ValidIdField(message = "{ref.validation.please.select.a.value.for} {ref.text.children}")
public class Children extends AbstractActiveValueUnknownObject implements IBoundsChecked {
    private static final long serialVersionUID = -6255695245791786304L;
}
