/*
 * Body-type lookup value on a gender-aware base that also carries one BodyTypeGroup, so many
 * detailed body types can share a coarser category. It has the bounds-checked and gender-checked
 * markers and two id checks with one message: one with no group given, and one in the Admin group
 * with boolAllowUnknownId set true.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractActiveGenderObject;
import com.evsavia.data.dto.IBoundsChecked;
import com.evsavia.data.dto.IGenderChecked;
import com.evsavia.data.dto.IGroupable;
import com.evsavia.data.validation.ValidIdField;
import com.evsavia.data.validation.ValidIdFieldWithFailOnUnknownId;
import com.evsavia.data.validation.groups.Admin;

@ValidIdFieldWithFailOnUnknownId(groups = Admin.class,
                                 boolAllowUnknownId = true,
                                 message = "{ref.validation.please.select.a} {ref.text.body.type}")
@ValidIdField(message = "{ref.validation.please.select.a} {ref.text.body.type}")
public class BodyType extends AbstractActiveGenderObject implements IBoundsChecked, IGenderChecked, IGroupable<BodyTypeGroup> {
    private static final long serialVersionUID = 6108664884510347058L;

    /**
     * Null until setGroup is called; getGroup returns it exactly as stored.
     */
    private BodyTypeGroup m_bodyTypeGroup;

    @Override
    public BodyTypeGroup getGroup()
    {
        return m_bodyTypeGroup;
    }

    @Override
    public void setGroup( final BodyTypeGroup bodyTypeGroup )
    {
        m_bodyTypeGroup = bodyTypeGroup;
    }
}
