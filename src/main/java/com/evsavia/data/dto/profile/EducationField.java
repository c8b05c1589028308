/*
 * Field-of-study lookup value on the active value-unknown base with the bounds-checked marker. Its
 * message key is taken from the label namespace rather than ref.text, and it keeps the usual pair
 * of id checks, the Admin-group one with boolAllowUnknownId set true.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;
import com.evsavia.data.dto.IBoundsChecked;
import com.evsavia.data.validation.ValidIdField;
import com.evsavia.data.validation.ValidIdFieldWithFailOnUnknownId;
import com.evsavia.data.validation.groups.Admin;

/**
 * Course of studies.
 */
@ValidIdFieldWithFailOnUnknownId(groups = Admin.class,
                                 boolAllowUnknownId = true,
                                 message = "{ref.validation.please.select.a.value.for} {label.field_of_study}")
@ValidIdField(message = "{ref.validation.please.select.a.value.for} {label.field_of_study}")
public class EducationField extends AbstractActiveValueUnknownObject implements IBoundsChecked {
    private static final long serialVersionUID = -7233134061140778812L;
}
