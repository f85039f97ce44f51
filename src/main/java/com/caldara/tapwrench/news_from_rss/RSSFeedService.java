/*
 * Issues an HTTP GET for a feed URL as a Volley string request; the body or error reaches the
 * given listeners once the queue runs it.
 */
package com.caldara.tapwrench.news_from_rss;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class RSSFeedService {

    public static void retrieveNewsArticle(String url, RequestQueue requestQueue, Response.Listener listener, Response.ErrorListener errorListener){
        StringRequest request = new StringRequest(Request.Method.GET, url, listener, errorListener);
        requestQueue.add(request);
    }
}
