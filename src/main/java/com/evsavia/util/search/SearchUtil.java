/*
 * Turns a profile into two kinds of Solr request. getBySearchType, and getFirstSessionMatch on top
 * of it, build a ProfileSearcher from the profile's place, gender and ProfileLooking. add flattens
 * the profile into one SolrInputDocument of lowercased text, ids, dates and flags. delete removes
 * a profile by id. add and delete both pick their server through getIndex, so they reach the same
 * server for an id only while the map of servers keeps the same size and keys. Both builders load
 * a missing ProfileLooking through ProfileDAO before reading it.
 */
package com.evsavia.util.search;

import com.evsavia.data.dao.ProfileDAO;
import com.evsavia.data.dto.AbstractIdObject;
import com.evsavia.data.dto.logging.internalmessage.FirstSessionSearchType;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.dto.profile.ProfileLooking;
import com.evsavia.data.dto.search.ProfileSearcher;
import com.evsavia.data.dto.search.SearchType;
import com.evsavia.data.search.statics.solr.SolrFieldStatics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.CommonsHttpSolrServer;
import org.apache.solr.common.SolrInputDocument;

/**
 * Builds profile searches for the Solr query server, and keeps profiles in the Solr indexers. A
 * profile lives in the indexer numbered its id modulo the number of indexers.
 */
public class SearchUtil
{
    /** an added or deleted profile becomes searchable within this time */
    private static final int COMMIT_WITHIN_MS = 1000;

    /**
     * Profiles of the given search type for the given profile: where it lives, of the gender and
     * ages it looks for, looking for its gender, not itself.
     */
    public static ProfileSearcher getBySearchType(SearchType searchType, Profile profile, boolean boolUseExpandingSearch)
    {
        ProfileLooking profileLooking = profile.getProfileLooking();
        if (profileLooking == null)
        {
            // The result of attachProfileLooking is used as it comes back and may itself be null,
            // which is why the looking fields are only copied under the null check below.
            profileLooking = new ProfileDAO().attachProfileLooking(profile);
        }

        ProfileSearcher profileSearcher = new ProfileSearcher();
        profileSearcher.setSearchType(searchType);
        profileSearcher.setUseExpandingSearch(boolUseExpandingSearch);
        profileSearcher.setGender(profile.getGender());
        if (profileLooking != null)
        {
            profileSearcher.setGenderLooking(profileLooking.getGender());
            profileSearcher.setMinAge(profileLooking.getMinAge());
            profileSearcher.setMaxAge(profileLooking.getMaxAge());
        }
        // The setter takes a list, so the single country is wrapped as a fixed-size list of one
        // element.
        profileSearcher.setCountry(Arrays.asList(profile.getCountry()));
        profileSearcher.setRegion(profile.getRegion());
        profileSearcher.setCity(profile.getCity());
        // The one-element list is copied into an ArrayList because Arrays.asList is fixed-size;
        // the copy lets more ids be added to the excluded set without an
        // UnsupportedOperationException.
        profileSearcher.setExcludedIds(new ArrayList<Long>(Arrays.asList(profile.getId())));
        return profileSearcher;
    }

    /**
     * Candidates to send a new profile its first-session message: profiles in its area that match
     * it, online ambassadors left out for OA_EXCLUDE.
     */
    public static ProfileSearcher getFirstSessionMatch(Profile profile, FirstSessionSearchType firstSessionSearchType)
    {
        // The first-session search is always the in-your-area search with expanding search
        // switched on.
        ProfileSearcher profileSearcher = getBySearchType(SearchType.IN_YOUR_AREA, profile, true);
        // The flag is true only for OA_EXCLUDE; every other FirstSessionSearchType leaves online
        // ambassadors among the candidates.
        profileSearcher.setExcludeOnlineAmbassadors(firstSessionSearchType == FirstSessionSearchType.OA_EXCLUDE);
        return profileSearcher;
    }

    /**
     * Builds one document for the profile and sends it to the indexer chosen by getIndex. Any null
     * field is left out of the document rather than sent empty, and Solr or I/O failures reach the
     * caller.
     */
    public static void add(Profile profile, Map<Integer, CommonsHttpSolrServer> mapSolrIndexes) throws SolrServerException, IOException
    {
        ProfileLooking profileLooking = profile.getProfileLooking();
        if (profileLooking == null)
        {
            // This is the same lazy load as in getBySearchType; if it still gives null, the
            // document simply has no LOOKING_GENDER field.
            profileLooking = new ProfileDAO().attachProfileLooking(profile);
        }

        SolrInputDocument doc = new SolrInputDocument();
        doc.addField(SolrFieldStatics.ID, profile.getId());
        addLowerCase(doc, SolrFieldStatics.NICK_NAME, profile.getNickName());
        addLowerCase(doc, SolrFieldStatics.TITLE, profile.getTitle());
        // The title is indexed twice, under TITLE and under KEYWORD_TEXT, both trimmed and
        // lowercased.
        addLowerCase(doc, SolrFieldStatics.KEYWORD_TEXT, profile.getTitle());
        addLowerCase(doc, SolrFieldStatics.POSTAL_CODE, profile.getPostalCode());
        if (profile.getCity() != null)
        {
            // The city goes into the index by name, while country and region go in by id.
            addLowerCase(doc, SolrFieldStatics.CITY, profile.getCity().getName());
        }
        addId(doc, SolrFieldStatics.COUNTRY, profile.getCountry());
        addId(doc, SolrFieldStatics.REGION, profile.getRegion());
        doc.addField(SolrFieldStatics.LATITUDE, profile.getLatitude());
        doc.addField(SolrFieldStatics.LONGITUDE, profile.getLongitude());
        addId(doc, SolrFieldStatics.GENDER, profile.getGender());
        if (profileLooking != null)
        {
            addId(doc, SolrFieldStatics.LOOKING_GENDER, profileLooking.getGender());
        }
        doc.addField(SolrFieldStatics.DATE_OF_BIRTH, profile.getDateOfBirth());
        doc.addField(SolrFieldStatics.AGE, profile.getAge());
        doc.addField(SolrFieldStatics.SIGNUP_DATE, profile.getSignupDate());
        doc.addField(SolrFieldStatics.LAST_LOGIN, profile.getLastLogin());
        doc.addField(SolrFieldStatics.UPDATE_DATE, profile.getUpdateDate());
        addId(doc, SolrFieldStatics.USER_TYPE, profile.getUserType());
        if (profile.getOnlineStatus() != null)
        {
            // The online status is stored as its enum constant name.
            doc.addField(SolrFieldStatics.ONLINE_STATUS, profile.getOnlineStatus().name());
        }
        // Both image flags are derived booleans: a public image count of 0 gives false, and a main
        // image id of 0 or less is read as no main image.
        doc.addField(SolrFieldStatics.HAS_IMAGES, profile.getPublicImageCount() > 0);
        doc.addField(SolrFieldStatics.HAS_MAIN_IMAGE, profile.getMainImageId() > 0);
        doc.addField(SolrFieldStatics.HAS_VOICE, profile.getHasVoiceRecording());
        doc.addField(SolrFieldStatics.NEW_USER, profile.getIsNewUser());
        addId(doc, SolrFieldStatics.HEIGHT, profile.getHeight());
        addId(doc, SolrFieldStatics.ALCOHOL, profile.getAlcohol());
        addId(doc, SolrFieldStatics.BODY_TYPE, profile.getBodyType());
        addId(doc, SolrFieldStatics.EDUCATION, profile.getEducation());
        addId(doc, SolrFieldStatics.ETHNICITY, profile.getEthnicity());
        addId(doc, SolrFieldStatics.EYE_COLOR, profile.getEyeColor());
        addId(doc, SolrFieldStatics.HAIR_COLOR, profile.getHairColor());
        addId(doc, SolrFieldStatics.INCOME, profile.getIncome());
        addId(doc, SolrFieldStatics.PHYSICAL_FITNESS, profile.getPhysicalFitness());
        addId(doc, SolrFieldStatics.RELATIONSHIP, profile.getRelationship());
        addId(doc, SolrFieldStatics.RELIGION, profile.getReligion());
        addId(doc, SolrFieldStatics.SMOKING, profile.getSmoking());
        addId(doc, SolrFieldStatics.TRAVEL_FUN, profile.getTravelFun());
        addId(doc, SolrFieldStatics.TRAVEL_WORK, profile.getTravelWork());
        addId(doc, SolrFieldStatics.WORK_HABITS, profile.getWorkHabits());
        // Diet and sexual preference are multi-valued, with one field value per element; three
        // diet entries give three DIET values.
        addIds(doc, SolrFieldStatics.DIET, profile.getDiet());
        addIds(doc, SolrFieldStatics.SEXUAL_PREFERENCE, profile.getSexualPreference());

        getIndex(profile.getId(), mapSolrIndexes).add(doc, COMMIT_WITHIN_MS);
    }

    public static void delete(long lProfileId, Map<Integer, CommonsHttpSolrServer> mapSolrIndexes) throws SolrServerException, IOException
    {
        // The id is sent as a string and routed the same way as in add, so it reaches the indexer
        // the profile was added to as long as the map is unchanged.
        getIndex(lProfileId, mapSolrIndexes).deleteById(String.valueOf(lProfileId), COMMIT_WITHIN_MS);
    }

    private static CommonsHttpSolrServer getIndex(long lProfileId, Map<Integer, CommonsHttpSolrServer> mapSolrIndexes)
    {
        // The indexer is picked by remainder. With 3 indexers, id 10 gives 10 % 3 = 1 and so map
        // key 1. The map keys must therefore be 0 to size-1. An empty map throws
        // ArithmeticException. A key that is absent, or the negative remainder of a negative id
        // (-4 % 3 = -1), gives null, and the caller's add or deleteById then throws
        // NullPointerException.
        return mapSolrIndexes.get((int) (lProfileId % mapSolrIndexes.size()));
    }

    private static void addLowerCase(SolrInputDocument doc, String strField, String strValue)
    {
        // Null and empty strings are skipped. Whitespace alone is not empty, so "  " is trimmed to
        // "" and still added; " Paris " becomes "paris".
        if (strValue != null && !strValue.isEmpty())
        {
            doc.addField(strField, strValue.trim().toLowerCase());
        }
    }

    private static void addId(SolrInputDocument doc, String strField, AbstractIdObject idObject)
    {
        // A null object leaves the field out entirely, so searches on that field do not match the
        // profile.
        if (idObject != null)
        {
            doc.addField(strField, idObject.getId());
        }
    }

    private static void addIds(SolrInputDocument doc, String strField, Collection<? extends AbstractIdObject> collIdObjects)
    {
        // A null collection adds nothing, an empty one adds nothing, and null elements are skipped
        // by addId.
        if (collIdObjects != null)
        {
            for (AbstractIdObject idObject : collIdObjects)
            {
                addId(doc, strField, idObject);
            }
        }
    }
}
