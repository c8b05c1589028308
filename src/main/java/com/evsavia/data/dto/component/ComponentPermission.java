/*
 * Wraps a single Component reference in an id-bearing object; the setter stores whatever is
 * passed, including null.
 */
package com.evsavia.data.dto.component;

import com.evsavia.data.dto.AbstractIdObject;

public class ComponentPermission extends AbstractIdObject
{
	private static final long serialVersionUID = 1837333639233L;
	private Component m_Component;
	

    public Component getComponent()
    {
        return m_Component;
    }
    public void setComponent(Component component)
    {
    	m_Component = component;
    }


}
