/*
 * Downloads the map locations of one page part with Volley. getLocations turns the JSON into
 * GeographicMapLocation objects plus a list of distinct category names. The callback is given a
 * LocationsResponseObject in every outcome: success with the data, or failure with a message when
 * parsing throws or the request fails. Failures therefore arrive through the same listener as
 * results.
 */
package com.caldara.tapwrench.locations;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.caldara.tapwrench.configs.LocationsMapModuleConfig;
import com.caldara.tapwrench.models.GeographicMapLocation;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationsServices {

    /**
     * Filled in with the site URL, the config's endpoint, the page part id and the API key, giving
     * "<site>/swx/api/v2/<endpoint>/<id>.json?api_key=<key>".
     */
    private static final String LOCATIONS_URL_FORMAT = "%s/swx/api/v2/%s/%d.json?api_key=%s";

    /**
     * Picks the message in order: the server's response body when there is a network response,
     * then the error's own message, then the default text.
     */
    private static Response.ErrorListener getErrorListener(
            final Response.Listener<BooleanMessageResponseObject> callback) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                String errorMessage = "Download error! Check internet connection.";

                if (error != null) {
                    if (error.networkResponse != null) {
                        // The body is decoded with the platform's default charset and wrapped in a
                        // VolleyError whose message is that text.
                        VolleyError err = new VolleyError(new String(error.networkResponse.data));
                        errorMessage = "Download error! " + err.getMessage();
                    } else if (!StringUtil.isNullOrEmpty(error.getMessage())) {
                        errorMessage = "Download error! " + error.getMessage();
                    }
                }

                // Failures go to the success listener with success false, so callers need to
                // handle only one callback.
                callback.onResponse(new LocationsResponseObject(false, errorMessage));
            }
        };
    }

    // Fetches the locations (and their categories) of one map page part; the locations are put
    // in the given display layer unless the map shows all of them in a single layer.
    public static void getLocations(final LocationsMapModuleConfig mapConfig,
                                    Integer pagePartId,
                                    final int mapLayer,
                                    final Response.Listener<BooleanMessageResponseObject> callback,
                                    RequestQueue requestQueue) {

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    ArrayList<GeographicMapLocation> locations = new ArrayList<>();
                    // The array key comes from the config. A missing key throws, and the catch
                    // below turns that into a failure response.
                    JSONArray locationsArray = response.getJSONArray(mapConfig.getLocationsKeyInJSON());
                    for (int i = 0; i < locationsArray.length(); i++) {
                        GeographicMapLocation location = new GeographicMapLocation(locationsArray.getJSONObject(i));
                        // When the map shows all locations in one layer, each location keeps
                        // whatever display layer its constructor gave it.
                        if (!mapConfig.showLocationsInSingleLayer()) {
                            location.setDisplayLayer(mapLayer);
                        }
                        locations.add(location);
                    }

                    ArrayList<String> categories = new ArrayList<>();
                    // Categories are optional; a missing array leaves the list empty.
                    JSONArray categoriesArray = response.optJSONArray(mapConfig.getCategoriesKeyInJSON());
                    if (categoriesArray != null) {
                        for (int i = 0; i < categoriesArray.length(); i++) {
                            String name = categoriesArray.getJSONObject(i).getString("Name");
                            // Duplicates are dropped while keeping the order first seen: "Food",
                            // "Parks", "Food" gives "Food", "Parks".
                            if (!categories.contains(name)) {
                                categories.add(name);
                            }
                        }
                    }

                    callback.onResponse(new LocationsResponseObject(true,
                            "Fetch locations finished with success!", locations, categories));
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResponse(new LocationsResponseObject(false,
                            "Fetch locations - Parse Error: " + e.getMessage()));
                }
            }
        };

        String url = String.format(Locale.US, LOCATIONS_URL_FORMAT, AppConfig.getSiteURL(),
                mapConfig.getWebServiceEndpoint(), pagePartId, AppConfig.getAPIKey());

        // With a null body this Volley constructor issues a GET.
        JsonObjectRequest req = new JsonObjectRequest(url, null, listener, getErrorListener(callback));
        // Tagged with the endpoint, so requests for one endpoint can be cancelled together through
        // the queue's cancelAll.
        req.setTag(mapConfig.getWebServiceEndpoint());

        requestQueue.add(req);
    }
}
