/*
 * Carries seven integer counters, two for nodes by state and five for connection events. Every
 * counter starts at zero and is only ever replaced through its setter, so any totaling happens in
 * the caller.
 */
package com.evsavia.data.dto.feed;

public class Stat {
    /**
     * Nodes counted as active versus suspended.
     */
    protected int m_activeNodes = 0;
    protected int m_suspendNodes = 0;
    /**
     * Connection counts for active, corrupt, created, destroyed and released connections, read
     * back through the matching getters.
     */
    protected int m_activeConn = 0;
    protected int m_corruptConn = 0;
    protected int m_createConn = 0;
    protected int m_destroyConn = 0;
    protected int m_releaseConn = 0;

    public int getActiveNodes() {
        return m_activeNodes;
    }

    public void setActiveNodes(int mActiveNodes) {
        m_activeNodes = mActiveNodes;
    }

    public int getSuspendNodes() {
        return m_suspendNodes;
    }

    public void setSuspendNodes(int mSuspendNodes) {
        m_suspendNodes = mSuspendNodes;
    }

    public int getActiveConn() {
        return m_activeConn;
    }

    public void setActiveConn(int mActiveConn) {
        m_activeConn = mActiveConn;
    }

    public int getCorruptConn() {
        return m_corruptConn;
    }

    public void setCorruptConn(int mCorruptConn) {
        m_corruptConn = mCorruptConn;
    }

    public int getDestroyConn() {
        return m_destroyConn;
    }

    public void setDestroyConn(int mDestroyConn) {
        m_destroyConn = mDestroyConn;
    }

    public int getReleaseConn() {
        return m_releaseConn;
    }

    public void setReleaseConn(int mReleaseConn) {
        m_releaseConn = mReleaseConn;
    }

    public int getCreateConn() {
        return m_createConn;
    }

    public void setCreateConn(int mCreateConn) {
        this.m_createConn = mCreateConn;
    }
}
