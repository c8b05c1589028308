/*
 * Adds no members beyond a serial version id; AdvertiserInformation holds one as its contact
 * method, with no constraint on it.
 */
package com.evsavia.data.dto.logging.advertising;

import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.IBoundsChecked;

public class ContactMethod extends AbstractActiveValueObject implements IBoundsChecked {
	private static final long serialVersionUID = -4628585809289115872L;

}
