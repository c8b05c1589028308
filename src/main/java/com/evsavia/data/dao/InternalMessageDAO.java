package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.Pair;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.db.util.ProxyHelper;
import com.evsavia.data.dto.AbstractActiveMessageObject;
import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.firstsessionalert.FirstSessionAlertTest;
import com.evsavia.data.dto.internalmessage.AbstractInternalMessage;
import com.evsavia.data.dto.internalmessage.InternalBulkMessage;
import com.evsavia.data.dto.internalmessage.InternalMessage;
import com.evsavia.data.dto.internalmessage.InternalMessageAttachment;
import com.evsavia.data.dto.internalmessage.InternalMessageBulkCanned;
import com.evsavia.data.dto.internalmessage.InternalMessageCustom;
import com.evsavia.data.dto.internalmessage.InternalMessageSystemCanned;
import com.evsavia.data.dto.internalmessage.InternalMessageType;
import com.evsavia.data.dto.internalmessage.InternalMessageUserCanned;
import com.evsavia.data.dto.internalmessage.ProfileCounter;
import com.evsavia.data.dto.internalmessage.RecipientMailbox;
import com.evsavia.data.dto.internalmessage.ReviewFlag;
import com.evsavia.data.dto.internalmessage.SenderMailbox;
import com.evsavia.data.dto.internalmessage.folder.FolderQuery;
import com.evsavia.data.dto.m1.images.BlobFlags;
import com.evsavia.data.dto.m1.images.ImagesFlagsRevised;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventManagerUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.CacheMode;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.NonUniqueResultException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class InternalMessageDAO extends IdObjectDAO
{
	
	/**
	 * Length in hours of the window in isSystemCannedMessageAllowed.
	 */
	private static int CANNED_MESSAGE_RATE_LIMIT = 6;
	/**
	 * Types that go through review: the filter queue and the latest-correspondent lists select
	 * only these.
	 */
	private static Collection<InternalMessageType> m_collMessageTypeCustomSystemCanned = new HashSet<InternalMessageType>();

	static
	{
		m_collMessageTypeCustomSystemCanned.add(InternalMessageType.CUSTOM);
		m_collMessageTypeCustomSystemCanned.add(InternalMessageType.SYSTEM_CANNED);
	}
	
	/**
	 * Loads the content row that a message's MessageId points to and attaches it to the message.
	 * The table is chosen by type: CUSTOM, SYSTEM_CANNED and USER_CANNED each have their own
	 * table, while BULK and LORELAI share the bulk canned table. Returns false when the content
	 * row is missing, or when an InternalMessage has none of these types; callers treat that as
	 * "message not found". The class is compared exactly, so any other class attaches null and
	 * returns true.
	 */
	private <T extends AbstractInternalMessage> boolean attachAbstractActiveMessageObject(Session session, T t) throws HibernateException
	{
		AbstractActiveMessageObject absActiveObj = null;
		
		try
		{
			if ( t.getClass().equals(InternalMessage.class) )
			{
				if ( ((InternalMessage)t).getMessageType().equals(InternalMessageType.CUSTOM) )
				{
					absActiveObj = (AbstractActiveMessageObject) session.get(InternalMessageCustom.class, t.getMessageId());
				}
				else if ( ((InternalMessage)t).getMessageType().equals(InternalMessageType.SYSTEM_CANNED) )
				{
					absActiveObj = (AbstractActiveMessageObject) session.get(InternalMessageSystemCanned.class, t.getMessageId());
				}
				else if ( ((InternalMessage)t).getMessageType().equals(InternalMessageType.USER_CANNED) )
				{
					absActiveObj = (AbstractActiveMessageObject) session.get(InternalMessageUserCanned.class, t.getMessageId());
				}
				else if ( ((InternalMessage)t).getMessageType().equals(InternalMessageType.BULK) || ((InternalMessage)t).getMessageType().equals(InternalMessageType.LORELAI))
				{
					absActiveObj = (AbstractActiveMessageObject) session.get(InternalMessageBulkCanned.class, t.getMessageId());
				}
				if ( absActiveObj == null )
				{
					m_logger.fine("InternalMessageDAO::attachAbstractActiveMessageObject - absActiveObj is null "
									+ " for id " + t.getId() + ", class " + t.getClass() + " and message type "
									+ ((InternalMessage)t).getMessageType());
					return false;
				}
			}
			else if ( t.getClass().equals(InternalBulkMessage.class) )
			{
				absActiveObj = (AbstractActiveMessageObject) session.get(InternalMessageBulkCanned.class, t.getMessageId());
				if ( absActiveObj == null )
				{
					m_logger.fine("InternalMessageDAO::attachAbstractActiveMessageObject - absActiveObj is null "
									+ " for id " + t.getId() + ", class " + t.getClass() + " and message type "
									+ ((InternalBulkMessage)t).getMessageType());
					return false;
				}
			}
			
			t.setAbstractActiveMessageObject(absActiveObj);
			
			return true;
		}
		catch (HibernateException e)
		{
			throw e;
		}
	}


	/**
	 * Stops at the first message whose content row is missing. Messages after it are left without
	 * content, and false is returned.
	 */
	private <T extends AbstractInternalMessage> boolean attachAbstractActiveMessageObject(Session session, List<T> listT) throws HibernateException
	{
		for ( T t : listT )
		{
			if ( !attachAbstractActiveMessageObject(session, t) )
			{
				return false;
			}
		}
		
		return true;
	}
	
	
	/**
	 * Moves the owner's messages to trash, for whichever side the owner is on. A message whose
	 * sender and recipient are both the owner is only trashed on the sender side, because of the
	 * else-if. Sent messages already in TRASH or DELETED are skipped, and received ones are moved
	 * only from INBOX.
	 */
	public <T extends AbstractInternalMessage> void deleteListMessages(Class<T> classT, List<T> listMessages, long lOwnerId) throws HibernateException, IllegalArgumentException
	{
		ExceptionUtil.checkForNull(classT, listMessages);
		
		Session session = ConfigurationUtil.getSession(classT, ServerType.MASTER);
		Transaction transaction = null;
		
		Set<Long> setSentMessageIds = new HashSet<Long>();
		Set<Long> setReceivedMessageIds = new HashSet<Long>();
		
		for ( AbstractInternalMessage im : listMessages )
		{
			// sender's mailbox to move to trash
			if ( im.getSenderId() == lOwnerId && im.getSenderMailbox() != SenderMailbox.TRASH
					&& im.getSenderMailbox() != SenderMailbox.DELETED )
			{
				long lId = im.getId();
				setSentMessageIds.add(Long.valueOf(lId));
			}
			// receiver's mailbox to move to trash
			else if ( im.getRecipientId() == lOwnerId && im.getRecipientMailbox() == RecipientMailbox.INBOX )
			{
				long lId = im.getId();
				setReceivedMessageIds.add(Long.valueOf(lId));
			}
		}
		
				
		try
		{
			// With nothing to move, no transaction is opened. This return sits inside the try, so
			// the finally block still closes the session.
			if ( setSentMessageIds.isEmpty() && setReceivedMessageIds.isEmpty() )
			{
				return;
			}
			
			transaction = session.beginTransaction();
			
			if ( !setSentMessageIds.isEmpty() )
			{
				Query query = session.createQuery("update " + ProxyHelper.getSimpleName(classT) + " set SenderMailbox=:trash where Id in (:ids)");
				query.setParameter("trash", SenderMailbox.TRASH);
				query.setParameterList("ids", setSentMessageIds);
				
				query.executeUpdate();
			}
			
			if ( !setReceivedMessageIds.isEmpty() )
			{
				Query query = session.createQuery("update from " + ProxyHelper.getSimpleName(classT) + " set RecipientMailbox=:trash where Id in (:ids)");
				query.setParameter("trash", RecipientMailbox.TRASH);
				query.setParameterList("ids", setReceivedMessageIds);
				
				query.executeUpdate();
			}
			
			transaction.commit();
		}
		catch (HibernateException e)
		{
			if ( transaction != null )
			{
				transaction.rollback();
			}
			
			throw e;
		}
		finally
		{
			if ( session.isOpen() )
			{
				session.close();
			}
		}
	}
	
	
	/**
	 * Runs a folder query on the slave with its named parameters bound. For mergeListByDate the
	 * query must return rows of [Long id, Timestamp sentTime], sorted newest first.
	 */
	private <T extends AbstractInternalMessage> List<Object[]> executeQuery(FolderQuery folderQuery, Class<T> classT) throws IllegalArgumentException, HibernateException
	{
		String strQuery = folderQuery.getQuery();
		if ( strQuery == null )
		{
			throw new IllegalArgumentException("Folder query string is NULL!");
		}
		
		Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
		
		Query query = session.createQuery(strQuery);
		
		Map<String, Object> mapParam = folderQuery.getParameters();
		for ( Map.Entry<String, Object> entry : mapParam.entrySet() )
		{
			query.setParameter(entry.getKey(), entry.getValue());
		}
		
		List<Object[]> results = HibernateQueryUtil.list(Object[].class, session, query);
		
		return results;
	}
	
	/**
	 * Reads NEW messages from the high-latency slave, then marks exactly those ids LOCKED on the
	 * master. The next call with the same timestamp therefore does not return them again, because
	 * the filter query selects only NEW. Returns null when intLimit is below 1, and returns an
	 * empty list unchanged.
	 */
	public List<InternalMessage> getAndLockNewInternalMessages(int intLimit, Timestamp timestamp) throws HibernateException, IllegalArgumentException
	{
		ExceptionUtil.checkForNull(timestamp);
		
		List<InternalMessage> listInternalMessage = getInternalMessagesToFilter(intLimit, timestamp);
		
		if ( listInternalMessage == null || listInternalMessage.isEmpty() )
		{
			return listInternalMessage;
		}
		
		Collection<Long> collIds = new HashSet<Long>();
		
		for ( InternalMessage internalMessage : listInternalMessage )
		{
			long lId = internalMessage.getId();
			collIds.add(Long.valueOf(lId));
		}
		
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.MASTER);
		
		Query query = session.createQuery("UPDATE InternalMessage SET ReviewFlag=:reviewFlag WHERE Id IN (:ids)");
		query.setParameter("reviewFlag", ReviewFlag.LOCKED);
		query.setParameterList("ids", collIds);
		
		HibernateQueryUtil.executeUpdate(session, query);
		
		return listInternalMessage;
	}
	
	/**
	 * For message classes the content object is attached. The result is null when the row or its
	 * content is missing, or when attaching throws. Other classes are passed to the parent class.
	 */
	public <T extends AbstractIdObject> T getById(Class<T> classT, long lId) throws HibernateException, IllegalArgumentException
	{
		return getById(classT, lId, CacheMode.NORMAL);
	}
	
	public <T extends AbstractIdObject> T getById(Class<T> classT, long lId, CacheMode cacheMode ) throws HibernateException, IllegalArgumentException
	{
		ExceptionUtil.checkForNull(classT);
		
		if ( AbstractInternalMessage.class.isAssignableFrom(classT) )
		{
			Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
			session.setCacheMode(cacheMode);
				
			try
			{
				T t = (T) session.get(classT, Long.valueOf(lId));
				if ( t == null )
				{
					return t;
				}
					
				try
				{
					if ( attachAbstractActiveMessageObject(session, (AbstractInternalMessage) t) )
					{
						return t;
					}
					
					return null;
				}
				catch (HibernateException e)
				{
					m_logger.fine("InternalMessageDAO::getById - Failed to attach the absActiveMsgObj "
									+ ExceptionUtil.getMessageAndStackTrace(e, true));
					return null;
				}
			}
			catch (HibernateException e)
			{
				throw e;
			}
			finally
			{
				if ( session.isOpen() )
				{
					session.close();
				}
			}
		}
		else
		{
			return super.getById(classT, lId, cacheMode);
		}
	}
	
	
	
	/**
	 * Returns (total number of merged folder entries before paging, page of messages). For a
	 * threaded message the Long in each page entry is its count of unread messages; for a bulk
	 * message it is 1 if unread and 0 if read. Either query may be null, and then only the other
	 * source is listed. A failure in the folder queries is thrown to the caller. A failure while
	 * loading the page is logged and the method returns null.
	 */
	public Pair<Integer, List<Pair<AbstractInternalMessage, Long>>> getFolderMessages( FolderQuery bulkQuery, FolderQuery imQuery, Integer intLimit, Integer intOffset, long lProfileId) 
																			throws HibernateException, IllegalArgumentException														
	{
		ExceptionUtil.checkForNull(intLimit, intOffset);
		
		List<Pair<Pair<Long, Timestamp>, String>> listSortedFolderThreadIds = null;
		
		try
		{
			List<Object[]> listIMThreadIds = null;
			if ( imQuery != null )
			{
				listIMThreadIds = executeQuery(imQuery, InternalMessage.class);
			}
			
			List<Object[]> listIbmThreadids = null;
			if ( bulkQuery != null )
			{
				listIbmThreadids = executeQuery(bulkQuery, InternalBulkMessage.class);
			}
			
			// A null here means the merge failed, and that null is passed straight to the caller.
			listSortedFolderThreadIds = mergeListByDate(listIMThreadIds, listIbmThreadids);
		}
		catch (HibernateException e)
		{
			throw e;
		}
		
		if ( listSortedFolderThreadIds == null )
		{
			return null;
		}
		
		Pair<Integer, List<Pair<AbstractInternalMessage, Long>>> pair =
								new Pair<Integer, List<Pair<AbstractInternalMessage, Long>>>(listSortedFolderThreadIds.size(), null);
		
		if ( listSortedFolderThreadIds.isEmpty() )
		{
			List<Pair<AbstractInternalMessage, Long>> list = new ArrayList<Pair<AbstractInternalMessage, Long>>();
			pair.setSecond(list);
			return pair;
		}
		
		// Paging example: 25 entries, offset 20, limit 10 gives intLast 30, which is clamped to
		// 25, so 5 entries are returned. An offset equal to the size gives an empty page. A
		// negative offset makes subList throw.
		int intLast = intOffset.intValue() + intLimit.intValue();
		
		if ( intOffset.intValue() > listSortedFolderThreadIds.size() )
		{
			List<Pair<AbstractInternalMessage, Long>> list = new ArrayList<Pair<AbstractInternalMessage, Long>>();
			pair.setSecond(list);
			return pair;
		}
				
		if ( intLast > listSortedFolderThreadIds.size() )
		{
			intLast = listSortedFolderThreadIds.size();
		}
		
		listSortedFolderThreadIds = listSortedFolderThreadIds.subList(intOffset.intValue(), intLast);
		
		// The keys are prefixed "i" + threadId or "b" + bulk id so the two id spaces cannot
		// collide. The LinkedHashMap keeps the merged date order. Two merged rows of the same
		// thread share one key, so only one entry per thread survives.
		Map<String, Pair<AbstractInternalMessage, Long>> mapIdMessage = new LinkedHashMap<String, Pair<AbstractInternalMessage, Long>>();
		Set<Long> setIds = new HashSet<Long>();
		try
		{
			for( Pair<Pair<Long, Timestamp>, String> p : listSortedFolderThreadIds )
			{
				if( p == null )
				{
					continue;
				}
				
				// For regular messages the merged id is a thread id. For bulk messages it is the
				// message id. This matches how getMessageByThreadIdAndSentTime looks them up.
				if ( p.getValue().equals(InternalMessage.class.getName()) )
				{
					InternalMessage internalMessage = getMessageByThreadIdAndSentTime(InternalMessage.class,
																						p.getKey().getValue(), p.getKey().getKey());
					if ( internalMessage != null )
					{
						setInternalMessageAttachment(internalMessage, false);
						
						// The thread count covers only the messages this profile can see: approved
						// ones received into the inbox, and its own sent ones.
						int numMessages = getNumMessagesOfThread(internalMessage.getThreadId(), lProfileId);
						internalMessage.setNumberOfThreads(numMessages);
						
						// Threaded entries start with 0 unread. The real count is filled in below
						// from a single grouped query over all page threads.
						mapIdMessage.put("i" + internalMessage.getThreadId(), new Pair<AbstractInternalMessage, Long>(internalMessage, Long.valueOf(0)));
						long lId = internalMessage.getThreadId();
						setIds.add(lId);
					}
					else
					{
						m_logger.fine
								("InternalMessage with threadId" + p.getKey().getKey() + " and sent time "
									+ p.getKey().getValue() + " could not be created properly. This message will be ignored.");
					}
				}
				else
				{
					InternalBulkMessage ibm = getMessageByThreadIdAndSentTime(InternalBulkMessage.class,
							p.getKey().getValue(), p.getKey().getKey());
					if ( ibm != null )
					{
						if ( ibm.getReadTime() == null )
						{
							mapIdMessage.put("b" + ibm.getId(),new Pair<AbstractInternalMessage, Long>(ibm, Long.valueOf(1)));
						}
						else
						{
							mapIdMessage.put("b" + ibm.getId(), new Pair<AbstractInternalMessage, Long>(ibm, Long.valueOf(0)));
						}
					}
					else
					{
						m_logger.fine("InternalBulkMessage with id" + p.getKey().getKey() + " and sent time "
								+ p.getKey().getValue() + " could not be created properly. This message will be ignored.");
					}
				}
			}
			
			List<Pair<AbstractInternalMessage, Long>> listMessageToReturn = new ArrayList<Pair<AbstractInternalMessage, Long>>();
			
			
			if ( !setIds.isEmpty() )
			{
				Map<Long, Long> mapNumNewMessages = getNumNewMessagesOfThreads(setIds, lProfileId);
				// getNumNewMessagesOfThreads returns null, not an empty map, when no thread has
				// unread mail. In that case every entry keeps the counts set above.
				if ( mapNumNewMessages != null && !mapNumNewMessages.isEmpty() )
				{
					Iterator<Map.Entry<String, Pair<AbstractInternalMessage, Long>>> iter = mapIdMessage.entrySet().iterator();
					
					while ( iter.hasNext() )
					{
						Map.Entry<String, Pair<AbstractInternalMessage, Long>> entry = iter.next();
						// Bulk keys hold only "b" and digits, so the "i" test separates the two
						// kinds reliably.
						if ( !entry.getKey().contains("i") )
						{
							Pair<AbstractInternalMessage, Long> pairMssgToAdd = mapIdMessage.get(entry.getKey());
							listMessageToReturn.add(pairMssgToAdd);
						}
						else
						{
							Long lThreadId = Long.valueOf(entry.getKey().replace("i", "").trim());
							if ( mapNumNewMessages.containsKey(lThreadId) )
							{
								Pair<AbstractInternalMessage, Long> pairMssgToUpdate = mapIdMessage.get(entry.getKey());
								pairMssgToUpdate.setSecond(mapNumNewMessages.get(lThreadId));
								listMessageToReturn.add(pairMssgToUpdate);
							}
							else
							{
								Pair<AbstractInternalMessage, Long> pairMssgToAdd = mapIdMessage.get(entry.getKey());
								listMessageToReturn.add(pairMssgToAdd);
							}
						}
					}
				}
				else
				{
					Iterator<Map.Entry<String, Pair<AbstractInternalMessage, Long>>> iter = mapIdMessage.entrySet().iterator();
					while ( iter.hasNext() )
					{
						Map.Entry<String, Pair<AbstractInternalMessage, Long>> entry = iter.next();
						listMessageToReturn.add(entry.getValue());
					}
				}
			}
			else
			{
				Iterator<Map.Entry<String, Pair<AbstractInternalMessage, Long>>> iter = mapIdMessage.entrySet().iterator();
				
				while ( iter.hasNext() )
				{
					Map.Entry<String, Pair<AbstractInternalMessage, Long>> entry = iter.next();
					listMessageToReturn.add(entry.getValue());
				}
			}
			
			pair.setSecond(listMessageToReturn);
			return pair;
		}
		catch (HibernateException e)
		{
			m_logger.fine(ExceptionUtil.getMessageAndStackTrace(e, true));
			
			return null;
		}
	}
	
	
	/**
	 * Returns a map from thread id to the number of unread, approved inbox messages of the profile
	 * in that thread. Threads with no unread message are absent from the map. Returns null when no
	 * thread has any.
	 */
	private Map<Long, Long> getNumNewMessagesOfThreads(Collection<Long> collThreadIds, Long lProfileId) throws HibernateException, IllegalArgumentException
	{
		ExceptionUtil.checkForNull(collThreadIds);
		
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		
		Query query = session.createQuery("SELECT ThreadId, COUNT(Id) FROM InternalMessage WHERE ThreadId IN (:ids)"
											+ " AND RecipientId=:profileId AND RecipientMailbox=:inbox AND ReviewFlag=:approved AND ReadTime IS null GROUP BY ThreadId");
		query.setParameterList("ids", collThreadIds);
		query.setLong("profileId", lProfileId);
		query.setParameter("inbox", RecipientMailbox.INBOX);
		query.setParameter("approved", ReviewFlag.APPROVED);
		
		List<Object[]> list = HibernateQueryUtil.list(Object[].class, session, query);
		
		if ( list.isEmpty() )
		{
			return null;
		}
		
		Map<Long, Long> mapNewMessages = new HashMap<Long, Long>();
		for ( Object[] objArr : list )
		{
			mapNewMessages.put((Long)objArr[0], (Long)objArr[1]);
		}
		
		return mapNewMessages;
	}

	
	/**
	 * Allows one SYSTEM_CANNED message per sender/recipient pair in each
	 * CANNED_MESSAGE_RATE_LIMIT-hour window. Example: a call at 14:00 is refused if such a message
	 * was sent since 08:00. A single row is enough to refuse, so the query is capped at one row
	 * with a 10-second timeout.
	 */
	public boolean isSystemCannedMessageAllowed(long lSenderId, long lRecipientId) throws HibernateException, NonUniqueResultException
	{
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		
		Calendar calSentTime = Calendar.getInstance();
		calSentTime.add(Calendar.HOUR, -CANNED_MESSAGE_RATE_LIMIT);
		
		Query query = session.createQuery("select 1 from InternalMessage where RecipientId=:recipientId AND "
											 + "SenderId=:senderId AND MessageType=:messageType AND SentTime >=:sentTime");
		query.setLong("recipientId", lRecipientId);
		query.setLong("senderId", lSenderId);
		query.setParameter("messageType", InternalMessageType.SYSTEM_CANNED);
		query.setTimestamp("sentTime", calSentTime.getTime());
		
		query.setMaxResults(1);
		query.setTimeout(10);
		
		Integer intResult = HibernateQueryUtil.uniqueResult(Integer.class, session, query);
		if ( intResult == null || intResult.intValue() != 1 )
		{
			return true;
		}
		
		return false;
	}
	
	
	/**
	 * More than one log row for the recipient throws NonUniqueResultException.
	 */
	public FirstSessionAlertTest getFirstSessionPopup(long lProfileId) throws HibernateException, NonUniqueResultException
	{
		Session session = ConfigurationUtil.getSession(FirstSessionAlertTest.class, ServerType.SLAVE);
		
		Query query = session.createQuery("FROM FirstSessionAlertTest WHERE RecipientId=:profileId");
		query.setLong("profileId", lProfileId);
		
		return HibernateQueryUtil.uniqueResult(FirstSessionAlertTest.class, session, query);
	}
	
	
    public List<Long> getCustomSendersIdByRecipientId(long lProfileId) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		
		Query query = session.createQuery("SELECT distinct SenderId FROM InternalMessage WHERE RecipientId=:profileId AND MessageType=:messageType");
		query.setLong("profileId", lProfileId);
		query.setParameter("messageType", InternalMessageType.CUSTOM);
		
		List<Long> listSenders = HibernateQueryUtil.list(Long.class, session, query);
		
		return listSenders;
	}
    
    
    /**
     * The condition on active in WHERE drops the rows that have no matching canned row, so this
     * outer join returns only matched rows. The type is bound by its enum name.
     */
    public List<Long> getFlirtSendersIdByRecipientId(long lProfileId) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		
		SQLQuery query = session.createSQLQuery("SELECT distinct sender_id FROM InternalMessage "
											+ "LEFT OUTER JOIN InternalMessageSystemCanned ON InternalMessageSystemCanned.id=InternalMessage.message_id "
											+ "WHERE InternalMessage.recipient_id=:profileId AND InternalMessage.message_type=:messageType "
											+ "AND InternalMessageSystemCanned.active=true");
		
		query.setLong("profileId", lProfileId);
		query.setString("messageType", InternalMessageType.SYSTEM_CANNED.name());
		
		query.addScalar("sender_id", Hibernate.LONG);
		
		List<Long> listFlirters = HibernateQueryUtil.list(Long.class, session, query);
		
		return listFlirters;
	}



	/**
	 * A bulk message is returned only to its recipient while it is in INBOX, or to its sender
	 * while it is in SENT. The result is null if it is not found or has no content row.
	 */
	public InternalBulkMessage getInternalBulkMessageByIdAndProfileId(long lId, long lProfileId) throws HibernateException, NonUniqueResultException
	{
		InternalBulkMessage internalBulkMessage = null;
		
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		
		Query query = session.createQuery("FROM InternalBulkMessage WHERE Id=:id AND "
									+ "((RecipientId=:userId AND RecipientMailbox=:inbox) OR (SenderId=:userId AND SenderMailbox=:sent))");
		
		query.setParameter("inbox", RecipientMailbox.INBOX);
		query.setParameter("sent", SenderMailbox.SENT);
		query.setLong("id", lId);
		query.setLong("userId", lProfileId);
		
		try
		{
			internalBulkMessage = (InternalBulkMessage) query.uniqueResult();
			
			if ( internalBulkMessage == null )
			{
				return internalBulkMessage;
			}
			
			if ( attachAbstractActiveMessageObject(session, internalBulkMessage) )
			{
				return internalBulkMessage;
			}
			
			return null;
		}
		catch (HibernateException e)
		{
			throw e;
		}
		finally
		{
			if ( session.isOpen() )
			{
				session.close();
			}
		}
	}
	
	/**
	 * Returns the attached media of a message that may be shown to lProfileId. Images whose blob
	 * the other party has blocked are removed, and so are images whose blob status is blacklisted
	 * or blocked. The returned list is the queried list, changed in place.
	 */
	public List<InternalMessageAttachment> getInternalMessageAttachmentByMailId(InternalMessage internalMessage, long lProfileId) throws HibernateException, IllegalArgumentException
	{
		ExceptionUtil.checkForNull(internalMessage);
		
		Session sessionInternalMessage = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		Session sessionImagesFlagsRevised = ConfigurationUtil.getSession(ImagesFlagsRevised.class, ServerType.SLAVE);
		
		try
		{
			Query queryInternalMessageAttachements = sessionInternalMessage.createQuery("FROM InternalMessageAttachment where message_id=:id and attached=:boolAttached");
			queryInternalMessageAttachements.setBoolean("boolAttached", true);
			queryInternalMessageAttachements.setLong("id", internalMessage.getId());
			
			List<InternalMessageAttachment> listMessageAttachment = queryInternalMessageAttachements.list();
			if ( listMessageAttachment.isEmpty() )
			{
				return listMessageAttachment;
			}
			
			Collection<Long> collMediaId = new HashSet<Long>();
			for ( InternalMessageAttachment ima : listMessageAttachment )
			{
				collMediaId.add(ima.getMediaId());
			}
			
			Collection<String> collStatus = new HashSet<String>();
			collStatus.add("blacklisted");
			collStatus.add("blocked");
			
			// The other party is the recipient when the profile sent the message; otherwise it is
			// the sender.
			long lOtherUserId = 0;
			if ( internalMessage.getSenderId() == lProfileId )
			{
				lOtherUserId  = internalMessage.getRecipientId();
			}
			else
			{
				lOtherUserId = internalMessage.getSenderId();
			}
			
			Query queryBlobBlocks = sessionImagesFlagsRevised.createQuery("SELECT BlobId FROM BlobBlocks WHERE UserId=:id");
			queryBlobBlocks.setLong("id", lOtherUserId);
			List<Long> listBlobBlockedId = queryBlobBlocks.list();
			
			Query queryImagesFlagsRevised;
			
			if ( !listBlobBlockedId.isEmpty() )
			{
				Collection<Long> collUserBlockedIds = new HashSet<Long>();
				Iterator<Long> iter = listBlobBlockedId.iterator();
				while( iter.hasNext() )
				{
					Long id = iter.next();
					collUserBlockedIds.add(id);
				}
				
				queryImagesFlagsRevised = sessionImagesFlagsRevised.createQuery("from ImagesFlagsRevised where ImageId in (:mediaIds) and BlobId not in (:userBlockedIds)");
				queryImagesFlagsRevised.setParameterList("mediaIds", collMediaId);
				queryImagesFlagsRevised.setParameterList("userBlockedIds", collUserBlockedIds);
			}
			else
			{
				queryImagesFlagsRevised = sessionImagesFlagsRevised.createQuery("from ImagesFlagsRevised where ImageId in (:mediaIds)");
				queryImagesFlagsRevised.setParameterList("mediaIds", collMediaId);
			}
			List<ImagesFlagsRevised> listIfr =  queryImagesFlagsRevised.list();
			
			if ( listIfr.isEmpty() )
			{
				return new ArrayList<InternalMessageAttachment>();
			}
			
			Collection<Long> collBlobIdToCheck = new HashSet<Long>();
			for ( ImagesFlagsRevised ifr : listIfr )
			{
				collBlobIdToCheck.add(ifr.getBlobId());
			}
			
			Query queryBlobFlags = sessionImagesFlagsRevised.createQuery("select BlobId from BlobFlags where BlobId in (:blobIdToCheck) and BlobStatus not in (:blobStatus)");
			queryBlobFlags.setParameterList("blobIdToCheck", collBlobIdToCheck);
			queryBlobFlags.setParameterList("blobStatus", collStatus);
			List<Long> listGoodBlobIds = queryBlobFlags.list();
			
			if ( listGoodBlobIds.isEmpty() )
			{
				return new ArrayList<InternalMessageAttachment>();
			}
			// When every blob passed, the list is returned as loaded. Otherwise attachments are
			// dropped by media id.
			if ( listGoodBlobIds.size() != listIfr.size() )
			{
				// Used as a set of image ids: the values are always null.
				Map <Long,Long> mapImageId = new HashMap<Long, Long>();
				Map <Long, Long> mapIfr = new HashMap<Long, Long>();
				for( ImagesFlagsRevised ifr : listIfr )
				{
					mapIfr.put(ifr.getBlobId(), ifr.getImageId());
				}
				
				for ( Long lgoodBlobId : listGoodBlobIds )
				{
					if ( mapIfr.containsKey(lgoodBlobId) )
					{
						mapImageId.put(mapIfr.get(lgoodBlobId), null);
					}
				}
				
				// drop every attachment whose image has no good blob
				boolean boolDone = false;
				while ( !boolDone )
				{
					boolDone = true;
					
					// The scan restarts after each removal, because remove(i) shifts the later
					// elements down.
					for ( int i = 0; i < listMessageAttachment.size(); i++ )
					{
						if ( !mapImageId.containsKey(listMessageAttachment.get(i).getMediaId()) )
						{
							listMessageAttachment.remove(i);
							
							boolDone = false;
							break;
						}
					}
				}
			}
			
			return listMessageAttachment;
		}
		finally
		{
			if ( sessionInternalMessage.isOpen() )
			{
				sessionInternalMessage.close();
			}
			
			if ( sessionImagesFlagsRevised.isOpen() )
			{
				sessionImagesFlagsRevised.close();
			}
		}
	}

	/**
	 * Up to 50 message ids are collected: approved inbox mail received from the correspondent,
	 * plus mail sent by the owner that is still in SENT. Those messages are then loaded newest
	 * first.
	 */
	public List<InternalMessage> getInternalMessageHistoryWithRecipientId(long lProfileOwnerId, long lProfileCorrespondentId) throws HibernateException
	{
		List<InternalMessage> listMessage = new ArrayList<InternalMessage>();
		
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		try
		{
			SQLQuery sqlQuery = session.createSQLQuery(
				"SELECT id FROM InternalMessage WHERE " + 
				  "recipient_id=" + lProfileOwnerId + " AND " + 
				  "recipient_mailbox='INBOX' AND " + 
				  "review_flag='APPROVED' AND " + 
				  "sender_id=" + lProfileCorrespondentId + " " + 
				"UNION " + 
				"SELECT id FROM InternalMessage WHERE " + 
				  "recipient_id=" + lProfileCorrespondentId + " AND " + 
				  "sender_id=" + lProfileOwnerId + " AND " + 
				  "sender_mailbox='SENT' " + 
				"LIMIT 50");
			sqlQuery.addScalar("id",Hibernate.LONG);
			List<Long> listIM = (List<Long>)sqlQuery.list();
			if(listIM != null && !listIM.isEmpty()) {
				Query query1 = session.createQuery("from InternalMessage WHERE Id in (:listIds) order by SentTime DESC");
				query1.setParameterList("listIds", listIM);
				query1.setMaxResults(50);
				listMessage = query1.list();
				attachAbstractActiveMessageObject(session, listMessage);
			}
			return listMessage;
		}
		finally
		{
			if ( session.isOpen() )
			{
				session.close();
			}
		}
	}

	/**
	 * Moderation queue: NEW CUSTOM and SYSTEM_CANNED messages sent strictly after the timestamp
	 * that belong to a thread (ThreadId > 0). Returns null, not an empty list, when intLimit is
	 * below 1.
	 */
	public List<InternalMessage> getInternalMessagesToFilter(int intLimit, Timestamp timestamp) throws HibernateException, IllegalArgumentException
	{
		if ( intLimit < 1 )
		{
			return null;
		}
		
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE_HIGH_LATENCY);
		
		try
		{
			Query query = session.createQuery("FROM InternalMessage WHERE ReviewFlag=:reviewFlag AND SentTime>:sentTime"
												+ " AND MessageType IN (:messageTypes) AND ThreadId>:threadId");
			query.setParameter("reviewFlag", ReviewFlag.NEW);
			query.setTimestamp("sentTime", timestamp);
			query.setParameterList("messageTypes", m_collMessageTypeCustomSystemCanned);
			query.setLong("threadId", 0);
			
			query.setMaxResults(intLimit);
			
			List<InternalMessage> listInternalMessage = query.list();
			
			if ( listInternalMessage != null )
			{
				attachAbstractActiveMessageObject(session, listInternalMessage);
			}
			
			return listInternalMessage;
		}
		finally
		{
			if ( session.isOpen() )
			{
				session.close();
			}
		}
	}

	/**
	 * The first argument is used as a thread id. Returns the thread messages the user can see,
	 * oldest first.
	 */
	public <T extends AbstractInternalMessage> List<T> getInternalMessageThread(long lInternalMessageID, long lUserID) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		try
		{
			Query query = null;
			
			query = session.createQuery("FROM InternalMessage"
										+ " WHERE ThreadId=:threadId AND"
										+ " ((RecipientId=:userId AND ReviewFlag=:approved AND RecipientMailbox=:inbox)"
										+ " OR (SenderId=:userId AND SenderMailbox=:sent)) ORDER BY SentTime asc");
			query.setParameter("approved", ReviewFlag.APPROVED);
			query.setParameter("inbox", RecipientMailbox.INBOX);
			query.setParameter("sent", SenderMailbox.SENT);
			query.setLong("threadId", lInternalMessageID);
			query.setLong("userId", lUserID);
			
			List<T> listMessage = query.list();
			attachAbstractActiveMessageObject(session, listMessage);
			
			return listMessage;
		}
		finally
		{
			if ( session.isOpen() )
			{
				session.close();
			}
		}
		
	}
	
	
	/**
	 * Returns 0 both when no row exists and when the query fails.
	 */
	private <T extends AbstractInternalMessage> long getMessageIdByAbsIMId(Session session, Class<T> classT, long lId)
	{
		long lMessageId = 0;
		try
		{
			Query query = session.createQuery("SELECT MessageId FROM " + ProxyHelper.getSimpleName(classT) + " WHERE Id=:id");
			query.setLong("id", lId);
			
			Long lmsgId = HibernateQueryUtil.uniqueResult(Long.class, session, query);
			if ( lmsgId != null )
			{
				lMessageId = lmsgId.longValue();
			}
			
			return lMessageId;
		}
		catch (HibernateException e)
		{
			e.printStackTrace();
		}
		
		return 0;
	}
	
	
	public List<Long> getSenderIdsOfLatestInternalMessagesByRecipientId(long recipientId, int intLimit) throws Exception
	{
		return getLatestInternalMessagesCommon(recipientId, intLimit, "RecipientId"); 
	}
	
	
	public List<Long> getRecipientIdsOfLatestInternalMessagesBySenderId(long senderId, int intLimit) throws Exception
	{
		return getLatestInternalMessagesCommon(senderId, intLimit, "SenderId");
	}
	
	
	/**
	 * strSenderRecipientId names the column that is filtered, and the other column is returned.
	 * Example: "RecipientId" returns the SenderId of the newest approved messages to lId. Any
	 * value other than "SenderId" is treated as "RecipientId". No DISTINCT is used, so a profile
	 * appears once per message.
	 */
	protected List<Long> getLatestInternalMessagesCommon(long lId, int intLimit, String strSenderRecipientId) throws Exception
	{
		String whoseId = null;
		
		if ( strSenderRecipientId.equals("SenderId") )
		{
			whoseId = "RecipientId";
		}
		else
		{
			whoseId = "SenderId";
		}
		
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		
		Query query = session.createQuery("SELECT " + whoseId + " FROM InternalMessage WHERE " + strSenderRecipientId + "=:recipientId AND "
						+ "ReviewFlag=:reviewFlag AND " + "MessageType IN (:messageTypes) " + "ORDER BY SentTime DESC");
		query.setParameter("reviewFlag", ReviewFlag.APPROVED);
		query.setLong("recipientId", lId);
		query.setParameterList("messageTypes", m_collMessageTypeCustomSystemCanned);
		query.setMaxResults(intLimit);

		List<Long> listProfileIds = HibernateQueryUtil.list(Long.class, session, query);

		return listProfileIds;
	}


	/**
	 * Each entry with NumberOfThreads > 0 is replaced by the newest message of the thread whose id
	 * equals the entry's id. The replacement keeps the original thread count. Other entries are
	 * kept as they are, in the same order.
	 */
	protected List<InternalMessage> getLastRepliedMessages(List<InternalMessage> list)
	{
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		Transaction transaction = null;
		List<InternalMessage> listMessageEntry = new ArrayList<InternalMessage>();
		try
		{
			transaction =session.beginTransaction();
			for(int i =0; i< list.size(); i++) {
				InternalMessage internalMessage = list.get(i);
				if(internalMessage.getNumberOfThreads() > 0 ){
					Query query = session.createQuery("from InternalMessage where ThreadId=:threadId order by SentTime desc");
					query.setLong("threadId",internalMessage.getId());
					query.setMaxResults(1);
					InternalMessage messageEntry = (InternalMessage)query.uniqueResult();
					messageEntry.setNumberOfThreads(internalMessage.getNumberOfThreads());
					listMessageEntry.add(messageEntry);
				} else {
					listMessageEntry.add(internalMessage);
				}
			}
			
			
			transaction.commit();
			return listMessageEntry;
		}
		catch (HibernateException e)
		{
			e.printStackTrace();
			if ( transaction != null )
			{
				transaction.rollback();
			}
			
			throw e;
		}
		finally
		{
			if ( session.isOpen() )
			{
				session.close();
			}
		}
		
	}
	
	
	/**
	 * Finds a message by the id used in the merged folder list plus its exact sent time. For
	 * InternalMessage the id is a thread id, and for bulk messages it is the message id. If
	 * several rows match, the case is logged and the first row is used. Returns null when the
	 * content row is missing.
	 */
	@SuppressWarnings("unchecked")
	private <T extends AbstractInternalMessage> T getMessageByThreadIdAndSentTime(Class<T> classT, Timestamp sentTime, long lId) 
			throws HibernateException, IllegalArgumentException
{
	
	ExceptionUtil.checkForNull(new Serializable[]{classT, sentTime});
	
	Query query = null;
	T message = null;
	
	Session session = ConfigurationUtil.getSession(classT, ServerType.SLAVE);
	
	try
	{
		if ( classT.equals(InternalMessage.class) ) // threadId //
		{
			query = session.createQuery("FROM " + classT.getName() + " WHERE ThreadId=:messageId AND SentTime=:sentTime");
		}
		else
		{
			query = session.createQuery("FROM " + classT.getName() + " WHERE Id=:messageId AND SentTime=:sentTime");
		}
		
		query.setLong("messageId", lId);
		query.setTimestamp("sentTime", sentTime);
		
		List<T> list = query.list();
		if ( list.isEmpty() )
		{
			return null;
		}
		else if ( list.size() > 1 )
		{
			m_logger.fine("InternalMessageDAO::getMessageByThreadIdAndSentTime() did NOT return unique result "
							+ "for message type '" + ProxyHelper.getSimpleName(classT) + "'" + " and threadId(or id in for bulk type) '"
							+ lId + "'" + " and sent time='" + sentTime.toString() + "'");
		}
		
		message = list.get(0);
		
		if ( attachAbstractActiveMessageObject(session, message) )
		{
			return message;
		}
		
		return null;
	}
	finally
	{
		if ( session.isOpen() )
		{
			session.close();
		}
	}
}
	
	
	/**
	 * Counts the shown image/blob pairs across the thread messages visible to the profile. It
	 * first counts those with a blob status other than blacklisted or blocked, then subtracts the
	 * blobs that the other party of each message has blocked.
	 */
	public int getNumAttachmentInThread(long lThreadId, long lProfileId) throws HibernateException, NonUniqueResultException
	{
		List<Long> listMediaIds = new ArrayList<Long>();
		Map<Long, Long> mapMessageIdProfileId = new HashMap<Long, Long>();
		Map<Long, Long> mapImageIdMessageId = new HashMap<Long, Long>();
		Map<Long, Long> mapMessageIdBlobId = new HashMap<Long, Long>();
		int intNumAttachmentCount = 0;
		
		Session sessionInternalMessage = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		Session sessionImagesFlagsRevised = ConfigurationUtil.getSession(ImagesFlagsRevised.class,ServerType.SLAVE);
		
		try
		{
			Query querySentAndReceived = sessionInternalMessage.createQuery("select Id, SenderId, RecipientId from InternalMessage"
												+ " where ThreadId=:threadId"
												+ " and (SenderId=:profileId and SenderMailbox=:sent"
												+ " or RecipientId=:profileId and RecipientMailbox=:inbox and ReviewFlag=:approved)");
			
			
			querySentAndReceived.setLong("threadId", lThreadId);
			querySentAndReceived.setLong("profileId", lProfileId);
			
			querySentAndReceived.setParameter("sent", SenderMailbox.SENT);
			querySentAndReceived.setParameter("inbox", RecipientMailbox.INBOX);
			querySentAndReceived.setParameter("approved", ReviewFlag.APPROVED);
			
			List<Object[]> listResult = querySentAndReceived.list();
			
			if ( !listResult.isEmpty() )
			{
				Collection<Long> collMessageIds = new HashSet<Long>();
				
				for ( Object[] objArray : listResult )
				{
					Long lmessageId = (Long)objArray[0];
					Long lsenderId = (Long)objArray[1];
					Long lrecipientId = (Long)objArray[2];
					
					collMessageIds.add(lmessageId);
					
					// Records the other party of each message. Neither check matches the profile
					// itself.
					if ( lsenderId.longValue() != lProfileId )
					{
						mapMessageIdProfileId.put(lmessageId, lsenderId);
					}
					
					if ( lrecipientId.longValue() != lProfileId )
					{
						mapMessageIdProfileId.put(lmessageId, lrecipientId);
					}
				}
				
				Query queryAttachements = sessionInternalMessage.createQuery("SELECT MediaId, MessageId FROM InternalMessageAttachment WHERE MessageId in (:messageIds)");
				queryAttachements.setParameterList("messageIds", collMessageIds);
		
				List<Object[]> listMediaIdMessageId = queryAttachements.list();
				
				for (Object[] objArr : listMediaIdMessageId)
				{
					Long lImageId = (Long)objArr[0];
					Long lmessageId = (Long)objArr[1];
					
					// One message per image and one blob per message are kept, the last one read;
					// the block count below relies on these maps.
					mapImageIdMessageId.put(lImageId, lmessageId);
					
					listMediaIds.add(lImageId);
				}
			}
			
			if ( listMediaIds != null && !listMediaIds.isEmpty() )
			{
				
				Collection<Long> collMediaIds = new HashSet<Long>();
				Collection<String> collStatus = new HashSet<String>();
				collStatus.add("blacklisted");
				collStatus.add("blocked");
				
				for ( long l : listMediaIds )
				{
					long lId = l;
					collMediaIds.add(lId);
				}
				
				Collection<String> collBlobStatus = new HashSet<String>();
				collBlobStatus.add("blacklisted");
				collBlobStatus.add("blocked");
				
				Query queryImagesBlobs = sessionImagesFlagsRevised.createQuery("SELECT ifr.ImageId, ifr.BlobId "
											+ "FROM ImagesFlagsRevised ifr, BlobFlags bf "
											+ "WHERE ifr.ImageId IN (:mediaIds) AND ifr.BlobId=bf.BlobId AND bf.BlobStatus NOT IN ( :blobStatus)");
				queryImagesBlobs.setParameterList("blobStatus", collStatus);
				queryImagesBlobs.setParameterList("mediaIds", collMediaIds);
				
				List<Object[]> listImageIdBlobId = queryImagesBlobs.list();
				intNumAttachmentCount = listImageIdBlobId.size();
				
				for ( Object[] objArr : listImageIdBlobId )
				{
					Long lImageId = (Long)objArr[0];
					Long lBlobId = (Long)objArr[1];
					Long lMessageIdInMap = mapImageIdMessageId.get(lImageId);
					if ( lMessageIdInMap != null )
					{
						mapMessageIdBlobId.put(lMessageIdInMap, lBlobId);
					}
				}
				
				if ( mapMessageIdBlobId != null && !mapMessageIdBlobId.isEmpty() )
				{
					Iterator<Map.Entry<Long, Long>> iter = mapMessageIdBlobId.entrySet().iterator();
					String strUserBlockQuery = "SELECT count(blob_id) from BlobBlocks where";
					
					while ( iter.hasNext() )
					{
						Map.Entry<Long, Long> entryMessageIdBlobId = iter.next();
						Long userId = mapMessageIdProfileId.get(entryMessageIdBlobId.getKey());
						if ( userId != null )
						{
							// Each pair adds " BlobId=x and UserId=y or". Because AND binds
							// tighter than OR, every pair forms its own clause.
							strUserBlockQuery = strUserBlockQuery + " BlobId=" + entryMessageIdBlobId.getValue() + " and UserId=" + userId + " or";
						}
					}
					
					if ( strUserBlockQuery.endsWith("or") )
					{
						// Removes the trailing " or", which is three characters. Example: "...
						// where BlobId=5 and UserId=9 or" becomes "... where BlobId=5 and
						// UserId=9".
						strUserBlockQuery = strUserBlockQuery.substring(0, strUserBlockQuery.length()-3);
						Query queryBlobBlocks = sessionImagesFlagsRevised.createQuery(strUserBlockQuery);
						
						Long lUserBlockedCount = (Long)queryBlobBlocks.uniqueResult();
						if ( lUserBlockedCount != null )
						{
							intNumAttachmentCount = intNumAttachmentCount - lUserBlockedCount.intValue();
						}
					}
				}
			}
			
			return intNumAttachmentCount;
		}
		catch (HibernateException e)
		{
			throw e;
		}
		finally
		{
			if ( sessionInternalMessage.isOpen() )
			{
				sessionInternalMessage.close();
			}
			
			if ( sessionImagesFlagsRevised.isOpen() )
			{
				sessionImagesFlagsRevised.close();
			}
		}
	}	

	
	public int getNumMessagesOfThread(long lThreadId, long lUserId) throws HibernateException, NonUniqueResultException
	{
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		
		Query query = session.createQuery("select count(Id) from InternalMessage"
											+ " where ThreadId=:threadId"
											+ " and (ReviewFlag=:approved and RecipientId=:userId and RecipientMailbox=:inbox"
											+ " or SenderId=:userId and SenderMailbox=:sent)");
		query.setParameter("approved", ReviewFlag.APPROVED);
		query.setParameter("inbox", RecipientMailbox.INBOX);
		query.setParameter("sent", SenderMailbox.SENT);
		query.setLong("threadId", lThreadId);
		query.setLong("userId", lUserId);
		
		Long lCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);
		
		return (lCount == null) ? 0 : lCount.intValue(); 
	}

	
	/**
	 * Sum of unread approved CUSTOM messages and unread BULK messages. A null count is treated as
	 * 0. Both queries are cacheable, so the sum can trail recent changes.
	 */
	public Long getNumNewEmailsForProfile(Long lProfileId) throws HibernateException, NonUniqueResultException
	{
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		
		try
		{
			Query query = session.createQuery("SELECT COUNT(Id) FROM InternalMessage WHERE RecipientId=:profileId AND MessageType=:custom"
											+ " AND ReviewFlag=:approved AND RecipientMailbox=:inbox AND ReadTime IS null");
			
			query.setParameter("approved", ReviewFlag.APPROVED);
			query.setParameter("custom", InternalMessageType.CUSTOM);
			query.setParameter("inbox", RecipientMailbox.INBOX);
			query.setLong("profileId", lProfileId);
			query.setCacheable(true);
			query.setCacheRegion("GENERAL_60_SEC");
			
			Long lcountCustom = (Long)query.uniqueResult();
			
			query = session.createQuery("SELECT COUNT(Id) FROM InternalBulkMessage"
											+ " WHERE RecipientId=:profileId AND MessageType=:bulk AND RecipientMailbox=:inbox AND ReadTime IS null");
			
			query.setLong("profileId", lProfileId);
			query.setParameter("inbox", RecipientMailbox.INBOX);
			query.setParameter("bulk", InternalMessageType.BULK);
			query.setCacheable(true);
			query.setCacheRegion("GENERAL_60_SEC");
			
			Long lcountBulk = (Long) query.uniqueResult();	
			
			if ( lcountCustom == null )
			{
				if ( lcountBulk == null )
				{
					return 0L;
				}
				else
				{
					return lcountBulk;
				}
			}
			else if ( lcountBulk == null )
			{
				return lcountCustom;
			}
			else
			{
				return lcountCustom + lcountBulk;
			}
		}
		finally
		{
			if ( session.isOpen() )
			{
				session.close();
			}
		}
	}
	
	
	public Long getNumNewFlirtsForProfile(Long lProfileId) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		Query query = session.createQuery("SELECT COUNT(Id) FROM InternalMessage"
						+ " WHERE RecipientId=:profileId AND MessageType=:hi AND (MessageId=:hiType OR MessageId=:hiType2) AND ReviewFlag=:approved AND RecipientMailbox=:inbox AND ReadTime IS null");
		
		query.setLong("profileId", lProfileId);
		query.setParameter("inbox", RecipientMailbox.INBOX);
		query.setParameter("hi", InternalMessageType.SYSTEM_CANNED);
		query.setParameter("hiType2", 10L);
		query.setParameter("hiType", 1L);
		query.setParameter("approved", ReviewFlag.APPROVED);
		
		Long lCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);	
		
		return lCount == null ? 0 : lCount.longValue();
	}
	
	
	public Long getCountNewPhotoRequestsForProfile(Long lProfileId) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		
		Query query = session.createQuery("SELECT COUNT(Id) FROM InternalMessage WHERE RecipientId=:profileId"
														+ " AND MessageType=:hi AND MessageId=:hiType AND ReviewFlag=:approved AND RecipientMailbox=:inbox AND ReadTime IS null");
		
		query.setLong("profileId", lProfileId);
		query.setParameter("inbox", RecipientMailbox.INBOX);
		query.setParameter("hi", InternalMessageType.SYSTEM_CANNED);
		query.setParameter("hiType", 2L);
		query.setParameter("approved", ReviewFlag.APPROVED);
		
		Long lCount = HibernateQueryUtil.uniqueResult(Long.class, session, query);	
		
		return lCount == null ? 0 : lCount.longValue();
	}

	
	public Long getNumNewLorelaiForProfile(Long lProfileId) throws HibernateException, NonUniqueResultException
	{
		Session session = ConfigurationUtil.getSession(InternalBulkMessage.class, ServerType.SLAVE);
		
		Query query = session.createQuery("SELECT COUNT(Id) FROM InternalBulkMessage"
									+ " WHERE RecipientId=:profileId AND MessageType=:lorelai AND RecipientMailbox=:inbox AND ReadTime IS null");
		
		query.setLong("profileId", lProfileId);
		query.setParameter("inbox", RecipientMailbox.INBOX);
		query.setParameter("lorelai", InternalMessageType.LORELAI);
		
		Long lCount = (Long) HibernateQueryUtil.uniqueResult(Long.class, session, query);
		
		return (lCount == null) ?  0L : lCount;
	}
	
	/**
	 * Unread LORELAI inbox messages sent at or after sinceWhen.
	 */
	public List<InternalBulkMessage> getOneToOneMatches(Long lProfileId, Timestamp sinceWhen) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(InternalBulkMessage.class, ServerType.SLAVE);
		Transaction transaction = null;
		
		try
		{
			transaction = session.beginTransaction();
			
			Query query = session.createQuery("FROM InternalBulkMessage"
					+ " WHERE RecipientId=:profileId AND MessageType=:lorelai AND RecipientMailbox=:inbox AND SentTime >=:sinceWhen AND ReadTime IS null");
			
			query.setLong("profileId", lProfileId);
			query.setParameter("inbox", RecipientMailbox.INBOX);
			query.setTimestamp("sinceWhen", sinceWhen);
			query.setParameter("lorelai", InternalMessageType.LORELAI);
			
			List<InternalBulkMessage> list = query.list();
			
			transaction.commit();
			
			return list;
		}
		catch (HibernateException e)
		{
			m_logger.warning(ExceptionUtil.getMessageAndStackTrace(e, true));
			
			if ( transaction != null )
			{
				transaction.rollback();
			}
				
			throw e;
		}
		finally
		{
			if ( session.isOpen() )
			{
				session.close();
			}
		}
	}

	/**
	 * Counts unread inbox mail from both tables. Only the regular messages must be approved.
	 */
	public long getNumNewMessagesInInbox(long lProfileId) throws HibernateException, NonUniqueResultException
	{
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		
		try
		{
			Query queryInternalMessage = session.createQuery("SELECT COUNT(Id) FROM InternalMessage"
												+ " WHERE RecipientId=:recipientId AND RecipientMailbox=:inbox"
												+ " AND ReviewFlag=:approved AND ReadTime is null");
			
			queryInternalMessage.setLong("recipientId", lProfileId);
			queryInternalMessage.setParameter("inbox", RecipientMailbox.INBOX);
			queryInternalMessage.setParameter("approved", ReviewFlag.APPROVED);
			
			Long lIMCount = (Long)queryInternalMessage.uniqueResult();
			
			Query queryInternalBulkMessage = session.createQuery("SELECT COUNT(Id) FROM InternalBulkMessage"
													+ " WHERE RecipientId=:recipientId AND RecipientMailbox=:inbox AND ReadTime is null");
			
			queryInternalBulkMessage.setLong("recipientId", lProfileId);
			queryInternalBulkMessage.setParameter("inbox", RecipientMailbox.INBOX);
			
			Long lIBMCount = (Long)queryInternalBulkMessage.uniqueResult();
			
			return lIMCount + lIBMCount;
		}
		finally
		{
			if ( session.isOpen() )
			{
				session.close();
			}
		}
	}
	
	
	/**
	 * The grouped subquery keeps one row per thread with unread approved inbox mail. Each unread
	 * bulk message counts on its own. If either count is null, 0 is returned.
	 */
	public long getNumNewThreadInInbox(long lProfileId) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		
		try
		{
			Query query = session.createQuery("SELECT count(Id) FROM InternalMessage "
												+ " WHERE Id In (SELECT Id FROM InternalMessage WHERE RecipientId=:recipientId AND RecipientMailbox=:inbox"
												+ " AND ReviewFlag=:approved AND ReadTime is null GROUP BY ThreadId)");
			
			query.setLong("recipientId", lProfileId);
			query.setParameter("inbox", RecipientMailbox.INBOX);
			query.setParameter("approved", ReviewFlag.APPROVED);
			
			Long lcount1 = (Long)query.uniqueResult();
			
			query = session.createQuery("SELECT count(Id) FROM InternalBulkMessage WHERE RecipientId=:recipientId "
												+ "AND RecipientMailbox=:inbox AND ReadTime is null");
			
			query.setLong("recipientId", lProfileId);
			query.setParameter("inbox", RecipientMailbox.INBOX);
			
			Long lcount2 = (Long) query.uniqueResult();
			
			if ( lcount1 == null || lcount2 == null )
			{
				return 0;
			}
			
			return lcount1 + lcount2;
		}
		finally
		{
			if ( session.isOpen() )
			{
				session.close();
			}
		}
	}
	
	
	@SuppressWarnings("unchecked")
	public List<InternalMessage> getThreadMessages(long lThreadId) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.SLAVE);
		List<InternalMessage> listIM = null;
		
		try
		{
			Query query = session.createQuery("FROM InternalMessage WHERE ThreadId=:threadId");
			query.setLong("threadId", lThreadId);
			
			listIM = query.list();
			attachAbstractActiveMessageObject(session, listIM);
		}
		catch (Exception e)
		{
			m_logger.warning("Exception occurred while fetching messages for thread ID '" + lThreadId + "' :\n"
					+ ExceptionUtil.getMessageAndStackTrace(e, true));
			
			listIM = new ArrayList<InternalMessage>();
			
			return listIM;
		}
		finally
		{
			if ( session.isOpen() )
			{
				session.close();
			}
		}		
		return listIM;
	}
	
	
	public boolean hasFirstSessionMessage(long lProfileId) throws HibernateException, NonUniqueResultException
	{
		Session sessionSlave = ConfigurationUtil.getSession(FirstSessionAlertTest.class, ServerType.SLAVE);
		
		Query query = sessionSlave.createQuery("SELECT COUNT(Id) FROM FirstSessionAlertTest where RecipientId=:recipient");
		query.setLong("recipient", lProfileId);
		
		Long lCount = HibernateQueryUtil.uniqueResult(Long.class, sessionSlave, query);
				
		if ( lCount != null && lCount.longValue() > 0 )
		{
			return true;
		}
		
		return false;
	}
	

	/**
	 * Saves or updates a message together with its content object, inside the caller's
	 * transaction. The content object must not be null. The content row must get its id before the
	 * message is saved, because the message stores that id as MessageId.
	 */
	private <T extends AbstractInternalMessage> long internalSaveOrUpdate(T t, Session session) throws HibernateException, IllegalArgumentException
	{
		ExceptionUtil.checkForNull(t);
		
		long lId = t.getId();
		
		AbstractActiveMessageObject absMsgObj = t.getAbstractActiveMessageObject();
		
		if ( t.getId() > 0 )
		{
			if ( absMsgObj.getId() > 0 )
			{
				session.update(absMsgObj);
				
				session.update(t);
				
				lId =  t.getId();
			}
			else
			{
				long lMessageId = 0;
				if(t instanceof InternalMessage){
					lMessageId = getMessageIdByAbsIMId(session,InternalMessage.class,t.getId());
				}else{
					lMessageId = getMessageIdByAbsIMId(session,InternalBulkMessage.class,t.getId());
				}
				absMsgObj.setId(lMessageId);
				session.update(absMsgObj);
				
				t.setMessageId(lMessageId);
				session.update(t);
			}
		}
		else
		{
			if ( absMsgObj.getId() > 0 )
			{
				t.setMessageId(absMsgObj.getId());
				
				if ( t.getSentTime() == null )
				{
					t.setSentTime(new Timestamp(System.currentTimeMillis()));
				}
				
				session.save(t);
				
				session.update(absMsgObj);
			}
			else
			{
				// Both are new. Saving the content first generates the id that the message then
				// references.
				session.save(absMsgObj);
				
				t.setMessageId(absMsgObj.getId());
				
				if ( t.getSentTime() == null )
				{
					t.setSentTime(new Timestamp(System.currentTimeMillis()));
				}
				
				session.save(t);
			}
		}
		
		if ( t instanceof InternalMessage )
		{
			InternalMessage im = (InternalMessage) t;
			// A message that has no thread yet starts its own thread, with the thread id equal to
			// its own id. This needs a second update, because the id exists only after the save.
			if ( im.getThreadId() < 1 )
			{
				im.setThreadId(im.getId());
				session.update(im);
			}
			
			// Attachments are linked only after the message id is known. They are saved or updated
			// one by one in the same session.
			List<InternalMessageAttachment> listAttach = im.getInternalMessageAttachment();
			if ( listAttach != null && !listAttach.isEmpty() )
			{
				for ( InternalMessageAttachment ima : listAttach )
				{
					long lMessageId = im.getId();
					ima.setMessageId(lMessageId);
					session.saveOrUpdate(ima);
				}
			}
		}
		
		lId = t.getId();
		
		return lId;
	}

	
	/**
	 * Merges two folder result lists into one list, newest first. Each input row must be [Long id,
	 * Timestamp sentTime], and each list must already be sorted newest first, because only the
	 * heads of the two lists are compared. Each output entry is tagged with the entity class name
	 * so the caller knows which table to load it from. Example: IM times [10, 5] and IBM times [7]
	 * give IM 10, IBM 7, IM 5. Any exception during the merge is logged and the method returns
	 * null instead of a partial list.
	 */
	private List<Pair<Pair<Long, Timestamp>, String>>  mergeListByDate ( List<Object[]> listIM , List<Object[]> listIBM )
	{
		
		List<Pair<Pair<Long, Timestamp>, String>> newList = new ArrayList<Pair<Pair<Long, Timestamp>, String>>();
		
		if ( (listIM == null || listIM.isEmpty()) && (listIBM == null || listIBM.isEmpty()) )
		{
			return newList;
		}
		
		if ( listIM == null || listIM.isEmpty() )
		{
			for ( Object[] obj : listIBM )
			{
				Pair<Long, Timestamp> pair = new Pair<Long, Timestamp>((Long) obj[0], (Timestamp) obj[1]);
				newList.add( new Pair<Pair<Long, Timestamp>, String> ( pair, InternalBulkMessage.class.getName()));
			}
			
			return newList;
		}

		if ( listIBM == null || listIBM.isEmpty() )
		{
			for ( Object[] obj : listIM )
			{
				Pair<Long, Timestamp> pair = new Pair<Long, Timestamp>((Long) obj[0], (Timestamp) obj[1]);
				
				newList.add( new Pair<Pair<Long, Timestamp>, String> ( pair, InternalMessage.class.getName()));
			}
			
			return newList;
		}
		
		int index1 = 0;
		int index2 = 0;
		
		try
		{
			while(true)
			{
				// while both list are not finished
				// Move to new List. Latest Message Comes first
				
				Timestamp ts1 = null;
				Timestamp ts2 = null;
				
				Long id1 = null;
				Long id2 = null;
				
				// Null rows are skipped one at a time, moving only the index of the list that held
				// them.
				if ( listIBM.get(index2) == null )
				{
					m_logger.severe("Encountered null id/sent time for bulk (listIBM at index = " + index2);
					index2++;
					
					continue;
				}
				
				if ( listIM.get(index1) == null )
				{
					m_logger.severe("Encountered null id/sent time for internal message (listIM at index = " + index1);
					index1++;
					
					continue;
				}
				
				try
				{
					ts1 = (Timestamp)listIM.get(index1)[1];
					ts2 = (Timestamp)listIBM.get(index2)[1];
					
					id1 = (Long)listIM.get(index1)[0];
					id2 = (Long)listIBM.get(index2)[0];
				}
				catch (Exception e)
				{
					continue;
				}
				
				// Only a strictly newer regular message wins. On equal timestamps the bulk message
				// goes first.
				if ( ts2.compareTo(ts1) < 0 )
				{
					Pair<Long, Timestamp> pair = new Pair<Long, Timestamp>(id1, ts1);
					
					newList.add(new Pair<Pair<Long, Timestamp>, String>(pair, InternalMessage.class.getName()));
					
					index1++;
					// Once one list runs out, the rest of the other list is appended as is, which
					// keeps the newest-first order.
					if ( index1 == listIM.size() )  // IM list got over
					{
						for ( Object[] obj : listIBM.subList(index2, listIBM.size()))
						{
							pair = new Pair<Long, Timestamp>((Long) obj[0], (Timestamp) obj[1]);
							
							newList.add(new Pair<Pair<Long, Timestamp>, String>(pair, InternalBulkMessage.class.getName()));
						}
						
						return newList;
					}
				}
				else
				{
					Pair<Long, Timestamp> pair = new Pair<Long, Timestamp>(id2, ts2);
					
					newList.add(new Pair<Pair<Long, Timestamp>, String>(pair, InternalBulkMessage.class.getName()));
					
					index2++;
					if ( index2 == listIBM.size() ) // IBM list got over
					{
						for ( Object[] obj : listIM.subList(index1, listIM.size()) )
						{
							pair = new Pair<Long, Timestamp>((Long) obj[0], (Timestamp) obj[1]);
							
							newList.add(new Pair<Pair<Long, Timestamp>, String>(pair, InternalMessage.class.getName()));
						}
						
						return newList;
					}
				}
			}
		}
		catch (Exception e)
		{
			m_logger.warning(ExceptionUtil.getMessageAndStackTrace(e, true));
		}
		
		return null;
	}
	
	
	/**
	 * Turns a bulk message into a regular threaded message so a reply can hang under it. Step
	 * order: save the copy first, so it gets its id and its own thread; then mark the bulk parent
	 * DELETED for the recipient; then save the reply with the copy's thread id and with the copy
	 * as parent. All three writes share one transaction, so a failure rolls back all of them.
	 */
	public <T extends AbstractInternalMessage> void replyToBulk(InternalMessage internalMessageReply, InternalBulkMessage internalBulkMessageParent) 
			throws HibernateException, IllegalArgumentException
	{
		ExceptionUtil.checkForNull(internalMessageReply);
		ExceptionUtil.checkForNull(new AbstractIdObject[]{internalMessageReply.getAbstractActiveMessageObject(), internalBulkMessageParent});
		
		InternalMessage internalMessageBulk = new InternalMessage();
		
		// The type is converted by name. A name that has no InternalMessageType constant throws
		// IllegalArgumentException.
		internalMessageBulk.setMessageType(InternalMessageType.valueOf(internalBulkMessageParent.getMessageType().toString()));
			internalMessageBulk.setAbstractActiveMessageObject(internalBulkMessageParent.getAbstractActiveMessageObject());
			internalMessageBulk.setRecipientId(internalBulkMessageParent.getRecipientId());
			internalMessageBulk.setRecipientMailbox(internalBulkMessageParent.getRecipientMailbox());
			internalMessageBulk.setReadTime(internalBulkMessageParent.getReadTime());
			internalMessageBulk.setRecipientStarFlag(internalBulkMessageParent.getRecipientStarFlag());
			internalMessageBulk.setReviewFlag(ReviewFlag.APPROVED);
			internalMessageBulk.setSelected(internalBulkMessageParent.getSelected());
			internalMessageBulk.setSenderId(internalBulkMessageParent.getSenderId());
			
			if (internalMessageBulk.getMessageType().equals(InternalMessageType.LORELAI))
			{
				internalMessageBulk.setSenderMailbox(SenderMailbox.DELETED);	// for bulk reply
			}
			else
			{
				internalMessageBulk.setSenderMailbox(internalBulkMessageParent.getSenderMailbox());
			}
			
			internalMessageBulk.setSenderStarFlag(internalBulkMessageParent.getSenderStarFlag());
			internalMessageBulk.setSentTime(internalBulkMessageParent.getSentTime());
			
			internalMessageBulk.setNumberOfThreads(1);
		
		// The copy becomes the root of its thread, so it has no parent.
		internalMessageBulk.setParentId(0l);
		
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.MASTER);
		Transaction transaction = null;
		
		try
		{
			transaction = session.beginTransaction();
			
			internalSaveOrUpdate(internalMessageBulk, session);
			
			internalBulkMessageParent.setRecipientMailbox(RecipientMailbox.DELETED);
			internalSaveOrUpdate(internalBulkMessageParent, session);
			
			internalMessageReply.setThreadId(internalMessageBulk.getThreadId());
			internalMessageReply.setParentId(internalMessageBulk.getId());
			internalSaveOrUpdate(internalMessageReply, session);

			transaction.commit();
		}
		catch (HibernateException e)
		{
			if ( transaction != null )
			{
				transaction.rollback();
			}
			
			throw e;
		}
		finally
		{
			if ( session.isOpen() )
			{
				session.close();
			}
		}
	}

	
	public <T extends AbstractInternalMessage> long saveOrUpdate(T t) throws HibernateException, IllegalArgumentException
	{
		ExceptionUtil.checkForNull(t);
		ExceptionUtil.checkForNull(t.getAbstractActiveMessageObject());
		
		Session session = ConfigurationUtil.getSession(t.getClass(), ServerType.MASTER);
		Transaction transaction = session.beginTransaction();
		
		try
		{
			internalSaveOrUpdate(t, session);
			transaction.commit();
			
			return t.getId();
		}
		catch (HibernateException e)
		{
			if ( transaction != null )
			{
				transaction.rollback();
			}
			
			throw e;
		}
		finally
		{
			if ( session.isOpen() )
			{
				session.close();
			}
		}
	}
	
	
	/**
	 * All messages are saved in one transaction, so one failure rolls back the whole set.
	 */
	public void saveSet(Set<InternalBulkMessage> setInternalBulkMessage) throws HibernateException, IllegalArgumentException
	{
		ExceptionUtil.checkForNull(setInternalBulkMessage);
		
		Session session = ConfigurationUtil.getSession(InternalBulkMessage.class, ServerType.MASTER);
		Transaction transaction = null;
		
		try
		{
			transaction = session.beginTransaction();
			
			for ( InternalBulkMessage internalBulkMessage : setInternalBulkMessage )
			{
				session.save(internalBulkMessage);
			}
			
			transaction.commit();
		}
		catch (HibernateException e)
		{
			if ( transaction != null )
			{
				transaction.rollback();
			}
			
			throw e;
		}
		finally
		{
			if ( session.isOpen() )
			{
				session.close();
			}
		}
	}
	
	
	/**
	 * A sender id of 0 writes only the log row, with an epoch sent time, and creates no message.
	 * The message insert and the log save are separate steps. An insert failure is rethrown as
	 * HibernateException, while a failed log save is only printed.
	 */
	public void sendFirstSessionMail(long lSenderId, long lRecipientId) throws HibernateException
	{
		FirstSessionAlertTest firstSessionAlertLog = new FirstSessionAlertTest();
		
		/**
		 * Case when there is a sender Id
		 */
		if ( lSenderId != 0 )
		{
			InternalMessage internalMessage = new InternalMessage();
			
			internalMessage.setMessageId(1L); // FIRST VISIT Message ID
			
			internalMessage.setRecipientId(lRecipientId);
			internalMessage.setRecipientMailbox(RecipientMailbox.INBOX);
			
			internalMessage.setReviewFlag(ReviewFlag.APPROVED);
			
			internalMessage.setSenderId(lSenderId);
			internalMessage.setSenderMailbox(SenderMailbox.DELETED);
			
			internalMessage.setMessageType(InternalMessageType.USER_CANNED);
			
			Transaction transaction = null;
			
			Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.MASTER);
			
			try
			{
				transaction = session.beginTransaction();
				session.save(internalMessage);
				
				// The first-session message starts its own thread, so the thread id can only be
				// set after the save produces the id.
				internalMessage.setThreadId(internalMessage.getId());
				session.update(internalMessage);
				
				transaction.commit();
			}
			catch (Exception e)
			{
				if ( transaction != null )
				{
					transaction.rollback();
				}
				
				throw new HibernateException(e);
			}
			finally
			{
				if ( session != null && session.isOpen() )
				{
					session.close();
				}
			}
			
			firstSessionAlertLog.setInternalMessageId(internalMessage.getId());
			firstSessionAlertLog.setSentTime(internalMessage.getSentTime());
		}
		else
		{
			firstSessionAlertLog.setSentTime(new Timestamp(0L));
		}
		
		
		firstSessionAlertLog.setRecipientId(lRecipientId);
		firstSessionAlertLog.setSenderId(lSenderId);
		
		firstSessionAlertLog.setClickTime(new Timestamp(0L));
		firstSessionAlertLog.setCloseTime(new Timestamp(0L));
		firstSessionAlertLog.setPopupTime(new Timestamp(0L));
		
		try
		{
			save(firstSessionAlertLog);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	
	/**
	 * Uses the newest log row of the recipient. With a positive intMaxPopupCount, the popup is
	 * shown only while PopupCount is at most that value, and that count is returned. With 0 or
	 * less there is no cap, and 0 is returned. Showing the popup records PopupTime on the master.
	 * The count is not changed here.
	 */
	public Pair<Profile, Integer> popupFirstSessionMailSender(long profileId, int intMaxPopupCount) throws HibernateException
	{
		Session session = ConfigurationUtil.getSession(FirstSessionAlertTest.class, ServerType.SLAVE);
		
		Query query = session.createQuery("FROM FirstSessionAlertTest where RecipientId=:recipient order by SentTime desc");
		query.setLong("recipient", profileId);
		
		List<FirstSessionAlertTest> listFirstSessionAlertLog = HibernateQueryUtil.list(FirstSessionAlertTest.class, session, query);
		
		if ( listFirstSessionAlertLog.isEmpty() )
		{
			return null;
		}
		
		FirstSessionAlertTest fsaTest = listFirstSessionAlertLog.get(0);
		
		if ( intMaxPopupCount > 0 )
		{
			if ( fsaTest.getPopupCount() <= intMaxPopupCount && fsaTest.getSenderId() != 0 && fsaTest.getClickTime().getTime() < 0 && fsaTest.getCloseTime().getTime() < 0) 
			{
				fsaTest.setPopupTime(new Timestamp(System.currentTimeMillis()));
				Session sessionWrite = ConfigurationUtil.getSession(FirstSessionAlertTest.class, ServerType.MASTER);
				HibernateQueryUtil.update(fsaTest, sessionWrite);
				
				Profile profileSender = (Profile) super.getById(Profile.class, fsaTest.getSenderId());
				return new Pair<Profile, Integer>(profileSender, fsaTest.getPopupCount());
			}
		}
		else if ( fsaTest.getSenderId() != 0 && fsaTest.getClickTime().getTime() < 0 && fsaTest.getCloseTime().getTime() < 0 ) 
		{
			fsaTest.setPopupTime(new Timestamp(System.currentTimeMillis()));
			Session sessionWrite = ConfigurationUtil.getSession(FirstSessionAlertTest.class, ServerType.MASTER);
			HibernateQueryUtil.update(fsaTest, sessionWrite);
			
			Profile profileSender = (Profile) super.getById(Profile.class, fsaTest.getSenderId());
			return new Pair<Profile, Integer>(profileSender, 0);
		}
		
		return null;
	}
	
	
	/**
	 * Replaces the message's attachment list with the attachments whose blob status is in the
	 * allowed set. For admin callers, or when the message has no attachments, it returns before
	 * setting anything, so the message keeps whatever list it already had.
	 */
	public void setInternalMessageAttachment(InternalMessage internalMessage, boolean boolAdmin) throws HibernateException, IllegalArgumentException
	{
		ExceptionUtil.checkForNull(internalMessage);
		
		Session sessionMessage = ConfigurationUtil.getSession(InternalMessageAttachment.class, ServerType.SLAVE);
		Session sessionImage = ConfigurationUtil.getSession(BlobFlags.class, ServerType.SLAVE);
		
		try
		{
			Query query = sessionMessage.createQuery("FROM InternalMessageAttachment WHERE MessageId=:messageId");
			query.setLong("messageId", internalMessage.getId());
			List<InternalMessageAttachment> listAttachment = query.list();
			
			if ( boolAdmin || listAttachment.isEmpty() )
			{
				return;
			}
			
			Map<Long, InternalMessageAttachment> mapIdAttachment = new HashMap<Long, InternalMessageAttachment>();
			Set<Long> setImageIds = new HashSet<Long>();
			Set<String> setStatus = new HashSet<String>();
			setStatus.add("attachment");
			setStatus.add("main");
			setStatus.add("new");
			setStatus.add("private");
			setStatus.add("public");
			
			for ( InternalMessageAttachment internalMessageAttachment : listAttachment )
			{
				long lMediaId = internalMessageAttachment.getMediaId();
				
				mapIdAttachment.put(lMediaId, internalMessageAttachment);
				setImageIds.add(lMediaId);
			}
						 
			query = sessionImage.createQuery("SELECT ifr.ImageId from ImagesFlagsRevised ifr, BlobFlags bf where ifr.ImageId in (:ids) AND bf.BlobStatus in (:blobStatus) AND ifr.BlobId=bf.BlobId");
			query.setParameterList("ids", setImageIds);
			query.setParameterList("blobStatus", setStatus);
			List<Long> listId = query.list();
			
			// An image can join more than one blob, so more ids than attachments can come back. In
			// that case the attachment list is left untouched.
			if ( listId.size() > listAttachment.size() )
			{
				m_logger.fine("Number of blob Ids (" + listId.size() + ") is greater than " 
									+ "number of Attachments (" + listAttachment.size() + ") for internalMessage "
									+ " id " + internalMessage.getId() +". This should not happen");
			}
			else if ( listId.size() <= listAttachment.size() )
			{
				List<InternalMessageAttachment> listAttach = new ArrayList<InternalMessageAttachment>();
				
				for ( Long lId : listId )
				{
					if ( mapIdAttachment.containsKey(lId) )
					{
						listAttach.add(mapIdAttachment.get(lId));
					}
				}
				
				internalMessage.setInternalMessageAttachment(listAttach);
			}
		}
		catch (HibernateException e)
		{
			throw e;
		}
		finally
		{
			if ( sessionImage.isOpen() )
			{
				sessionImage.close();
			}
			
			if ( sessionMessage.isOpen() )
			{
				sessionMessage.close();
			}
		}
	}

	
	/**
	 * The previous review flag is read before the update. An event is published only after a
	 * successful commit, and only when the flag moves to APPROVED. Types other than SYSTEM_CANNED
	 * and CUSTOM publish nothing.
	 */
	public void updateInternalMessage(InternalMessage internalMessage) throws HibernateException, IllegalArgumentException
	{
		ExceptionUtil.checkForNull(internalMessage);
		
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.MASTER);
		Transaction transaction = null;
		
		ReviewFlag previousReviewFlag = internalMessage.gePreviousReviewFlag();
		
		try
		{
			transaction = session.beginTransaction();
			
			session.update(internalMessage);
			
			transaction.commit();
		}
		catch (HibernateException e)
		{
			if ( transaction != null )
			{
				transaction.rollback();
			}
			
			throw e;
		}
		finally
		{
			if ( session.isOpen() )
			{
				session.close();
			}
		}
		
		if ( internalMessage.getReviewFlag() == ReviewFlag.APPROVED && previousReviewFlag != ReviewFlag.APPROVED )
		{
			if ( internalMessage.getMessageType().equals(InternalMessageType.SYSTEM_CANNED) )
			{
				EventData eventData = new EventData(internalMessage.getSenderId(), EventData.EventType3.FLIRT_APPROVED, 
						internalMessage.getRecipientId(), internalMessage.getThreadId());
				EventManagerUtil.publish(eventData);
			}
			else if ( internalMessage.getMessageType().equals(InternalMessageType.CUSTOM) )
			{
				EventData eventData = new EventData(internalMessage.getSenderId(), EventData.EventType3.EMAIL_APPROVED, 
						internalMessage.getRecipientId(), internalMessage.getThreadId());
				EventManagerUtil.publish(eventData);
			}
		}
	}
	
	
	public <T extends AbstractInternalMessage> void updateNewMessageReadtime(long lMessageId, Class<T> classT) throws HibernateException, IllegalArgumentException
	{
		ArrayList<Long> collIds= new ArrayList<Long>();
		collIds.add(lMessageId);
		
		updateNewMessageReadtime(collIds, classT);
	}
	
	
	/**
	 * Sets ReadTime to now for every id, including ids already read. An empty collection does
	 * nothing.
	 */
	public <T extends AbstractInternalMessage> void updateNewMessageReadtime(Collection<Long> collIds, Class<T> classT) throws HibernateException
	{
		ExceptionUtil.checkForNull(collIds, classT);
		
		if ( collIds.isEmpty() )
		{
			return;
		}
			
		Session session = ConfigurationUtil.getSession(InternalMessage.class, ServerType.MASTER);
		
		Query query = session.createQuery("update " + ProxyHelper.getSimpleName(classT) + " set ReadTime=:currentTime where Id in (:ids)");
		query.setParameterList("ids", collIds);
		query.setTimestamp("currentTime", new Timestamp(System.currentTimeMillis()));
		
		HibernateQueryUtil.executeUpdate(session, query);
	}
	
	
	/**
	 * The result comes from a cacheable query, so it can trail recent changes.
	 */
	public ProfileCounter getProfileCounter(long lProfileId)
	{
		Session session = ConfigurationUtil.getSession(ProfileCounter.class, ServerType.SLAVE);
		
		Query query = session.createQuery("FROM ProfileCounter WHERE ProfileId=:profileId");
		query.setLong("profileId", lProfileId);
		query.setCacheable(true);
		query.setCacheRegion("PROFILECOUNTER_10_SEC");
		
		return HibernateQueryUtil.uniqueResult(ProfileCounter.class, session, query);
	}
}
