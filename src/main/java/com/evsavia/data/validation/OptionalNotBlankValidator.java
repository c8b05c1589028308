package com.evsavia.data.validation;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates that the value of an optional String field (member field being null or non-null)
 * is not blank.
 * 
 * A null value is valid; a non-null value must not be an empty String (String.isEmpty())
 * or a String that contains only whitespace characters.
 * 
 */
public class OptionalNotBlankValidator implements ConstraintValidator<OptionalNotBlank, String> {

    @Override
    public boolean isValid(String str, ConstraintValidatorContext context) {
        // Null counts as "not provided" and passes. Only a supplied value is checked.
        if (null == str) return true;
        // trim() removes characters up to U+0020, so "", "   " and "\t" are all rejected.
        return !str.trim().isEmpty();
    }

    @Override
    public void initialize(OptionalNotBlank annotation) {
        // no initializing necessary
    }

}
