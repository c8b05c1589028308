package com.evsavia.data.validation;

import com.evsavia.data.dto.AbstractIdObject;

import javax.validation.ConstraintValidator;

/**
 * Validates that the value of an ID field is known (retrieved from the corresponding database table)
 * and that the value is not in the failing IDs list.
 */
public class FailUnknownIdFieldValidator extends AbstractFailUnknownIdFieldValidator implements
        ConstraintValidator<ValidIdFieldWithFailOnUnknownId, AbstractIdObject> {

    @Override
    public void initialize(ValidIdFieldWithFailOnUnknownId annotation) {
        // Both annotation attributes are copied into the base class before any value is validated.
        // On this annotation the unknown-ID flag defaults to false.
        setAllowUnknownId(annotation.boolAllowUnknownId());
        setFailingIds(annotation.strFailingIds());
    }
}
