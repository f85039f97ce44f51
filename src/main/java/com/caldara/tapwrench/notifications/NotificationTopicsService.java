/*
 * Fetches the site's push-notification topic names with one Volley request and reports every
 * outcome through the single listener it is given, as a NotificationTopicsResponseObject rather
 * than an exception. The URL is built from the v3 API host, API key and site ID in AppConfig. The
 * success path reads two fields from the JSON body and falls back to topic names derived from the
 * site ID. The error path turns the Volley error into a failure message. The caller supplies the
 * RequestQueue, and every request carries the same tag so the queue can cancel them together.
 */
package com.caldara.tapwrench.notifications;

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

import org.json.JSONObject;

public class NotificationTopicsService {

    /**
     * JSON keys read from the response body; the result list always holds the Default topic first
     * and the Android topic second.
     */
    static final String mAndroidTopicTag = "Android";
    static final String mDefaultTopicTag = "Default";
    static final String mRequestTag = "TopicListRequestsTag";

    public static void getTopics(final Response.Listener<NotificationTopicsResponseObject> listener,
                                 RequestQueue queue) {

        // These values are read once per call; siteId is final so the response listener can reuse
        // it for the fallback topic names.
        final String webServiceHost = AppConfig.getAPIv3();
        final String apiKey = AppConfig.getAPIKey();
        final long siteId = AppConfig.getSiteID();

        String url = String.format(Locale.US,"%s/mobileapps/notifications/topics?token=%s&siteId=%d",
                webServiceHost, apiKey, siteId);

        final Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {

                try {
                    // A null or key-less body is reported as a failure instead of producing two
                    // fallback topics.
                    if (jsonObject == null || jsonObject.length() == 0) {
                        NotificationTopicsResponseObject responseObject = new NotificationTopicsResponseObject(false, "Empty response data!");
                        listener.onResponse(responseObject);
                        return;
                    }

                    String defaultTopicStringFormat = "prod.site.%d.default";
                    String defaultTopic = String.format(Locale.US, defaultTopicStringFormat, siteId);

                    String androidTopicStringFormat = "prod.site.%d.android";
                    String androidTopic = String.format(Locale.US, androidTopicStringFormat, siteId);

                    ArrayList<String> topicNames = new ArrayList<>();
                    // optString returns the fallback when the key is missing, so a body without
                    // "Default" for site 42 yields "prod.site.42.default".
                    topicNames.add(jsonObject.optString(mDefaultTopicTag, defaultTopic));
                    topicNames.add(jsonObject.optString(mAndroidTopicTag, androidTopic));

                    NotificationTopicsResponseObject responseObject =
                            new NotificationTopicsResponseObject(
                                    true, "Fetch finished with success!", topicNames);

                    listener.onResponse(responseObject);

                } catch (
                        Exception ex) {
                    // The catch also covers an exception thrown by the listener on the success
                    // path, in which case the listener is called a second time with a failure
                    // object.
                    ex.printStackTrace();
                    NotificationTopicsResponseObject responseObject = new NotificationTopicsResponseObject(false, "Error: " + ex.getMessage());
                    listener.onResponse(responseObject);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message;
                if (error != null) {
                    // The raw response body is decoded with the platform charset and wrapped in a
                    // VolleyError only to take back its message, so a body of "Invalid token"
                    // becomes "Download error! Invalid token".
                    if (error.networkResponse != null) {
                        message = "Download error! " + new VolleyError(new String(error.networkResponse.data)).getMessage();
                    } else if (!StringUtil.isNullOrEmpty(error.getMessage())) {
                        message = "Download error! " + error.getMessage();
                    } else {
                        message = "Download error! Check internet connection.";
                    }
                } else {
                    message = "Download error! Check internet connection.";
                }

                NotificationTopicsResponseObject responseObject = new NotificationTopicsResponseObject(false, message);
                listener.onResponse(responseObject);
            }
        };

        Log.d("TopicsServices", "Get Notification Topics: " + url);
        // A null request body makes this a GET request.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, null, responseListener, errorListener);
        jsonObjectRequest.setTag(mRequestTag);
        // The first attempt waits up to 50 seconds and may be followed by up to five retries.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 5, 1f));
        queue.add(jsonObjectRequest);
    }
}
