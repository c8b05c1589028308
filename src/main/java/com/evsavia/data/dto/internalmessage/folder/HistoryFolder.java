/*
 * Builds queries for the two-way conversation between a profile and one correspondent: messages
 * the profile sent to them, plus messages they sent that sit in the profile's inbox. Both builders
 * require the correspondent id as a Long in the first varargs slot; otherwise they store a reason
 * in the inherited error message and return null. The filter argument is not read. Results are
 * ordered newest first and capped at 10000 rows, and the thread query groups rows per thread using
 * each thread's latest send time.
 */
package com.evsavia.data.dto.internalmessage.folder;

import com.evsavia.data.dto.internalmessage.RecipientMailbox;
import com.evsavia.data.dto.internalmessage.ReviewFlag;
import com.evsavia.data.dto.internalmessage.SenderMailbox;

public class HistoryFolder extends AbstractFolder {
	protected static final FolderName FOLDER_NAME = FolderName.HISTORY;
	/**
	 * myId binds to the profile and hisId to the correspondent; sent and inbox bind to this
	 * folder's mailbox values.
	 */
	protected StringBuffer m_strBufBulkQuery = new StringBuffer()
			.append("SELECT Id, SentTime ")
			.append("FROM InternalBulkMessage ")
			.append("WHERE ((SenderId=:myId AND RecipientId=:hisId AND SenderMailbox=:sent) ")
			.append("OR (SenderId=:hisId AND RecipientId=:myId AND RecipientMailbox=:inbox)) ")
			.append("ORDER BY SentTime DESC LIMIT 10000");

	/**
	 * Unlike the bulk query, incoming rows here must also carry the approved review flag.
	 */
	protected StringBuffer m_strBufIntMsgQuery = new StringBuffer()
			.append("SELECT ThreadId, MAX(SentTime) ")
			.append("FROM InternalMessage ")
			.append("WHERE ((SenderId=:myId AND RecipientId=:hisId AND SenderMailbox=:sent) ")
			.append("OR (SenderId=:hisId AND RecipientId=:myId AND RecipientMailbox=:inbox AND ReviewFlag=:approved)) ")
			.append("GROUP BY ThreadId ORDER BY MAX(SentTime) DESC LIMIT 10000");


	@Override
	public FolderQuery buildQueryBulkThreadIdsByProfileId(long lProfileId, Filter filter, Object... params) {
        Long intHisId = null;

        // Example: params (42L) makes 42 the correspondent, while params (42) is an Integer, fails
        // the instanceof check and yields null.
        if (params != null && params.length >= 1) {
            if (params[0] instanceof Long) {
                intHisId = (Long) params[0];
            } else {
                m_strErrorMessage = "The correspondent's id is required to build the "
                        + "History bulk . The parameter passed is not an integer: "
                        + params[0].getClass().getName();
                return null;
            }
        } else {
            m_strErrorMessage = "The correspondent's id is required to build the History bulk query. "
                    + "The parameter is not present";
            return null;
        }

        FolderQuery folderQuery = new FolderQuery();
        folderQuery.setQuery(m_strBufBulkQuery.toString());
        // Each placeholder in the bulk text gets exactly one value here; approved is only bound
        // for the thread query.
        folderQuery.addParameter("inbox", getRecipientMailbox());
        folderQuery.addParameter("sent", getSenderMailbox());
        folderQuery.addParameter("myId", lProfileId);
        folderQuery.addParameter("hisId", intHisId);

        return folderQuery;
    }

	@Override
	public FolderQuery buildQueryIntMsgThreadIdsByProfileId(long lProfileId, Filter filter, Object... params) {
        Long intHisId = null;

        if (params != null && params.length >= 1) {
            if (params[0] instanceof Long) {
                intHisId = (Long) params[0];
            } else {
                m_strErrorMessage = "The correspondent's id is required to build the "
                        + "History InternalMessage. The parameter passed is not an integer: "
                        + params[0].getClass().getName();
                return null;
            }
        } else {
            m_strErrorMessage = "The correspondent's id is required to build the History InternalMessage query. "
                    + "The parameter is not present";
            return null;
        }

        FolderQuery folderQuery = new FolderQuery();
        folderQuery.setQuery(m_strBufIntMsgQuery.toString());
        // All five placeholders of the thread text are bound, including the approved flag used on
        // the incoming branch.
        folderQuery.addParameter("approved", ReviewFlag.APPROVED);
        folderQuery.addParameter("inbox", getRecipientMailbox());
        folderQuery.addParameter("sent", getSenderMailbox());
        folderQuery.addParameter("myId", lProfileId);
        folderQuery.addParameter("hisId", intHisId);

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
	    return SenderMailbox.SENT;
	}
}
