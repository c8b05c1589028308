/*
 * Carries no state of its own and relies on AbstractActiveValueObject for all of its fields and
 * behavior.
 */
package com.evsavia.data.dto.chat;

import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.IBoundsChecked;

public class IncomingRequestPreference
	extends AbstractActiveValueObject
    implements IBoundsChecked
{
	private static final long serialVersionUID = -8090451104235442941L;
}
