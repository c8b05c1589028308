package com.evsavia.data.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Validate that the profile main image ID is 1 or less or the ID of its revised main image.
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = MainPhotoFieldValidator.class)
@Documented
public @interface ValidMainPhotoId {

    String message() default ErrorMessages.MAINPHOTO;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
