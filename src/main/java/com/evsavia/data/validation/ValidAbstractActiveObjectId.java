/*
 * Declares a Bean Validation constraint for fields or getters holding an ID, checked at run time
 * by AbstractActiveObjectIdValidator; classType names the class whose active rows the ID is
 * checked against.
 */
package com.evsavia.data.validation;

import com.evsavia.data.dto.AbstractActiveObject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Validate that the ID is null, -1 or the ID of an active row of classType.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = AbstractActiveObjectIdValidator.class)
@Documented
public @interface ValidAbstractActiveObjectId {

    String message() default "Invalid ID";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Defaults to the AbstractActiveObject base class itself; a usage names a concrete subclass
    // here to choose the rows checked.
    Class<? extends AbstractActiveObject> classType() default AbstractActiveObject.class;
}
