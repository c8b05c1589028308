/*
 * Ties one Page into a Flow, with an optional redirect Page and a view count. It references its
 * owning Flow, which in turn lists its PageFlows, so the two objects refer to each other.
 */
package com.evsavia.data.dto.flow;

import com.evsavia.data.dto.AbstractIdObject;

public class PageFlow extends AbstractIdObject {
    private static final long serialVersionUID = 718065651638387138L;
    protected Page m_page;

    /**
     * Null when no redirect is set.
     */
    protected Page m_pageRedirect;

    protected Flow m_flow;

    /**
     * Starts at zero and is only replaced by the setter.
     */
    protected int m_intNumberViews;

    public Page getPage() {
        return m_page;
    }

    public void setPage(Page page) {
        m_page = page;
    }

    public Page getPageRedirect() {
        return m_pageRedirect;
    }

    public void setPageRedirect(Page pageRedirect) {
        this.m_pageRedirect = pageRedirect;
    }

    public Flow getFlow() {
        return m_flow;
    }

    public void setFlow(Flow flow) {
        m_flow = flow;
    }

    public int getNumberViews() {
        return m_intNumberViews;
    }

    public void setNumberViews(int intNumberViews) {
        m_intNumberViews = intNumberViews;
    }
}
