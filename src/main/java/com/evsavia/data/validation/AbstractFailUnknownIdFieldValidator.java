/*
 * Adds ID 1 to the always-failing IDs on each isValid call unless setAllowUnknownId(true) came
 * first, then defers to the parent ID checks.
 */
package com.evsavia.data.validation;

import com.evsavia.data.dto.AbstractIdObject;

import javax.validation.ConstraintValidatorContext;

public abstract class AbstractFailUnknownIdFieldValidator extends
		AbstractIdObjectFieldValidator {

	protected boolean m_boolAllowUnknownId = false;

	@Override
	public boolean isValid(AbstractIdObject object,
			ConstraintValidatorContext context) {
		// Once added, ID 1 stays in the set, so calling setAllowUnknownId(true) afterwards does
		// not let it pass.
		if (!m_boolAllowUnknownId) {
			addFailingId(1);
		}

		return super.isValid(object, context);
	}

	public void setAllowUnknownId(boolean boolAllowUnknownId) {
		m_boolAllowUnknownId = boolAllowUnknownId;
	}
}
