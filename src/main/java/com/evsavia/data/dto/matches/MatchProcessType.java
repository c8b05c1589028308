/*
 * Names the two kinds of match-processing run, MAIN and BETA.
 */
package com.evsavia.data.dto.matches;

public enum MatchProcessType {
MAIN,
BETA
}
