/*
 * Enumerates four numbered feed tiers and a ROLLEDUP tier.
 */
package com.evsavia.data.dto.list;

public enum FeedTier {
	TIER1, TIER2, TIER3, TIER4, ROLLEDUP;

}
