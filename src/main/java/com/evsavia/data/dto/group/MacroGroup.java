/*
 * Concrete flow group adding nothing beyond its serialization version identifier.
 */
package com.evsavia.data.dto.group;

public class MacroGroup extends AbstractFlowGroup {

	private static final long serialVersionUID = 7661636858532235987L;

}
