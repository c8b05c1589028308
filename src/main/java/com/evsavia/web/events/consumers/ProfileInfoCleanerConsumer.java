/*
 * Removes text matched by configured regexes from chosen profile properties whenever a profile
 * update event arrives, and keeps a record of what was removed. setConfiguration supplies the
 * property names and case-insensitive patterns; start creates the DAO and subscribes the callback.
 * For each event the callback loads the profile, runs verifyField on every configured property and
 * saves the profile once if any of them changed. Each changed property also gets a filter-log
 * entry, and the matched text is stored as a system note on the profile.
 */
package com.evsavia.web.events.consumers;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.common.util.Pair;
import com.evsavia.data.dao.ProfileDAO;
import com.evsavia.data.dto.profile.NoteType;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.dto.profile.ProfileNote;
import com.evsavia.data.events.EventData;
import com.evsavia.data.events.EventManager;
import com.evsavia.data.events.EventManagerUtil;
import com.evsavia.data.events.consumers.SubscribeCallback;
import com.evsavia.web.events.EventConsumer;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.beanutils.BeanUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Used to view profile data and delete the bad part if any
 */
public class ProfileInfoCleanerConsumer extends EventConsumer {
  private Logger m_logger = Logger.getLogger(this.getClass().getName());
  private SubscribeCallback m_callback;
  private ProfileDAO m_profileDAO;
  /**
   * Names of Profile bean properties, read and written by name through BeanUtils.
   */
  private List<String> m_strListFields;
  /**
   * Set only by setConfiguration. A null configuration leaves both empty, and invoke iterates
   * m_strListFields directly.
   */
  private List<Pattern> m_listPatterns;

  /**
   * JSON keys read by setConfiguration; a non-null configuration needs both as arrays, since
   * getJSONArray throws when a key is missing.
   */
  private final String PROFILE_FIELDS = "profile-fields";
  private final String LIST_REGEX = "regexes";


  @Override
  public void start() {
    m_logger.info("Starting " + this.getClass().getSimpleName() + " consumer...");
    m_profileDAO = new ProfileDAO();

    Map<EventData.EventType, SubscribeCallback> mapEventCb = new HashMap<EventData.EventType, SubscribeCallback>();

    m_callback = new ProfileInfoCleanerCallBack();

    mapEventCb.put(EventData.EventType1.PROFILE_UPDATE, m_callback);

    EventManagerUtil.subscribe(mapEventCb, this.getGroup());
  }

  @Override
  public void stop() {
    EventManager.unsubscribe(m_callback);
    m_logger.info("Stopping " + this.getClass().getSimpleName() + " consumer...");
  }
  
  @Override
	public void setConfiguration(JSONObject conf) throws Exception {
		if (conf == null) {
			//nothing configured: no fields to check
			m_strListFields = new ArrayList<String>();
			m_listPatterns = new ArrayList<Pattern>();
			return;
		}

		JSONArray jsonArrFields = conf.getJSONArray(PROFILE_FIELDS);
		m_strListFields = new ArrayList<String>();
		for (int i = 0; i < jsonArrFields.length(); ++i) {
			m_strListFields.add(jsonArrFields.getString(i));
		}
		
		JSONArray jsonArrRegexes = conf.getJSONArray(LIST_REGEX);
		m_listPatterns = new ArrayList<Pattern>();
		for(int i = 0; i < jsonArrRegexes.length(); ++i) {
		  // Each pattern is compiled case-insensitive; an invalid regex makes compile throw, and
		  // the exception leaves setConfiguration with the lists only partly filled.
		  Pattern pat = Pattern.compile(jsonArrRegexes.getString(i), Pattern.CASE_INSENSITIVE);
		  if (pat != null) {
		    m_listPatterns.add(pat);
		  } else {
		    m_logger.warning("Could not load pattern number " + (i+1) + " '" + jsonArrRegexes.getString(i) + "'");
		  }
		}
	}

  private class ProfileInfoCleanerCallBack extends SubscribeCallback {
    @Override
    public void invoke(String channel, String msg) {
      updateConsumerState();

      EventData evData = EventData.fromString(msg);

      if (evData == null) {
        m_logger.warning("Unable to instantiate " + this.getClass().getSimpleName() + ". The string parameter is incorrect: " + msg);
        return;
      }

      m_logger.fine("ProfileInfoCleanerConsumer: " + evData.getId1() + ", " + evData.getTimestamp() );

      // The profile is loaded fresh by the event's id1, and attachAll runs before any property is
      // read or changed.
      Profile profile = m_profileDAO.getById(Profile.class, evData.getId1());
      if (profile == null) {
        m_logger.warning("Profile " + evData.getId1() + " could not be loaded");
        return;
      }
      m_profileDAO.attachAll(profile);

      boolean boolIsSomeOfFieldsWasCorrected = false;
      for(String strField : m_strListFields) {
        // verifyField is called before the OR so that every field is still checked and cleaned
        // after an earlier one has already set the flag; the profile is then saved once for all
        // fields.
        boolIsSomeOfFieldsWasCorrected = verifyField(profile, strField) || boolIsSomeOfFieldsWasCorrected;
      }

      if (boolIsSomeOfFieldsWasCorrected) {
        try {
          // A failed save is only logged; filter-log entries and notes already written by
          // verifyField stay as they are.
          m_profileDAO.updateCorrected(profile);
        } catch (Exception e) {
          m_logger.severe("Error while updating Profile " + profile.getId() + ": " + ExceptionUtil.getMessageAndStackTrace(e, true));
        }
      }
    }

    /**
     * Returns the cleaned text first and the removed text second. Patterns run in configured
     * order, each on the output of the one before, so a later pattern never sees text an earlier
     * one removed. Each match is trimmed and followed by two spaces, and each pattern that matched
     * ends its run with a newline: two patterns matching "a@x" and then "b@y" give "a@x  \nb@y
     * \n".
     */
    private Pair<String,String> stripEmails(String strText) {
      String strNewText = strText;

      StringBuffer strBuff = new StringBuffer();
      boolean boolFound = false;

      for (Pattern pat : m_listPatterns) {
        Matcher mat = pat.matcher(strNewText);
        while(mat.find()) {
          strBuff.append(mat.group().trim());
          strBuff.append("  ");
          boolFound = true;
        }
        // boolFound is reset after each newline, so only a pattern that matched appends one.
        if (boolFound) {
          strBuff.append("\n");
          boolFound = false;
        }
        // replaceAll resets the matcher first, so it removes every match even though the find loop
        // has already walked through them.
        strNewText = mat.replaceAll("");
      }

      Pair<String,String> retPair = new Pair<String, String>(strNewText, strBuff.toString());

      return retPair;
    }

    private boolean verifyField(Profile profile, String strFieldName) {
      boolean boolIsFieldWasCorrected = false;
      try {
        Object fieldObject = BeanUtils.getProperty(profile, strFieldName);
        String strOldText = null;
        try {
          strOldText = (String)fieldObject;
        }
        catch(Exception e) {
          //Field isn't string, nothing to do
        }
        // A null property value has nothing to clean, so the field counts as unchanged.
        if (null == strOldText) return false;

        // Step 1: find an e.mail
        Pair<String,String> pairTextAndStrippedText = stripEmails(strOldText);
        String strNewText = pairTextAndStrippedText.getFirst();
        String strStrippedText = pairTextAndStrippedText.getSecond();

        //Step 2: clear the field if necessary
        if (! strNewText.equals(strOldText)) {
          // A field whose whole content was removed becomes "Untitled" rather than empty.
          if (strNewText.isEmpty()) {
            strNewText = "Untitled";
          }
          //Set new value of the field
          BeanUtils.setProperty(profile, strFieldName, strNewText);
          // The flag is set before the filter-log write, so the profile is still saved if that
          // write throws into the catch below.
          boolIsFieldWasCorrected = true;
          m_logger.info("Changed '" + strFieldName + "' of profile " + profile.getId());

          //Step 3: document the error
          m_profileDAO.saveProfileFilterLog(profile.getId(), 
              profile.getNickName(), 
              profile.getGhettoCode().getId(), 
              strOldText, strNewText, 
              strFieldName);
              
        }

        //Step 4: add a note about the stripped text
        if (strStrippedText.length() > 0) {
          // The removed text goes into a system note with admin id 0, prefixed by the upper-cased
          // field name, e.g. "ABOUTME: a@x  \n" for a field named aboutMe.
          ProfileNote profileNote = new ProfileNote();
          profileNote.setAdminId(0L);
          profileNote.setNote(strFieldName.toUpperCase() + ": " + strStrippedText);
          profileNote.setProfileId(profile.getId());
          profileNote.setNoteDate(new Timestamp(System.currentTimeMillis()));
          profileNote.setNoteType(NoteType.SYSTEM);
          m_profileDAO.save(profileNote);
        }
      } catch (Exception e) {
        // A failure on one field is logged and returns whatever the flag held at that point; the
        // remaining fields are still checked by invoke.
        m_logger.severe("Error while verifying '" + strFieldName + "' of profile " + profile.getId() + ": " + ExceptionUtil.getMessageAndStackTrace(e, true));
      }

      return boolIsFieldWasCorrected;
    }

  }
}
