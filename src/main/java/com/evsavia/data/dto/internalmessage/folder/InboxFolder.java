/*
 * Builds inbox listing queries for a profile: the bulk query returns individual bulk messages, and
 * the thread query returns thread ids with their latest send time. Both are limited to the
 * profile's inbox, ordered newest first and capped at 10000 rows. Each template holds a
 * %strFilter% marker, which is replaced either with an extra condition chosen from the Filter or
 * with an empty string.
 */
package com.evsavia.data.dto.internalmessage.folder;

import com.evsavia.data.dto.internalmessage.InternalMessageType;
import com.evsavia.data.dto.internalmessage.RecipientMailbox;
import com.evsavia.data.dto.internalmessage.ReviewFlag;
import com.evsavia.data.dto.internalmessage.SenderMailbox;

public class InboxFolder extends AbstractFolder {
	protected static final FolderName FOLDER_NAME = FolderName.INBOX;
	/**
	 * The marker sits inside the outer parentheses, so any inserted condition is ANDed onto the
	 * inbox match.
	 */
	protected StringBuffer m_strBufBulkQuery = new StringBuffer()
			.append("SELECT Id, SentTime ")
			.append("FROM InternalBulkMessage ")
			.append("WHERE ((RecipientId=:userId AND RecipientMailbox=:inbox) %strFilter% )")
			.append("ORDER BY SentTime DESC LIMIT 10000");

	protected StringBuffer m_strBufIntMsgQuery = new StringBuffer()
			.append("SELECT ThreadId, MAX(SentTime) ")
			.append("FROM InternalMessage ")
			.append("WHERE ((RecipientId=:userId AND RecipientMailbox=:inbox AND ReviewFlag=:approved) %strFilter% ) ")
			.append("GROUP BY ThreadId ORDER BY MAX(SentTime) DESC LIMIT 10000");


	@Override
	public FolderQuery buildQueryBulkThreadIdsByProfileId(long lProfileId, Filter filter, Object... params) {
        FolderQuery folderQuery = new FolderQuery();
        String strFilter = "";

        // Only NEW narrows the bulk listing; CUSTOM and HI return null instead of a query, and
        // null, ALL, MATCH and CUSTOM_AND_MATCH leave the inbox match unfiltered.
        if (filter != null) {
            if (filter.equals(Filter.NEW)) {
                strFilter = " AND ReadTime is null ";
            } else if (filter.equals(Filter.CUSTOM) || filter.equals(Filter.HI)) {
                return null;
            }

        }

        // replaceAll reads its replacement as a pattern, but the strings used here contain no $ or
        // backslash, so they are inserted literally.
        String strQuery = m_strBufBulkQuery.toString().replaceAll("%strFilter%", strFilter);

        folderQuery.setQuery(strQuery);
        folderQuery.addParameter("inbox", getRecipientMailbox());
        folderQuery.addParameter("userId", lProfileId);

        return folderQuery;
    }

	@Override
	public FolderQuery buildQueryIntMsgThreadIdsByProfileId(long lProfileId, Filter filter, Object... params) {
        FolderQuery folderQuery = new FolderQuery();
        String strFilter = "";
        InternalMessageType internalMessageType = null;

        // HI, CUSTOM and MATCH bind a single type through :message_type. CUSTOM_AND_MATCH writes
        // both type names straight into the text and so needs no parameter. NEW checks for a null
        // ReadTime, while ALL and null add nothing.
        if (filter != null) {
            if (filter.equals(Filter.NEW)) {
                strFilter = " and ReadTime is null ";
            } else if (filter.equals(Filter.HI)) {
                strFilter = "and MessageType=:message_type";
                internalMessageType = InternalMessageType.SYSTEM_CANNED;
            } else if (filter.equals(Filter.CUSTOM)) {
                strFilter = "and MessageType=:message_type";
                internalMessageType = InternalMessageType.CUSTOM;
            } else if (filter.equals(Filter.MATCH)) {
                strFilter = "and MessageType=:message_type";
                internalMessageType = InternalMessageType.LORELAI;
            } else if (filter.equals(Filter.CUSTOM_AND_MATCH)) {
                strFilter = "and MessageType in ('" + InternalMessageType.CUSTOM + "','" + InternalMessageType.LORELAI + "')";
            }
        }

        String strQuery = m_strBufIntMsgQuery.toString().replaceAll("%strFilter%", strFilter);

        folderQuery.setQuery(strQuery);
        folderQuery.addParameter("approved", ReviewFlag.APPROVED);
        folderQuery.addParameter("inbox", RecipientMailbox.INBOX);
        folderQuery.addParameter("userId", lProfileId);

        // The parameter is added only when the text contains :message_type, which keeps the
        // parameter names matched to the placeholders.
        if (internalMessageType != null) {
            folderQuery.addParameter("message_type", internalMessageType);
        }
        return folderQuery;
    }

	@Override
	public FolderName getFolderName() {
		return FOLDER_NAME;
	}

	@Override
	public RecipientMailbox getRecipientMailbox() {
	    return RecipientMailbox.INBOX;
	}

	@Override
	public SenderMailbox getSenderMailbox() {
	    return null;
	}
}
