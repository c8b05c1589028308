/*
 * Bulk mailer settings for one profile: an age range, the linked Profile and its list of
 * per-message entries, plus the active flag from AbstractActiveObject. Ordering and equality both
 * hinge on that flag. compareTo puts active entries ahead of inactive ones. equals also requires
 * matching ids. hashCode uses the flag alone, so equal objects always hash alike.
 */
package com.evsavia.data.dto.bulkmailer;

import com.evsavia.data.dto.AbstractActiveObject;
import com.evsavia.data.dto.INotIdChecked;
import com.evsavia.data.dto.profile.Profile;

import java.util.ArrayList;
import java.util.List;

public class ProfileBulkMailer extends AbstractActiveObject implements INotIdChecked, Comparable <ProfileBulkMailer>
{
	private static final long serialVersionUID = 2420535404329932220L;

	private int m_intMinAge;

    private int m_intMaxAge;

    /**
     * Starts as an empty list, so the getter returns null only if the setter was given null.
     */
    private List<ProfileBulkMailerBulkMessage> m_listProfileBulkMailerBulkMessages = new ArrayList<ProfileBulkMailerBulkMessage>();
    
    private Profile m_profile;

    /**
     * Sorts active before inactive. If this is active and the other is inactive, it returns -1.
     * Equal flags return 0. If this is inactive and the other is active, it returns 1, and a null
     * argument also returns 1.
     */
    @Override
	public int compareTo(ProfileBulkMailer profileBulkMailer)
    {
        if (profileBulkMailer != null)
        {
            if (profileBulkMailer.getActive() == this.getActive())
            {
                return 0;
            }
            else if (this.getActive())
            {
                return -1;
            }
        }
       
        return 1;
    }

    // PRAGMA: FixEqualsSignature
    @Override
    public boolean equals(Object object)
    {
        if ((object != null) && (object instanceof ProfileBulkMailer))
        {
            ProfileBulkMailer profileBulkMailerOther = (ProfileBulkMailer) object;

            // Both the active flag and the id must match, so two entries with the same id but
            // different flags are unequal.
            if ((profileBulkMailerOther.getActive() == this.getActive()) && (profileBulkMailerOther.getId() == this.getId()))
            {
                return true;
            }
        }

        return false;
    }

    // PRAGMA: FixEqualsSignature
    @Override
    public int hashCode()
    {
        int intResult = 17;

        // Only the flag feeds the hash: active gives 37*17+0 = 629 and inactive gives 630. This
        // agrees with equals, because equal objects share a flag.
        intResult = 37 * intResult + (this.getActive() ? 0 : 1);

        return intResult;
    }

    public int getMinAge()
    {
        return m_intMinAge;
    }

    public void setMinAge(int m_intMinAge)
    {
        this.m_intMinAge = m_intMinAge;
    }

    public int getMaxAge()
    {
        return m_intMaxAge;
    }

    public void setMaxAge(int m_intMaxAge)
    {
        this.m_intMaxAge = m_intMaxAge;
    }

    public Profile getProfile()
    {
        return m_profile;
    }

    public void setProfile(Profile m_profile)
    {
        this.m_profile = m_profile;
    }

    public void setProfileBulkMailerBulkMessages(List<ProfileBulkMailerBulkMessage> listProfileBulkMailerBulkMessages)
    {
        this.m_listProfileBulkMailerBulkMessages = listProfileBulkMailerBulkMessages;
    }

    public List<ProfileBulkMailerBulkMessage> getProfileBulkMailerBulkMessages()
    {
        return m_listProfileBulkMailerBulkMessages;
    }

}
