/*
 * Adds no fields or methods; its state and behavior come entirely from AbstractActiveValueObject.
 */
package com.evsavia.data.dto.chat;

import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.IBoundsChecked;

public class AvailabilityMessage
	extends AbstractActiveValueObject
    implements IBoundsChecked
{
	private static final long serialVersionUID = -6769170949148084512L;

}
