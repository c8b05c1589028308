/*
 * Astrological-sign lookup value; it only adds the bounds-checked marker interface to its
 * inherited base.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;
import com.evsavia.data.dto.IBoundsChecked;

public class AstrologicalSign extends AbstractActiveValueUnknownObject implements IBoundsChecked {
    private static final long serialVersionUID = 8606575670284319266L;
}
