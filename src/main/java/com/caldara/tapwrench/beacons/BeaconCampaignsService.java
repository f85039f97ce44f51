/*
 * Downloads the site's beacon campaigns from the v3 API with one Volley GET, stores the Campaigns
 * array in the local cache, and hands the cached results to the caller's listener, while network
 * errors go straight to the caller's error listener.
 */
package com.caldara.tapwrench.beacons;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.caldara.tapwrench.models.cached.CachedBeaconCampaign;
import com.caldara.tapwrench.util.AppConfig;

import io.realm.RealmResults;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class BeaconCampaignsService {

    /**
     * The request carries requestTag so the caller can cancel it. The success listener receives
     * null when the body lacks a Campaigns key or is not valid JSON.
     */
    static void retrieveAndCacheAllBeaconCampaigns(String requestTag, RequestQueue requestQueue,
                                                   final Response.Listener<RealmResults<CachedBeaconCampaign>> successListener,
                                                   final Response.ErrorListener errorListener) {

        Long siteID = AppConfig.getSiteID();
        String apiKey = AppConfig.getAPIKey();
        String apiBase = AppConfig.getAPIv3();
        String url = String.format(Locale.US, "%s/mobileapps/campaigns?token=%s&siteId=%d", apiBase, apiKey, siteID);

        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                RealmResults<CachedBeaconCampaign> campaigns = null;
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.has("Campaigns"))
                        campaigns = CachedBeaconCampaign.cacheCampaigns(obj.getJSONArray("Campaigns"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after parsing even when a JSONException was caught, so a bad body is
                // reported as a success with null rather than as an error.
                successListener.onResponse(campaigns);
            }
        };

        // Passes Volley's network and HTTP errors through unchanged; parse problems never reach
        // this listener.
        Response.ErrorListener errorResponseListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.onErrorResponse(error);
            }
        };

        StringRequest request = new StringRequest(Request.Method.GET, url, responseListener, errorResponseListener);
        request.setTag(requestTag);
        requestQueue.add(request);
    }
}
