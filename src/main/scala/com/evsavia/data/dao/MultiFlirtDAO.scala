/*
 * Reads multi-flirt data over Hibernate sessions opened on the SLAVE server type, with queries
 * cached in the 60-second messaging region. getExcludedIds first loads every MultiFlirt message id
 * and then finds recipients the flirter already sent one of those messages to.
 * getActiveMultiFlirtSortedByPriority first resolves the active group id and then lists that
 * group's entries by ascending Priority. Long here is java.lang.Long because of the import.
 */
package com.evsavia.data.dao

import com.evsavia.data.dto.avro.{MultiFlirtGroup, MultiFlirt}
import com.evsavia.data.db.util.HibernateQueryUtil
import com.evsavia.data.dto.internalmessage.InternalMessage
import com.evsavia.data.dto.profile.Profile
import com.evsavia.data.statics.QueryCacheRegion
import org.hibernate.Session
import java.lang.Long
import java.util.{List => JavaList}

class MultiFlirtDAO {
    /**
     * returns the list of profileIds to exclude
     *
     * @param flirter user to flirt
     * @return list of profileIds to exclude
     */
    def getExcludedIds(flirter: Profile): JavaList[Long] = {
        // Each entity class gets its own session, so MultiFlirt and InternalMessage are queried
        // through separate sessions.
        val multiFlirtSession: Session = ConfigurationUtil.getSession[MultiFlirt](classOf[MultiFlirt], ServerType.SLAVE)
        val excludesSession: Session = ConfigurationUtil.getSession[InternalMessage](classOf[InternalMessage], ServerType.SLAVE)

        // No filter: ids of all MultiFlirt rows are fetched, and the cached result may be up to 60
        // seconds stale.
        val multiFlirtQuery = multiFlirtSession.createQuery("select MessageId from MultiFlirt")
        multiFlirtQuery.setCacheable(true)
        multiFlirtQuery.setCacheRegion(QueryCacheRegion.MESSAGING_60_SEC)
        val multiFlirtIds = HibernateQueryUtil.list[Long](classOf[Long], multiFlirtSession, multiFlirtQuery)

        // Returns recipients of any multi-flirt message from this sender, for example sender 7 who
        // sent messages 3 and 5 to profiles 11 and 12 yields [11, 12].
        val excludesQuery = excludesSession.createQuery("select RecipientId from InternalMessage " +
                "where SenderId =:senderid and MessageId in (:multiflirtids)")
        excludesQuery.setParameterList("multiflirtids", multiFlirtIds)
        excludesQuery.setLong("senderid", flirter.getId)
        HibernateQueryUtil.list[Long](classOf[Long], excludesSession, excludesQuery)
    }

    /**
     * @return list of multiflirts from active multiflirt group, sorted ascendant by multi-flirt priority
     */
    def getActiveMultiFlirtSortedByPriority: JavaList[MultiFlirt] = {
        val multiFlirtGroupSession: Session = ConfigurationUtil.getSession[MultiFlirtGroup](classOf[MultiFlirtGroup], ServerType.SLAVE)
        val multiFlirtSession: Session = ConfigurationUtil.getSession[MultiFlirt](classOf[MultiFlirt], ServerType.SLAVE)

        // Only rows with Active = 1 count, and uniqueResult expects a single one.
        val multiFlirtGroupQuery = multiFlirtGroupSession.createQuery("select Id from MultiFlirtGroup where Active = 1")
        multiFlirtGroupQuery.setCacheable(true)
        multiFlirtGroupQuery.setCacheRegion(QueryCacheRegion.MESSAGING_60_SEC)
        val activeGroupId = HibernateQueryUtil.uniqueResult[Long](classOf[Long], multiFlirtGroupSession, multiFlirtGroupQuery)

        // Ascending Priority puts the lowest value first in the returned list.
        val multiFlirtQuery = multiFlirtSession.createQuery("from MultiFlirt where GroupId =:groupId order by Priority asc")
        multiFlirtQuery.setLong("groupId", activeGroupId)
        multiFlirtQuery.setCacheable(true)
        multiFlirtQuery.setCacheRegion(QueryCacheRegion.MESSAGING_60_SEC)
        HibernateQueryUtil.list[MultiFlirt](classOf[MultiFlirt], multiFlirtSession, multiFlirtQuery)
    }

    /**
     * Looks up one MultiFlirt by primary key through the same cached region as the other queries.
     */
    def getMultiFlirtById(multiFlirtId: Long): MultiFlirt = {
        val multiFlirtSession: Session = ConfigurationUtil.getSession[MultiFlirt](classOf[MultiFlirt], ServerType.SLAVE)

        val multiFlirtQuery = multiFlirtSession.createQuery("from MultiFlirt where Id =:id")
        multiFlirtQuery.setCacheable(true)
        multiFlirtQuery.setCacheRegion(QueryCacheRegion.MESSAGING_60_SEC)
        multiFlirtQuery.setLong("id", multiFlirtId)

        HibernateQueryUtil.uniqueResult[MultiFlirt](classOf[MultiFlirt], multiFlirtSession, multiFlirtQuery)
    }
}
