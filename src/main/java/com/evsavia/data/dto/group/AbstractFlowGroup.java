package com.evsavia.data.dto.group;

import com.evsavia.data.dto.flow.Flow;

import java.util.Set;

/**
 * Not declared abstract despite the name, so it can be instantiated directly.
 */
public class AbstractFlowGroup  extends AbstractGroup
{

	protected Set<Flow> m_setFlows;
	protected int m_intGroupOrder;
	
	public AbstractFlowGroup() {
		super();
	}
	
	/**
    * @return Returns the m_intGroupOrder.
    */
   public int getGroupOrder() {
       return m_intGroupOrder;
   }
   /**
    * @param intGroupOrder The m_intGroupOrder to set.
    */
   public void setGroupOrder(int intGroupOrder) {
       this.m_intGroupOrder = intGroupOrder;
   }

	/**
	 * @return the m_setFlows
	 */
	public Set<Flow> getGroupFlows() {
		return m_setFlows;
	}

	/**
	 * @param setFlows the m_setFlows to set
	 */
	public void setGroupFlows(Set<Flow> setFlows) {
		this.m_setFlows = setFlows;
	}

}
