/*
 * Marks a method or field for Bean Validation, which runs OptionalNotBlankValidator at runtime. A
 * failure reports ErrorMessages.BLANK_FIELD unless message is overridden, and groups and payload
 * are the attributes every constraint annotation must declare.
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
 * Validate that a String is null or not blank.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = OptionalNotBlankValidator.class)
@Documented
public @interface OptionalNotBlank {

    String message() default ErrorMessages.BLANK_FIELD;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
