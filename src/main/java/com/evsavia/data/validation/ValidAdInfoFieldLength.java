/*
 * Declares a class-level Bean Validation constraint, checked by AdInfoFieldLengthValidator, that
 * bounds the length of one named property; the nested List lets several such annotations, one per
 * property, sit on the same type.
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
 * Validate the length (min and max inclusive) of the AdvertiserInformation property named fieldname.
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = AdInfoFieldLengthValidator.class)
@Documented
public @interface ValidAdInfoFieldLength {

    String message() default "Invalid field length";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Has no default, so every usage must name the property that min and max apply to.
    String fieldname();

    int min() default 0;

    int max() default Integer.MAX_VALUE;

    boolean mandatory() default false;

    boolean notblank() default false;

    // Container annotation that groups repeated ValidAdInfoFieldLength entries on one type in its
    // value array.
    @Target({ ElementType.TYPE })
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface List {
        ValidAdInfoFieldLength[] value();
    }
}
