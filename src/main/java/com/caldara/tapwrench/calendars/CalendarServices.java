/*
 * Fetches a calendar's events from the remote API with Volley, stores them through
 * Event.storeEventsFromJSONArray, and reports the outcome to the caller as a
 * CalendarResponseObject. The two entry points differ only in the query they build from AppConfig
 * values: a start date plus a day count, or an end date. Both hand the finished URL to the private
 * getEvents, which owns the listeners and queues the request. Success and failure, including HTTP
 * errors, all arrive through the caller's single Response.Listener, so callers inspect the result
 * object.
 */
package com.caldara.tapwrench.calendars;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.caldara.tapwrench.calendars.models.CalendarResponseObject;
import com.caldara.tapwrench.calendars.models.Event;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.util.Locale;

import org.json.JSONArray;

class CalendarServices {
    /**
     * Every request is tagged with this value, so all pending event downloads can be dropped
     * together with RequestQueue.cancelAll on the same tag.
     */
    final static String mRequestTag = "CalendarV2RequestsTag";

    static void getEvents(long calId, int startDateOffset, int days, Response.Listener<CalendarResponseObject> listener, RequestQueue requestQueue) {
        String apiBase = AppConfig.getAPIv3();
        String token = AppConfig.getAPIKey();
        long siteId = AppConfig.getSiteID();
        // Offset in days from today, formatted yyyy-MM-dd; an offset of -7 sends the date one week
        // before today.
        String startDate = Helpers.getStartDateWithOffset(startDateOffset);
        String url = String.format(Locale.US,
                "%s/pageparts/calendars/%d/events.json?token=%s&siteId=%d&start=%s&days=%d",
                apiBase,
                calId,
                token,
                siteId,
                startDate,
                days
                );
        // The offset travels on only so a successful result can report which window was loaded.
        getEvents(startDateOffset, url, listener, requestQueue);
        
    }

    static void getEventsWithEndDateOffset(long calId, int endDateOffset, Response.Listener<CalendarResponseObject> listener, RequestQueue requestQueue) {
        String apiBase = AppConfig.getAPIv3();
        String token = AppConfig.getAPIKey();
        long siteId = AppConfig.getSiteID();
        // Reuses the start-date helper, so an end offset of 30 sends the date thirty days after
        // today.
        String endDate = Helpers.getStartDateWithOffset(endDateOffset);
        String url = String.format(Locale.US,
                "%s/pageparts/calendars/%d/events.json?token=%s&siteId=%d&end=%s",
                apiBase,
                calId,
                token,
                siteId,
                endDate
        );
        // This query has no start offset, so a success result carries 0.
        getEvents(0, url, listener, requestQueue);

    }

    private static void getEvents(final int startDateOffset, String url, final Response.Listener<CalendarResponseObject> listener, RequestQueue requestQueue) {

        Response.Listener<JSONArray> responseListener = new Response.Listener<JSONArray>() {

            @Override
            public void onResponse(JSONArray response) {
                // A null or zero-length array is reported as a failure and nothing is stored.
                if (response != null && response.length() != 0) {
                    try {
                        Event.storeEventsFromJSONArray(response);
                        // Only the success result carries startDateOffset; the failure results use
                        // the shorter constructor.
                        listener.onResponse(new CalendarResponseObject(true, "Fetch and store finished with success!", startDateOffset));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        listener.onResponse(new CalendarResponseObject(false, "Error: " + ex.getMessage()));
                    }

                } else {
                    listener.onResponse(new CalendarResponseObject(false, "Empty response data!"));
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = "Download error! Check internet connection.";
                if (error != null) {
                    if (error.networkResponse != null) {
                        // When the server answered, its body bytes, decoded with the platform
                        // default charset, become the message; otherwise a non-empty Volley
                        // message is used, and the connection hint stays only when neither exists.
                        error = new VolleyError(new String(error.networkResponse.data));
                        message = "Download error! " + error.getMessage();
                    } else if (!StringUtil.isNullOrEmpty(error.getMessage())) {
                        message = "Download error! " + error.getMessage();
                    }
                }
                listener.onResponse(new CalendarResponseObject(false, message));

            }
        };

        Log.d("CalServices", "Get EVENTS: " + url);

        JsonArrayRequest request = new JsonArrayRequest(
                url,
                responseListener,
                errorListener);

        request.setTag(mRequestTag);
        // 50 second initial timeout and up to 5 retries; Volley adds the current timeout times the
        // multiplier on each retry, so with 1 it doubles: 50 s, 100 s, 200 s.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 5, 1));

        requestQueue.add(request);

    }

}
