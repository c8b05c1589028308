package com.evsavia.data.validation;

import com.evsavia.data.dao.GeoDAO;
import com.evsavia.data.dto.geo.Country;
import com.evsavia.data.dto.profile.Profile;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates that the postal code, which is not optional if the profile country is normalized, exists.
 * 
 */
public class PostalCodeLocationValidator implements ConstraintValidator<PostalCodeLocation, Profile> {

    /** The designated property name of the field in the Profile class that this validator validates. */
    private static final String PROPERTY = "m_strPostalCode";

    /** The validation error message. */
    private String m_strErrorMessage;

    /** The DAO through which we access the geo data. */
    private GeoDAO m_geoDAO;

    /**
     * Creates an instance of this FieldValidator.
     * 
     */
    public PostalCodeLocationValidator() {
        m_geoDAO = new GeoDAO();
    }

    @Override
    public void initialize(PostalCodeLocation constraintAnnotation) {
        m_strErrorMessage = constraintAnnotation.message();
    }

    @Override
    public boolean isValid(Profile profile, ConstraintValidatorContext context) {

        Country country = profile.getCountry();
        if (country == null) {
            // It's will be the country field, who will fail the validation, not us.
            return true;
        }

        // If the country is non-normalized, we can neglect further checks here.
        if (!country.isNormalized()) {
            return true;
        }

        String strPostalCode = profile.getPostalCode();

        // Only null is rejected before the lookup. An empty string is still passed to the DAO.
        if (strPostalCode == null) {
            // A normalized country requires a postal code.
            FieldViolationBuilder.setPropertyPath(context, m_strErrorMessage, PROPERTY);
            return false;
        }
        long lCountryId = country.getId();

        // Remove any blanks from the postal/zip code.
        strPostalCode = strPostalCode.replaceAll(" ", "");

        // Any exception from the lookup becomes a violation on the postal code, so an unavailable
        // lookup rejects the profile.
        try {
            if (m_geoDAO.postalCodeExistsInCountry(strPostalCode, lCountryId)) {
                return true;
            } else {
                FieldViolationBuilder.setPropertyPath(context, m_strErrorMessage, PROPERTY);
                return false;
            }
        } catch (Exception e) {
            FieldViolationBuilder.setPropertyPath(context, m_strErrorMessage, PROPERTY);
            return false;
        }
    }
}
