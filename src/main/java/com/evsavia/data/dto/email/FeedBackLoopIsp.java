/*
 * Sources of spam complaints, stored on each SpamComplaintLog entry.
 */
package com.evsavia.data.dto.email;

public enum FeedBackLoopIsp {
    AOL,
    COMCAST,
    COX,
    EXCITE,
    MICROSOFT,
    ROADRUNNER,
    UNITEDONLINE,
    USANET,
    YAHOO,
	MAILTRUST,
	OPENSRS
}
