/*
 * Removal-reason lookup value whose state comes from AbstractActiveValueObject.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.IBoundsChecked;

public class RemovalReason extends AbstractActiveValueObject implements IBoundsChecked
{
	private static final long serialVersionUID = -4260430654619602237L;
}
