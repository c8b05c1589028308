package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.db.util.HibernateQueryUtil;
import com.evsavia.data.dto.image.ThumbnailSize;

import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.Query;
import org.hibernate.Session;

public class ThumbnailSizeDAO extends IdObjectDAO {

	/**
	 * Shared by all instances for the JVM's lifetime and never evicted. It is sized for 16 entries
	 * at load factor 0.9, with concurrency level 1.
	 */
	protected static ConcurrentHashMap<String, ThumbnailSize> mapSizes = new ConcurrentHashMap<String, ThumbnailSize> (16, 0.9f, 1);
	
	/**
     * Returns a ThumbnailSize instance having the given name.
     * @param name is the name of the thumbnail size
     * @return the matching ThumbnailSize, cached after the first lookup
     */
    public ThumbnailSize getByName(String name){
    	ExceptionUtil.checkForNull(name);
    	ThumbnailSize size = null;
    	if ( (size = mapSizes.get(name)) != null )
    		return size;
    	Session session = ConfigurationUtil.getSession(ThumbnailSize.class, ServerType.SLAVE);
        Query query = session.createQuery("from ThumbnailSize where name = :name");
        query.setString("name", name);
        
        size = HibernateQueryUtil.uniqueResult(ThumbnailSize.class, session, query);
        
        // Only sizes that were found are cached, so an unknown name queries the database on every
        // call. Two concurrent misses may both query, and the later put wins.
        if (size != null)
        	mapSizes.put(name, size);
        
        return size;
    }
}
