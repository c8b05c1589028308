package com.evsavia.data.validation;

import com.evsavia.data.dao.IdObjectDAO;
import com.evsavia.data.dto.AbstractIdObject;

import java.util.HashSet;
import java.util.Set;

import javax.validation.ConstraintValidatorContext;

import org.apache.log4j.Logger;

/**
 * Abstract class for handling general ID checks.
 */
public abstract class AbstractIdObjectFieldValidator {

	/**
	 * IDs in this set fail before any bounds check. Nothing here ever removes an entry.
	 */
	protected Set<Long> m_setFailingIds = new HashSet<Long>();
	protected Logger m_logger = Logger.getLogger(this.getClass().getName());

	public AbstractIdObjectFieldValidator() {
	}

	public boolean isValid(AbstractIdObject object,
			ConstraintValidatorContext context) {

		// A null object passes.
		if (object == null)
			return true;

		return checkIds(object);
	}

	protected void addFailingId(long lId) {
		m_setFailingIds.add(lId);
	}

	protected boolean checkIds(AbstractIdObject t) {
		long lId = t.getId();

		// A listed ID fails without calling the DAO.
		if (m_setFailingIds.contains(lId))
			return false;
		IdObjectDAO idObjectDAO = new IdObjectDAO();
		try {
			// Any exception from checkBounds counts as failure. The method returns true only when
			// checkBounds completes.
			idObjectDAO.checkBounds(t);
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * Set ID to null or an empty string to allow all ID values
	 * 
	 * @param strFailingIds
	 *            String delimited by commas of IDs that can be cast to a long
	 *            that should automatically fail.
	 */
	public void setFailingIds(String strFailingIds) {

		// The current set stays as it is; IDs added earlier are not cleared.
		if (strFailingIds == null || strFailingIds.isEmpty()) {
			return;
		}

		// Parts are not trimmed. "1, 2" logs a warning for " 2" and adds only 1, and "1,,2" warns
		// for the empty part.
		String[] strArraySplit = strFailingIds.split(",");
		for (String string : strArraySplit) {
			try {
				long lId = Long.parseLong(string);
				m_setFailingIds.add(lId);
			} catch (NumberFormatException e) {
				m_logger.warn("Could not convert " + string
						+ " to an ID."
						+ " Only items that can be cast to a long "
						+ "can be used as automatic failure IDs.");
			}
		}
	}
}
