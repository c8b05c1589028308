/*
 * Describes one released mobile app version as getter/setter pairs over a version string, a
 * description and a release timestamp, with its id inherited from AbstractIdObject. Setters store
 * values as given, with no null checks or parsing, so the version number stays free text.
 */
package com.evsavia.data.dto.mobile;

import com.evsavia.data.dto.AbstractIdObject;

import java.sql.Timestamp;

public class MobileAppVersion extends AbstractIdObject {

    private String m_strVersionNumber;
    private String m_strDescription;
    /**
     * The setter keeps the caller's Timestamp object itself, and Timestamp is mutable, so later
     * changes to that object show here.
     */
    private Timestamp m_ReleaseDate;

    public String getVersionNumber() {
        return m_strVersionNumber;
    }

    public void setVersionNumber(String strVersionNumber) {
        m_strVersionNumber = strVersionNumber;
    }

    public String getDescription() {
        return m_strDescription;
    }

    public void setDescription(String strDescription) {
        m_strDescription = strDescription;
    }


    public Timestamp getReleaseDate() {
        return m_ReleaseDate;
    }

    public void setReleaseDate(Timestamp releaseDate) {
        m_ReleaseDate = releaseDate;
    }
}
