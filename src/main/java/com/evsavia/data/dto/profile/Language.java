/*
 * Language lookup value; adds only the bounds-checked marker to its active value-unknown base.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;
import com.evsavia.data.dto.IBoundsChecked;

public class Language extends AbstractActiveValueUnknownObject implements IBoundsChecked {
    private static final long serialVersionUID = -2358833131417408119L;
}
