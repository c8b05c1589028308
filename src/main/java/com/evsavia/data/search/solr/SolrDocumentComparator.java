/*
 * Sorts Solr documents by their Float "score" field, highest first, and places null documents
 * after all non-null ones.
 */
package com.evsavia.data.search.solr;

import java.io.Serializable;
import java.util.Comparator;

import org.apache.solr.common.SolrDocument;

/*
 * Order by score descending
 */
public class SolrDocumentComparator implements Comparator<SolrDocument>, Serializable
{
    private static final long serialVersionUID = -2858489881361352123L;

    public SolrDocumentComparator()
    {
    }

    @Override
    public int compare (SolrDocument document1, SolrDocument document2)
    {
        if (document1 == null && document2 == null)
        {
            return 0;
        }
        if (document1 == null)
        {
            return 1;
        }
        if (document2 == null)
        {
            return -1;
        }
        // Both documents need a Float score; for example, scores 2.5 and 1.0 give -1, so 2.5 sorts
        // first, while a missing score fails on unboxing.
        if ((Float) document1.getFieldValue ("score") > (Float) document2.getFieldValue ("score"))
        {
            return -1;
        }
        else if ((Float) document1.getFieldValue ("score") < (Float) document2.getFieldValue ("score"))
        {
            return 1;
        }
        return 0;
    }
}
