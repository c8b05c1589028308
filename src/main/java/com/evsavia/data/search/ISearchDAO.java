package com.evsavia.data.search;

import com.evsavia.data.dto.profile.Profile;
import com.evsavia.data.dto.search.ProfileSearcher;

import java.util.List;

import org.apache.solr.client.solrj.SolrServerException;

/**
 * Profile search contract. search still declares SolrServerException, so callers of this interface
 * must handle that Solr type.
 */
public interface ISearchDAO
{
    /*
     * Execute the query. Whatever string needs to be executed should be included in the ProfileSearcher.
     * @param: profileSearcher: object with all query parameters. Can contain zero or more query terms.
     */
    List<Profile> search (ProfileSearcher profileSearcher) throws IllegalArgumentException, SolrServerException;

    /*
     * Return the total number results out of all the queries that we can send to Solr.
     */
    long getNumTotalResults ();

}
