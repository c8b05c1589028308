/*
 * Declares a class-level Bean Validation constraint on the type holding the contact email, checked
 * at run time by ContactEmailFormatValidator.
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
 * Validate that the AdvertiserInformation email address is null or well formed.
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ContactEmailFormatValidator.class)
@Documented
public @interface ValidContactEmailFormat {

    // An annotation default must be a compile-time constant, so
    // ErrorMessages.FEEDBACK_INVALID_EMAIL has to stay one.
    String message() default ErrorMessages.FEEDBACK_INVALID_EMAIL;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
