/*
 * Targets a whole class, so RequiredCityValidator receives the entire object and can see both
 * country and city. A failure reports ErrorMessages.CITY unless message is overridden; groups and
 * payload are the required constraint attributes.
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
 * Validate that a profile in a non-normalized country has a named city.
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = RequiredCityValidator.class)
@Documented
public @interface RequiredCity {

    String message() default ErrorMessages.CITY;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
