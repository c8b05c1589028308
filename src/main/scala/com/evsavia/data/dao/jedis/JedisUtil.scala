/*
 * Builds key strings by appending colon-separated suffixes to a base, so "u1" gives
 * "u1:revHotList:inprogress" for the in-progress key.
 */
package com.evsavia.data.dao.jedis

object JedisUtil {
  val keySep = ":"

  def getReverseHotlistKey(str: String) = {
    str + keySep + "revHotList"
  }

  def getReverseHotlistInProgressKey(str: String) = {
    getReverseHotlistKey(str) + keySep + "inprogress"
  }

  def getMatchesLeftToday(str: String): String = {
    str + keySep + "mlm"
  }
}
