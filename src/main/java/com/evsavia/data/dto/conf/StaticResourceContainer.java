/*
 * Mutable holder that passes a GeoSingleton and a HibernateConfiguration between callers. Each
 * field holds whatever its setter last stored.
 */
package com.evsavia.data.dto.conf;

import com.evsavia.data.dao.HibernateConfiguration;
import com.evsavia.data.dto.geo.GeoSingleton;

/**
 * Holds shared resources such as geo data and the Hibernate configuration.
 */
public class StaticResourceContainer
{
	private GeoSingleton					m_geoSingleton;
	
	private HibernateConfiguration          m_hibernateConfiguration;
	
	/**
	 * Both resources start null, so each getter returns null until its setter has run.
	 */
	public StaticResourceContainer()
	{
		m_geoSingleton = null;
		
		m_hibernateConfiguration = null;
	}

	public GeoSingleton getGeoSingleton()
	{
		return m_geoSingleton;
	}

	public void setGeoSingleton( GeoSingleton geoSingleton )
	{
		m_geoSingleton = geoSingleton;
	}

	public HibernateConfiguration getHibernateConfiguration()
	{
		return m_hibernateConfiguration;
	}

	public void setHibernateConfiguration( HibernateConfiguration hibernateConfiguration )
	{
		m_hibernateConfiguration = hibernateConfiguration;
	}

}
