package com.evsavia.data.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Validate that the field is null or, if not null, the ID of a known existing dictionary entry for Height.
 * All values of the ID field that exist in the failing IDs list are forbidden.
 * 
 */
@Target({ ElementType.PARAMETER, ElementType.FIELD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = HeightValidator.class)
@Documented
public @interface ValidHeight {

    // The default message resolves to the height selection prompt.
    String message() default ErrorMessages.HEIGHT;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    /**
     * Boolean value indicating whether unknown IDs not contained in the failing IDs list should be allowed.
     * 
     * @return default is true (true if not specified)
     */
    boolean boolAllowUnknownId() default true;

    /**
     * Comma-separated list of IDs whose match would raise a constraint violation.
     * 
     * @return String containing comma-separated IDs (empty String if not specified)
     */
    String strFailingIds() default "";

    // List lets several ValidHeight constraints be declared on the same element, for example with
    // different groups.
    @Target({ ElementType.PARAMETER, ElementType.FIELD, ElementType.TYPE })
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface List {
        ValidHeight[] value();
    }
}
