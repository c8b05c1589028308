package com.evsavia.common.debug;

import com.evsavia.common.util.ExceptionUtil;

import java.util.logging.Logger;

/**
 * Starts an second thread that will wake up after
 * 'lMilliseconds' if the calling thread has not
 * finished it's work successfully. In the latter case
 * the TimerThread must be interrupt in a finally block.
 */
public class TimerThread extends Thread {
    // members
    private Logger m_logger = Logger.getLogger(getClass().getName());
    private long   m_lMilliseconds;
    private Thread m_timerThread;

    /**
     * Creates a new TimerThread
     * @param timerThread the Thread whose stack trace is logged on expiration
     * @param lMilliseconds the timer period in milliseconds
     * @throws IllegalArgumentException
     */
    public TimerThread(Thread timerThread, long lMilliseconds) {
        ExceptionUtil.checkForNull(timerThread);
        // Zero and negative periods are rejected.
        if (lMilliseconds <= 0) {
            throw new IllegalArgumentException("lMilliseconds needs a positive value");
        }
        m_lMilliseconds = lMilliseconds;
        m_timerThread   = timerThread;
    }

    @Override
    public void run() {
        try {
            // Interrupting the timer before this sleep ends is the only way to suppress the expiry
            // log.
            Thread.sleep(m_lMilliseconds);
            // Logs where the watched thread is at the moment of expiry.
            m_logger.severe("TIMER EXPIRED\n\n" + ExceptionUtil.getStackTrace(m_timerThread, true));
            return;
        } catch (InterruptedException e) {
            m_logger.info("TIMER INTERRUPTED");
        }
        // Reached only after an interrupt, because the expiry path returns above.
        m_timerThread = null;
    }
}
