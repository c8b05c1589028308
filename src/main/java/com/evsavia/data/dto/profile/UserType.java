/*
 * User-type lookup value whose state comes from AbstractActiveValueObject.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.IBoundsChecked;

public class UserType extends AbstractActiveValueObject implements IBoundsChecked
{
	private static final long serialVersionUID = 1395372612773956992L;
}
