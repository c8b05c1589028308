package com.evsavia.data.validation;

import com.evsavia.data.dto.logging.advertising.AdvertiserInformation;

import java.util.regex.Pattern;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Checks the format of the AdvertiserInformation email address with the pattern Profile uses for
 * its email. A null address passes: ValidAdInfoFieldLength decides whether it is required.
 */
public class ContactEmailFormatValidator implements ConstraintValidator<ValidContactEmailFormat, AdvertiserInformation> {

    private static final Pattern m_patternEmail = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@([\\w-]+\\.)+[\\w-]{2,4}$");

    @Override
    public void initialize(ValidContactEmailFormat annotation) {
    }

    @Override
    public boolean isValid(AdvertiserInformation advertiserInformation, ConstraintValidatorContext context) {
        if (null == advertiserInformation || null == advertiserInformation.getEmailAddress()) {
            return true;
        }
        return m_patternEmail.matcher(advertiserInformation.getEmailAddress()).matches();
    }
}
