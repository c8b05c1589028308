/*
 * Builds a StaticResourceContainer for a JNDI lookup from the address entries of a Reference.
 * getObjectInstance first checks that it was given a Reference naming the container's class, then
 * calls init, which reads the database_cfg_xml and load_geo_singleton entries. init builds a
 * HibernateConfiguration from the named resource, registers it with ConfigurationUtil and the
 * container, and attaches the GeoSingleton when asked. The container and the initialized flag
 * belong to the factory instance, so once init succeeds, later lookups return the same container
 * without reading the Reference again; any failure returns null.
 */
package com.evsavia.data.factory;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.ResourceUtil;
import com.evsavia.data.dao.ConfigurationUtil;
import com.evsavia.data.dao.HibernateConfiguration;
import com.evsavia.data.dto.conf.StaticResourceContainer;
import com.evsavia.data.dto.geo.GeoSingleton;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

public class StaticResourceContainerFactory implements ObjectFactory
{
    private static final String DATABASE_CFG_XML = "database_cfg_xml";

    private static final String LOAD_GEO_SINGLETON = "load_geo_singleton";

    /**
     * Set true only at the end of a successful init; a Hibernate setup failure leaves it false, so
     * the next lookup tries init again.
     */
    private boolean m_boolInitialized = false;

    private Logger m_logger;

    /**
     * Created once in the constructor and filled by init; every successful lookup returns this
     * same instance.
     */
    private StaticResourceContainer m_staticResourceContainer;

    /*
     *------------------------------ Constructors------------------------------
     */

    public StaticResourceContainerFactory()
    {
        m_logger = Logger.getLogger (this.getClass ().getName ());
        m_staticResourceContainer = new StaticResourceContainer ();
    }

    /*
     *------------------------------ Public Methods------------------------------
     */

    @Override
    public Object getObjectInstance (Object object, Name name, Context contextName, Hashtable<?, ?> hashTableEnvironment) throws Exception
    {
        Reference reference = null;
        // Only a Reference carries the address entries that init reads, so any other object, or
        // null, is logged and answered with null.
        if (object != null && object instanceof Reference)
        {
            reference = (Reference) object;
            // The Reference's class name must match the container's fully qualified class name
            // exactly, or the lookup yields null.
            if (StaticResourceContainer.class.getName ().equals (reference.getClassName ()) == false)
            {
                m_logger.severe ("Object sent to " + getClass ().getName () + " does not have type " + StaticResourceContainer.class.getName () + ". Check your Resource configurations type attribute!");
                return null;
            }
        }
        else
        {
            m_logger.severe ("Object sent to " + getClass ().getName () + " is not of type " + Reference.class.getName () + ". Check your Resource configuration!");
            return null;
        }
        init (object);
        // A failed init leaves the flag false, so the caller gets null rather than a container
        // without a Hibernate configuration.
        if (m_boolInitialized == false)
        {
            return null;
        }
        return m_staticResourceContainer;
    }

    /*
     *------------------------------ Non-Public Methods------------------------------
     */

    private synchronized void init (Object object)
    {
        // The method is synchronized and checks the flag first, so concurrent first lookups
        // configure only once and later calls do nothing.
        if (m_boolInitialized == false)
        {
            String strDatabaseCfgXml = null;
            boolean boolLoadGeoSingleton = false;
            Reference reference = (Reference) object;
            Enumeration<RefAddr> enumRefAddr = reference.getAll ();
            while (enumRefAddr.hasMoreElements ())
            {
                RefAddr refAddr = enumRefAddr.nextElement ();
                String strName = refAddr.getType ();
                // Each address content is cast to String; entries whose names match neither
                // constant are read but ignored.
                String strValue = (String) refAddr.getContent ();
                if (strName.equals (DATABASE_CFG_XML))
                {
                    strDatabaseCfgXml = strValue;
                }
                else if (strName.equals (LOAD_GEO_SINGLETON))
                {
                    // Boolean.valueOf yields true only for "true" in any letter case; any other
                    // text, or null, leaves the geo singleton unloaded.
                    boolLoadGeoSingleton = Boolean.valueOf (strValue);
                }
            }
            try
            {
                HibernateConfiguration hibernateConfiguration = new HibernateConfiguration ();
                // If the Reference had no database_cfg_xml entry, the name passed here is null;
                // any exception from loading or configuring is handled by the catch below.
                InputStream inputStream = ResourceUtil.getResourceAsStream (strDatabaseCfgXml);
                hibernateConfiguration.configure (inputStream);
                // The same configuration object is shared by ConfigurationUtil and the container.
                ConfigurationUtil.setHibernateConfiguration (hibernateConfiguration);
                m_staticResourceContainer.setHibernateConfiguration (hibernateConfiguration);
            }
            catch (Exception e)
            {
                m_logger.severe ("Could not build a HibernateConfiguration object.\n" + DATABASE_CFG_XML +
                                 " attribute is " + strDatabaseCfgXml + ". Is this correct and on the classpath?\n" +
                                 ExceptionUtil.getMessageAndStackTrace (e, true));
                // Returning here skips the geo singleton and keeps the flag false, so the factory
                // stays unconfigured.
                m_boolInitialized = false;
                return;
            }
            // Reached only after the Hibernate configuration has been built and stored.
            if (boolLoadGeoSingleton)
            {
                GeoSingleton geoSingleton = GeoSingleton.getInstance ();
                m_staticResourceContainer.setGeoSingleton (geoSingleton);
            }
            m_boolInitialized = true;
        }
    }

}
