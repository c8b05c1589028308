/*
 * Names itself as AbstractRule's type argument and adds no members.
 */
package com.evsavia.data.dto.traffic;

import com.evsavia.data.dto.fu.AbstractRule;

public class TrafficRule extends AbstractRule<TrafficRule>
{
    private static final long serialVersionUID = -6385115330870833295L;
}
