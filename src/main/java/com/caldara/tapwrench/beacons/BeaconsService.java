/*
 * Static Volley helpers for the exhibit API and for beacon lists. Two public calls fetch a single
 * exhibit item or a collection and build model objects for typed listeners. Two more fetch region
 * or monitored beacon arrays, store each element in the beacon cache with a flag telling which
 * kind it is, and then pass the raw response text to the caller. None of these requests is tagged,
 * so they can only be cancelled with a filter, such as the catch-all one in
 * BeaconApplication.onTrimMemory.
 */
package com.caldara.tapwrench.beacons;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.caldara.tapwrench.models.ExhibitItem;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.models.cached.CachedBeacon;
import com.caldara.tapwrench.util.AppConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BeaconsService {

    /**
     * Builds the URL from the site URL, API base and three IDs, with the API key as a query
     * parameter; exhibit 3, collection 7 and item 12 give
     * .../exhibits/3/collections/7/items/12.json?api_key=... A body that fails to parse only
     * prints a stack trace, so neither onSuccess nor onError is called.
     */
    public static void retrievePPDetail(long exhibitId, long collectionId, long ppId, RequestQueue requestQueue,
                                        final BeaconsServicePPDetailListener listener) {

        String url = AppConfig.getSiteURL() + AppConfig.getAPIBase() + "/exhibits/" + exhibitId + "/collections/" + collectionId + "/items/" + ppId + ".json?api_key=" + AppConfig.getAPIKey();
        Log.d(BeaconsService.class.toString(), url);

        Response.Listener<String> itemResponseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String itemResponse) {

                try {
                    JSONObject obj = new JSONObject(itemResponse);
                    ExhibitItem item = new ExhibitItem(obj);
                    listener.onSuccess(item);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onError(error);
            }
        };

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, itemResponseListener, errorListener);
        requestQueue.add(stringRequest);
    }

    /**
     * Uses the same URL pattern as retrievePPDetail without the items segment. Its catch takes any
     * Exception, so a failure in parsing, in the ExhibitItemCollection constructor or in
     * listener.onSuccess itself is printed and swallowed, and onError is not called for it.
     */
    public static void retrieveSubCollection(long exhibitId, long collectionId, RequestQueue requestQueue,
                                        final BeaconsServiceSubCollectionListener listener) {

        String url = AppConfig.getSiteURL() + AppConfig.getAPIBase() + "/exhibits/" + exhibitId + "/collections/" + collectionId + ".json?api_key=" + AppConfig.getAPIKey();
        Log.d(BeaconsService.class.toString(), url);

        Response.Listener<String> collectionResponseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String itemResponse) {

                try {
                    JSONObject obj = new JSONObject(itemResponse);
                    ExhibitItemCollection collection = new ExhibitItemCollection(obj);
                    listener.onSuccess(collection);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onError(error);
            }
        };

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, collectionResponseListener, errorListener);
        requestQueue.add(stringRequest);
    }

    /**
     * Only queues the GET; since the method is private, retrieveAndCacheAllRegionBeacons is its
     * only caller and adds the caching.
     */
    private static void retrieveRegionBeacons(RequestQueue requestQueue,
                                              String apiUrl,
                                              final Response.Listener<String> successHandler,
                                              final Response.ErrorListener errorHandler) {

        Log.d(BeaconsService.class.toString(), apiUrl);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiUrl,
                successHandler,
                errorHandler
        );

        // Add the request to the RequestQueue.
        requestQueue.add(stringRequest);
    }

    /**
     * Does the same as retrieveRegionBeacons; retrieveAndCacheAllMonitorBeacons is its only
     * caller.
     */
    private static void retrieveMonitorBeacons(RequestQueue requestQueue,
                                               String apiUrl,
                                               final Response.Listener<String> successHandler,
                                               final Response.ErrorListener errorHandler) {

        Log.d(BeaconsService.class.toString(), apiUrl);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiUrl,
            successHandler,
            errorHandler
        );

        // Add the request to the RequestQueue.
        requestQueue.add(stringRequest);
    }

    /**
     * Expects the response to be a JSON array of beacon objects and caches each one with a second
     * argument of false, where the monitor variant passes true.
     */
    public static void retrieveAndCacheAllRegionBeacons(RequestQueue requestQueue,
                                                        String apiUrl,
                                                        final Response.Listener<String> successHandler,
                                                        final Response.ErrorListener errorHandler) {

        retrieveRegionBeacons(requestQueue,
            apiUrl,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    // Cache the regions ..
                    try {
                        JSONArray array = new JSONArray(response);
                        // A bad element is skipped on its own, so one malformed entry does not
                        // stop the rest; for [a, 5, c], a and c are cached and index 1 prints a
                        // stack trace.
                        for (int ii = 0; ii < array.length(); ii++) {
                            try {
                                JSONObject obj = array.getJSONObject(ii);
                                CachedBeacon.cacheBeacon(obj, false);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The raw text goes to the caller even when the whole body failed to parse, so
                    // success does not mean anything was cached.
                    successHandler.onResponse(response);
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    errorHandler.onErrorResponse(error);
                }
            }
        );
    }

    /**
     * Same flow as the region variant, but it passes true to cacheBeacon for each element.
     */
    public static void retrieveAndCacheAllMonitorBeacons(RequestQueue requestQueue,
                                                         String apiUrl,
                                                         final Response.Listener<String> successHandler,
                                                         final Response.ErrorListener errorHandler) {

        retrieveMonitorBeacons(requestQueue,
            apiUrl,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    // Cache the monitored beacons ..
                    try {
                        JSONArray array = new JSONArray(response);
                        for (int ii = 0; ii < array.length(); ii++) {
                            try {
                                JSONObject obj = array.getJSONObject(ii);
                                CachedBeacon.cacheBeacon(obj, true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    successHandler.onResponse(response);
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    errorHandler.onErrorResponse(error);
                }
            }
        );
    }

    /**
     * Callback for retrievePPDetail; onError receives only Volley network or HTTP errors, never
     * parse failures.
     */
    public interface BeaconsServicePPDetailListener {
        void onSuccess(ExhibitItem item);
        void onError(VolleyError error);
    }

    /**
     * Callback for retrieveSubCollection, with the same split between Volley errors and silently
     * dropped parse failures.
     */
    public interface BeaconsServiceSubCollectionListener {
        void onSuccess(ExhibitItemCollection collection);
        void onError(VolleyError error);
    }
}
