package com.caldara.tapwrench.rss_podcast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Thin wrapper that issues the feed request through Volley.
 */
public class RSSPodcastFeedService {

    // public static function to retrieve podcasts
    // @config: RSSPodcastConfig object holding the feed URL
    // @queue: RequestQueue object, pass along to Volley
    // @listener: successful ajax response
    // @errorListener: on error in ajax call
    public static void retrievePodcasts(RSSPodcastConfig config, RequestQueue queue, Response.Listener listener,
                                        Response.ErrorListener errorListener) {

        // The feed is fetched as a plain string and handed to the listener unparsed; callers do
        // the XML parsing.
        String url = config.getFeedURL();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                listener, errorListener);

        queue.add(stringRequest);
    }
}
