package com.evsavia.data.validation;

import com.evsavia.data.dto.geo.Country;
import com.evsavia.data.dto.profile.Profile;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates that the postal code exists, if the profile country is normalized.
 * 
 */
public class RequiredPostalCodeValidator implements ConstraintValidator<RequiredPostalCode, Profile> {

    /** The designated property name of the field in the Profile class that this validator validates. */
    private static final String PROPERTY = "m_strPostalCode";

    /** The validation error message. */
    private String m_strErrorMessage;

    @Override
    public void initialize(RequiredPostalCode constraintAnnotation) {
        m_strErrorMessage = constraintAnnotation.message();
    }

    @Override
    public boolean isValid(Profile profile, ConstraintValidatorContext context) {

        Country country = profile.getCountry();
        if (country == null) {
            // It's will be the country field, who will fail the validation, not us.
            return true;
        }

        // If the country is non-normalized, we don't need the postal code
        if (!country.isNormalized()) {
            return true;
        }
        String strPostalCode = profile.getPostalCode();

        // Null and empty are reported separately but produce the same violation on
        // m_strPostalCode.
        if (strPostalCode == null) {
            // The postal code must exist
            FieldViolationBuilder.setPropertyPath(context, m_strErrorMessage, PROPERTY);
            return false;
        }
        
        // A value made only of spaces is not empty and passes. Format and existence are left to
        // the other postal code validators.
        if (strPostalCode.isEmpty()) {
            FieldViolationBuilder.setPropertyPath(context, m_strErrorMessage, PROPERTY);
            return false;
        }
        
        return true;
    }
}
