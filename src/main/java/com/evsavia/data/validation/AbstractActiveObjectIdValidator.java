/*
 * Bean Validation check on a Long field holding an active object's ID. initialize takes the object
 * class from the annotation, and isValid asks a new ValueObjectDAO for an active object of that
 * class and ID. The value passes only if one is found.
 */
package com.evsavia.data.validation;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dao.ActiveObjectDAO;
import com.evsavia.data.dao.ValueObjectDAO;
import com.evsavia.data.dto.AbstractActiveObject;

import java.util.logging.Logger;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class AbstractActiveObjectIdValidator  implements
	ConstraintValidator<ValidAbstractActiveObjectId, Long> {

    protected Logger m_logger = Logger.getLogger(this.getClass().getName());

    protected Class<? extends AbstractActiveObject> m_class = null;

    /**
     * Must run before isValid. Otherwise m_class stays null and the class comparison further down
     * throws.
     */
    @Override
    public void initialize(ValidAbstractActiveObjectId annotation) {
        this.m_class = annotation.classType();
    }

    @Override
    public boolean isValid(Long lId, ConstraintValidatorContext contex) {
	// A missing ID or an ID of -1 is not checked
	if (null == lId || lId == -1){
	    return true;
	}

	// The annotation gave no concrete class, so no lookup can be made and the ID fails.
	if (m_class.equals(AbstractActiveObject.class)) {
	    m_logger.warning("No class type passed, can't verify object exists.");
	    return false;
	}

	AbstractActiveObject abstractActiveObject = null;
	// Any DAO exception is logged with its stack trace and counts as invalid, so a lookup error
	// rejects the value instead of propagating.
	try {
	    ActiveObjectDAO activeObjectDAO = new ValueObjectDAO();
	    abstractActiveObject = activeObjectDAO.getActiveById(m_class, lId);
	    return abstractActiveObject != null;
	} catch (Exception e) {
	    m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
	    return false;
	}
    }

}
