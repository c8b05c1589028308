/*
 * An empty serializable subtype of AbstractInsertTimeObject used as RegUserTracking's insert-time
 * companion.
 */
package com.evsavia.data.dto.logging.register;

import com.evsavia.data.dto.logging.AbstractInsertTimeObject;

public class RegUserTrackingInsertTime extends AbstractInsertTimeObject {

    /** Serial Version Identifier */
    private static final long serialVersionUID = -4833422801420668788L;

}
