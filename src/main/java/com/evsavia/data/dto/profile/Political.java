/*
 * Political-views lookup value with the bounds-checked marker, validated only by the plain id
 * check, with no Admin-group variant.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;
import com.evsavia.data.dto.IBoundsChecked;
import com.evsavia.data.validation.ValidIdField;

@ValidIdField(message = "{ref.validation.please.select.a.value.for} {ref.text.political.views}")
public class Political extends AbstractActiveValueUnknownObject implements IBoundsChecked {
    private static final long serialVersionUID = -212747055624040991L;
}
