/*
 * Boots the application's shared services when the servlet context starts, and stops the event
 * consumers when it shuts down. Startup first loads the SiteConfig for the deployment mode named
 * in the JNDI environment. It then uses that config, in order, for Graphite metrics, Solr,
 * Cassandra, the device lookup client and, only when PubSub is enabled, the EventManager and
 * EventConsumers. The config sits in a static field that the static getter and setter guard with a
 * lock, and the servlet context is also kept statically for other code to read. A missing config
 * or a Solr failure aborts startup, while Cassandra, device lookup and consumer failures are only
 * logged.
 */
package com.evsavia.web.events;

import com.evsavia.api.Context;
import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dao.WebsiteDAO;
import com.evsavia.data.dto.conf.DeploymentMode;
import com.evsavia.data.dto.conf.SiteConfig;
import com.evsavia.data.events.EventManager;
import com.evsavia.data.search.solr.ServerUtil;
import com.evsavia.device.DeviceLookupClient;
import com.evsavia.feed.util.PelopsUtil;
import com.evsavia.util.metrics.MetricsUtil;
import com.evsavia.web.events.util.ConsumerUtil;

import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class ContextListener
        implements ServletContextListener
{
    private static Logger              m_logger           = Logger.getLogger(ContextListener.class.getCanonicalName());

    /**
     * Null until loadSiteConfig stores the DAO result; contextInitialized reads it directly after
     * the null check rather than through getSiteConfig.
     */
    protected static SiteConfig        m_siteConfig       = null;
    /**
     * Used only by loadSiteConfig to fetch the SiteConfig that matches the deployment mode.
     */
    protected static WebsiteDAO        m_websiteDAO       = new WebsiteDAO();
    /**
     * Null until contextInitialized reaches the assignment after Cassandra setup, so
     * getServletContext returns null before then.
     */
    protected static ServletContext    m_servletContext   = null;


    /**
     * Called when the context shuts down.
     */
    @Override
    public void contextDestroyed(
            ServletContextEvent p_servletContextEvent)
    {
        m_logger.info("Shutting down event context...");

        try
        {
            // Both shutdown steps share one try, so an exception from the first skips
            // ConsumerUtil.shutdown; it is logged rather than rethrown.
            EventConsumers.stop();

            ConsumerUtil.shutdown();
        }
        catch (Exception except)
        {
            m_logger.severe(ExceptionUtil.getMessageAndStackTrace(except, true));
        }
    }


    /**
     * Called as soon as the context boots.
     */
    @Override
    public void contextInitialized(
            ServletContextEvent p_servletContextEvent)
    {
        m_logger.info("Starting up event context...");

        // loadSiteConfig rethrows any failure as RuntimeException, but the DAO may still return
        // null, which the check below turns into an IllegalStateException.
        loadSiteConfig();

        SiteConfig siteConfig = getSiteConfig();

        if (siteConfig == null)
        {
            m_logger.severe("Could not get SiteConfig!");
            throw new IllegalStateException("Could not get SiteConfig!");
        }
        else
        {
            String graphiteServer = siteConfig.getGraphiteServer();

            // A false result is logged as the Graphite server being unset in SiteConfig, and
            // startup continues without reporting.
            if (MetricsUtil.enableGraphiteReporting(graphiteServer))
            {
                m_logger.info("Enabled the GraphiteReporter...");
            }
            else
            {
                m_logger.info("Not enabling GraphiteReporter since it's defined as null in SiteConfig...");
            }
        }

        try
        {
            m_logger.info("Configuring Solr servers...");
            // A Solr configuration failure is rethrown wrapped, so context startup fails here and
            // nothing after it runs.
            ServerUtil.configure(getSiteConfig());
        }
        catch (Exception exception)
        {
            m_logger.severe("Error configuring the Solr servers for use. Queries will most likely fail!\n" + ExceptionUtil.getMessageAndStackTrace(exception, true));
            throw new RuntimeException(exception);
        }

        m_logger.info("Connecting to Cassandra cluster...");

        try
        {
            // A Cassandra failure is only logged, so startup continues and later steps still run.
            PelopsUtil.connect(m_siteConfig.getCassandraNodes());
        }
        catch (Exception e)
        {
            m_logger.severe("Cannot connect to Cassandra cluster: " + ExceptionUtil.getMessageAndStackTrace(e, true));
        }

        m_servletContext = p_servletContextEvent.getServletContext();

        m_logger.info("Configuring the DeviceLookupClient...");

        try
        {
            // If building the client fails, the failure is logged, Context.setDeviceLookupClient
            // is not called, and startup carries on.
            DeviceLookupClient deviceLookupClient = new DeviceLookupClient(m_siteConfig.getDeviceLookupServicePathOffline());

            Context.setDeviceLookupClient(deviceLookupClient);
        }
        catch (Exception e)
        {
            m_logger.severe("Could not initialize DeviceLookupClient:" + ExceptionUtil.getMessageAndStackTrace(e, true));
        }

        // only configure the event manager and event consumers if we have a PubSub system enabled
        if (m_siteConfig.getPubSubEnabled())
        {
            m_logger.info("Configuring the EventManager...");
            // The EventManager is initialised before EventConsumers.start, so consumers are loaded
            // only after init has returned.
            EventManager.init(m_siteConfig, "event_consumers");

            try
            {
                // start reads event-consumers.json and starts each active consumer; anything it
                // throws is logged and does not fail startup.
                EventConsumers.start();
            }
            catch (Exception exception)
            {
                m_logger.severe(ExceptionUtil.getMessageAndStackTrace(exception, true));
            }
        }
    }


    /**
     * Guards m_siteConfig for getSiteConfig and setSiteConfig so a reader on another thread sees
     * the value the setter stored.
     */
    protected static Object m_siteConfigLock = new Object();


    /**
     * Gets the site config
     */
    public static SiteConfig getSiteConfig()
    {
        synchronized(m_siteConfigLock)
        {
            return m_siteConfig;
        }
    }


    /**
     * Set site config
     */
    public static void setSiteConfig(
            SiteConfig p_siteConfig)
    {
        synchronized(m_siteConfigLock)
        {
            m_siteConfig = p_siteConfig;
        }
    }


    /**
     * Loads the site config for the deployment mode named in the JNDI environment
     */
    public static void loadSiteConfig()
    {
        try
        {
            m_logger.info("Loading SiteConfig...");

            javax.naming.Context ctx = new InitialContext();
            ctx = (javax.naming.Context) ctx.lookup("java:/comp/env");

            // The DeploymentMode string comes from java:/comp/env; valueOf throws if it is not the
            // exact name of an enum constant, and that is rethrown below.
            String  strMode          = (String)ctx.lookup("DeploymentMode");
            DeploymentMode deploymentMode = DeploymentMode.valueOf(strMode);

            // The result is stored even when null; contextInitialized is what rejects a null
            // config.
            SiteConfig siteConfig      = m_websiteDAO.getByDeploymentMode(deploymentMode);

            setSiteConfig(siteConfig);
        }
        catch (Exception e)
        {
            m_logger.severe("Could not load site config\n" + ExceptionUtil.getMessageAndStackTrace(e, true));

            // Wrapping in RuntimeException makes a failed load abort contextInitialized before any
            // service is configured.
            throw new RuntimeException(e);
        }
    }


    public static ServletContext getServletContext()
    {
        return m_servletContext;
    }


    /**
     * An instance method that writes the static field, so it changes what getServletContext
     * returns for every caller.
     */
    public void setServletContext(
            ServletContext p_servletContext)
    {
        m_servletContext = p_servletContext;
    }
}
