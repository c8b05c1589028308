package com.evsavia.data.validation;

import com.evsavia.data.dto.geo.Country;
import com.evsavia.data.dto.profile.Profile;

import java.util.regex.Pattern;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates that the postal code, which is not optional if the profile country is normalized,
 * is conform to the country's regex format.
 * 
 * The regex formats are listed in method #loadRegex(long).
 */
public class PostalCodeCountryRegexValidator implements ConstraintValidator<PostalCodeCountryRegex, Profile> {

    /** The designated property name of the field in the Profile class that this validator validates. */
    private static final String PROPERTY = "m_strPostalCode";

    /** The validation error message. */
    private String m_strErrorMessage;

    @Override
    public void initialize(PostalCodeCountryRegex constraintAnnotation) {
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

        // A normalized country needs a non-empty postal code. An empty string is rejected here
        // before any pattern is chosen.
        if ((strPostalCode == null) || strPostalCode.isEmpty()) {
            // A normalized country requires a postal code.
            FieldViolationBuilder.setPropertyPath(context, m_strErrorMessage, PROPERTY);
            return false;
        }

        // Remove any blanks and dashes from the postal/zip code.
        strPostalCode = strPostalCode.replaceAll(" ", "");
        // After this step, "K1A 0B1" becomes "K1A0B1" and "12345-6789" becomes the nine digits
        // "123456789". The nine-digit value does not match the five-digit pattern.
        strPostalCode = strPostalCode.replaceAll("-", "");

        long lCountryId = country.getId();
        String strRegex = loadRegex(lCountryId);
        // Only three country IDs have a pattern. Any other normalized country fails here, whatever
        // its postal code.
        if (null == strRegex) {
            // Couldn't find a regex for the given country
            FieldViolationBuilder.setPropertyPath(context, m_strErrorMessage, PROPERTY);
            return false;
        }

        // Pattern.matches requires the whole string to match, so the anchors add no restriction.
        if (Pattern.matches(strRegex, strPostalCode)) {
            return true;
        } else {
            FieldViolationBuilder.setPropertyPath(context, m_strErrorMessage, PROPERTY);
            return false;
        }
    }

    /**
     * Loads the regex for the given country ID.
     * 
     */
    private String loadRegex(long lCountryId) {
        // Because blanks were removed before this is used, the \s* parts can match only other
        // whitespace such as tabs.
        String strRegex = null;
        if (lCountryId == 39) {
            strRegex = "^[A-Za-z][0-9][A-Za-z]\\s*[0-9][A-Za-z][0-9]$"; // Canada postal code
        }else if (lCountryId == 77) {
                strRegex = "^(?:[A-Za-z]{1,2}\\d{1,2}|[A-Za-z]{1,2}\\d[A-Za-z])\\s*\\d[A-Za-z]{2}$";
        } else if (lCountryId == 231) {
            strRegex = "^[0-9]{5}$"; // USA zip code
        }
        return strRegex;
    }
}
