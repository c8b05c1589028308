/*
 * Three answers; LatestMatches starts each entry at SKIP.
 */
package com.evsavia.data.dto.list;

public enum MatchAnswer {
	YES, NO, SKIP;

}
