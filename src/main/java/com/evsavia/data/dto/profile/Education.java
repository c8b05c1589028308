/*
 * Education-level lookup value on the ad-object base with the bounds-checked marker. Two
 * class-level id checks share one message key: one with no group given, and one restricted to the
 * Admin group whose boolAllowUnknownId flag is true.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractGoogleAdObject;
import com.evsavia.data.dto.IBoundsChecked;
import com.evsavia.data.validation.ValidIdField;
import com.evsavia.data.validation.ValidIdFieldWithFailOnUnknownId;
import com.evsavia.data.validation.groups.Admin;

@ValidIdFieldWithFailOnUnknownId(groups = Admin.class,
                                 boolAllowUnknownId = true,
                                 message = "{ref.validation.please.select.a.value.for} {ref.text.education}")
@ValidIdField(message = "{ref.validation.please.select.a.value.for} {ref.text.education}")
public class Education extends AbstractGoogleAdObject implements IBoundsChecked {
    private static final long serialVersionUID = -2898759548910547814L;
}
