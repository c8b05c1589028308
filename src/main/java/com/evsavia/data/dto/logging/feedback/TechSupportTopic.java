/*
 * Adds no state or behaviour: a distinct type over AbstractActiveValueObject that also declares
 * IBoundsChecked.
 */
package com.evsavia.data.dto.logging.feedback;

import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.IBoundsChecked;

public class TechSupportTopic extends AbstractActiveValueObject implements IBoundsChecked
{
	private static final long serialVersionUID = 7811159420492678378L;

}
