package com.evsavia.data.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Validate that the title is null (or blank if optional) or of a length within [min;max].
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = TitleValidator.class)
@Documented
public @interface ValidTitle {

    String message() default ErrorMessages.TITLE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    boolean boolTitleOptional() default false;

    int min() default 0;

    int max() default Integer.MAX_VALUE;
}
