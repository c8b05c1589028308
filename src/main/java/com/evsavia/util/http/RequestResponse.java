/*
 * Sends an XML body by HTTP POST with Apache Commons HttpClient and returns the reply as text; any
 * failure becomes a logged warning and a null result.
 */
package com.evsavia.util.http;

import java.util.logging.Logger;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;

/**
 * Plain HTTP request helpers.
 */
public class RequestResponse {

    private static final Logger m_logger = Logger.getLogger(RequestResponse.class.getName());

    /**
     * POSTs strBody (XML) to strUrl and returns the response body, or null if the request failed.
     */
    public static String postHttpRequest(String strUrl, String strBody) {
        PostMethod post = null;
        try {
            post = new PostMethod(strUrl);
            // Sends strBody as text/xml, encoded in UTF-8.
            post.setRequestEntity(new StringRequestEntity(strBody, "text/xml", "UTF-8"));
            // The status code is ignored, so whatever body the server sends is returned.
            new HttpClient().executeMethod(post);
            return post.getResponseBodyAsString();
        } catch (Exception e) {
            m_logger.warning("POST to " + strUrl + " failed: " + e);
            return null;
        } finally {
            // post stays null when the PostMethod constructor throws, for example on a malformed
            // URL, so there is no connection to release.
            if (post != null) {
                post.releaseConnection();
            }
        }
    }
}
