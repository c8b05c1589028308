/*
 * Data holder for a model with a name, a gender and an image path, on top of the inherited value
 * fields. getImage and setImage read and write the path field, and no accessor checks or converts
 * what it stores.
 */
package com.evsavia.data.dto.fu;

import com.evsavia.data.dto.AbstractActiveValueObject;
import com.evsavia.data.dto.profile.Gender;

public class Model extends AbstractActiveValueObject
{
    private static final long serialVersionUID = -6972176997967789877L;
    private String m_strName;
    private Gender m_gender;
    private String m_imagePath;

    public String getName()
    {
        return m_strName;
    }

    public void setName(String strName)
    {
        m_strName = strName;
    }

    public Gender getGender()
    {
        return m_gender;
    }

    public void setGender(Gender gender)
    {
        m_gender = gender;
    }

    public String getImage()
    {
        return m_imagePath;
    }

    public void setImage(String imagePath)
    {
        this.m_imagePath = imagePath;
    }
}
