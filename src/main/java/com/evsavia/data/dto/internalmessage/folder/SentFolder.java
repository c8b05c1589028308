/*
 * Builds the sent-folder thread query for a profile, returning thread ids of messages the profile
 * sent that remain in its sent mailbox. Rows are grouped per thread, ordered newest first and
 * capped at 10000. This folder has no bulk listing, so that builder always returns null.
 */
package com.evsavia.data.dto.internalmessage.folder;

import com.evsavia.data.dto.internalmessage.InternalMessageType;
import com.evsavia.data.dto.internalmessage.RecipientMailbox;
import com.evsavia.data.dto.internalmessage.SenderMailbox;

public class SentFolder extends AbstractFolder {
	protected static final FolderName FOLDER_NAME = FolderName.SENT;

	protected StringBuffer m_strBufIntMsgQuery = new StringBuffer()
			.append("SELECT ThreadId, MAX(SentTime) ")
			.append("FROM InternalMessage ")
			.append("WHERE ((SenderId=:userId AND SenderMailbox=:sent) %strFilter% ) ")
			.append("GROUP BY ThreadId ORDER BY MAX(SentTime) DESC LIMIT 10000");


	@Override
	public FolderQuery buildQueryBulkThreadIdsByProfileId(long lProfileId, Filter filter, Object... params) {
		return null;
	}

	@Override
	public FolderQuery buildQueryIntMsgThreadIdsByProfileId(long lProfileId, Filter filter, Object... params) {
        FolderQuery folderQuery = new FolderQuery();
        String strFilter = "";

        // HI and CUSTOM each add a message-type condition and its parameter; every other filter,
        // and null, lists all sent threads. Calling equals on the constant keeps a null filter
        // from throwing.
        if (Filter.HI.equals(filter)) {
            strFilter = " AND MessageType=:message_type";
            folderQuery.addParameter("message_type", InternalMessageType.SYSTEM_CANNED);

        } else if (Filter.CUSTOM.equals(filter)) {
            strFilter = " AND MessageType=:message_type";
            folderQuery.addParameter("message_type", InternalMessageType.CUSTOM);
        }

        String strQuery = m_strBufIntMsgQuery.toString().replaceAll("%strFilter%", strFilter);

        folderQuery.setQuery(strQuery);
        folderQuery.addParameter("sent", getSenderMailbox());
        folderQuery.addParameter("userId", lProfileId);

        return folderQuery;
    }

	@Override
	public FolderName getFolderName() {
		return FOLDER_NAME;
	}

	@Override
	public RecipientMailbox getRecipientMailbox() {
	    // Returns null because the sent query matches only on the sender side.
	    return null;
	}

	@Override
	public SenderMailbox getSenderMailbox() {
	    return SenderMailbox.SENT;
	}
}
