/*
 * Orders ProfileBulkMailer entries by their profile's nickname, ignoring case, and places entries
 * without a profile after all others.
 */
package com.evsavia.data.dto.bulkmailer;

import com.evsavia.data.dto.profile.Profile;

import java.io.Serializable;
import java.util.Comparator;

public class ProfileBulkMailerNickNameComparator implements Comparator<ProfileBulkMailer>, Serializable
{
    private static final long serialVersionUID = 2676498449437359318L;

    @Override
    public int compare(ProfileBulkMailer profileBulkMailer1, ProfileBulkMailer profileBulkMailer2)
    {
        Profile profile1 = profileBulkMailer1.getProfile();
        Profile profile2 = profileBulkMailer2.getProfile();

        return this.compareNickNames(profile1, profile2);
    }
    
    private int compareNickNames(Profile profile1, Profile profile2)
    {
        // Two missing profiles compare as equal; a single missing one sorts after a present one,
        // so (null, p) gives 1 and (p, null) gives -1.
        if ((profile1 == null) && (profile2 == null))
        {
            return 0;
        }
        
        if (profile1 == null)
        {
            return 1;
        }
        
        if (profile2 == null)
        {
            return -1;
        }

        // Lowercasing both sides makes "Anna" and "anna" compare as 0, and "Bob" versus "anna"
        // becomes "bob" versus "anna", so anna sorts first.
        String strNickName1 = profile1.getNickName();
        strNickName1 = strNickName1.toLowerCase();
        String strNickName2 = profile2.getNickName();
        strNickName2 = strNickName2.toLowerCase();

        int intReturn = strNickName1.compareTo(strNickName2);

        return intReturn;
    }
}
