/*
 * Banner kind that adds no fields to its active value object base, so only its type sets it apart.
 */
package com.evsavia.data.dto.banner;

import com.evsavia.data.dto.AbstractActiveValueObject;

import java.io.Serializable;

public class BannerHomeImage extends AbstractActiveValueObject implements Serializable {

	private static final long serialVersionUID = -7994991065131722858L;
 
}
