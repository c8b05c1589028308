/*
 * Declares no members of its own, so everything it holds or does is inherited from
 * AbstractActiveValueObject.
 */
package com.evsavia.data.dto.chat;

import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.IBoundsChecked;

public class CannedAwayMessage
	extends AbstractActiveValueObject
    implements IBoundsChecked
{

	private static final long serialVersionUID = 7014140759814385576L;

}
