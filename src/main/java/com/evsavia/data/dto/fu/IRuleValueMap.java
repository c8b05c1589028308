/*
 * Looks up a rule's criterion value by criterion name, as AbstractRule does from its map.
 */
package com.evsavia.data.dto.fu;

public interface IRuleValueMap
{
    public RuleCriteriaValue get(String strCriteria);
}
