/*
 * Holds free-text dislikes in twelve optional string fields, each capped at 128 characters by a
 * Bean Validation Size constraint that uses one shared message key. Size accepts null, so a field
 * that was never set passes validation. The limit applies only when a validator runs; the setters
 * store values exactly as given, and the getters return them unchanged, null included.
 */
package com.evsavia.data.dto.profile;

import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.INotIdChecked;

import javax.validation.constraints.Size;

/**
 * Carries the INotIdChecked marker, unlike the bounds-checked lookup types in this package.
 */
public class ProfileDislikes extends AbstractIdObject implements INotIdChecked {
    private static final long serialVersionUID = -6043723208110250704L;

    /**
     * Length is counted in Java chars: a 128-char string passes and a 129-char one fails; an empty
     * string also passes, since no minimum is set.
     */
    @Size(max = 128, message = "{profile.input_less_than_128}")
    private String m_strActivities;

    @Size(max = 128, message = "{profile.input_less_than_128}")
    private String m_strBadHabits;

    @Size(max = 128, message = "{profile.input_less_than_128}")
    private String m_strEvilDoers;

    @Size(max = 128, message = "{profile.input_less_than_128}")
    private String m_strFashion;

    @Size(max = 128, message = "{profile.input_less_than_128}")
    private String m_strFears;

    @Size(max = 128, message = "{profile.input_less_than_128}")
    private String m_strFood;

    @Size(max = 128, message = "{profile.input_less_than_128}")
    private String m_strJob;

    @Size(max = 128, message = "{profile.input_less_than_128}")
    private String m_strMusic;

    @Size(max = 128, message = "{profile.input_less_than_128}")
    private String m_strPeeves;

    @Size(max = 128, message = "{profile.input_less_than_128}")
    private String m_strMakeAngry;

    @Size(max = 128, message = "{profile.input_less_than_128}")
    private String m_strTurnOffs;

    @Size(max = 128, message = "{profile.input_less_than_128}")
    private String m_strVices;

    public String getActivities() {
        return m_strActivities;
    }

    /**
     * Any length is stored here; an over-long value is only reported when the object is validated,
     * so code that skips validation can keep values longer than 128.
     */
    public void setActivities(final String strActivities) {
        m_strActivities = strActivities;
    }

    public String getBadHabits() {
        return m_strBadHabits;
    }

    public void setBadHabits(final String strBadHabits) {
        m_strBadHabits = strBadHabits;
    }

    public String getEvilDoers() {
        return m_strEvilDoers;
    }

    public void setEvilDoers(final String strEvilDoers) {
        m_strEvilDoers = strEvilDoers;
    }

    public String getFashion() {
        return m_strFashion;
    }

    public void setFashion(final String strFashion) {
        m_strFashion = strFashion;
    }

    public String getFears() {
        return m_strFears;
    }

    public void setFears(final String strFears) {
        m_strFears = strFears;
    }

    public String getFood() {
        return m_strFood;
    }

    public void setFood(final String strFood) {
        m_strFood = strFood;
    }

    public String getJob() {
        return m_strJob;
    }

    public void setJob(final String strJob) {
        m_strJob = strJob;
    }

    public String getMusic() {
        return m_strMusic;
    }

    public void setMusic(final String strMusic) {
        m_strMusic = strMusic;
    }

    public String getPeeves() {
        return m_strPeeves;
    }

    public void setPeeves(final String strPeeves) {
        m_strPeeves = strPeeves;
    }

    public String getMakeAngry() {
        return m_strMakeAngry;
    }

    public void setMakeAngry(final String strMakeAngry) {
        m_strMakeAngry = strMakeAngry;
    }

    public String getTurnOffs() {
        return m_strTurnOffs;
    }

    public void setTurnOffs(final String strTurnOffs) {
        m_strTurnOffs = strTurnOffs;
    }

    public String getVices() {
        return m_strVices;
    }

    public void setVices(final String strVices) {
        m_strVices = strVices;
    }
}
