package com.evsavia.data.validation;

import javax.validation.ConstraintValidatorContext;

/**
 * Provides a helper method to set the property path for a validation error.
 * 
 */
public class FieldViolationBuilder {

    /**
     * Build and add the ConstraintViolation.
     * <p>
     * This disables the default ConstraintViolation and builds and adds the new ConstraintViolation.
     * @param context
     *            The current context of the class on which a specific constraint is to be validated.
     * @param strErrorMessage
     *            Violation error message.
     * @param strNodeName
     *            The name of the field to which to attach the violation.
     */
    public static void setPropertyPath(ConstraintValidatorContext context, String strErrorMessage,
            String strNodeName) {

        // Disable all ConstraintViolations that are created using the default ConstraintViolation creation API.
        context.disableDefaultConstraintViolation();

        // Build our own ConstraintViolation
        // ...using our custom error message...
        // ...naming the field to which to attach the violation...
        // ...and adding the ConstraintViolation.
        context.buildConstraintViolationWithTemplate(strErrorMessage).addNode(strNodeName).addConstraintViolation();
    }
}
