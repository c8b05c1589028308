/*
 * Holds one static Solr client for queries and builds clients for indexing servers from URLs keyed
 * by integer. configure takes the query URL from a SiteConfig and, when that config names a cache
 * proxy as server:port, sends requests through an HttpClient set to use that proxy;
 * setSolrServerUrl rebuilds the query client without any proxy. configureIndexers and
 * getSolrIndexes each build one client per index URL and log their URLs, but only getSolrIndexes
 * returns them. getSolrServer returns null until configure or setSolrServerUrl has run.
 */
package com.evsavia.data.search.solr;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dto.conf.SiteConfig;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.impl.CommonsHttpSolrServer;

/* 
 * Provide the connection to Solr. There is one query server and any number of indexing servers.
 */
public class ServerUtil
{
    private static Logger m_logger = Logger.getLogger ("com.evsavia.data.search.ServerUtil");

    // The Solr server used for queries
    private static CommonsHttpSolrServer m_solrQueryServer;

    /**
     * Replaces the shared query client on each call; a malformed URL throws before the field is
     * assigned, which leaves the previous client in place.
     */
    private static void buildSolrServer (String strUrl, SiteConfig siteConfig) throws Exception
    {
        URL url = new URL (strUrl);
        HttpClient httpClient = getHttpClientForHttpCaching (siteConfig);
        // With no proxy client available, CommonsHttpSolrServer uses its own default HttpClient.
        m_solrQueryServer = httpClient != null ? new CommonsHttpSolrServer (url, httpClient) : new CommonsHttpSolrServer (url);
    }

    /**
     * Keys are kept as given, so {1: url} becomes {1: client for url}; a null or empty map gives
     * an empty map. Index clients are always built without the proxy client.
     */
    private static Map<Integer, CommonsHttpSolrServer> buildSolrIndexes (Map<Integer, String> listUrls, SiteConfig siteConfig) throws Exception
    {
        Map<Integer, CommonsHttpSolrServer> mapSolrIndexes = new ConcurrentHashMap<Integer, CommonsHttpSolrServer> ();
        if (listUrls != null && !listUrls.isEmpty ())
        {
            for (Map.Entry<Integer, String> mapEntry : listUrls.entrySet ())
            {
                URL url = new URL (mapEntry.getValue ());
                mapSolrIndexes.put (mapEntry.getKey (), new CommonsHttpSolrServer (url));
            }
        }
        return mapSolrIndexes;
    }

    private static HttpClient getHttpClientForHttpCaching (SiteConfig siteConfig)
    {
        // The http cache proxy to use with Solr is configurable.
        if (siteConfig != null && siteConfig.getSolrHttpCache () != null)
        {
            String strHttpCacheProxy = siteConfig.getSolrHttpCache ();
            String[] strServerPort = strHttpCacheProxy.split (":");
            // For example, "cache:8080" splits into two parts and is accepted, while "cache" or
            // "host:80:x" logs a warning and gives no proxy.
            if (strServerPort.length != 2)
            {
                m_logger.warn ("Unable to parse Solr Http cache proxy '" + siteConfig.getSolrHttpCache () + "'. " +
                               "The format must be 'serverName:port");
                return null;
            }
            try
            {
                String strServer = strServerPort[0];
                // A non-numeric port throws NumberFormatException, which is caught below, logged,
                // and answered with null.
                Integer intPort = Integer.valueOf (strServerPort[1]);
                // A multithreaded connection manager lets the single shared query client serve
                // concurrent requests.
                HttpClient httpClient = new HttpClient (new MultiThreadedHttpConnectionManager ());
                httpClient.getHostConfiguration ().setProxy (strServer, intPort);
                return httpClient;
            }
            catch (Exception e)
            {
                m_logger.warn ("Unable to parse Solr Http cache proxy: '" + strHttpCacheProxy + "': " +
                               ExceptionUtil.getMessageAndStackTrace (e, true));
                return null;
            }
        }
        return null;
    }

    /*
     * This method configures the query server
     * Throws an IllegalArgumentException if any of the arguments are null.
     */
    public static synchronized void configure (SiteConfig siteConfig) throws IllegalArgumentException, Exception
    {
        ExceptionUtil.checkForNull (siteConfig);
        String strSolrServerUrl = siteConfig.getSolrQueryServerUrl ();
        buildSolrServer (strSolrServerUrl, siteConfig);
        // buildSolrServer either assigns the client or throws, so reaching this line means the
        // configuration gets logged.
        checkIfConfigured ();
    }

    /*
     * This method configures the indexing server
     * Throws an IllegalArgumentException if any of the arguments are null.
     */
    public static synchronized void configureIndexers (Map<Integer, String> mapUrls, SiteConfig siteConfig) throws IllegalArgumentException, Exception
    {
        ExceptionUtil.checkForNull (new Object[] {siteConfig, mapUrls});
        // An empty map returns without building or logging anything.
        if (mapUrls.isEmpty ())
        {
            return;
        }
        // The clients built here are only logged; this method keeps no reference to them.
        Map<Integer, CommonsHttpSolrServer> mapSolrIndexes = buildSolrIndexes (mapUrls, siteConfig);
        checkIfIndexesConfigured (mapSolrIndexes);
    }

    private static synchronized void checkIfConfigured ()
    {
        if (m_solrQueryServer != null)
        {
            logConfiguration ();
            m_logger.info ("The Solr ServerUtil is fully configured!");
        }
    }

    private static synchronized void checkIfIndexesConfigured (Map<Integer, CommonsHttpSolrServer> mapSolrIndexes)
    {
        if (mapSolrIndexes != null && !mapSolrIndexes.isEmpty ())
        {
            StringBuilder stringBuilder = new StringBuilder ("Solr ServerUtil index configuration:\n");
            // Log the URL of each index
            for (Map.Entry<Integer, CommonsHttpSolrServer> mapEntry : mapSolrIndexes.entrySet ())
            {
                stringBuilder.append ("\tSolr index " + mapEntry.getKey () + " URLs set to: " +
                                      mapEntry.getValue ().getBaseURL () + "\n");
            }
            stringBuilder.append ("\nThe Solr ServerUtil is fully configured!");
            m_logger.info (stringBuilder.toString ());
        }
    }

    public static String dumpConfiguration ()
    {
        StringBuilder stringBuilder = new StringBuilder ("Solr ServerUtil query server configuration:\n");
        // Dereferences the query client, so it must be called only after configure or
        // setSolrServerUrl.
        stringBuilder.append ("\tQuery Solr server URL set to: " + m_solrQueryServer.getBaseURL () + "\n");
        return stringBuilder.toString ();
    }

    public static SolrServer getSolrServer ()
    {
        // Null until the query server has been configured.
        return m_solrQueryServer;
    }

    private static void logConfiguration ()
    {
        m_logger.info (dumpConfiguration ());
    }

    public static void setSolrServerUrl (String strUrl) throws Exception
    {
        // Passing a null SiteConfig means getHttpClientForHttpCaching returns null, so no cache
        // proxy is used.
        buildSolrServer (strUrl, null);
        checkIfConfigured ();
    }

    public static Map<Integer, CommonsHttpSolrServer> getSolrIndexes (Map<Integer, String> mapSolrIndexes) throws Exception
    {
        // Unlike configureIndexers, a null map here yields an empty map instead of an
        // IllegalArgumentException.
        Map<Integer, CommonsHttpSolrServer> mapSolrIndexServers = buildSolrIndexes (mapSolrIndexes, null);
        checkIfIndexesConfigured (mapSolrIndexServers);
        return mapSolrIndexServers;
    }
}
