package com.evsavia.data.validation;

import com.evsavia.data.dto.geo.City;
import com.evsavia.data.dto.geo.Country;
import com.evsavia.data.dto.profile.Profile;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates that the city exists and has a non-empty name, if the country is non-normalized.
 * 
 */
public class RequiredCityValidator implements ConstraintValidator<RequiredCity, Profile> {

    /** The designated property name of the field in the Profile class that this validator validates. */
    private static final String PROPERTY = "m_city";

    /** The validation error message. */
    private String m_strErrorMessage;

    @Override
    public void initialize(RequiredCity constraintAnnotation) {
        m_strErrorMessage = constraintAnnotation.message();
    }

    @Override
    public boolean isValid(Profile profile, ConstraintValidatorContext context) {

        Country country = profile.getCountry();
        if (country == null) {
            // It's will be the country field, who will fail the validation, not us
            return true;
        }

        // If the country is normalized, we don't need the city
        if (country.isNormalized()) {
            return true;
        }

        City city = profile.getCity();

        // A missing City object is reported on m_city in the same way as an empty name.
        if (city == null) {
            // A City object must exist
            FieldViolationBuilder.setPropertyPath(context, m_strErrorMessage, PROPERTY);
            return false;
        }
        String strCity = city.getName();

        // Only the empty string is rejected, so a name made only of spaces passes.
        if (strCity.isEmpty()) {
            FieldViolationBuilder.setPropertyPath(context, m_strErrorMessage, PROPERTY);
            return false;
        }
        return true;
    }
}
