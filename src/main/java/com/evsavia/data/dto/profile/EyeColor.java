/*
 * Eye-color lookup value on the active value-unknown base with the bounds-checked marker. Its two
 * id checks share one message key: one with no group given, and one for the Admin group with
 * boolAllowUnknownId set true.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;
import com.evsavia.data.dto.IBoundsChecked;
import com.evsavia.data.validation.ValidIdField;
import com.evsavia.data.validation.ValidIdFieldWithFailOnUnknownId;
import com.evsavia.data.validation.groups.Admin;

@ValidIdFieldWithFailOnUnknownId(groups = Admin.class,
                                 boolAllowUnknownId = true,
                                 message = "{ref.validation.please.select.an} {ref.text.eye.color}")
@ValidIdField(message = "{ref.validation.please.select.an} {ref.text.eye.color}")
public class EyeColor extends AbstractActiveValueUnknownObject implements IBoundsChecked {
    private static final long serialVersionUID = -8069079741988998342L;
}
