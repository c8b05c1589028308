/*
 * Extends the inherited search criteria with a nested FilterQuery, a set of Relevancy rules,
 * key-value parameter groups, excluded cities and a LastOnline choice, and derives the last-login
 * timestamp from that choice.
 */
package com.evsavia.data.dto.search;

import com.evsavia.data.dto.geo.City;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is an object that stores all the parameters for profile search.
 */
public class ProfileSearcher
    extends AbstractProfileSearcher
{
	private static final long serialVersionUID = -2284452898447961485L;

	/**
	 * Created up front, so getFilterQuery returns null only after setFilterQuery(null); the other
	 * fields start null.
	 */
	private FilterQuery m_filterQuery = new FilterQuery();			
	
	/**
	 * Relevancy equality ignores weight, so an equals-based set keeps one entry where two differ
	 * only in weight.
	 */
	private Set<Relevancy> m_setRelevancy = null;	
	
	private List<Map<String,Object>> m_listLogicalOrParameterGroups = null;
	private List<City> m_listCityExcluded = null;
    private LastOnline m_lastOnline;
    
    public ProfileSearcher()
    {
    	super();
    }
    
    public LastOnline getLastOnline()
    {
        return m_lastOnline;    
    }

    public void setLastOnline( LastOnline lastOnline )
    {
        this.m_lastOnline = lastOnline;
        
        // A null argument or an id of 6 keeps whatever last-login value was set before, instead of
        // clearing it.
        if( this.m_lastOnline != null )
        {
            Calendar calendar = Calendar.getInstance();
            // Moves the current moment back by the day count, keeping the time of day: 7 days
            // gives seven calendar days before now at the same clock time, and 0 gives now.
            calendar.add( Calendar.DATE, - this.m_lastOnline.getDays() );
            Timestamp timestamp = new Timestamp( calendar.getTimeInMillis() );
            // id 6 leaves the last login condition unset
            if( this.m_lastOnline.getId() != 6L )
            {
            	this.setLastLogin( timestamp );
            }
        }
    }
    
    public void addLogicalOrParameterGroup( Map<String,Object> mapKeyValuePairs )
    {
        // The list is created on the first add; each map is appended as given, not copied, and
        // duplicates are kept.
        if( m_listLogicalOrParameterGroups == null )
        {
            m_listLogicalOrParameterGroups = new ArrayList<Map<String,Object>>();
        }
        m_listLogicalOrParameterGroups.add( mapKeyValuePairs );
    }
    
    public void setLogicalOrParameterGroups( List<Map<String,Object>> listLogicalOrParameterGroups )
    {
        this.m_listLogicalOrParameterGroups = listLogicalOrParameterGroups;
    }

    public List<Map<String,Object>> getLogicalOrParameterGroups()
    {
        return m_listLogicalOrParameterGroups;
    }   

    public FilterQuery getFilterQuery()
    {
        return m_filterQuery;
    }

    public void setFilterQuery( FilterQuery filterQuery )
    {
        this.m_filterQuery = filterQuery;
    }

    public Set<Relevancy> getRelevancySet()
    {
        return m_setRelevancy;
    }

    public void setRelevancySet( Set<Relevancy> setRelevancy )
    {
        this.m_setRelevancy = setRelevancy;
    }

    public void setExcludedCityList( List<City> listCityExcluded )
    {
        m_listCityExcluded = listCityExcluded;	        
    }
    
    public List<City> getExcludedCityList()
    {
        return m_listCityExcluded;
    }
}
