package com.evsavia.data.validation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates that the password contains at least one of the special characters that are specified
 * in the field of the annotation, if any are specified.
 * 
 */
public class PasswordIntegrityValidator implements ConstraintValidator<ValidPasswordIntegrity, String> {

    /** A pattern used to check the existence of a digit character. */
    private static Pattern m_patternDigits = Pattern.compile("[0-9]");

    /** A pattern used to check the existence of a letter character. */
    private static Pattern m_patternLetters = Pattern.compile("[a-zA-Z]");

    /** List of special characters. */
    private String m_strSpecialCharacters = null;

    @Override
    public void initialize(ValidPasswordIntegrity annotation) {
        m_strSpecialCharacters = annotation.specialCharacters();
    }

    /**
     * Returns the special characters of which the field must contain at least one.
     * 
     * @return List of special characters.
     */
    public String getSpecialCharacters() {
        return m_strSpecialCharacters;
    }

    /**
     * Only the special-character rule is applied here. With no characters configured, every
     * non-null password passes.
     */
    @Override
    public boolean isValid(String password, ConstraintValidatorContext context) {

        // A null value is considered valid.
        if (password == null) {
            return true;
        }

        // Neglect the effect of leading and ending whitespaces in the value.
        String strFieldValue = password.trim();

        // If special characters were provided for this validation, the field value
        // must contain at least one of them.
        if (getSpecialCharacters() != null && !getSpecialCharacters().isEmpty()) {
            // The configured characters are placed unescaped between brackets, so "!@#" becomes
            // the class [!@#] and is read as regex syntax.
            Pattern patternSpecialCharacters = Pattern.compile("[" + getSpecialCharacters() + "]");
            Matcher matcherSpecialCharacters = patternSpecialCharacters.matcher(strFieldValue);
            // find() succeeds if one matching character occurs anywhere in the trimmed value.
            if (!matcherSpecialCharacters.find()) {
                return false;
            }
        }

        return true;
    }

}
