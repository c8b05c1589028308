package com.evsavia.data.validation;

import com.evsavia.data.dao.ProfileDAO;
import com.evsavia.data.dto.profile.Profile;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates that the profile email is unique,
 * that is, it does not already belong to another profile.
 * 
 * A null email is valid and will not raise any error in this validator.
 * 
 */
public class UniqueEmailValidator implements ConstraintValidator<UniqueEmail, Profile> {

	/**
	 * The designated property name of the field in the Profile class that this validator validates.
	 */
	private static final String PROPERTY = "m_strEmail";

	/**
	 * The validation error message.
	 */
	private String m_strErrorMessage;

	@Override
	public void initialize(UniqueEmail constraintAnnotation) {
		m_strErrorMessage = constraintAnnotation.message();
	}

	@Override
	public boolean isValid(Profile profile, ConstraintValidatorContext context) {

		String strEmail = profile.getEmail();
		long longProfileID = profile.getId();
		// A null email passes here. Whether an email is required is left to other constraints.
		if (strEmail == null) {
			// If for some reason the email is not defined
			// this is not the purpose of this validator
			// to fail on it.
			return true;
		}

		ProfileDAO profileDao = new ProfileDAO();
		// The email is passed to the DAO exactly as entered. In this code, -1 means no profile
		// holds the email.
		long lId = profileDao.getEmailId(strEmail);

		// The condition is true only if the email is already used (lId != -1)
		// by a profile other than the current one.
		boolean boolCondition = (lId != -1) && (lId != longProfileID);

		if (boolCondition) {
			FieldViolationBuilder.setPropertyPath(context, m_strErrorMessage, PROPERTY);
			return false;
		}
		return true;
	}
}
