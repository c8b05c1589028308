/*
 * Bean Validation check that an object already exists as an active row. The class for the lookup
 * comes from the object's runtime class, not from the annotation, so initialize has nothing to
 * store. A null object or ID -1 passes; otherwise ValueObjectDAO must return an active object with
 * that class and ID.
 */
package com.evsavia.data.validation;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dao.ActiveObjectDAO;
import com.evsavia.data.dao.ValueObjectDAO;
import com.evsavia.data.dto.AbstractActiveObject;

import java.util.logging.Logger;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class AbstractActiveObjectValidator  implements
	ConstraintValidator<ValidAbstractActiveObject, AbstractActiveObject> {

    protected Logger m_logger = Logger.getLogger(this.getClass().getName());

    @Override
    public void initialize(ValidAbstractActiveObject annotation) {
    }

    @Override
    public boolean isValid(AbstractActiveObject object, ConstraintValidatorContext contex) {
	if (null == object)
	    return true;

	long lId = object.getId();
	// An ID of -1 is not checked
	if (-1 == lId) {
	    return true;
	}

	// The runtime subclass, so the lookup queries the concrete type rather than
	// AbstractActiveObject.
	Class<? extends AbstractActiveObject> m_class = object.getClass();

	AbstractActiveObject abstractActiveObject = null;
	// A thrown exception is logged and counted as a failure, just as a missing object is.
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
