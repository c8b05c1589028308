/*
 * Targets a whole class, so Bean Validation hands UniqueEmailValidator the entire object rather
 * than just the email. A failure reports ErrorMessages.EMAIL_TAKEN unless message is overridden;
 * groups and payload are the required constraint attributes.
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
 * Validate that the profile email belongs to no other profile.
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = UniqueEmailValidator.class)
@Documented
public @interface UniqueEmail {

    String message() default ErrorMessages.EMAIL_TAKEN;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
