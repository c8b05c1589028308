/*
 * Targets a whole class, so RequiredPostalCodeValidator receives the entire object and can see
 * both country and postal code. A failure reports ErrorMessages.ZIPPOSTAL by default, as
 * PostalCodeCountryRegex and PostalCodeLocation also do.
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
 * Validate that a profile in a normalized country has a postal code.
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = RequiredPostalCodeValidator.class)
@Documented
public @interface RequiredPostalCode {

    String message() default ErrorMessages.ZIPPOSTAL;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
