/*
 * Targets a whole class, so Bean Validation hands PostalCodeCountryRegexValidator the entire
 * object, which holds both the postal code and the country. A failure reports
 * ErrorMessages.ZIPPOSTAL by default; groups and payload are the required constraint attributes.
 */
package com.evsavia.data.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Validate that the profile postal code matches the format of its normalized country.
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = PostalCodeCountryRegexValidator.class)
@Documented
public @interface PostalCodeCountryRegex {

    String message() default ErrorMessages.ZIPPOSTAL;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
