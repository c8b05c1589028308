/*
 * Adds a kilometre distance, stored as a double, to the inherited base object; setKilometers keeps
 * any value, negatives included, unchanged.
 */
package com.evsavia.data.dto.search;

import com.evsavia.data.dto.AbstractActiveValueUnknownObject;

public class Distance
	extends AbstractActiveValueUnknownObject
{
	private static final long serialVersionUID = 4403726476785748400L;
	
	private double m_dKilometers;

    public double getKilometers() 
    {
        return m_dKilometers;
    }

    public void setKilometers( double dKilometers ) 
    {
        m_dKilometers = dKilometers;
    }
}
