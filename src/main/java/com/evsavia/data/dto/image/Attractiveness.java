/*
 * Attractiveness levels for an image; UNRATED marks one not yet rated.
 */
package com.evsavia.data.dto.image;

public enum Attractiveness
{
  ATTRACTIVE,
  AVERAGE,
  HOT,
  UNRATED;
}
