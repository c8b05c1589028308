package com.evsavia.data.validation;

import com.evsavia.data.dao.IdObjectDAO;
import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.misc.Height;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.validation.ConstraintValidator;

/**
 * Validates that Height (an existing dictionary for IdObject) is an existing dictionary element
 * and that the value of ID field is not one whose ID is in the failing IDs list.
 * 
 * The validator caches existing IDs as long as the application is running. On any permanent change to the
 * dictionary tables, the application will need to be restarted to make the changes effective.
 * 
 */
public class HeightValidator extends AbstractFailUnknownIdFieldValidator implements
        ConstraintValidator<ValidHeight, AbstractIdObject> {

    /***
     * Cached list of valid IDs.
     */
    protected static final Set<Long> m_setCachedIds = new TreeSet<Long>();

    @Override
    public void initialize(ValidHeight annotation) {
        setAllowUnknownId(annotation.boolAllowUnknownId());
        setFailingIds(annotation.strFailingIds());
    }

    /**
     * Checks that the ID is not a failing ID and is one of the Height IDs known in the database,
     * filling the cache of known IDs on first use.
     * 
     */
    @Override
    protected boolean checkIds(AbstractIdObject t) {
        long lId = t.getId();

        // Failing IDs are rejected before the cache is touched, so such a value never triggers a
        // database load.
        if (m_setFailingIds.contains(lId)) {
            return false;
        }

        synchronized (m_setCachedIds) {
        // Only if empty get the database
        if (m_setCachedIds.isEmpty()) {

            IdObjectDAO idObjectDAO = new IdObjectDAO();
            List<Height> heights = idObjectDAO.getAll(Height.class);
            for (Height height : heights) {
                m_setCachedIds.add(height.getId());
            }
        }
        // An ID missing from the cached Height table is rejected here whatever the allow-unknown
        // flag says.
        return m_setCachedIds.contains(lId);
        }
    }
}
