/*
 * Lookup value for drug use; adds only the bounds-checked marker to its inherited base.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;
import com.evsavia.data.dto.IBoundsChecked;

public class Drugs extends AbstractActiveValueUnknownObject implements IBoundsChecked {
    private static final long serialVersionUID = -2111715337311573528L;
}
