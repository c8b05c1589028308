/*
 * Base type for mailbox folders: each subclass builds parameterised query text for bulk and thread
 * listings, reports its own name, and says which mailbox values it matches on.
 */
package com.evsavia.data.dto.internalmessage.folder;

import com.evsavia.data.dto.internalmessage.RecipientMailbox;
import com.evsavia.data.dto.internalmessage.SenderMailbox;

public abstract class AbstractFolder {

    /**
     * Set by a subclass when a build method returns null; nothing here resets it.
     */
    protected String m_strErrorMessage = null;


    public abstract FolderQuery buildQueryBulkThreadIdsByProfileId(long lProfileId, Filter filter, Object... params);

    public abstract FolderQuery buildQueryIntMsgThreadIdsByProfileId(long lProfileId, Filter filter, Object... params);

    public abstract FolderName getFolderName();

    public abstract RecipientMailbox getRecipientMailbox();

    public abstract SenderMailbox getSenderMailbox();

    public String getErrorMessage() {
        return m_strErrorMessage;
    }

}
