/*
 * Ethnicity lookup value that extends the groupable base and links itself to one EthnicityGroup
 * through the IGroupable methods, so many detailed ethnicities share a coarse category. It has the
 * bounds-checked marker and is validated by id twice with one message: plainly, and in the Admin
 * group with boolAllowUnknownId true.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractGroupableObject;
import com.evsavia.data.dto.IBoundsChecked;
import com.evsavia.data.dto.IGroupable;
import com.evsavia.data.validation.ValidIdField;
import com.evsavia.data.validation.ValidIdFieldWithFailOnUnknownId;
import com.evsavia.data.validation.groups.Admin;

@ValidIdFieldWithFailOnUnknownId(groups = Admin.class,
                                 boolAllowUnknownId = true,
                                 message = "{ref.validation.please.select.an} {ref.text.ethnicity}")
@ValidIdField(message = "{ref.validation.please.select.an} {ref.text.ethnicity}")
public class Ethnicity extends AbstractGroupableObject implements IBoundsChecked, IGroupable<EthnicityGroup> {
    private static final long serialVersionUID = -2334567378380401194L;

    /**
     * Stays null until setGroup runs.
     */
    private EthnicityGroup m_ethnicGroup;

    @Override
    public EthnicityGroup getGroup()
    {
        return m_ethnicGroup;
    }

    @Override
    public void setGroup( EthnicityGroup ethnicityGroup )
    {
        m_ethnicGroup = ethnicityGroup;
    }
}
