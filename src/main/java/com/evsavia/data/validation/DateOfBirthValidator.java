package com.evsavia.data.validation;

import java.sql.Date;
import java.util.Calendar;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class DateOfBirthValidator implements ConstraintValidator<ValidDateOfBirth, java.sql.Date> {
	
	private Date m_dateOfBirth18;
	private Date m_dateOfBirth99;

    @Override
    public void initialize(ValidDateOfBirth annotation) {
    	// Both bounds are computed from the time initialize runs; isValid works out its own bounds
    	// on each call. The second shift adds to the first, giving 99 years back.
    	Calendar cal = Calendar.getInstance();
    	// Today's date 18 years ago
    	cal.add(Calendar.YEAR, -18);
    	m_dateOfBirth18 = new Date(cal.getTimeInMillis());
    	// Today's date 99 years ago
    	cal.add(Calendar.YEAR, -81);
    	m_dateOfBirth99 = new Date(cal.getTimeInMillis());
    }
 
    @Override
    public boolean isValid(Date dateOfBirth, ConstraintValidatorContext context) {
        if (dateOfBirth == null) {
            return true;
        }
 
        // Both ends are inclusive, but the bounds keep the time of day of this call. For a date
        // at midnight, today's date 18 years back passes and today's date 99 years back fails.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -18);
        Date dateOfBirth18 = new Date(cal.getTimeInMillis());
        cal.add(Calendar.YEAR, -81);
        Date dateOfBirth99 = new Date(cal.getTimeInMillis());
        return dateOfBirth.compareTo(dateOfBirth99) >= 0 && dateOfBirth.compareTo(dateOfBirth18) <= 0;
    }
}
