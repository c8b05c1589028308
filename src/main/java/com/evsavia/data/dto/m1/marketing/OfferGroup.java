/*
 * Adds nothing to AbstractGroup but its own type and serialVersionUID.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.group.AbstractGroup;

public class OfferGroup extends AbstractGroup
{
    private static final long serialVersionUID = -3008998594508411344L;
}
