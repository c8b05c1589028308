/*
 * Content rating levels; UNRATED is declared first, so its ordinal is 0.
 */
package com.evsavia.data.dto.image;

public enum Rating
{
  UNRATED,
  G,
  PG,
  R,
  X;
}
