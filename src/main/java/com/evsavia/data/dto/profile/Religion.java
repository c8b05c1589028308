/*
 * Religion lookup value that also belongs to one ReligionGroup, reached through the IGroupable
 * getGroup and setGroup pair. Its validation matches the other profile values, with the
 * Admin-group rule allowing the unknown id.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractGroupableObject;
import com.evsavia.data.dto.IBoundsChecked;
import com.evsavia.data.dto.IGroupable;
import com.evsavia.data.validation.ValidIdField;
import com.evsavia.data.validation.ValidIdFieldWithFailOnUnknownId;
import com.evsavia.data.validation.groups.Admin;

@ValidIdFieldWithFailOnUnknownId(groups=Admin.class, boolAllowUnknownId=true, message="{ref.validation.please.select.a} {ref.text.religion}")
@ValidIdField(message="{ref.validation.please.select.a} {ref.text.religion}")
public class Religion extends AbstractGroupableObject implements IBoundsChecked, IGroupable<ReligionGroup>
{
	private static final long serialVersionUID = 5587837158765203397L;
	/**
	 * Null until setGroup is called; because the group is an enum constant, many Religion values
	 * can share the same group.
	 */
	private ReligionGroup m_religionGroup;
	
	@Override public ReligionGroup getGroup() {
		return m_religionGroup;
	}
	@Override public void setGroup(ReligionGroup religionGroup) {
		m_religionGroup = religionGroup;
	}
}
