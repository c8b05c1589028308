/*
 * Loads, starts and stops the event consumers described by the event-consumers.json resource.
 * start delegates to loadConfig, which reads the "consumers" array and builds each active entry's
 * class reflectively through createConsumer. Each consumer is recorded in a set that stop walks
 * and in a name-keyed ConsumerState map that EventConsumer and EventConsumerFilter read, and only
 * then is it started. Both collections are static and shared by the whole application. A failure
 * in one entry is logged and the loop moves on to the next.
 */
package com.evsavia.web.events;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.ResourceUtil;
import com.evsavia.web.events.consumers.state.ConsumerState;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import javax.naming.NamingException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Manage one or many consumer(s)
 *
 */
public class EventConsumers
{
    protected static Logger                     m_logger               = Logger.getLogger(EventConsumers.class.getCanonicalName());

    // so that we can keep track of all the consumers via stop
    protected static Set<EventConsumer>         m_setConsumers         = new LinkedHashSet<EventConsumer>();

    // keep a state of each consumer
    protected static Map<String, ConsumerState> m_mapConsumerState     = new ConcurrentHashMap<String, ConsumerState>();


    /**
     * Start all consumer(s)
     *
     * @throws NamingException
     * @throws IllegalAccessException
     * @throws InstantiationException
     * @throws ClassNotFoundException
     */
    public static void start()
            throws NamingException, ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        m_logger.info("Starting consumer(s)...");

        // loadConfig catches and logs all its own failures, so start returns normally even when no
        // consumer was started.
        loadConfig();

        m_logger.info("Finished starting consumer(s)!!!");
    }


    /**
     * Stop all consumers
     */
    public static void stop()
    {
        m_logger.info("Stopping consumer(s)...");

        // Consumers are stopped in insertion order; each failure is logged, and the rest are still
        // stopped.
        for (EventConsumer consumer : m_setConsumers)
        {
            try
            {
                consumer.stop();
            }
            catch (Exception e)
            {
                m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
            }
        }

        m_logger.info("Finished stopping consumer(s)!!!");
    }


    /**
     * Read in the consumers from the event-consumers.json resource and start them
     */
    protected static void loadConfig()
    {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        JSONTokener jsonTokener = null;
        JSONObject jsonObject = null;
        JSONArray jsonArrayFilters = null;

        // read in the json for consumers
        try
        {
            // Any read or parse failure returns early, so no consumer is registered or started.
            inputStream = ResourceUtil.getResourceAsStream("event-consumers.json");
            inputStreamReader = new InputStreamReader(inputStream);
            jsonTokener = new JSONTokener(inputStreamReader);
            jsonObject = new JSONObject(jsonTokener);
        }
        catch (Exception e)
        {
            m_logger.severe("Could not fetch or parse event consumer configuration." + "\n" + ExceptionUtil.getMessageAndStackTrace(e, true));

            return;
        }
        finally
        {
            try
            {
                // Closing the reader also closes the stream it wraps; the stream is closed
                // directly only when the reader was never built.
                if (inputStreamReader != null)
                    inputStreamReader.close();
                else if (inputStream != null)
                    inputStream.close();
            }
            catch (Exception e)
            {
                m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
            }
        }

        try
        {
            // A missing or non-array "consumers" key is logged and stops loading.
            jsonArrayFilters = jsonObject.getJSONArray("consumers");
        }
        catch (Exception e)
        {
            m_logger.severe("Could not find definition for 'consumers' in config file." + ExceptionUtil.getMessageAndStackTrace(e, true));

            return;
        }

        if (jsonArrayFilters.length() == 0)
            return; // nothing to do

        for (int i = 0; i < jsonArrayFilters.length(); i++)
        {
            String strName = null;
            @SuppressWarnings("unchecked")
            Class<EventConsumer> clazz = null;
            // An entry starts only if "active" is present and true; absent or false means it is
            // skipped.
            boolean boolActive = false;
            String strConsumerGroup = "DefaultConsumerGroup";
            JSONObject jsonConsumerConfiguration = null;

            String strClassName = "";
            try
            {
                jsonObject = jsonArrayFilters.getJSONObject(i);

                if (jsonObject.has("active"))
                    boolActive = jsonObject.getBoolean("active");

                if (!boolActive)  // don't do anything if not active
                    continue;

                if (jsonObject.has("name"))
                    strName = jsonObject.getString("name");

                if (jsonObject.has("class"))
                {
                    strClassName = jsonObject.getString("class");
                    // The cast is unchecked, so a class that is not an EventConsumer fails only
                    // when createConsumer runs, where the error is caught and logged.
                    clazz = (Class<EventConsumer>)Class.forName(strClassName);
                }

                if (jsonObject.has("group"))
                    strConsumerGroup = jsonObject.getString("group");

                if (jsonObject.has("configuration"))
                    jsonConsumerConfiguration = jsonObject.getJSONObject("configuration"); // grab the configuration json
            }
            catch (Exception e)
            {
                // A malformed entry or an unloadable class skips just that index, and the loop
                // continues with the next one.
                m_logger.warning("Could not parse consumer entry number " + i + "\n" + ExceptionUtil.getMessageAndStackTrace(e, true));

                continue;
            }

            try
            {
                // An entry missing either its name or its class is skipped with a warning.
                if (strName == null || clazz == null)
                {
                    m_logger.warning("Failed to start consumer because a name was not given for the consumer: " + strClassName);
                }
                else
                {
                    m_logger.info("Starting consumer: " + strName);

                    EventConsumer consumer = createConsumer(clazz, strName, strConsumerGroup, jsonConsumerConfiguration);
                    // The consumer is registered in the set and the map before start() runs, so
                    // one whose start throws still shows in status and is still stopped at
                    // shutdown.
                    m_setConsumers.add(consumer); // add to set of active consumers

                    ConsumerState consumerState = new ConsumerState(strName,strConsumerGroup,true,consumer);
                    // A duplicate name replaces the earlier entry's state in the map, while the
                    // set keeps both consumers.
                    m_mapConsumerState.put(strName, consumerState); // add new consumer into global state map

                    consumer.start();
                }
            }
            catch (Exception e)
            {
                m_logger.severe("Error starting consumer " + strName + "\n" + ExceptionUtil.getMessageAndStackTrace(e, true));
            }
        }

        try
        {
            inputStream.close();
            inputStreamReader.close();
        }
        catch (Exception e)
        {
            m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
        }
    }


    /**
     * Create and setup a consumer
     *
     * @param p_class
     * @param p_strName
     * @return EventConsumer
     * @throws Exception
     */
    public static EventConsumer createConsumer(
           Class<EventConsumer> p_class,
            String p_strName,
            String p_strConsumerGroup,
            JSONObject p_jsonConfiguration)
            throws Exception
    {
        // Needs an accessible no-argument constructor. Configuration is applied after the group
        // and name and is null when the entry has none; the base setConfiguration ignores it.
        EventConsumer consumer = p_class.newInstance();
        consumer.setGroup(p_strConsumerGroup);
        consumer.setName(p_strName);
        consumer.setConfiguration(p_jsonConfiguration);

        return consumer;
    }


    /**
     * Returns the shared map itself, not a copy, so lookups see consumers as loadConfig adds them.
     */
    public static Map<String, ConsumerState> getMapConsumerState()
    {
        return m_mapConsumerState;
    }


    public static void setMapConsumerState(
            Map<String, ConsumerState> mMapConsumerState)
    {
        // Replaces the shared map for every later caller, and consumers loaded afterwards are put
        // into the new map.
        m_mapConsumerState = mMapConsumerState;
    }
}
