/*
 * Sets up one Redis connection source per server type and hands out connections to callers. When
 * the class loads, init picks the deployment mode from a system property or, failing that, from
 * the JNDI environment. It loads the site config for that mode and reads each type's host, port
 * and password through getters found by name. It registers a server only after a test connection
 * succeeds, so getServer yields null for types that failed. withJedisDo then borrows a connection
 * from a registered server, runs the caller's work on it, and always hands it back.
 */
package com.evsavia.data.dao;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dto.conf.DeploymentMode;
import com.evsavia.data.dto.conf.SiteConfig;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;

import redis.clients.jedis.Jedis;

public class JedisFactory
{
    
    protected static Logger m_logger = Logger.getLogger(JedisFactory.class.getName());
    
    /**
     * Keyed by server type; an entry exists only for types whose test connection in init
     * succeeded.
     */
    protected static Map<JedisServerType, JedisServer> m_servers = new HashMap<JedisServerType, JedisServer>();
    
    //site config
    protected static SiteConfig m_conf;
    
    /**
     * Each constant name becomes part of a getter name in init, so adding a type requires matching
     * getRedis...Host, Port and Password getters on the site config.
     */
    public enum JedisServerType {
        PROFILES,
        MAILERS
    }
    
    //initialize Redis servers from site config
    static
    {
        init();
    }
    
    /**
     * Callback for withJedisDo; JWork fixes the parameter to the borrowed Jedis connection.
     */
    public interface Work<Return, Param>
    {
        public Return work(Param p);
    }
    
    public interface JWork<Return> extends Work<Return, Jedis>
    {
    }

    // convenience wrapper method - takes a connection from the server, runs the work and returns the connection.
    public static <T> T withJedisDo(JedisServer server, JWork<T> work)
    {
        // The server must be non-null, such as a getServer result for a type that connected.
        Jedis j = server.getRes();
        
        try
        {
            return work.work(j);
        }
        finally
        {
            // Runs even when the work throws, so a failing callback still gives the connection
            // back.
            server.returnRes(j);
        }
    }


    /**
     * Returns null for a type that never connected or if init returned early.
     */
    public static JedisServer getServer(JedisServerType serverType)
    {
        return m_servers.get(serverType);
    }
    
    public static void init()
    {   
        try
        {
            WebsiteDAO webDAO = new WebsiteDAO();
            
            String strMode = System.getProperty("DeploymentMode");
            
            // The system property takes precedence; JNDI is consulted only when it is unset.
            if (strMode == null)
            {
                try
                {            
                    Context initCtx = new InitialContext();
                    Context ctx = (Context) initCtx.lookup("java:/comp/env");
                    strMode = (String) ctx.lookup("DeploymentMode");            
                }
                catch(Exception e)
                {
                    m_logger.fine("Could not get DeploymentMode from context, Jedis not initialized properly: " + ExceptionUtil.getMessageAndStackTrace(e, true));
                    // Leaves m_conf unset and the server map empty, so every getServer call
                    // returns null.
                    return;
                }            
            }
            
            // An unknown mode name throws IllegalArgumentException here, which the outer catch
            // logs as severe.
            DeploymentMode deploymentMode = DeploymentMode.valueOf(strMode);
            m_conf = webDAO.getByDeploymentMode(deploymentMode);
            
            for(JedisServerType type : JedisServerType.values())
            {
                try
                {                
                    // look up the getRedis<Type>Host/Port/Password getters of the site config by name
                    String strType = type.toString();
                    // Turns the constant name into a capitalised word, e.g. MAILERS becomes
                    // Mailers, giving getRedisMailersHost.
                    strType = strType.substring(0, 1).toUpperCase(Locale.ROOT) + strType.substring(1).toLowerCase(Locale.ROOT);
                    Method getHost = m_conf.getClass().getMethod("getRedis" + strType + "Host", (Class<?>[])null);
                    Method getPort = m_conf.getClass().getMethod("getRedis" + strType + "Port", (Class<?>[])null);
                    Method getPassword = m_conf.getClass().getMethod("getRedis" + strType + "Password", (Class<?>[])null);
                    JedisServer server = new JedisServer((String)getHost.invoke(m_conf, (Object[])null), (Integer)getPort.invoke(m_conf, (Object[])null), (String)getPassword.invoke(m_conf, (Object[])null));
                    
                    //test connection and store in hash map
                    server.maybeInitAndGet();
                    // The entry is stored only after the test above succeeds; a failed type is
                    // skipped without stopping the others.
                    m_servers.put(type, server);
                    
                    m_logger.info("Connected to Redis server of type " + type.toString());
                }
                catch(Exception e)
                {
                    m_logger.info("Could not connect to Redis server of type " + type.toString());
                    m_logger.fine(ExceptionUtil.getMessageAndStackTrace(e, true));
                }
            }
        }
        catch(Exception e)
        {
            m_logger.severe("Could not load site config, using default config.\n" + ExceptionUtil.getMessageAndStackTrace(e, true));
        }
    }
}
