package com.evsavia.web.events.consumers;

import com.evsavia.common.util.ExceptionUtil;
import com.evsavia.data.dao.IdObjectDAO;
import com.evsavia.data.dao.MarketingDAO;
import com.evsavia.data.dto.m1.marketing.Campaign;
import com.evsavia.data.dto.m1.marketing.ProfileAdData;
import com.evsavia.data.dto.pixel.Location;
import com.evsavia.data.dto.pixel.Pixel;
import com.evsavia.data.dto.pixel.PixelType;
import com.evsavia.data.dto.profile.Profile;
import com.evsavia.rules.RuleParam;
import com.evsavia.rules.RuleRecriminator;
import com.evsavia.util.pixels.PixelUtil;
import com.evsavia.util.url.URLManglingUtil;
import com.evsavia.web.events.EventConsumer;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * PixelAwareConsumer takes care of shared behaviors for Consumers that need to
 * be able to discover and track when pixels fire relative to other events.
 */
public abstract class PixelAwareConsumer extends EventConsumer {

  private Logger m_logger = Logger.getLogger(getClass().getName());

  /**
   * Maps event subtype to Location. allThingsPixel reads it without a null check, so subclasses
   * must fill it before any event arrives. A subtype absent from it fetches no pixels.
   */
  protected Map<String,Location> m_pxLocations; 


  /**
   * PixelShowOnce Callback implementation used to bypass the default behavior
   * of firePixel.  HOG events aren't used for pretty dialog boxes
   * or to alter the display of the current page, so it doesn't matter if a pixel
   * fires again for the second time on the server.
   */
  public static class PixelNotReallyShowOnceCallback implements PixelUtil.PixelShowOnceCallback {

    @Override
    public void markAsfired(Pixel px, RuleParam rp) {
    }
    /**
     * Always true, and markAsfired records nothing, so a pixel that passes its rules comes out as
     * fired on every event, not only the first.
     */
    @Override
    public boolean notFiredBefore(Pixel px, RuleParam rp) {
      return true;
    }
  }


  /**
   * This is used to fetch data loaded only when that is required.
   * @param value the cached instance (may be null)
   * @param id the id of the referene data
   * @return the cached value (if not null) or a hydrated one.  If the DB can't 
   * be loaded, return the cached value (if any)
   */
  protected static Profile useOrLoad(Profile value, String id) {
    // A cached value counts only when it has a positive id. An unsaved instance is replaced by a
    // load.
    if (value != null && value.getId() > 0) {
      return value;
    }

    try{
      IdObjectDAO dao = new IdObjectDAO();
      return dao.getById(Profile.class, Long.parseLong(id));
    }
    catch(Exception e) {
      // Any failure falls back to the argument, which may be null or unsaved. This includes a null
      // or non-numeric id rejected by Long.parseLong.
      if (value != null) return value;
      return null;
    }
  }

  /**
   * Queries for all the common pixels -  
   * @param cid campaignId
   * @param loc the {@link Location} constant that represents the phase of site experience we are in
   * @return the Active Pixels for the given campaignId and location
   * @throws IllegalArgumentException
   */
  public List<Pixel> getRelevantPixels(long cid, Location loc) throws IllegalArgumentException {
    if (loc == null) {
      throw new IllegalArgumentException("getRelevantPixels needs a location");
    }
    MarketingDAO mDao = new MarketingDAO();

    // Stays null when the campaign or its pixel type cannot be loaded. Then only the campaign's
    // own pixels are returned.
    Long allCampaignId = null;
    try {
      Campaign c = mDao.getById(Campaign.class, cid);
      PixelType pt = c.getPixelType();
      allCampaignId = pt.getValue();
    } catch (Exception e) {
      m_logger.severe("Couldn't get a pixel type for campaign: " + Long.toString(cid) + ": e: " + ExceptionUtil.getMessageAndStackTrace(e, true));
    }

    // Null is returned when the first query fails, so callers must accept a null list. If only the
    // second query fails, the first list is still returned.
    List<Pixel> pxs=null;
    try {
      pxs = mDao.getActiveByCampaignIdAndLocation(cid, loc);
      if (allCampaignId != null) {
        // The DAO must return a mutable list. Otherwise addAll throws and the catch below drops
        // the shared pixels.
        pxs.addAll(mDao.getActiveByCampaignIdAndLocation(allCampaignId, loc));
      }
    } catch (Exception e) {
      m_logger.severe("Failed pulling relevant pixels for cid: " + Long.toString(cid) + ": e: " + ExceptionUtil.getMessageAndStackTrace(e, true));
    }

    return pxs;			
  }


  /**
   * Records Pixel Status and fires relevant Pixels
   * @param simplifiedArgs query string parameters in simple key value format                        
   * @param profile
   * @param adData marketing data
   * @param cid campaign id
   * @param linkId link id
   * @param pixels list of all active pixels for the campaign at the event's location
   * @param queryString for reporting and debugging
   * @param recriminator object created to record all the pixels that were assessed via rules at this location
   */
  private void handlePixels(Map<String, String> simplifiedArgs, Map<String,String> extraVals, Profile profile, ProfileAdData adData,
  		long cid, long linkId, List<Pixel> pixels, String queryString, String mate1UUID, RuleRecriminator recriminator) {

  	RuleParam rp = new RuleParam();

  	try {
  		rp.setCampaignId(cid);
  		rp.setLinkId(linkId);
  		rp.setQueryString(queryString);
  		rp.setProfile(profile);
  		rp.setProfileAdData(adData);
  		rp.setMate1UUID(mate1UUID);		
  		// A null extraVals throws here. The catch below records it and no pixel is assessed.
  		rp.setCurrentUserAgent(extraVals.get("userAgent"));			

  		rp.setHOData(URLManglingUtil.extractAndExpandHasOffersArgs(simplifiedArgs));
  		
  		// Runs before the per-pixel recriminators are built from this one at the top of the loop.
  		recriminator.extractRuleParams(rp);

  		//Determine for each pixel whether or not it should fire.  Note that this code does not trigger any 
  		//pixels because it is running on the server and we don't actually want anything "fired".
  		for (Pixel px : pixels) {
  			// One recriminator per pixel, each published on its own. The parent is published by
  			// allThingsPixel.
  			RuleRecriminator curRecrim = new RuleRecriminator(recriminator);
  			curRecrim.setSubject(px.getId());
  			curRecrim.setLazy(px.getLazy());

  			PixelUtil.PixelShowOnceCallback soc = new PixelNotReallyShowOnceCallback();
  			if (PixelUtil.firePixel(px, rp, soc, curRecrim)) {
  				curRecrim.setOutcome(true);
  			} else {
  				curRecrim.setOutcome(false);
  			}
  			
  			curRecrim.publishEvent();
  		}


  	} catch (Exception e) {
  		// An exception ends the loop, so pixels after the failing one publish nothing. The note
  		// goes on the parent recriminator.
  		m_logger.severe("HOG (" + getName() + ") threw: " + ExceptionUtil.getMessageAndStackTrace(e, true));
  		recriminator.addArbNote("Threw: " + ExceptionUtil.getMessageAndStackTrace(e, true));
  	} 
  }

	/**
	 * Assesses the rules for every relevant pixel of one event. It publishes one parent
	 * recriminator plus one per pixel. Nothing is fired from the server.
	 */
	protected void allThingsPixel(String evSubType, long cid, long linkId, String mate1UUID, Map<String, String> simplifiedArgs,
			Map<String, String> extraVals, Profile profile, String queryString, ProfileAdData profileAdData) {

  	// Get the location for the event
  	// fetch the pixels for the next step

		// build recriminator
		RuleRecriminator recriminator = new RuleRecriminator();
		recriminator.addArbNote("Start HOG (" + getName() + ")");
		recriminator.setSeries(evSubType);
		recriminator.setCampaignId(cid);
		recriminator.setLinkId(linkId);
		recriminator.mate1UUID(mate1UUID);

		List<Pixel> pxs = null;
		// This campaign id is skipped entirely: pxs stays null and only the null note is recorded.
		if (cid != 8276) {
			// A key mapped to null passes this check. getRelevantPixels then throws
			// IllegalArgumentException, which is noted below.
			if (m_pxLocations.containsKey(evSubType)) {

				Location loc = m_pxLocations.get(evSubType);

				recriminator.addArbNote("HOG loc:", loc == null ? "<null>" : loc.toString());

				try {
					pxs = this.getRelevantPixels(cid, loc);
				} catch (Exception e) {
					recriminator.addArbNote("HOG gRP threw: " + ExceptionUtil.getMessageAndStackTrace(e, true));
					m_logger.severe(ExceptionUtil.getMessageAndStackTrace(e, true));
				}
			}
		}


		// Null covers the skipped campaign, an unmapped subtype and a failed lookup. An empty list
		// still reaches handlePixels and yields no per-pixel events.
		if (pxs == null) {
			recriminator.addArbNote("HOG pixels is null.");
		} else {
			recriminator.addArbNote("HOG count: ", Long.toString(pxs.size()));

			this.handlePixels(simplifiedArgs, extraVals, profile, profileAdData, cid, linkId, pxs, queryString, mate1UUID, recriminator);
		}

		// Published last so it carries every note added above, including exceptions caught in
		// handlePixels.
		recriminator.publishEvent();
  }

  /**
   * This is used to fetch data loaded only when that is required.
   * @param value the cached instance (may be null)
   * @param id the id of the referene data
   * @return the cached value (if not null) or a hydrated one.  If the DB can't 
   * be loaded, return the cached value (if any)
   */
  protected static ProfileAdData useOrLoad(ProfileAdData value, String id) {
  	// Same rules as the Profile overload: a positive id reuses the value, and any load failure
  	// returns the argument.
  	if (value != null && value.getId() > 0) {
  		return value;
  	}

  	try{
  		IdObjectDAO dao = new IdObjectDAO();
  		return dao.getById(ProfileAdData.class, Long.parseLong(id));
  	}
  	catch(Exception e) {
  		if (value != null) return value;
  		return null;
  	}
  }

}
