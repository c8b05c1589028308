/*
 * Writes log entities paired with a companion record that ties each log row to a site id and one
 * or more platform ids. Most overloads first save the log through the inherited save, cast the
 * returned identifier to Long, and copy it into a new companion record. They then save that
 * companion record and return its identifier. The ChattingStatistics overload records separate
 * inviter and invitee platform ids. The LoginLog overload does not save the log itself; it reads
 * the id already on the log, adds a profile source id and saves only the companion record.
 */
package com.evsavia.data.dao;

import com.evsavia.data.dto.logging.chat.ChattingStatistics;
import com.evsavia.data.dto.logging.chat.ChattingStatisticsSiteAndPlatformIdLog;
import com.evsavia.data.dto.logging.chat.FilteredChatConversation;
import com.evsavia.data.dto.logging.chat.FilteredChatConversationSiteAndPlatformIdLog;
import com.evsavia.data.dto.logging.fu.FuPageLog;
import com.evsavia.data.dto.logging.fu.FuPageSiteAndPlatformIdLog;
import com.evsavia.data.dto.logging.mainwebsite.CookieSupportLog;
import com.evsavia.data.dto.logging.mainwebsite.CookieSupportSiteAndPlatformIdLog;
import com.evsavia.data.dto.logging.mainwebsite.LatestMatchesLog;
import com.evsavia.data.dto.logging.mainwebsite.LatestMatchesSiteAndPlatformIdLog;
import com.evsavia.data.dto.logging.mainwebsite.LoginFailureLog;
import com.evsavia.data.dto.logging.mainwebsite.LoginFailureSiteAndPlatformIdLog;
import com.evsavia.data.dto.logging.mainwebsite.LoginLog;
import com.evsavia.data.dto.logging.mainwebsite.LoginSiteAndPlatformIdLog;
import com.evsavia.data.dto.logging.velocityCheck.ChatterVelocityLog;
import com.evsavia.data.dto.logging.velocityCheck.ChatterVelocitySiteAndPlatformIdLog;

import java.io.Serializable;

public class LogIdAndSiteIdDAO extends IdObjectDAO {

	/**
	 * Returns the identifier of the companion record, not of the log itself.
	 */
	public Serializable saveWithSiteIdAndPlatformId(ChatterVelocityLog log,Long lSiteId,Long lPlatformId) throws Exception {
		// The log must be saved first because its generated id is the link stored in the
		// companion; the cast assumes save yields a Long for this entity.
		Long logId = (Long)save(log);
		ChatterVelocitySiteAndPlatformIdLog siteIdAndPlatformIdLog = new ChatterVelocitySiteAndPlatformIdLog();
		siteIdAndPlatformIdLog.setLogId(logId);
		siteIdAndPlatformIdLog.setPlatformId(lPlatformId);
		siteIdAndPlatformIdLog.setSiteId(lSiteId);
		// If this second save throws, the exception propagates even though the save of the log
		// above has already been issued.
		return save(siteIdAndPlatformIdLog);
	}

	/**
	 * A chat involves two parties, so instead of one platform id the companion stores the
	 * inviter's and the invitee's separately.
	 */
	public Serializable saveWithSiteIdAndPlatformId(ChattingStatistics log,Long lSiteId,Long lInviterPlatformId,Long lInviteePlatformId) throws Exception {
		Long logId = (Long)save(log);
		ChattingStatisticsSiteAndPlatformIdLog siteIdAndPlatformIdLog = new ChattingStatisticsSiteAndPlatformIdLog();
		siteIdAndPlatformIdLog.setLogId(logId);
		siteIdAndPlatformIdLog.setInviteePlatformId(lInviteePlatformId);
		siteIdAndPlatformIdLog.setInviterPlatformId(lInviterPlatformId);
		siteIdAndPlatformIdLog.setSiteId(lSiteId);
		return save(siteIdAndPlatformIdLog);
	}
    
    /**
     * Same two-step order as the other overloads: save the log, then save a companion holding its
     * id, site id and platform id.
     */
    public Serializable saveWithSiteIdAndPlatformId(CookieSupportLog log,Long lSiteId,Long lPlatformId) throws Exception {
        Long logId = (Long)save(log);
        CookieSupportSiteAndPlatformIdLog siteIdAndPlatformIdLog = new CookieSupportSiteAndPlatformIdLog();
        siteIdAndPlatformIdLog.setLogId(logId);
        siteIdAndPlatformIdLog.setPlatformId(lPlatformId);
        siteIdAndPlatformIdLog.setSiteId(lSiteId);
        return save(siteIdAndPlatformIdLog);
    }


    /**
     * The overload is picked by the log's static type, so each log class gets its own companion
     * class.
     */
    public Serializable saveWithSiteIdAndPlatformId(FilteredChatConversation log,Long lSiteId,Long lPlatformId) throws Exception {
        Long logId = (Long)save(log);
        FilteredChatConversationSiteAndPlatformIdLog siteIdAndPlatformIdLog = new FilteredChatConversationSiteAndPlatformIdLog();
        siteIdAndPlatformIdLog.setLogId(logId);
        siteIdAndPlatformIdLog.setPlatformId(lPlatformId);
        siteIdAndPlatformIdLog.setSiteId(lSiteId);
        return save(siteIdAndPlatformIdLog);
    }

    public Serializable saveWithSiteIdAndPlatformId(FuPageLog log,Long lSiteId,Long lPlatformId) throws Exception {
        Long logId = (Long)save(log);
        FuPageSiteAndPlatformIdLog siteIdAndPlatformIdLog = new FuPageSiteAndPlatformIdLog();
        siteIdAndPlatformIdLog.setLogId(logId);
        siteIdAndPlatformIdLog.setPlatformId(lPlatformId);
        siteIdAndPlatformIdLog.setSiteId(lSiteId);
        return save(siteIdAndPlatformIdLog);
    }
    
    public Serializable saveWithSiteIdAndPlatformId(LatestMatchesLog log,Long lSiteId,Long lPlatformId) throws Exception {
        Long logId = (Long)save(log);
        LatestMatchesSiteAndPlatformIdLog siteIdAndPlatformIdLog = new LatestMatchesSiteAndPlatformIdLog();
        siteIdAndPlatformIdLog.setLogId(logId);
        siteIdAndPlatformIdLog.setPlatformId(lPlatformId);
        siteIdAndPlatformIdLog.setSiteId(lSiteId);
        return save(siteIdAndPlatformIdLog);
    }
    
    public Serializable saveWithSiteIdAndPlatformId(LoginFailureLog log,Long lSiteId,Long lPlatformId) throws Exception {
        Long logId = (Long)save(log);
        LoginFailureSiteAndPlatformIdLog siteIdAndPlatformIdLog = new LoginFailureSiteAndPlatformIdLog();
        siteIdAndPlatformIdLog.setLogId(logId);
        siteIdAndPlatformIdLog.setPlatformId(lPlatformId);
        siteIdAndPlatformIdLog.setSiteId(lSiteId);
        return save(siteIdAndPlatformIdLog);
    }
    
    /**
     * Unlike the other overloads, this one never saves the LoginLog; the caller must have saved it
     * already so that getId returns its stored id.
     */
    public Serializable saveWithSiteIdAndPlatformId(LoginLog log,Long lSiteId,Long lPlatformId,Long lProfileSourceId) throws Exception {
        LoginSiteAndPlatformIdLog siteIdAndPlatformIdLog = new LoginSiteAndPlatformIdLog();
        // If the log has not been saved and its id is still null, the companion is written with a
        // null log id.
        siteIdAndPlatformIdLog.setLogId(log.getId());
        siteIdAndPlatformIdLog.setPlatformId(lPlatformId);
        siteIdAndPlatformIdLog.setSiteId(lSiteId);
        // Only the login companion carries a profile source id alongside the site and platform
        // ids.
        siteIdAndPlatformIdLog.setProfileSourceId(lProfileSourceId);
        return save(siteIdAndPlatformIdLog);
    }

}
