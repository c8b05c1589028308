package com.evsavia.data.validation;

import com.evsavia.data.dto.AbstractIdObject;

import javax.validation.ConstraintValidator;

/**
 * Validates that the value of an ID field is known (retrieved from the corresponding database table)
 * and that the value is not in the failing IDs list.
 */
public class IdObjectFieldValidator extends AbstractIdObjectFieldValidator implements
        ConstraintValidator<ValidIdField, AbstractIdObject> {

    @Override
    public void initialize(ValidIdField annotation) {
        // Only the failing-ID list is taken from the annotation, because ValidIdField carries no
        // unknown-ID flag here.
        setFailingIds(annotation.strFailingIds());
    }

}
