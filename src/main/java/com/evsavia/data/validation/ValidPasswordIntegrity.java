/*
 * Declares a Bean Validation constraint for password fields or getters, checked at run time by
 * PasswordIntegrityValidator.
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
 * Validate that the password contains one of specialCharacters, if any are given.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = PasswordIntegrityValidator.class)
@Documented
public @interface ValidPasswordIntegrity {

    String message() default ErrorMessages.PASSWORD_INTEGRITY;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Empty by default, which the Javadoc treats as no special character required; each character
    // of the string is one accepted choice.
    String specialCharacters() default "";
}
