/*
 * Carries one keyword record as plain state: a sort value, name, text, banner id, a single
 * sub-keyword string and an active flag, plus a set of Mate1-prefixed fields (keywords, ethnicity,
 * gender, gender looking, relationship, religion, body type and an age range). Every method only
 * reads or writes one field, with no validation, parsing or cross-field checks, so callers own the
 * meaning of each value. The id comes from AbstractIdObject.
 */
package com.evsavia.data.dto.seo;

import com.evsavia.data.dto.AbstractIdObject;

public class Keyword extends AbstractIdObject
{
    private static final long serialVersionUID = 651172774869775600L;

    /**
     * Unset primitives default to 0 and false, so a new Keyword reads as sort 0, banner id 0 and
     * inactive until the setters run.
     */
    private long m_lSort;
    private String m_strName;
    private String m_strSeoText;
    private long m_lBannerId;
    /**
     * Held as one string that nothing here splits or checks, so any list format belongs to the
     * code that writes and reads it.
     */
    private String m_strSubKeywords;
    private boolean m_boolIsActive;

    private String m_strMate1Keywords;
    private String m_strMate1Ethnicity;
    private String m_strMate1Gender;
    private String m_strMate1GenderLooking;
    private String m_strMate1Relationship;
    private String m_strMate1Religion;
    private String m_strMate1BodyType;
    /**
     * Min and max are set independently with no check, so a range such as min 40 and max 30 is
     * stored as given; both start at 0.
     */
    private int m_intMate1MinAge;
    private int m_intMate1MaxAge;

    public long getSort()
    {
        return m_lSort;
    }

    public void setSort(long lSort)
    {
        this.m_lSort = lSort;
    }

    public String getName()
    {
        return m_strName;
    }

    public void setName(String strName)
    {
        this.m_strName = strName;
    }

    public String getSeoText()
    {
        return m_strSeoText;
    }

    public void setSeoText(String strSeoText)
    {
        this.m_strSeoText = strSeoText;
    }

    public long getBannerId()
    {
        return m_lBannerId;
    }

    public void setBannerId(long lBannerId)
    {
        this.m_lBannerId = lBannerId;
    }

    public String getSubKeywords()
    {
        return m_strSubKeywords;
    }

    public void setSubKeywords(String strSubKeywords)
    {
        this.m_strSubKeywords = strSubKeywords;
    }

    /**
     * The getter uses the get prefix on a boolean, so bean tools see the property as isActive
     * through getIsActive and setIsActive.
     */
    public boolean getIsActive()
    {
        return m_boolIsActive;
    }

    public void setIsActive(boolean boolIsActive)
    {
        this.m_boolIsActive = boolIsActive;
    }

    public String getMate1Keywords()
    {
        return m_strMate1Keywords;
    }

    public void setMate1Keywords(String strMate1Keywords)
    {
        this.m_strMate1Keywords = strMate1Keywords;
    }

    public String getMate1Ethnicity()
    {
        return m_strMate1Ethnicity;
    }

    public void setMate1Ethnicity(String strMate1Ethnicity)
    {
        this.m_strMate1Ethnicity = strMate1Ethnicity;
    }

    public String getMate1Gender()
    {
        return m_strMate1Gender;
    }

    public void setMate1Gender(String strMate1Gender)
    {
        this.m_strMate1Gender = strMate1Gender;
    }

    public String getMate1GenderLooking()
    {
        return m_strMate1GenderLooking;
    }

    public void setMate1GenderLooking(String strMate1GenderLooking)
    {
        this.m_strMate1GenderLooking = strMate1GenderLooking;
    }

    public String getMate1Relationship()
    {
        return m_strMate1Relationship;
    }

    public void setMate1Relationship(String strMate1Relationship)
    {
        this.m_strMate1Relationship = strMate1Relationship;
    }

    public String getMate1Religion()
    {
        return m_strMate1Religion;
    }

    public void setMate1Religion(String strMate1Religion)
    {
        this.m_strMate1Religion = strMate1Religion;
    }

    public String getMate1BodyType()
    {
        return m_strMate1BodyType;
    }

    public void setMate1BodyType(String strMate1BodyType)
    {
        this.m_strMate1BodyType = strMate1BodyType;
    }

    public int getMate1MinAge()
    {
        return m_intMate1MinAge;
    }

    public void setMate1MinAge(int intMate1MinAge)
    {
        this.m_intMate1MinAge = intMate1MinAge;
    }

    public int getMate1MaxAge()
    {
        return m_intMate1MaxAge;
    }

    public void setMate1MaxAge(int intMate1MaxAge)
    {
        this.m_intMate1MaxAge = intMate1MaxAge;
    }
}
