/*
 * Text banner kind with no fields beyond its active value object base, so the type itself marks
 * it.
 */
package com.evsavia.data.dto.banner;

import com.evsavia.data.dto.AbstractActiveValueObject;

import java.io.Serializable;

public class BannerHomeText extends AbstractActiveValueObject implements Serializable {

	private static final long serialVersionUID = 7597662742499536288L;
    
}
