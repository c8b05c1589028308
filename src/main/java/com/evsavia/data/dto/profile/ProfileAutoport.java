/*
 * Holds one auto-ported flag on the id-object base and marks itself as not id-checked. The flag is
 * false until setAutoPorted is called.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.INotIdChecked;

public class ProfileAutoport extends AbstractIdObject implements INotIdChecked {
    private static final long serialVersionUID = -4519508876640574560L;

    private boolean m_boolAutoPorted;

    /**
     * @param boolAutoPorted the autoPorted to set
     */
    public void setAutoPorted( final boolean boolAutoPorted ) {
        m_boolAutoPorted = boolAutoPorted;
    }

    /**
     * @return the autoPorted
     */
    public boolean isAutoPorted() {
        return m_boolAutoPorted;
    }
}
