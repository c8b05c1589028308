/*
 * Base consumer that reads event streams on its own threads and hands each message to a subclass's
 * invoke. start asks EventManager for the streams of this group using m_topicMap, then starts one
 * CallbackThread per stream for each topic. Each thread loops over its stream iterator until the
 * stream ends, a shutdown flag is cleared, invoke returns false or throws. stop clears each
 * thread's flag, waits up to ten seconds per thread and then forgets them all.
 */
package com.evsavia.web.events.consumers;

import akka.agent.Agent;
import akka.dispatch.ExecutionContexts;
import akka.util.Timeout;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.events.AbstractConsumerLogging;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventManager;
import com.evsavia.data.events.consumers.EventMessage;
import com.evsavia.data.events.consumers.EventMessageStreamIterator;
import com.evsavia.data.events.consumers.EventMessageStreams;
import com.evsavia.data.events.consumers.EventStreamList;
import com.evsavia.web.events.EventConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import scala.concurrent.Await;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;

public abstract class AbstractConsumer extends EventConsumer
{
    private final Logger m_logger = Logger.getLogger( getClass().getName() );
    private EventStreamList m_eventStreamList;
    private Map<String, EventMessageStreams> m_mapTopicToStreams;
    /**
     * Subclasses fill this before start; it is the topic request passed to
     * EventManager.getEventStreamList.
     */
    protected final HashMap<EventData.EventType, Integer> m_topicMap = new HashMap<>();
    /**
     * Filled by start and cleared by stop, so stop acts only on threads started since the last
     * stop.
     */
    protected HashMap<String, List<CallbackThread>> m_mapTopicThread = new HashMap<>();

    @Override
    public void start() throws Exception
    {
        m_eventStreamList = EventManager.getEventStreamList( getGroup(), m_topicMap );
        m_mapTopicToStreams = m_eventStreamList.getAllEventStreams();

        for ( Map.Entry<String, EventMessageStreams> entry : m_mapTopicToStreams.entrySet() )
        {
            List<CallbackThread> threads = new ArrayList<>();
            // One thread per stream: a topic returned with three streams gets three
            // CallbackThreads, all sharing this consumer.
            for ( int i=0; i < entry.getValue().size(); i++ )
            {
                CallbackThread t = new CallbackThread( entry.getKey(), entry.getValue().get( i ).iterator(), AbstractConsumer.this );
                threads.add( t );
                t.start();
            }
            m_mapTopicThread.put( entry.getKey(), threads );
        }
        m_logger.info( "Started " + getName() + " consumer." );
    }

    @Override
    public void stop()
    {
        for ( Map.Entry<String, List<CallbackThread>> entry : m_mapTopicThread.entrySet() )
        {
            for ( CallbackThread thread : entry.getValue() )
            {
                // Stop reading from the stream and let the thread die off.
                try
                {
                    thread.shutdown();
                    // The join may time out and leave the thread running, since the flag is only
                    // checked after the iterator yields its next message.
                    thread.join( 10000 ); // give it 10s to stop
                }
                catch ( Exception e )
                {
                    m_logger.severe( "Error stopping thread " + thread + ": " + ExceptionUtil.getMessageAndStackTrace( e, true ) );
                }
            }
        }
        // The map is cleared even if some threads did not stop, so a later stop will not try them
        // again.
        m_mapTopicThread.clear();
        m_logger.info( "Stopped " + getName()+ " consumer..." );
    }

    public Logger getLogger() {
        return m_logger;
    }

    /**
     * Return true to keep the calling thread reading. Returning false or throwing ends that thread
     * for good until the consumer is restarted.
     */
    public abstract boolean invoke( String topic, EventMessage message );

    class CallbackThread extends Thread
    {

        private EventMessageStreamIterator m_iterator;
        private ExecutionContext ec = ExecutionContexts.global();
        /**
         * An Akka Agent holds the run flag; its updates are asynchronous, which is why shutdown
         * waits on the future from alter.
         */
        private Agent<Boolean> m_keepIterating = Agent.create( true, ec );
        private String m_topic;
        private AbstractConsumer m_consumer;

        @Override
        public String toString() {
            // Combines the consumer name, thread identity and topic so log lines show which stream
            // failed.
            return m_consumer.getName() + "-" + super.toString() + "-" + m_topic;
        }

        public CallbackThread( String topic, EventMessageStreamIterator iterator, AbstractConsumer consumer )
        {
            m_topic = topic;
            m_iterator = iterator;
            m_keepIterating.send( true );
            m_consumer = consumer;
        }

        @Override
        public void run()
        {
            EventMessage evMsg = null;
            // The flag is read only after next() returns, so a shutdown takes effect at the next
            // message boundary or when the iterator returns null.
            while ( ( evMsg = m_iterator.next() ) != null && m_keepIterating.get())
            {
                try
                {
                    // Topic usage and consumer state are updated only after invoke returns true.
                    if ( m_consumer.invoke( m_topic, evMsg ) )
                    {
                        EventManager.logTopicUsage( new AbstractConsumerLogging(), m_topic );
                        m_consumer.updateConsumerState();
                    }
                    else
                    {
                        m_consumer.getLogger().severe( AbstractConsumer.CallbackThread.this.toString()
                            + " invoke() returned false, asked to stop. This consumer will have to be restarted manually. " );
                        return;
                    }
                }
                catch ( Exception e )
                {
                    m_consumer.getLogger().severe( AbstractConsumer.CallbackThread.this.toString()
                        + " failed to process a message. This consumer will have to be restarted manually. "
                        + ExceptionUtil.getMessageAndStackTrace( e, true ) );
                    return;
                }
            }
        }

        /**
         * Returns true once the flag change is confirmed within ten seconds, and false if the wait
         * fails or times out.
         */
        public boolean shutdown()
        {
            try
            {
                Future<Boolean> future = m_keepIterating.alter( false );
                Await.result( future, new Timeout( 10, TimeUnit.SECONDS ).duration() );
                return true;
            }
            catch ( Exception e )
            {
            }
            return false;
        }
    }
}
