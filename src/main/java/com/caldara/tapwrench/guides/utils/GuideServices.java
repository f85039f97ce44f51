/*
 * Fetches guides for a page-part guide module from API v3 with Volley and reports every outcome to
 * one listener as a BooleanMessageResponseObject. getGuides asks for the module's guide list with
 * tags, and getGuideWithId asks for a single guide with its locations, wrapped in a one-item list.
 * The success callbacks parse through GuideItem. Only a parsed result or a parse failure arrives
 * as a GuidesResponseObject. A null body arrives as a CollectionsResponseObject and a Volley error
 * as a plain BooleanMessageResponseObject, all with success false except the parsed case.
 */
package com.caldara.tapwrench.guides.utils;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.caldara.tapwrench.exhibits_v2.CollectionsResponseObject;
import com.caldara.tapwrench.guides.models.GuideItem;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class GuideServices {

    public static void getGuides(final int pagePartId, final Response.Listener<BooleanMessageResponseObject> listener, RequestQueue requestQueue) {

        // Guides Success Callback
        Response.Listener<JSONArray> successListener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                // A null array is reported as a failure without parsing.
                if (response == null) {
                    listener.onResponse(new CollectionsResponseObject(false));
                    return;
                }

                try {

                    // handle response from JSON
                    ArrayList<GuideItem> guides = GuideItem.guidesListFromData(response, pagePartId);

                    listener.onResponse(new GuidesResponseObject(true, "Fetch guides finished with success!", guides));

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onResponse(new GuidesResponseObject(false, "Fetch guides - Parse Error: " + e.getMessage()));
                }
            }
        };

        // Guides Error Callback
        com.android.volley.Response.ErrorListener errorListener = new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage;

                if (error != null) {

                    // get error message
                    if (error.networkResponse != null) {
                        // Prefers the server's response body, decoded with the platform default
                        // charset, over Volley's own message. The connectivity hint is the
                        // fallback when neither is available.
                        VolleyError customError = new VolleyError(new String(error.networkResponse.data));
                        errorMessage = "Download error! " + customError.getMessage();
                    } else if (!StringUtil.isNullOrEmpty(error.getMessage())) {
                        errorMessage = "Download error! " + error.getMessage();
                    } else {
                        errorMessage = "Download error! Check internet connection.";
                    }

                } else {
                    errorMessage = "Download error! Check internet connection.";
                }

                listener.onResponse(new BooleanMessageResponseObject(false, errorMessage));
            }
        };


        // Setup API Call
        String token = AppConfig.getAPIKey();
        String apiURL = AppConfig.getAPIv3();
        long siteId = AppConfig.getSiteID();

        // Locale.US keeps the %d values in ASCII digits whatever the device locale. For example,
        // pagePartId 12 and siteId 5 give
        // ".../pageparts/guidemodules/12/guides?token=...&siteId=5&includeTags=true".
        String fullUrl = String.format(Locale.US, "%s/pageparts/guidemodules/%d/guides?token=%s&siteId=%d&includeTags=true", apiURL,
                pagePartId, token, siteId);


        // Setup Api Call Request
        JsonArrayRequest request = new JsonArrayRequest(fullUrl, successListener, errorListener);
        // Tagging with the module id lets pending requests for that module be cancelled together
        // through RequestQueue.cancelAll.
        request.setTag(pagePartId);

        // Run API Call
        requestQueue.add(request);

    }

    public static void getGuideWithId(final int id, final int pagePartId, final Response.Listener<BooleanMessageResponseObject> listener, RequestQueue requestQueue) {

        // Guide Success Callback
        Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (response == null) {
                    listener.onResponse(new CollectionsResponseObject(false));
                    return;
                }

                try {

                    // handle response from JSON
                    GuideItem guide = GuideItem.guideFromData(response);

                    // Wraps the single guide in a list so callers read both endpoints through
                    // GuidesResponseObject.getGuides.
                    ArrayList<GuideItem> guides = new ArrayList<>();
                    guides.add(guide);

                    listener.onResponse(new GuidesResponseObject(true, "Fetch guides finished with success!", guides));

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onResponse(new GuidesResponseObject(false, "Fetch guides - Parse Error: " + e.getMessage()));
                }
            }
        };

        // Guide Error Callback
        com.android.volley.Response.ErrorListener errorListener = new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage;

                if (error != null) {

                    // get error message
                    if (error.networkResponse != null) {
                        VolleyError customError = new VolleyError(new String(error.networkResponse.data));
                        errorMessage = "Download error! " + customError.getMessage();
                    } else if (!StringUtil.isNullOrEmpty(error.getMessage())) {
                        errorMessage = "Download error! " + error.getMessage();
                    } else {
                        errorMessage = "Download error! Check internet connection.";
                    }

                } else {
                    errorMessage = "Download error! Check internet connection.";
                }

                listener.onResponse(new BooleanMessageResponseObject(false, errorMessage));
            }
        };


        // Setup API Call
        String token = AppConfig.getAPIKey();
        String apiURL = AppConfig.getAPIv3();
        long siteId = AppConfig.getSiteID();

        // Adds the guide id after the module id and asks for the guide's locations, not its tags.
        String fullUrl = String.format(Locale.US, "%s/pageparts/guidemodules/%d/guides/%d?token=%s&siteId=%d&includeLocations=true", apiURL,
                pagePartId, id, token, siteId);


        // Setup API Call Request
        JsonObjectRequest request = new JsonObjectRequest(fullUrl, null, successListener, errorListener);
        request.setTag(pagePartId);

        // Run API Call
        requestQueue.add(request);
    }
}
