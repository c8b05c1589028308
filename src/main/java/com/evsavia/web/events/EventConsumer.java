package com.evsavia.web.events;

import com.evsavia.data.events.EventData;
import com.evsavia.web.events.consumers.state.ConsumerState;

import java.sql.Timestamp;
import java.util.Map;

import org.json.JSONObject;

public abstract class EventConsumer
{
	private String m_strGroup;
    private String m_strName;

    public EventConsumer()
    {
    	m_strGroup = "DefaultConsumerGroup";
    }


	/**
     * starts the event consumer
     *
     * @throws Exception
     */
    public abstract void start()
            throws Exception;


    /**
     * stops the event consumer
     */
    public abstract void stop();


    /**
     * @param p_strGroup the name of the group that this consumer belongs to.
     */
    public void setGroup(
            String p_strGroup)
    {
    	m_strGroup = p_strGroup;
    }


    public String getGroup()
    {
        return m_strGroup;
    }


    /**
     * @return the unique name of this consumer. Used to track the consumer's state in ConsumerState.
     */
    public String getName()
    {
        return m_strName;
    }


    /**
     * @param p_strName the unique name of this consumer. Used to track the consumer's state in ConsumerState.
     */
    public void setName(
            String p_strName)
    {
        m_strName = p_strName;
    }


    /**
     * updates the ConsumerState's last time process time to now
     */
    public void updateConsumerState()
    {
    	Map<String, ConsumerState> mapConsumerState = EventConsumers.getMapConsumerState();

        ConsumerState state = mapConsumerState.get(getName());

        state.setLastProcessTimeAsync(new Timestamp(System.currentTimeMillis())); // consumer is alive in the time sense
    }


    /**
     * do nothing in the default impl. subclasses will have meaningful code.
     *
     * @param jsonConsumerConfiguration
     * @throws Exception
     */
    public void setConfiguration(
            JSONObject jsonConsumerConfiguration)
            throws Exception
    {

    }


    /**
     * if we actually processed successfully pull out the event data and set the last message processed time to the message's time
     *
     * @param eventData
     */
    public void updateConsumerLastEventProcessedTime(
            EventData eventData)
    {
        Map<String, ConsumerState> mapConsumerState = EventConsumers.getMapConsumerState();

        ConsumerState state = mapConsumerState.get(getName());

        state.setLastMessageTime(new Timestamp(eventData.getTimestamp() * 1000L)); // multiply by 1000 since timestamp is seconds and we need milliseconds
    }
}
