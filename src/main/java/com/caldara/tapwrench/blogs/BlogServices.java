/*
 * Fetches a blog's entries from the site's JSON API with Volley and turns the result into a
 * BlogsResponseObject. The public method builds the URL from app config; the private one sends the
 * request and reports each outcome, whether parsed, empty, a parse error or a network error,
 * through the one listener. Requests carry a shared tag so callers can cancel them.
 */
package com.caldara.tapwrench.blogs;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class BlogServices {

    /**
     * Tag set on each request sent here; BlogItemsFragment cancels by it in onDetach.
     */
    static final String mRequestTag = "BlogListRequestsTag";

    public static void getBlogPosts(long blogId,
                                    final Response.Listener<BlogsResponseObject> listener, RequestQueue requestQueue){
        String domain = AppConfig.getSiteURL();
        String apiBase = AppConfig.getAPIBase();
        String apiKey = AppConfig.getAPIKey();
        // With site URL D, API base /api, id 7 and key K the URL is
        // "D/api/blogs/7.json?api_key=K".
        String urlStr = String.format(Locale.US, "%s%s/blogs/%d.json?api_key=%s", domain, apiBase, blogId, apiKey);
        BlogServices.getBlogPosts(urlStr, listener, requestQueue);
    }

    private static void getBlogPosts(String urlStr,
                                     final Response.Listener<BlogsResponseObject> listener, RequestQueue requestQueue){

        Response.Listener<JSONObject> jsonListener = new Response.Listener<JSONObject>() {

            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonItems = response.getJSONArray("BlogEntries");
                    // Valid JSON with no entries is reported as a failure rather than as an empty
                    // success.
                    if (jsonItems != null && jsonItems.length() > 0) {

                        ArrayList<BlogItem> items = new ArrayList<BlogItem>();

                        for (int i = 0; i < jsonItems.length(); ++i) {
                            // Each entry becomes a BlogItem even if some of its keys are missing,
                            // since the BlogItem constructor swallows JSON errors.
                            items.add(new BlogItem(jsonItems.getJSONObject(i)));
                        }

                        listener.onResponse(new BlogsResponseObject(true, "Fetch and store finished with success!", items));
                    } else {
                        // the response may have valid JSON but there are no items
                        listener.onResponse(new BlogsResponseObject(false, "Empty response data!"));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Any exception while reading the response, such as a missing BlogEntries key,
                    // becomes a failure carrying the exception message.
                    listener.onResponse(new BlogsResponseObject(false, "Error: " + ex.getMessage()));
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage;
                // The message is chosen in order: no error object, a server response body, the
                // error's own message, then a generic connectivity hint.
                if (error == null) {
                    errorMessage = "Download error! Check internet connection.";
                } else if (error.networkResponse != null) {
                    // The raw response body, decoded with the default charset, becomes the message
                    // text.
                    VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                    errorMessage = "Download error! " + volleyError.getMessage();
                } else if (!StringUtil.isNullOrEmpty(error.getMessage())) {
                    errorMessage = "Download error! " + error.getMessage();
                } else {
                    errorMessage = "Download error! " + "Check internet connection.";
                }
                listener.onResponse(new BlogsResponseObject(false, errorMessage));
            }
        };

        // keep the API key out of the log
        Log.d("BlogServices", "Get BLOG POSTS: " + urlStr.replaceAll("api_key=[^&]*", "api_key=***"));

        // A null request body makes Volley send this as a GET.
        JsonObjectRequest requestObject = new JsonObjectRequest(urlStr, null, jsonListener, errorListener);

        requestObject.setTag(mRequestTag);
        // Fifty-second first timeout and up to five retries; with multiplier 1.0 Volley doubles
        // the timeout on each retry, so a slow server can keep the request open for several
        // minutes.
        requestObject.setRetryPolicy(new DefaultRetryPolicy(50000, 5, 1.0F));

        requestQueue.add(requestObject);
    }
}
