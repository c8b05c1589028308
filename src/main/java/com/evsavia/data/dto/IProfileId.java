package com.evsavia.data.dto;

/**
 * Represents the profile id field object.
 * 
 */
public interface IProfileId {

    /**
     * A primitive long, so a profile id can never be null.
     */
    public long getProfileId();

    public void setProfileId(long lProfileId);

}
