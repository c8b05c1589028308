package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.ResourceUtil;
import com.evsavia.data.dto.security.WebSite;

import java.io.InputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.naming.ConfigurationException;
import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.hibernate.FlushMode;
import org.hibernate.HibernateException;
import org.hibernate.MappingNotFoundException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;
import org.hibernate.jdbc.Work;
import org.hibernate.jmx.StatisticsService;
import org.hibernate.mapping.PersistentClass;
import org.hibernate.stat.Statistics;
import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.jasypt.hibernate.encryptor.HibernatePBEEncryptorRegistry;
import org.jasypt.salt.RandomSaltGenerator;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads in the database configuration file for the eDate database abstraction
 * layer, verifies the database connections, sets up mappings from classes and
 * packages to database clusters, and holds the session factories of every
 * cluster.
 * 
 * <p></p>
 * 
 * A database cluster consists of a master database, an optional slave database
 * and an optional slave high latency database. When writing, the master database
 * is used; when reading, the slave and slave high latency databases are used.
 * If no slave database is defined for a cluster, the master database connection
 * is used for the slave. If no slave high latency database is defined, the slave
 * connection is used for the slave high latency database.
 * 
 * <p></p>
 * 
 * Classes and packages that are not mapped to any cluster use the default cluster.
 */
public class HibernateConfiguration
{
   /**
    * Work that sets the database connection to read-only or
    * modifiable depending on whether the session is for the
    * master or a slave database.
    */
   private class ModifiableConnection implements Work
   {
      /**
       * Whether the database connection is read-only 
       */
      private boolean m_boolReadOnly = true;
      
      /**
       * Constructor 
       * 
       * @param boolReadOnly <code>true</code> if the database connection
       *           is read-only; else <code>false</code> if the database
       *           connection is modifiable
       */
      public ModifiableConnection(boolean boolReadOnly)
      {
         m_boolReadOnly = boolReadOnly;
      }
      
      /**
       * {@inheritDoc}
       */
      public void execute(Connection connection) throws SQLException
      {
         connection.setReadOnly(m_boolReadOnly);
      }
   }
   
   /**
    * The default cluster tag 
    */
   private static final String DEFAULT_DATABASE_CLUSTER = "default_database_cluster";
   
   /**
    * The name of property that indicates the connection URL of the database.
    */
   private static final String HIBERNATE_CONNECTION_URL = "hibernate.connection.url";
   
   /**
    * The name of the property that indicates whether to generate statistics
    */
   private static final String HIBERNATE_GENERATE_STATISTICS =
      "hibernate.generate_statistics";

   /**
    * The locale of the database abstraction layer
    */
   private static Locale m_locale;

   /**
    * The Log4j logger
    */
   private Logger m_logger = Logger.getLogger(this.getClass().getName());
   
   /**
    * Whether the database abstraction layer is configured
    */
   private boolean m_boolConfigured = false;
   
   /**
    * Whether Hibernate statistics should be generated
    */
   private static boolean m_boolGenerateStatistics = false;
   
   /**
    * Map that gives the Configuration objects keyed by class name
    * and ServerType
    */
   private static Map<String, Configuration> m_mapClassToConfiguration;
   
   /**
    * Map that gives the SessionFactory objects keyed by class name
    * and ServerType
    */
   private static Map<String, SessionFactory> m_mapClassToSessionFactory;
   
   /**
    * Map that gives the Configuration objects keyed by package name
    * and ServerType
    */
   private static Map<String, Configuration> m_mapPackageToConfiguration;
   
   /**
    * Map that gives the SessionFactory objects keyed by package name
    * and ServerType
    */
   private static Map<String, SessionFactory> m_mapPackageToSessionFactory;

   /**
    * Map of SessionFactory to corresponding ObjectName for JMX to use with Hibernate statistics
    */
   private static Map<SessionFactory, ObjectName> m_mapSessionFactoryToObjectName;
   
   /**
    * The website for Hibernate
    */
   private static WebSite m_webSite;
   
   /**
    * Static constructor sets the default web site to main and 
    * locale to en_US 
    */
   static
   {
      // Defaults used until configure reads the document, and the values an empty locale or
      // webSite attribute falls back to.
      m_webSite = WebSite.MAIN;
      m_locale = new Locale("en", "US");
   }
   
   /**
    * Builds a configuration from the Hibernate configuration files.
    * 
    * @param strConfigFile The cluster's Hibernate XML configuration file
    * 
    * @param strMappingsFile The cluster's Hibernate XML mappings file
    * 
    * @return A configuration from the cluster's Hibernate
    *            XML configuration files.
    */
   private static Configuration buildConfiguration(String strConfigFile,
                                                   String strMappingsFile)
   {
      Configuration configuration = new Configuration();
      
      // Load the configuration and mappings
      configuration = configuration.configure(strConfigFile);
      // Both files are read into the same Configuration as classpath resources. The mappings file
      // is parsed as a full Hibernate configuration file.
      configuration = configuration.configure(strMappingsFile);
      
      return configuration;
   }
   
   /**
    * Checks that the session factory can open a connection to the
    * database.
    * 
    * @param strClusterName The name of the cluster  
    * @param sessionFactory The database session factory
    * 
    * @throws HibernateException If the database cannot be contacted.  
    */
   private void checkSessionFactory(String strClusterName, SessionFactory sessionFactory)
      throws Exception
   {
      ExceptionUtil.checkForNull(sessionFactory);

      Session session = null;
      Transaction transaction = null;
      
      try
      {
         // Building a session factory does not by itself show the database is reachable. Beginning
         // and committing an empty transaction forces a real connection.
         session = sessionFactory.openSession();
         transaction = session.beginTransaction();
         transaction.commit();
      }
      catch (HibernateException e)
      {
         // On failure the transaction, if started, is rolled back, the cluster is logged and the
         // original exception is rethrown to abort configuration. Only HibernateException is
         // logged here; other exceptions pass through unlogged.
         if (transaction != null)
            transaction.rollback();
         
         m_logger.fatal("Could not properly configure the cluster: " +
                        strClusterName);
         
         throw e;
      }
      finally
      {
         // Closed on every path so the check leaves no session open.
         if ((session != null) &&
             (session.isOpen()))
            session.close();
      }
   }
   
   /**
    * Shuts down the database abstraction layer by closing all session factories
    * and unregistering the Hibernate statistics services.
    */
   public synchronized void close()
   {
      // Skipped when not configured, since the maps may never have been created.
      if (getConfigured())
      {
         m_logger.info("Shutting down all SessionFactories, database and cache connections...");
        
         // The same factory appears under many keys and in both maps, and a slave may be the
         // master factory. The isClosed check keeps each factory from being closed twice. A
         // failure closing one is logged and the rest are still closed.
         for (SessionFactory sessionFactory : m_mapClassToSessionFactory.values())
         {
            if ((sessionFactory != null) && (!sessionFactory.isClosed()))
            {
               try
               {
                  sessionFactory.close();
               }
               catch (HibernateException e)
               {
                  m_logger.warn(ExceptionUtil.getMessageAndStackTrace(e, true));
               }
               finally
               {
                  sessionFactory = null;
               }
            }
         }
         
         for (SessionFactory sessionFactory : m_mapPackageToSessionFactory.values())
         {
            if ((sessionFactory != null) && (!sessionFactory.isClosed()))
            {
               try
               {
                  sessionFactory.close();
               }
               catch (HibernateException e)
               {
                  m_logger.warn(ExceptionUtil.getMessageAndStackTrace(e, true));
               }
               finally
               {
                  sessionFactory = null;
               }
            }
         }
         
         // After this the lookup methods cannot be used until configure succeeds again.
         m_mapClassToConfiguration = null;
         m_mapClassToSessionFactory = null;
         m_mapPackageToConfiguration = null;
         m_mapPackageToSessionFactory = null;
         
         try
         {
            // Runs before the object-name map is cleared, since that map lists what to unregister.
            unregisterStatisticsService();
         }
         catch (MBeanRegistrationException e)
         {
            m_logger.warn(ExceptionUtil.getMessageAndStackTrace(e, true));
         }
         finally
         {
            m_mapSessionFactoryToObjectName = null;
         }
      }
      
      setConfigured(false);
   }
   
   /**
    * Reads in the database.cfg.xml configuration file from the classpath
    * and passes control to configure(Document docConfigFile).
    * 
    * @return <code>true</code> if the configuration was successful
    * 
    * @throws Exception If the configuration failed
    */
   public synchronized boolean configure() throws Exception
   {
      Document docConfigFile = null;
      
      try
      {
         DocumentBuilderFactory docBuildFactory = DocumentBuilderFactory.newInstance();

         // Do not resolve external entities
         docBuildFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         docBuildFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

         InputStream inputStream = ResourceUtil.getResourceAsStream("database.cfg.xml");
         try
         {
            docConfigFile = docBuildFactory.newDocumentBuilder().parse(inputStream);
         }
         finally
         {
            if (inputStream != null)
               inputStream.close();
         }
         
         return configure(docConfigFile);
      }
      catch (Exception e)
      {
         m_logger.fatal("Could not configure the eDate database abstraction layer!\n" + ExceptionUtil.getMessageAndStackTrace(e, true));

         setConfigured(false);
         throw e;
      }
   }
   
   /**
    * Reads in the database configuration file from a stream instead of 
    * from the classpath and passes control to configure(Document docConfigFile).
    * 
    * @param inputStream The database configuration file input stream
    * 
    * @return <code>true</code> if the configuration was successful
    * 
    * @throws Exception If the configuration failed
    */
   public synchronized boolean configure(InputStream inputStream) throws Exception
   {
      Document docConfigFile = null;
      
      try
      {
         ExceptionUtil.checkForNull(inputStream);
         
         DocumentBuilderFactory docBuildFactory = DocumentBuilderFactory.newInstance();

         // Do not resolve external entities
         docBuildFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         docBuildFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

         docConfigFile = docBuildFactory.newDocumentBuilder().parse(new InputSource(inputStream));
         
         return configure(docConfigFile);
      }
      catch (Exception e)
      {
         m_logger.fatal("Could not configure Hibernate!\n" + ExceptionUtil.getMessageAndStackTrace(e, true));

         setConfigured(false);
         throw e;
      }
   }
   
   /**
    * Reads in the database configuration file from the given URI
    * and passes control to configure(Document docConfigFile).
    * 
    * @param strDatabaseCfgXml The URI of the database configuration XML file
    * 
    * @return <code>true</code> if the configuration was successful
    * 
    * @throws Exception If the configuration failed
    */
   public synchronized boolean configure(String strDatabaseCfgXml) throws Exception
   {
      Document docConfigFile = null;
      
      try
      {
         ExceptionUtil.checkForNull(strDatabaseCfgXml);
         
         DocumentBuilderFactory docBuildFactory = DocumentBuilderFactory.newInstance();

         // Do not resolve external entities
         docBuildFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         docBuildFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

         docConfigFile = docBuildFactory.newDocumentBuilder().parse(strDatabaseCfgXml);
         
         return configure(docConfigFile);
      }
      catch (Exception e)
      {
         m_logger.fatal("Could not configure Hibernate!\n" + ExceptionUtil.getMessageAndStackTrace(e, true));

         setConfigured(false);
         throw e;
      }
   }
   
   /**
    * Reads in the configuration document and configures the locale,
    * the web site, all of the database clusters and the administrator
    * and profile encryption keys.
    * 
    * @param docConfigFile The XML DOM configuration file
    * 
    * @return <code>true</code> if the configuration was successful
    * 
    * @throws Exception If the configuration failed
    */
   public synchronized boolean configure(Document docConfigFile) throws Exception
   {
      ExceptionUtil.checkForNull(docConfigFile);
      
      // Read Hibernate statistics generation setting
      m_boolGenerateStatistics =
         Boolean.getBoolean(HIBERNATE_GENERATE_STATISTICS);
      
      // Boolean.getBoolean above reads the JVM system property of that name, not the XML file or
      // the Hibernate files. It is true only when the property is set to "true", ignoring case,
      // and false when absent.
      m_logger.info("Hibernate statistics generation set to " + m_boolGenerateStatistics);

      // Release the session factories of any earlier configuration
      if (m_mapClassToSessionFactory != null)
      {
         setConfigured(true);
         close();
      }

      // Set up configuration and session factory maps
      m_mapClassToConfiguration = new HashMap<String, Configuration>();
      // Ordering: the previous statistics object names are unregistered after these maps are
      // recreated but before m_mapSessionFactoryToObjectName is replaced. That map is the only
      // record of which names were registered, and registering the same names again would
      // otherwise be rejected. These fields are static, so configuring any instance replaces the
      // mappings for every instance.
      m_mapClassToSessionFactory = new HashMap<String, SessionFactory>();
      m_mapPackageToConfiguration = new HashMap<String, Configuration>();
      m_mapPackageToSessionFactory = new HashMap<String, SessionFactory>();
      
      // Unregister all statistics service objects
      unregisterStatisticsService();
      
      // Create the map of session factories to object names for JMX
      m_mapSessionFactoryToObjectName = new HashMap<SessionFactory, ObjectName>();
   
      Element eleRoot = docConfigFile.getDocumentElement();
      
      // DOM getAttribute returns an empty string for a missing attribute, so the empty check is
      // what catches an absent locale; both fall back to en_US.
      String strLocale = eleRoot.getAttribute("locale");
      
      if ((strLocale != null) &&
          (! strLocale.equals("")))
      {
         // Expects exactly language_country. For example, "de_ch" becomes Locale("de", "CH").
         // "en", "en_" (split drops the trailing empty part) and "en_US_POSIX" all give a length
         // other than 2 and fall back to en_US.
         String strSplit[] = strLocale.split("_");
         
         if (strSplit.length != 2)
         {
            m_logger.warn("Locale could not be determined for the database abstraction layer. The locale string from the configuration file is " + strLocale + ". Setting the locale to en_US");
            
            m_locale = new Locale("en", "US");
         }
         else
         {
            m_locale = new Locale(strSplit[0].toLowerCase(), strSplit[1].toUpperCase());
            
            m_logger.info("Database locale set to " +
                          m_locale.getLanguage() + "_" +
                          m_locale.getCountry());
         }
         
         
      }
      else
      {
         m_logger.warn("Locale could not be determined for the database abstraction layer. Setting the locale to en_US");
         
         m_locale = new Locale("en", "US");
      }
      
      String strWebSite = eleRoot.getAttribute("webSite");
      
      if ((strWebSite != null) &&
          (! strWebSite.equals("")))
         
      {
         // A non-empty value other than ADMIN or MAIN, compared ignoring case, leaves m_webSite
         // unchanged. It stays MAIN from the static initializer, or whatever an earlier configure
         // set.
         if (strWebSite.equalsIgnoreCase("ADMIN"))
            m_webSite = WebSite.ADMIN;
         else if (strWebSite.equalsIgnoreCase("MAIN"))
            m_webSite = WebSite.MAIN;
         
         m_logger.info("Database web site set to " + m_webSite.toString());
      }
      else
      {
         m_logger.warn("Web site could not be determined for Hibernate. The webSite string from the configuration file is " + strWebSite + " Setting the web site to MAIN.");
      
         m_webSite = WebSite.MAIN;
      }
      
      NodeList nlistRootsChildren = eleRoot.getChildNodes();
      
      // Only element children named Clusters or EncryptionKeys, ignoring case, are processed, in
      // document order. Text and comment nodes are named #text and #comment and never match, which
      // is what makes the Element casts hold. Several Clusters elements all feed the same maps.
      for (int i = 0; i < nlistRootsChildren.getLength(); i++)
      {
         Node nodeRootsChild = nlistRootsChildren.item(i);
         
         // Get the cluster node
         if (nodeRootsChild.getNodeName().equalsIgnoreCase("Clusters"))
         {
            try
            {
               configureAllClusters((Element) nodeRootsChild);
            }
            catch (Exception e)
            {
               // Release the session factories built so far
               setConfigured(true);
               close();
               throw e;
            }
         }
         else if (nodeRootsChild.getNodeName().equalsIgnoreCase("EncryptionKeys"))
            configureEncryptionKeys((Element) nodeRootsChild);
      }
      
      // Make sure data is unmodifiable
      m_mapClassToConfiguration = Collections.unmodifiableMap(m_mapClassToConfiguration);
      // After these wraps any put on the maps throws UnsupportedOperationException, so all
      // cluster, class and package mappings must be added by the loop above.
      m_mapClassToSessionFactory = Collections.unmodifiableMap(m_mapClassToSessionFactory);
      m_mapPackageToConfiguration = Collections.unmodifiableMap(m_mapPackageToConfiguration);
      m_mapPackageToSessionFactory = Collections.unmodifiableMap(m_mapPackageToSessionFactory);
      
      m_mapSessionFactoryToObjectName = Collections.unmodifiableMap(m_mapSessionFactoryToObjectName);
      
      // Register all statistics service objects if desired
      if (m_boolGenerateStatistics)
         registerStatisticsService();
      
      // Make sure both the default master and slave session factories exist
      SessionFactory sessionFactory = m_mapPackageToSessionFactory.
         get(DEFAULT_DATABASE_CLUSTER + ServerType.MASTER);
         
      // Configuration is rejected here when no cluster name matches the default attribute of
      // Clusters, or when no Clusters element was read. The high latency default is not checked
      // separately because it is always stored together with the master and slave defaults.
      ExceptionUtil.checkForNull(sessionFactory);

      sessionFactory = m_mapPackageToSessionFactory.
         get(DEFAULT_DATABASE_CLUSTER + ServerType.SLAVE);

      ExceptionUtil.checkForNull(sessionFactory);

      // Set only once every cluster has been built and checked and the defaults verified; an
      // exception anywhere above skips it.
      setConfigured(true);
      
      m_logger.info("eDate database abstraction layer Locale set to " +
                    m_locale.getDisplayName());
      
      return true;
   }

   /**
    * Configures all of the database clusters
    *
    * @param element The database cluster element
    * 
    * @throws Exception
    */
   private synchronized void configureAllClusters(Element element)
      throws Exception
   {
      // Get the name of the default cluster
      String strDefaultCluster = element.getAttribute("default");
      
      // The default attribute is compared to cluster names ignoring case. When it is missing it
      // reads as an empty string, which no named cluster can match, so configure then fails its
      // default check. If two clusters match, the later one's factories replace the earlier ones
      // under the default keys.
      NodeList nListClustersChildren = element.getChildNodes();
      
      for (int j = 0; j < nListClustersChildren.getLength(); j++)
      {
         Node nodeClustersChild = nListClustersChildren.item(j);
         
         // Get the cluster node
         String strCluster = nodeClustersChild.getNodeName();
         
         if (strCluster.equalsIgnoreCase("cluster"))
         {
            // The node name is cluster, so the node is an element and the cast holds.
            String strClusterName = ((Element) nodeClustersChild).
               getAttribute("name");
            
            // A cluster without a name is skipped with a warning. A missing master or mappings
            // file instead aborts the whole configuration.
            if ((strClusterName == null) ||
                (strClusterName.equals("")))
               m_logger.warn("Cluster found with either a null or empty name string. Database configuration may be wrong!");
            else
            {
               String strMasterConfigFile = ((Element) nodeClustersChild).
                  getAttribute("masterConfigFile");
               
               if (strMasterConfigFile.isEmpty())
                  throw new ConfigurationException("Master server configuration file could not be found for the " +
                                                   strClusterName + " cluster. Is there a valid masterConfigFile attribute set " +
                                                   " for the cluster in database.cfg.xml?");
               
               String strSlaveConfigFile = ((Element) nodeClustersChild).
                  getAttribute("slaveConfigFile");
               
               if (strSlaveConfigFile.isEmpty())
               {
                  m_logger.warn("Slave server configuration file could not be found for the " +
                                strClusterName + " cluster. Setting all slave queries to use the" +
                                " master database. This could result in undesired behavior!");
                  
                  // null marks a cluster without a slave file; the check below then reuses the
                  // master configuration and factory.
                  strSlaveConfigFile = null;
               }
               
               String strSlaveHighLatencyConfigFile = ((Element) nodeClustersChild).
                  getAttribute("slaveHighLatencyConfigFile");
               
               if (strSlaveHighLatencyConfigFile.isEmpty())
               {
                  m_logger.warn("Slave high latency server configuration file could not be found for the " +
                                strClusterName + " cluster. Setting all slave high latency queries to use the" +
                                " regular slave database. This could result in undesired behavior!");
                  
                  // null here makes the high latency server reuse the slave, which may itself be
                  // the master. This gives the chain high latency to slave to master.
                  strSlaveHighLatencyConfigFile = null;
               }

               // Get the mappings file for the current cluster
               String strMappingsFile = ((Element) nodeClustersChild).
                                             getAttribute("mappingsFile");
               
               // If no mappings file for the current database cluster
               //    is found, throw a configuration exception
               if (strMappingsFile.isEmpty())
                  throw new ConfigurationException("Mappings file could not be found for the " + strClusterName + " cluster. Is there a valid mappingsFile attribute set " + " for the cluster in database.cfg.xml?");
         
               // All three server types are built with the same mappings file, so a class is
               // mapped the same way on master, slave and high latency.
               m_logger.info("Mapping database cluster " + strClusterName + ":\n" +
                             "\tMaster configuration file - " + strMasterConfigFile + "\n" +
                             "\tSlave configuration file - " + strSlaveConfigFile + "\n" +
                             "\tSlave high latency configuration file - " + strSlaveHighLatencyConfigFile + "\n" +
                             "\tMappings file - " + strMappingsFile);
               
               // Create the master configuration and session factory
               Configuration configurationMaster =
                  buildConfiguration(strMasterConfigFile, strMappingsFile);
               
               // The master is built and checked before any slave is built, so an unreachable
               // master aborts configuration of this and all later clusters.
               SessionFactory sessionFactoryMaster =
                  configurationMaster.buildSessionFactory();

               // Test the master database connection
               m_logger.info("Checking master database connection to cluster: " + strClusterName + " URL: " + configurationMaster.getProperty(HIBERNATE_CONNECTION_URL));
               
               try
               {
                  checkSessionFactory(strClusterName, sessionFactoryMaster);
               }
               catch (Exception e)
               {
                  sessionFactoryMaster.close();
                  throw e;
               }
               
               m_logger.info("Master database connection check succeeded for cluster: " + strClusterName);
               
               if (m_boolGenerateStatistics)
               {
                  // Names are recorded only while statistics are on. The MBeans themselves are
                  // registered by configure after all clusters are built.
                  ObjectName objectName =
                     generateObjectName(strClusterName + "_" + ServerType.MASTER);
                  
                  m_mapSessionFactoryToObjectName.put(sessionFactoryMaster, objectName);
               }

               Configuration configurationSlave = null;
               SessionFactory sessionFactorySlave = null;
               
               if (strSlaveConfigFile != null)
               {
                  // Create the slave configuration and session factory
                  configurationSlave =
                  buildConfiguration(strSlaveConfigFile, strMappingsFile);
                  
                  sessionFactorySlave =
                     configurationSlave.buildSessionFactory();
                  
                  if (m_boolGenerateStatistics)
                  {
                     ObjectName objectName =
                        generateObjectName(strClusterName + "_" + ServerType.SLAVE);
                     
                     m_mapSessionFactoryToObjectName.put(sessionFactorySlave, objectName);
                  }
                  
                  // Test the slave database connection
                  m_logger.info("Checking slave database connection to cluster: " + strClusterName + " URL: " + configurationSlave.getProperty(HIBERNATE_CONNECTION_URL));

                  try
                  {
                     checkSessionFactory(strClusterName, sessionFactorySlave);
                  }
                  catch (Exception e)
                  {
                     sessionFactorySlave.close();
                     sessionFactoryMaster.close();
                     throw e;
                  }
      
                  m_logger.info("Slave database connection check succeeded for cluster: " + strClusterName);
               }
               else
               {
                  // Slaves point to master configuration and session factory
                  configurationSlave = configurationMaster;
                  
                  // No object name is added for a shared factory, so each distinct factory gets at
                  // most one statistics MBean, named after its own server type.
                  sessionFactorySlave = sessionFactoryMaster;
               }
               
               Configuration configurationSlaveHighLatency = null;
               SessionFactory sessionFactorySlaveHighLatency = null;
               
               if (strSlaveHighLatencyConfigFile != null)
               {
                  // Create the slave high latency configuration and session factory
                  configurationSlaveHighLatency =
                  buildConfiguration(strSlaveHighLatencyConfigFile, strMappingsFile);
                  
                  sessionFactorySlaveHighLatency =
                     configurationSlaveHighLatency.buildSessionFactory();
                  
                  if (m_boolGenerateStatistics)
                  {
                     ObjectName objectName =
                        generateObjectName(strClusterName + "_" + ServerType.SLAVE_HIGH_LATENCY);
                     
                     m_mapSessionFactoryToObjectName.put(sessionFactorySlaveHighLatency, objectName);
                  }
                  
                  // Test the slave high latency database connection
                  m_logger.info("Checking high latency slave database connection to cluster: " + strClusterName + " URL: " + configurationSlaveHighLatency.getProperty(HIBERNATE_CONNECTION_URL));

                  try
                  {
                     checkSessionFactory(strClusterName, sessionFactorySlaveHighLatency);
                  }
                  catch (Exception e)
                  {
                     sessionFactorySlaveHighLatency.close();
                     sessionFactorySlave.close();
                     sessionFactoryMaster.close();
                     throw e;
                  }
      
                  m_logger.info("High latency slave database connection check succeeded for cluster: " + strClusterName);
               }
               else
               {
                  // Slave high latencys point to slave configuration and session factory
                  configurationSlaveHighLatency = configurationSlave;
                  
                  sessionFactorySlaveHighLatency = sessionFactorySlave;
               }
               
               // Set all classes or packages in the default cluster to
               //    connections for the master, slave, and slave high latency databases in this cluster
               if (strDefaultCluster.equalsIgnoreCase(strClusterName))
               {
                  // The default cluster is stored in the package maps under a reserved key. The
                  // cluster is still processed below for its own class and package entries.
                  m_mapPackageToConfiguration.put(DEFAULT_DATABASE_CLUSTER +
                                                  ServerType.MASTER, configurationMaster);
                  
                  m_mapPackageToConfiguration.put(DEFAULT_DATABASE_CLUSTER +
                                                  ServerType.SLAVE, configurationSlave);
                  
                  m_mapPackageToConfiguration.put(DEFAULT_DATABASE_CLUSTER +
                                                  ServerType.SLAVE_HIGH_LATENCY, configurationSlaveHighLatency);
                  
                  m_mapPackageToSessionFactory.put(DEFAULT_DATABASE_CLUSTER +
                                                   ServerType.MASTER, sessionFactoryMaster);
                  
                  m_mapPackageToSessionFactory.put(DEFAULT_DATABASE_CLUSTER +
                                                   ServerType.SLAVE, sessionFactorySlave);
                  
                  m_mapPackageToSessionFactory.put(DEFAULT_DATABASE_CLUSTER +
                                                   ServerType.SLAVE_HIGH_LATENCY, sessionFactorySlaveHighLatency);
                  
                  m_logger.info("Default database cluster set to " +
                                strDefaultCluster);
               }
               
               // Set all classes or packages in this cluster
               //    to connections for the master, slave, and slave high latency databases in this cluster
               configureCluster(strClusterName, nodeClustersChild, configurationMaster, configurationSlave, configurationSlaveHighLatency, sessionFactoryMaster, sessionFactorySlave, sessionFactorySlaveHighLatency);
            }
         }
      }
   }
   
   /**
    * Configures one of the database clusters
    *
    * @param strClusterName The cluster name
    * @param nodeClustersChild The clusters child node
    * @param configurationMaster The master database configuration
    * @param configurationSlave The slave database configuration,
    *           could be equal to the master database configuration
    *           if there is no designated slave
    * @param configurationSlaveHighLatency The slave high latency database
    *           configuration, could be equal to the slave database configuration
    * @param sessionFactoryMaster The master database session factory
    * @param sessionFactorySlave The slave database session factory,
    *           could reference the master database session factory
    * @param sessionFactorySlaveHighLatency The slave high latency database
    *           session factory, could reference the slave database session factory
    */
   private synchronized void configureCluster(String strClusterName,
                                              Node nodeClustersChild,
                                              Configuration configurationMaster,
                                              Configuration configurationSlave,
                                              Configuration configurationSlaveHighLatency,
                                              SessionFactory sessionFactoryMaster,
                                              SessionFactory sessionFactorySlave,
                                              SessionFactory sessionFactorySlaveHighLatency)
   {
      // Now you get each package that belongs under that cluster
      NodeList nlistPackages = nodeClustersChild.getChildNodes();
      
      // Entries are written into maps shared by all clusters, so a class or package listed in
      // several clusters ends up with the factories of the cluster processed last.
      for (int k = 0; k < nlistPackages.getLength(); k++)
      {
         // The package or class
         Node nodePackage = nlistPackages.item(k);
         
         if (nodePackage != null)
         {
            String strNodeName = nodePackage.getNodeName();
            
            // A class
            if (strNodeName.equalsIgnoreCase("class"))
            {
               // An empty element such as <class/> has no first child and is only warned about.
               Node nodeClassText = nodePackage.getFirstChild();
               
               if (nodeClassText != null)
               {
                  // The text content of the "class" node is the class name
                  String strClass = nodePackage.getTextContent();
                  
                  // The class key comes from the whole element's text, untrimmed. Whitespace or
                  // line breaks around the name give a key that classT.getName() never equals, so
                  // the class silently falls back to its package or the default cluster.
                  m_logger.info("Mapping class " + strClass + " to database cluster " + strClusterName);

                  // Set all classes to connections
                  m_mapClassToConfiguration.put(strClass + ServerType.MASTER,
                                                configurationMaster);
                  
                  m_mapClassToConfiguration.put(strClass + ServerType.SLAVE,
                                                configurationSlave);
                  
                  m_mapClassToConfiguration.put(strClass + ServerType.SLAVE_HIGH_LATENCY,
                                                configurationSlaveHighLatency);
                  
                  m_mapClassToSessionFactory.put(strClass + ServerType.MASTER,
                                        sessionFactoryMaster);

                  m_mapClassToSessionFactory.put(strClass + ServerType.SLAVE,
                                        sessionFactorySlave);
                  
                  m_mapClassToSessionFactory.put(strClass + ServerType.SLAVE_HIGH_LATENCY,
                                                 sessionFactorySlaveHighLatency);
               }
               else
                  m_logger.warn("Database cluster " + strClusterName + " contains a class with a null name!");
            }
            else if (strNodeName.equalsIgnoreCase("package"))
            {
               // The first child of the "package" node contains the package name
               Node nodePackageText = nodePackage.getFirstChild();
               
               if (nodePackageText != null)
               {
                  // Unlike classes, a package name is taken from the first child only, also
                  // untrimmed. It must match Package.getName() exactly.
                  String strPackage = nodePackageText.getTextContent();

                  m_logger.info("Mapping package " + strPackage + " to database cluster " + strClusterName);

                  // Set all classes in packages to connections
                  m_mapPackageToConfiguration.put(strPackage + ServerType.MASTER,
                                                  configurationMaster);
                  
                  m_mapPackageToConfiguration.put(strPackage + ServerType.SLAVE,
                                                  configurationSlave);
                  
                  m_mapPackageToConfiguration.put(strPackage + ServerType.SLAVE_HIGH_LATENCY,
                                                  configurationSlaveHighLatency);
                  
                  m_mapPackageToSessionFactory.put(strPackage + ServerType.MASTER,
                                                   sessionFactoryMaster);

                  m_mapPackageToSessionFactory.put(strPackage + ServerType.SLAVE,
                                                   sessionFactorySlave);
                  
                  m_mapPackageToSessionFactory.put(strPackage + ServerType.SLAVE_HIGH_LATENCY,
                                                   sessionFactorySlaveHighLatency);
               }
               else
                  m_logger.warn("Database cluster " + strClusterName + " contains a package with a null name!");
            }
         }
      }
   }

   /**
    * Configures the administrator and profile encryption keys and
    * registers their string encryptors for Hibernate
    *    
    * @param element The encryption keys element XML node
    */
   private synchronized void configureEncryptionKeys(Element element)
   {
      // The encryptors go into the jasypt Hibernate registry under administratorStringEncryptor
      // and profileStringEncryptor, the names by which Hibernate encrypted types look them up.
      // They must be registered before any session reads or writes an encrypted property.
      String strAdminKey = element.getAttribute("administratorKey");

      String strProfileKey = element.getAttribute("profileKey");

      // Create the administrator encryptor and register it
      StandardPBEStringEncryptor standardPBEStringEncryptorAdministrator =
         new StandardPBEStringEncryptor();
      
      // The key is derived from the password, algorithm and iteration count, so changing any of
      // them makes values already stored with this encryptor unreadable.
      standardPBEStringEncryptorAdministrator.setAlgorithm("PBEWithMD5AndDES");
      standardPBEStringEncryptorAdministrator.setKeyObtentionIterations(1000);
      standardPBEStringEncryptorAdministrator.setPassword(strAdminKey);
      // A random salt makes each encryption of the same text differ, so encrypted columns cannot
      // be searched by comparing ciphertext.
      standardPBEStringEncryptorAdministrator.setSaltGenerator(new RandomSaltGenerator());
      
      HibernatePBEEncryptorRegistry hibernatePBEEncryptorRegistry =
         HibernatePBEEncryptorRegistry.getInstance();
      hibernatePBEEncryptorRegistry.
         registerPBEStringEncryptor("administratorStringEncryptor",
                                    standardPBEStringEncryptorAdministrator);
      
      // Create the profile encryptor and register it
      StandardPBEStringEncryptor standardPBEStringEncryptorProfile =
         new StandardPBEStringEncryptor();
      // The profile encryptor sets no iteration count and uses the library default. The same rule
      // holds: its settings must stay fixed for stored profile data to remain readable.
      standardPBEStringEncryptorProfile.setAlgorithm("PBEWithMD5AndDES");
      standardPBEStringEncryptorProfile.setPassword(strProfileKey);
      standardPBEStringEncryptorProfile.setSaltGenerator(new RandomSaltGenerator());
      
      hibernatePBEEncryptorRegistry.
         registerPBEStringEncryptor("profileStringEncryptor",
                                    standardPBEStringEncryptorProfile);
   }
   
   /**
    * Shuts down the eDate database abstraction layer when this
    * object is garbage collected.
    */
   @Override
   protected void finalize()
   {
      close();
   }
   
   /**
    * Generates the application object name to use for a
    * session factory in JMX for Hibernate statistics
    * 
    * @param strApplication The application name to set the object to
    *           with the form &lt;cluster name&gt;_&lt;server type&gt;
    * 
    * @return The JMX object name
    * 
    * @throws Exception
    */
   private ObjectName generateObjectName(String strApplication)
      throws Exception
   {
      // The application part is not quoted, so a cluster name containing a comma, equals sign,
      // colon, quote, asterisk or question mark makes ObjectName throw.
      ObjectName objectName = new ObjectName("Hibernate:type=statistics,application=" + strApplication);
    
      return objectName;
   }
   
   /**
    * Gets whether the database abstraction layer has been
    * configured yet
    * 
    * @return <code>true</code> if the database abstraction layer
    *            has been configured yet; else <code>false</code>
    */
   public synchronized boolean getConfigured()
   {
      return m_boolConfigured;
   }
   
   /**
    * Gets whether Hibernate statistics should be generated
    * 
    * @return <code>true</code> if Hibernate statistics should be
    *            generated; else <code>false</code>
    */
   public boolean getGenerateStatistics()
   {
      return m_boolGenerateStatistics;
   }
   
   /**
    * Gets the locale identifier of the database abstraction layer
    * 
    * @return  The locale identifier with the form
    *          &lt;language code&gt;_&lt;country code&gt;
    */
   public String getLocaleIdentifier()
   {
      return m_locale.getLanguage() + "_" + m_locale.getCountry();
   }
   
   /**
    * Gets the database session corresponding to the class and the server type.
    * If an object ID is given, the object is evicted from the session factory
    * cache <strong>before</strong> the database session is opened.
    * 
    * @param classT The class type to get the session for
    * @param serverType The database server type to place the class type on
    * @param lObjIdEvict The objId to evict from the cache
    * 
    * @return The database session for the class type
    * @throws HibernateException  If the database session cannot be obtained 
    *           for the class type
    */
   <T> Session getSession(Class<T> classT, ServerType serverType, long lObjIdEvict)
      throws HibernateException
   {
      SessionFactory sessionFactory = getSessionFactory(classT, serverType);
      
      // Only positive IDs are evicted; 0 or less means no eviction. A failed eviction is logged
      // and the session is still opened.
      if (lObjIdEvict > 0L)
      {
         try
         {
            sessionFactory.evict(classT, lObjIdEvict);
         }
         catch (Exception e)
         {
            m_logger.warn("Unable to evict cache for class '" + classT + " and ID '" +
                                   lObjIdEvict + "':\n" + ExceptionUtil.getMessageAndStackTrace(e, true));
         }
      }
      
      // A new session on every call; the caller owns it and must close it.
      Session session = sessionFactory.openSession();
      
      // The read-only flag and flush mode are chosen per session, not per factory. A slave or high
      // latency factory may be the very same object as the master factory when no slave file is
      // configured. MASTER sessions flush automatically on a writable connection; every other
      // server type flushes only on an explicit flush() and runs on a read-only connection.
      ModifiableConnection modifiableConnection = null;
      
      // Allow the database session to modify the database if the server type is master
      if (serverType == ServerType.MASTER)
      {
         session.setFlushMode(FlushMode.AUTO);
         
         modifiableConnection = new ModifiableConnection(false);
      }
      else
      {
         // Only flush when explicitly requested on a read-only connection
         session.setFlushMode(FlushMode.MANUAL);
         
         modifiableConnection = new ModifiableConnection(true);
      }
      
      // Applies the chosen flag to the session's JDBC connection before the session is handed out.
      session.doWork(modifiableConnection);
      
      return session;
   }
   
   /**
    * Gets the session factory corresponding to the class and the server type
    * 
    * @param classT The class type to get the session factory for
    * @param serverType The database server type to place the class type on
    * 
    * @return The session factory for the class type
    */
   <T> SessionFactory getSessionFactory(Class<T> classT, ServerType serverType)
   {
      // Get the fully qualified class name
      String strClassName = classT.getName();
      
      // Keys are the class name followed by the string form of serverType, built the same way
      // configureCluster stores them, so each mapped class has up to three entries. Lookup falls
      // back from class to exact package to the default cluster. A package entry for com.a does
      // not cover a class in com.a.b.
      SessionFactory sessionFactory = 
         m_mapClassToSessionFactory.get(strClassName + serverType);
      
      // If the class has not been mapped
      if (sessionFactory == null)
      {
         Package packageT = classT.getPackage();
         String strPackageName = packageT.getName();
         
         sessionFactory = m_mapPackageToSessionFactory.
            get(strPackageName + serverType);
         
         // If no specific package mapping has been made
         if (sessionFactory == null)
         {
            sessionFactory = m_mapPackageToSessionFactory.
               get(DEFAULT_DATABASE_CLUSTER + serverType);
         }
      }
      
      return sessionFactory;
   }
   
   /**
    * Gets Hibernate statistics for a class on the database server
    * of the given server type
    * 
    * @param classT The class type to get the session factory for
    * @param serverType The database server type to place the class type on
    * 
    * @return The Hibernate statistics for this session factory;
    *           <code>null</code> if Hibernate statistics generation
    *           is not enabled
    */
   <T> Statistics getStatistics(Class<T> classT, ServerType serverType)
   {
      // Returns null when statistics are off even though a factory exists. The same system
      // property also governs MBean registration.
      if (! m_boolGenerateStatistics)
         return null;
      
      SessionFactory sessionFactory = getSessionFactory(classT, serverType);
      
      Statistics statistics = sessionFactory.getStatistics();
      
      return statistics;
   }
   
   /**
    * Gets the table of the class on the database server of the
    * given server type
    * 
    * @param classT The class type to get the table for
    * @param serverType The database server type to place the class type on
    * 
    * @return The underlying table name for this Hibernate persistent class
    * 
    * @throws MappingNotFoundException
    * @throws NamingException
    */
   public String getTable(Class<? extends Serializable> classT, ServerType serverType)
      throws IllegalArgumentException, MappingNotFoundException, NamingException   
   {
      ExceptionUtil.checkForNull(classT, serverType);

      // Get the fully qualified class name
      String strClassName = classT.getName();
      
      // Try to get the configuration for the specific class first
      Configuration configuration =
         m_mapClassToConfiguration.get(strClassName + serverType);
         
      // If the class has not been mapped
      if (configuration == null)
      {
         Package packageT = classT.getPackage();
         String strPackage = packageT.getName();
         
         // Same fallback as getSessionFactory, but over the configuration maps.
         configuration =
            m_mapPackageToConfiguration.get(strPackage + serverType);
         
         // If no specific package mapping has been made
         //    we revert to the default configuration for the server type
         if (configuration == null)
            configuration =
               m_mapPackageToConfiguration.get(DEFAULT_DATABASE_CLUSTER +
                                               serverType);
      }
      
      // The class name is used as the Hibernate entity name. A class routed to a cluster whose
      // mappings file does not map it fails here.
      PersistentClass persistentClass = configuration.getClassMapping(classT.getName());

      if (persistentClass == null)
         throw new MappingNotFoundException(classT.getName() + " is not mapped in the current Hibernate configuration.", "", "");
      
      String strTableName = persistentClass.getTable().getName();

      return strTableName;
   }
   
   /**
    * Registers the Hibernate statistics service after the database
    * clusters have been configured. Statistics are gathered
    * based on session factories for each database connection.
    * 
    * @throws Exception 
    */
   private void registerStatisticsService() throws Exception
   {
      ArrayList<MBeanServer> alistMBeanServers = MBeanServerFactory.findMBeanServer(null);
      
      // The first MBean server found in the JVM is used, here and when unregistering, so names are
      // registered and removed on the same server. At least one server must exist.
      MBeanServer mBeanServer = alistMBeanServers.get(0);
      
      for (Map.Entry<SessionFactory, ObjectName> mapEntry : m_mapSessionFactoryToObjectName.entrySet())
      {
         SessionFactory sessionFactory = mapEntry.getKey();
         ObjectName objectName = mapEntry.getValue();
         
         StatisticsService statisticsService = new StatisticsService();

         statisticsService.setStatisticsEnabled(true);
         statisticsService.setSessionFactory(sessionFactory);

         // registerMBean rejects a name that is already registered, which is why configure
         // unregisters the previous set first.
         mBeanServer.registerMBean(statisticsService, objectName);
      }
   }
   
   /**
    * Sets whether the database abstraction layer was
    * configured
    * 
    * @param boolConfigured Whether the database abstraction
    *           layer was configured
    */
   private synchronized void setConfigured(boolean boolConfigured)
   {
      m_boolConfigured = boolConfigured;
   }
   
   /**
    * Unregisters all of the registered Hibernate statistics service objects
    * 
    * @throws MBeanRegistrationException If an object could not be unregistered
    */
   private synchronized void unregisterStatisticsService() throws MBeanRegistrationException
   {
      if (m_mapSessionFactoryToObjectName != null)
      {
         ArrayList<MBeanServer> alistMBeanServers = MBeanServerFactory.findMBeanServer(null);
         
         if (alistMBeanServers.isEmpty())
            return;
         
         MBeanServer mBeanServer = alistMBeanServers.get(0);
         
         for (ObjectName objectName : m_mapSessionFactoryToObjectName.values())
         {
            try
            {
               // Names that were never registered raise InstanceNotFoundException, for example
               // when statistics were off or on the first configure. It is ignored so that
               // unregistering is harmless.
               mBeanServer.unregisterMBean(objectName);
            }
            catch (InstanceNotFoundException e)
            {
               // We don't care if the session factory has not been registered yet
            }
            catch (MBeanRegistrationException e)
            {
               // Any other failure stops the loop and propagates; close logs it and configure
               // aborts.
               throw e;
            }
         }
      }
   }
}
