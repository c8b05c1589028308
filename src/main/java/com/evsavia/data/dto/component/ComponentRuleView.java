/*
 * View bean pairing one ComponentRule with a map from Long keys to String labels for variations;
 * setters keep the caller's references without copying them.
 */
package com.evsavia.data.dto.component;

import com.evsavia.data.dto.view.fu.AbstractGroupView;

import java.util.Map;

public class ComponentRuleView extends AbstractGroupView
{
	private ComponentRule m_componentRule;
	
	private Map<Long, String> m_mapVariations;

	public ComponentRule getComponentRule()
	{
		return m_componentRule;
	}

	public void setComponentRule(ComponentRule mRule)
	{
		this.m_componentRule = mRule;
	}

	public Map<Long, String> getVariations()
	{
		return m_mapVariations;
	}

	public void setVariations(Map<Long, String> mMapVariations)
	{
		this.m_mapVariations = mMapVariations;
	}

}
