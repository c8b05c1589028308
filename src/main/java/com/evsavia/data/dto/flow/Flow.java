/*
 * Describes a named sequence of pages, holding its PageFlow steps three ways: as a set, as an
 * ordered list and as a map from name. The three collections are set independently, so the caller
 * must keep them in agreement; PageFlow points back to its Flow.
 */
package com.evsavia.data.dto.flow;

import com.evsavia.data.dto.AbstractIdObject;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class Flow extends AbstractIdObject {
    private static final long serialVersionUID = 889460307078163657L;

    protected String m_strName;

    protected String m_strDescription;

    /**
     * Plain numeric id of the starting step, stored without any check against the pages held here.
     */
    protected long m_lStartFlowId;

    protected Set<PageFlow> m_setPages;

    protected List<PageFlow> m_listOrderedPages;

    /**
     * Stays null until setPageFlowNamesMap is called.
     */
    protected Map<String, PageFlow> m_mapPageFlowNames = null;

    public Set<PageFlow> getPages() {
        return m_setPages;
    }

    public void setPages(Set<PageFlow> setPages) {
        m_setPages = setPages;
    }

    public String getName() {
        return m_strName;
    }

    public void setName(String strName) {
        this.m_strName = strName;
    }

    public String getDescription() {
        return m_strDescription;
    }

    public void setDescription(String strDescription) {
        m_strDescription = strDescription;
    }

    public List<PageFlow> getOrderedPages() {
        return m_listOrderedPages;
    }

    public void setOrderedPages(List<PageFlow> listOrderedPages) {
        m_listOrderedPages = listOrderedPages;
    }

    /**
     * Looks the name up in the map: an unknown name returns null, and calling this before the map
     * is set throws NullPointerException.
     */
    public PageFlow getPageFlowByName(String strName) {
        return m_mapPageFlowNames.get(strName);
    }

    public void setPageFlowNamesMap(Map<String, PageFlow> mapPageFlowNames) {
        this.m_mapPageFlowNames = mapPageFlowNames;
    }

    public Map<String, PageFlow> getPageFlowNamesMap() {
        return m_mapPageFlowNames;
    }

    public long getStartFlowId() {
        return m_lStartFlowId;
    }

    public void setStartFlowId(long lStartFlowId) {
        m_lStartFlowId = lStartFlowId;
    }
}
