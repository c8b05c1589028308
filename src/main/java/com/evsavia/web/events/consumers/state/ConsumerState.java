/*
 * Tracks one consumer's name, group, active flag, start time and two timestamps. The timestamps
 * sit in Akka agents on the global execution context, so writes through send are applied
 * asynchronously, and a get straight after a set may still return the older value.
 * getLastProcessTime and getLastProcessTimeAsync, along with their setters, read and write the
 * same agent.
 */
package com.evsavia.web.events.consumers.state;

import akka.agent.Agent;
import akka.dispatch.ExecutionContexts;

import com.evsavia.web.events.EventConsumer;

import java.sql.Timestamp;

import scala.concurrent.ExecutionContext;

public class ConsumerState
{
    protected String             m_strName;
    protected String             m_strConsumerGroup;
    protected boolean            m_boolActive;
    protected Timestamp          m_startTime;
    protected ExecutionContext   ec = ExecutionContexts.global();
    /**
     * Both agents start at Timestamp 0, the epoch, and read as that until the first send has been
     * applied.
     */
    protected Agent<Timestamp> m_lastProcessTimeAsync = Agent.create(new Timestamp(0), ec);
    protected Agent<Timestamp> m_lastMessageTime = Agent.create(new Timestamp(0), ec);
    
    private EventConsumer m_consumer;

    public ConsumerState(String name, String group, boolean boolActive, EventConsumer consumer)
    {
        super();
        this.m_strName = name;
        this.m_strConsumerGroup = group;
        this.m_boolActive = boolActive;
        // The start time is taken once, at construction, and changes only through setStartTime.
        this.m_startTime = new Timestamp(System.currentTimeMillis());
        this.m_consumer = consumer;
    }

    public String getName()
    {
        return m_strName;
    }

    public void setName(String mStrName)
    {
        this.m_strName = mStrName;
    }

    /**
     * Returns the group passed to the constructor or to setConsumerGroup. The getter is spelled
     * geConsumerGroup, so callers must use that name.
     */
    public String geConsumerGroup()
    {
        return m_strConsumerGroup;
    }

    public void setConsumerGroup(String mStrConsumerGroup)
    {
        this.m_strConsumerGroup = mStrConsumerGroup;
    }

    public boolean isActive()
    {
        return m_boolActive;
    }

    public void setActive(boolean mBoolActive)
    {
        this.m_boolActive = mBoolActive;
    }

    public Timestamp getLastProcessTimeAsync()
    {
        return (Timestamp) this.m_lastProcessTimeAsync.get();
    }

    public void setLastProcessTimeAsync(Timestamp mLastProcessTime)
    {
        this.m_lastProcessTimeAsync.send(mLastProcessTime); 
    }
    
    public Timestamp getLastMessageTime() {
        return (Timestamp) this.m_lastMessageTime.get();
    }
    
    public void setLastMessageTime(Timestamp mLastMessageTime) {
        this.m_lastMessageTime.send(mLastMessageTime);
    }
    
    public Timestamp getLastProcessTime()
    {
        return (Timestamp) this.m_lastProcessTimeAsync.get();
    }

    public void setLastProcessTime(Timestamp mLastProcessTime)
    {
        this.m_lastProcessTimeAsync.send(mLastProcessTime);
    }

    public Timestamp getStartTime()
    {
        return m_startTime;
    }

    public void setStartTime(Timestamp mStartTime)
    {
        this.m_startTime = mStartTime;
    }

    public EventConsumer getConsumer()
    {
        return m_consumer;
    }

    public void setConsumer(EventConsumer consumer)
    {
        m_consumer = consumer;
    }
}
