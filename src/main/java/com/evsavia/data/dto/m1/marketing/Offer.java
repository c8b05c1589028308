/*
 * Holds an offer's duration, in whole days going by the field name, beside the inherited id; it
 * reads 0 until set.
 */
package com.evsavia.data.dto.m1.marketing;

import com.evsavia.data.dto.AbstractIdObject;

public class Offer extends AbstractIdObject
{
    private static final long serialVersionUID = 8659168655888978520L;

    /**
     * The getter and setter leave the unit out of their names; the value is not checked, so zero
     * or negative values are stored as given.
     */
    private int m_intDaysDuration;

    public int getDuration()
    {
        return m_intDaysDuration;
    }

    public void setDuration(int intDuration)
    {
        this.m_intDaysDuration = intDuration;
    }
}
