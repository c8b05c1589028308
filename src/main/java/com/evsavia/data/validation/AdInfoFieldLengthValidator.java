/*
 * Checks the length of one named String property of AdvertiserInformation, read by reflection
 * through BeanUtils, against limits taken from the annotation. Flags decide whether a null value
 * fails and whether a blank value fails.
 */
package com.evsavia.data.validation;

import com.evsavia.data.dto.logging.advertising.AdvertiserInformation;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.commons.beanutils.BeanUtils;

public class AdInfoFieldLengthValidator implements ConstraintValidator<ValidAdInfoFieldLength, AdvertiserInformation> {
    private int m_intMin;
    private int m_intMax;
    private String m_strFieldname;
    private boolean m_boolIsMandatory;
    private boolean m_boolIsNotBlank;

    @Override
    public void initialize(ValidAdInfoFieldLength annotation) {
	this.m_intMin = annotation.min();
	this.m_intMax = annotation.max();
	this.m_strFieldname = annotation.fieldname();
	this.m_boolIsMandatory = annotation.mandatory();
	this.m_boolIsNotBlank = annotation.notblank();
    }

    @Override
    public boolean isValid(AdvertiserInformation advertiserInformation,
	    ConstraintValidatorContext contex) {

	if (null == advertiserInformation) {
	    return true;
	}

	// If we can't get the field then fail it.
	String strField = null;
	try {
	    // Any failure to read the property, such as a wrong property name, makes the value
	    // invalid.
	    strField = BeanUtils.getProperty(advertiserInformation, m_strFieldname);
	} catch (Exception e) { return false; }

	// A null property passes unless the annotation marks it mandatory.
	if (null == strField) {
	    return !m_boolIsMandatory;
	}
	// The blank check trims, but the length check below does not. With notblank false and min 1, "
	// " passes with length 2.
	if (m_boolIsNotBlank && strField.trim().isEmpty()) {
	    return false;
	}

	int length = strField.length();
	// Both ends are inclusive. With min 2 and max 5, "abcde" (5) passes and "abcdef" (6) fails.
	return (length >= m_intMin && length <= m_intMax);
    }
}
