/*
 * Enumerates the two kinds of action a voice ticket can ask for.
 */
package com.evsavia.data.dto.m1.voices;

public enum ActionDesired {
  Message ,
  Profile
}
