package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.dto.profile.Gender;
import com.evsavia.data.dto.search.Relevancy;
import com.evsavia.data.dto.search.RelevancyAdjuster;
import com.evsavia.data.dto.search.SearchResultsFilterContents;
import com.evsavia.data.dto.search.SearchType;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Various uses of search related items.
 * 
 */
public class SearchDAO {

    /**
     * Retrieves a relevancy adjuster object for the given search type. May return null, if on is not set up.
     * 
     * @param searchType
     * @return relevancy adjuster
     * @throws HibernateException
     * @throws IllegalArgumentException if search type is null.
     */
    public RelevancyAdjuster getBySearchType(SearchType searchType) throws HibernateException, IllegalArgumentException {
        
        ExceptionUtil.checkForNull(searchType);
        
        Session session = ConfigurationUtil.getSession(RelevancyAdjuster.class, ServerType.SLAVE);
        // Null when no adjuster is set up for the search type. Results are cached, so a newly
        // added adjuster may not appear at once.
        Query query = session.createQuery("from RelevancyAdjuster where SearchType=:type");
        query.setCacheable(true);
        query.setCacheRegion("GENERAL_3600_SEC");
        query.setParameter("type", searchType);
        
        RelevancyAdjuster relevancyAdjuster = HibernateQueryUtil.uniqueResult(RelevancyAdjuster.class, session, query);
        
        return relevancyAdjuster;
    }
    
    /**
     * Retrieves the search results filtering DTO for use by various search algorithms in order to contain search results
     * around criterion of the caller
     * of the search. For e.g. when a male searches for females to send flirts to, the object to be retrieved would be
     * for gender MALE and genderLooking
     * FEMALE searching for profiles for that caller.
     * 
     * @param gender
     * @param genderLooking
     * @param searchType
     * @param lGroupId group ID, must be at least 1
     * @return search results filter contents
     * @throws HibernateException
     * @throws IllegalArgumentException if any of the arguments is null or the group ID is less than 1
     */
    public SearchResultsFilterContents getSearchResultsFilterContents(Gender gender, Gender genderLooking, SearchType searchType, long lGroupId) throws HibernateException,
    IllegalArgumentException{
        
        // All three must be non-null, and the group ID is checked before any query runs, e.g. 0
        // throws IllegalArgumentException.
        ExceptionUtil.checkForNull(new Serializable[] { gender, genderLooking, searchType });
        if (lGroupId < 1) {
            throw new IllegalArgumentException("Illegal group ID " + lGroupId + " used to retrieve filter contents truth table!");
        }
        
        Session session = ConfigurationUtil.getSession(SearchResultsFilterContents.class, ServerType.SLAVE);
        Query query = session.createQuery("from SearchResultsFilterContents where "
                        + " Gender=:genderId and GenderLooking=:genderLookingId and SearchType=:searchType and GroupId=:groupId");
        // Genders are bound by their numeric ID, while the search type is bound as its mapped
        // object through setParameter.
        query.setLong("genderId", gender.getId());
        query.setLong("genderLookingId", genderLooking.getId());
        query.setParameter("searchType", searchType);
        query.setLong("groupId", lGroupId);
        query.setCacheable(true);
        query.setCacheRegion("GENERAL_3600_SEC");
        
        // uniqueResult means a combination must match at most one row. No match returns null.
        SearchResultsFilterContents searchResultsFilterContents =  HibernateQueryUtil.uniqueResult(SearchResultsFilterContents.class, session, query);
                
        return searchResultsFilterContents;
    }
    
    /**
     * Gets set of relevancy objects of given id
     * 
     * @param lGroupId
     * @return relevancy set
     * @throws HibernateException
     */
    public Set<Relevancy> getRelevancySetForGroup(long lGroupId) throws HibernateException {
        
        Session session = ConfigurationUtil.getSession(Relevancy.class, ServerType.SLAVE);
        Query query = session.createQuery("from Relevancy where RelevancyGroupId=:id ");
        query.setLong("id", lGroupId);
        
        List<Relevancy> listRelevancy = HibernateQueryUtil.list(Relevancy.class, session, query);
        
        // Copying into a HashSet drops the list order and collapses rows that are equal under
        // Relevancy's equals and hashCode.
        Set<Relevancy> set = new HashSet<Relevancy>(listRelevancy);
        
        return set;
    }
}
