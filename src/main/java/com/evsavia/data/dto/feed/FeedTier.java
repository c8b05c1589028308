/*
 * Four ranked tiers plus ROLLEDUP for combined feed entries.
 */
package com.evsavia.data.dto.feed;

public enum FeedTier {
    TIER1, TIER2, TIER3, TIER4, ROLLEDUP
}
