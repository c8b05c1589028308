/*
 * Holds the contact details and written complaint one person gives in a dispute, as ten
 * independent string properties, each with a plain getter and setter. Nothing here checks, trims
 * or normalizes a value, so any field may be null, empty or of any length, and each getter returns
 * null until its setter has run. Unlike most classes beside it, it extends no id base class and is
 * not Serializable, so it carries no identifier of its own.
 */
package com.evsavia.data.dto.m1.marketing;

public class DisputeNotice
{
    private String m_strCity;

    /**
     * The two free-text fields have no length limit here; any cap has to be applied by whoever
     * reads or stores them.
     */
    private String m_strDescriptionOfDispute;
    private String m_strDesiredOutcome;
    private String m_strEmailAddress;
    private String m_strFirstName;
    private String m_strLastName;
    private String m_strStreetAddress;
    private String m_strState;

    /**
     * Kept as a String rather than a number, so leading zeros, spaces and punctuation survive
     * exactly as entered.
     */
    private String m_strTelephoneNumber;
    /**
     * Also a String, so leading zeros are kept; a numeric type would drop them.
     */
    private String m_strZipCode;

    public String getFirstName()
    {
        return m_strFirstName;
    }


    public String getLastName()
    {
        return m_strLastName;
    }


    public String getStreetAddress()
    {
        return m_strStreetAddress;
    }


    public String getCity()
    {
        return m_strCity;
    }


    public String getState()
    {
        return m_strState;
    }


    public String getZipCode()
    {
        return m_strZipCode;
    }


    public String getEmailAddress()
    {
        return m_strEmailAddress;
    }


    public String getTelephoneNumber()
    {
        return m_strTelephoneNumber;
    }


    public String getDescriptionOfDispute()
    {
        return m_strDescriptionOfDispute;
    }


    public String getDesiredOutcome()
    {
        return m_strDesiredOutcome;
    }


    public void setFirstName(String strFirstName)
    {
        m_strFirstName = strFirstName;
    }


    public void setLastName(String strLastName)
    {
        m_strLastName = strLastName;
    }


    public void setStreetAddress(String strStreetAddress)
    {
        m_strStreetAddress = strStreetAddress;
    }


    public void setCity(String strCity)
    {
        m_strCity = strCity;
    }


    public void setState(String strState)
    {
        m_strState = strState;
    }


    public void setZipCode(String strZipCode)
    {
        m_strZipCode = strZipCode;
    }


    public void setEmailAddress(String strEmailAddress)
    {
        m_strEmailAddress = strEmailAddress;
    }


    public void setTelephoneNumber(String strTelephoneNumber)
    {
        m_strTelephoneNumber = strTelephoneNumber;
    }


    public void setDescriptionOfDispute(String strDescriptionOfDispute)
    {
        m_strDescriptionOfDispute = strDescriptionOfDispute;
    }


    public void setDesiredOutcome(String strDesiredOutcome)
    {
        m_strDesiredOutcome = strDesiredOutcome;
    }
}
