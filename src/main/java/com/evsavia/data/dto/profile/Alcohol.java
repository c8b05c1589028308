/*
 * Drinking-habit lookup value built on the ad-object base with the bounds-checked marker. Two
 * class-level id checks share one message key: one with no group given, and one limited to the
 * Admin group whose boolAllowUnknownId flag is set to true.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractGoogleAdObject;
import com.evsavia.data.dto.IBoundsChecked;
import com.evsavia.data.validation.ValidIdField;
import com.evsavia.data.validation.ValidIdFieldWithFailOnUnknownId;
import com.evsavia.data.validation.groups.Admin;

@ValidIdFieldWithFailOnUnknownId(groups = Admin.class,
                                 boolAllowUnknownId = true,
                                 message = "{ref.validation.please.select.a.value.for} {ref.text.drinking}")
@ValidIdField(message = "{ref.validation.please.select.a.value.for} {ref.text.drinking}")
public class Alcohol extends AbstractGoogleAdObject implements
                                                   IBoundsChecked {
    private static final long serialVersionUID = -271388186307051834L;
}
