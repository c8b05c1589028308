/*
 * Adds no state or behaviour: a distinct type over AbstractActiveValueObject that also declares
 * IBoundsChecked.
 */
package com.evsavia.data.dto.logging.feedback;

import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.IBoundsChecked;

public class SystemAbuseTopic extends AbstractActiveValueObject implements IBoundsChecked
{
	private static final long serialVersionUID = 6572182204409159187L;

}
