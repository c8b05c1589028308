package com.evsavia.data.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Validate that the field is null or, if not null, the ID of a known existing database entry.
 * All values of the ID field that exist in the failing IDs list are forbidden.
 * 
 * Said failing IDs list may be empty.
 * 
 * Unknown IDs, that are IDs not existing in the database, may be allowed.
 * 
 * 
 */
@Target({ ElementType.PARAMETER, ElementType.FIELD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = FailUnknownIdFieldValidator.class)
@Documented
public @interface ValidIdFieldWithFailOnUnknownId {
    // This default is literal text, not a braced key, so it is not looked up in the resource
    // bundle.
    String message() default "Invalid ID field";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    /**
     * Boolean value indicating whether unknown IDs not contained in the failing IDs list should be allowed.
     * 
     * @return default is false (false if not specified)
     */
    boolean boolAllowUnknownId() default false;

    /**
     * Comma-separated list of IDs whose match would raise a constraint violation.
     * 
     * @return String containing comma-separated IDs (empty String if not specified)
     */
    String strFailingIds() default "";

}
