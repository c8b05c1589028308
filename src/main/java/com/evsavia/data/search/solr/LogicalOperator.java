/*
 * String keywords used to join clauses in Solr query text.
 */
package com.evsavia.data.search.solr;

public class LogicalOperator
{
    public static final String AND = "AND";
    public static final String OR = "OR";

}
