/*
 * Adds nothing to ActivityFeedLog, so it inherits all of its fields and starting values.
 */
package com.evsavia.data.dto.logging.activityfeed;

public class FeedForRollUp extends ActivityFeedLog {

}
