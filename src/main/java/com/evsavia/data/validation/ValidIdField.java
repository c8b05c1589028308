package com.evsavia.data.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Validate that the field is null or, if not null, an ID within the bounds of its database table
 * and not in the failing IDs list.
 */
@Target({ ElementType.PARAMETER, ElementType.FIELD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = IdObjectFieldValidator.class)
@Documented
public @interface ValidIdField {

    String message() default "Invalid ID field";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    /**
     * Comma-separated list of IDs whose match would raise a constraint violation.
     */
    String strFailingIds() default "";

    @Target({ ElementType.PARAMETER, ElementType.FIELD, ElementType.TYPE })
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface List {
        ValidIdField[] value();
    }
}
