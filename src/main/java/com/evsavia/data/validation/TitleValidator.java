package com.evsavia.data.validation;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates that the Profile title input is valid.
 * 
 */
public class TitleValidator implements ConstraintValidator<ValidTitle, String> {

    /** Titles may be optional. */
    protected boolean m_boolTitleOptional = false;

    /** Minimum allowed title length (inclusive). */
    protected int m_intMinSize = 0;

    /** Maximum allowed title length (inclusive). */
    protected int m_intMaxSize = 0;

    @Override
    public void initialize(ValidTitle constraintAnnotation) {

        // Titles may be optional.
        m_boolTitleOptional = constraintAnnotation.boolTitleOptional();

        // Titles are valid if their length is within the [min;max] range.
        m_intMinSize = constraintAnnotation.min();
        // Both bounds are inclusive. With min 1 and max 80, a title of 80 characters passes and
        // one of 81 fails.
        m_intMaxSize = constraintAnnotation.max();
    }

    @Override
    public boolean isValid(String strTitle, ConstraintValidatorContext constraintContext) {

        // The value can be null, or blank if the title is optional.
        if ((strTitle == null) || (m_boolTitleOptional && strTitle.trim().isEmpty())) {
            return true;
        }

        // The length includes leading and trailing spaces, because the title is not trimmed before
        // measuring.
        long size = strTitle.length();

        if ((size >= m_intMinSize) && (size <= m_intMaxSize)) {
            return true;
        }

        return false;
    }

}
