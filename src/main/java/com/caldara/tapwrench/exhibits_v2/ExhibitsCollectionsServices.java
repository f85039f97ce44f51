/*
 * Builds exhibit, collection, item and event-element URLs from AppConfig values and puts Volley
 * JSON requests for them on the caller's RequestQueue. Each public method pairs its own success
 * listener with the shared error listener from getErrorListener. Both listeners report through the
 * same caller callback as a BooleanMessageResponseObject, either a CollectionsResponseObject or an
 * UpcomingEventsResponseObject, so callers check one success flag. The methods return at once and
 * results arrive later through the callback. Only getCollectionsList and the boolean getCollection
 * overload can choose the RubyExhibits or RubyCollection formats; the other methods always use the
 * AppConfig.getAPIv3() base.
 */
package com.caldara.tapwrench.exhibits_v2;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.caldara.tapwrench.calendars.models.Event;
import com.caldara.tapwrench.models.ExhibitItem;
import com.caldara.tapwrench.models.ExhibitItemCollection;
import com.caldara.tapwrench.shared.BooleanMessageResponseObject;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExhibitsCollectionsServices {

    /**
     * Each constant holds a String.format pattern whose placeholders are filled in order under
     * Locale.US. The Ruby patterns take base URL, ids, then the API key. The others take the v3
     * base, ids, the site id as %d, then the key as token.
     */
    enum EndPoint {
        RubyExhibits("%s/swx/api/v1/exhibits/%d/collections.json?api_key=%s"),
        RubyCollection("%s/swx/api/v1/exhibits/%d/collections/%d.json?api_key=%s"),


        Exhibits("%s/pageparts/exhibits/%d/collections?siteId=%d&token=%s"),
        Collection("%s/pageparts/exhibits/%d/collections/%d?siteId=%d&token=%s"),
        CollectionItems("%s/pageparts/exhibits/%d/collections/%d/items?siteId=%d&token=%s"),
        Item("%s/pageparts/exhibits/%d/items/%d?siteId=%d&token=%s"),
        ItemMedia("%s/pageparts/exhibits/%d/items/%d/media?siteId=%d&token=%s"),


        /**
         * Takes seven arguments in order: base, eventElementId, type, siteId, token, the start
         * date string, then the day count.
         */
        EventElements("%s/pageparts/eventelements/%d?type=%d&siteId=%d&token=%s&start=%s&noOfDays=%d");

        String mPathFormat;
        EndPoint(String pathFormat) {
            mPathFormat = pathFormat;
        }

        public String getPathFormat() { return mPathFormat; }
    }

    /**
     * Converts any VolleyError into a failed BooleanMessageResponseObject, so callers see errors
     * and successes through one callback. A server response body is preferred over Volley's own
     * message, which is preferred over the fixed connection hint. Example: a reply whose body is
     * "Not found" yields "Download error! Not found".
     */
    private static Response.ErrorListener getErrorListener(
            Response.Listener<BooleanMessageResponseObject> callback) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                String errorMessage = "Download error! Check internet connection.";

                if (error != null) {
                    if (error.networkResponse != null) {
                        // The body bytes are decoded with the platform default charset. Wrapping
                        // them in a new VolleyError only carries the text, so getMessage returns
                        // the body itself.
                        VolleyError err = new VolleyError(new String(error.networkResponse.data));
                        errorMessage = "Download error! " + err.getMessage();
                    } else if (!StringUtil.isNullOrEmpty(error.getMessage())) {
                        errorMessage = "Download error! " + error.getMessage();
                    }
                }

                BooleanMessageResponseObject obj = new BooleanMessageResponseObject(false, errorMessage);
                callback.onResponse(obj);
            }
        };
    }

    /**
     * Fetches every collection of an exhibit and passes only the active ones to the callback.
     * isAPIv3 chooses between the Ruby URL and the v3 URL.
     */
    public static void getCollectionsList(int exhibitId,
                                          boolean isAPIv3,
                                          final Response.Listener<BooleanMessageResponseObject> callback,
                                          RequestQueue requestQueue) {

        Response.Listener<JSONArray> listener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                Boolean success = false;
                // An exhibit with no collections is reported as a failure with no message, not as
                // an empty success.
                if (response == null || response.length() == 0) {
                    callback.onResponse(new CollectionsResponseObject(success));
                    return;
                }

                try {
                    ArrayList<ExhibitItemCollection> exhibitsCollectionsList = new ArrayList<>();

                    for (int i = 0; i < response.length(); i++) {

                        ExhibitItemCollection currColl = new ExhibitItemCollection(response.getJSONObject(i));

                        // Inactive collections are dropped. If every collection is inactive, the
                        // result is still a success with an empty list.
                        if (currColl.isActive()) {

                            exhibitsCollectionsList.add(currColl);

                        }
                    }

                    BooleanMessageResponseObject obj = new CollectionsResponseObject(true,
                            "Fetch collection list finished with success!", exhibitsCollectionsList);

                    callback.onResponse(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    BooleanMessageResponseObject obj = new CollectionsResponseObject(false,
                            "Fetch collection list - Parse Error: " + e.getMessage());

                    callback.onResponse(obj);
                }

            }
        };

        Response.ErrorListener errorListener = getErrorListener(callback);

        String apiKey = AppConfig.getAPIKey();
        String siteUrl = AppConfig.getSiteURL();
        long siteId = AppConfig.getSiteID();
        // The Ruby URL is built first as the default and is replaced below only for v3.
        String url = String.format(Locale.US, EndPoint.RubyExhibits.getPathFormat(),
                siteUrl, exhibitId, apiKey);

        // The v3 API uses its own base URL and also needs the site id
        if(isAPIv3) {
            // siteId is a long, which %d formats the same as an int.
            url = String.format(Locale.US, EndPoint.Exhibits.getPathFormat(), AppConfig.getAPIv3(), exhibitId, siteId, apiKey);
        }

        JsonArrayRequest req = new JsonArrayRequest(url, listener, errorListener);
        // Tagging with the exhibit id lets a caller cancel this request through
        // RequestQueue.cancelAll with the same id.
        req.setTag(exhibitId);

        // Gives this request a 50000 ms initial timeout with Volley's default retry count and
        // backoff. The other requests here keep the queue's default policy.
        req.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(req);
    }

    /**
     * Always uses the v3 endpoint. collectionId is unboxed when passed on, so a null value throws
     * NullPointerException here.
     */
    public static void getCollection(Integer collectionId,
                                     int exhibitId,
                                     final Response.Listener<BooleanMessageResponseObject> callback,
                                     RequestQueue requestQueue) {
        getCollection(collectionId, exhibitId, true, callback, requestQueue);
    }

    /**
     * Fetches one collection and wraps it in a one-element list, so callers read it in the same
     * shape as the list call. No active filter is applied here.
     */
    public static void getCollection(int collectionId, int exhibitId ,
                              boolean isAPIv3,
                              final Response.Listener<BooleanMessageResponseObject> callback,
                              RequestQueue requestQueue) {

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    ExhibitItemCollection exhibitItemCollection = new ExhibitItemCollection(response);

                    ArrayList<ExhibitItemCollection> exhibitItemCollectionArray = new ArrayList<>();
                    exhibitItemCollectionArray.add(exhibitItemCollection);

                    BooleanMessageResponseObject obj = new CollectionsResponseObject(true,
                            "Fetch collection finished with success!", exhibitItemCollectionArray);

                    callback.onResponse(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    BooleanMessageResponseObject obj = new CollectionsResponseObject(false,
                            "Fetch collection - Parse Error: " + e.getMessage());

                    callback.onResponse(obj);
                }

            }
        };

        Response.ErrorListener errorListener = getErrorListener(callback);

        String apiKey = AppConfig.getAPIKey();
        String siteUrl = AppConfig.getSiteURL();
        long siteId = AppConfig.getSiteID();

        String url = String.format(Locale.US, EndPoint.RubyCollection.getPathFormat(),
                siteUrl, exhibitId, collectionId, apiKey);

        if(isAPIv3) {
            url = String.format(Locale.US, EndPoint.Collection.getPathFormat(),
                    AppConfig.getAPIv3(), exhibitId, collectionId, siteId, apiKey);
        }

        // With a null request body, Volley sends this JsonObjectRequest as a GET.
        JsonObjectRequest req = new JsonObjectRequest(url, null, listener, errorListener);
        req.setTag(collectionId);

        requestQueue.add(req);
    }

    /**
     * Always uses the v3 endpoint. The items are placed in a fresh ExhibitItemCollection that has
     * only its item list set.
     */
    public static void getCollectionItems(Integer collectionId,
                                          int exhibitId,
                                          final Response.Listener<BooleanMessageResponseObject> callback,
                                          RequestQueue requestQueue) {

        Response.Listener<JSONArray> listener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                // Only null counts as failure here. An empty array gives a success holding one
                // collection with no items, unlike getCollectionsList.
                if (response == null) {
                    callback.onResponse(new CollectionsResponseObject(false));
                    return;
                }

                try {
                    List<ExhibitItem> items = new ArrayList<>();
                    for (int i = 0; i < response.length(); i++) {
                        ExhibitItem item = new ExhibitItem(response.getJSONObject(i));
                        items.add(item);
                    }

                    ExhibitItemCollection exhibitItemCollection = new ExhibitItemCollection();
                    exhibitItemCollection.setItems(items);

                    ArrayList<ExhibitItemCollection> exhibitItemCollectionArray = new ArrayList<>();
                    exhibitItemCollectionArray.add(exhibitItemCollection);

                    BooleanMessageResponseObject obj = new CollectionsResponseObject(true,
                            "Fetch collection items finished with success!", exhibitItemCollectionArray);

                    callback.onResponse(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    BooleanMessageResponseObject obj = new CollectionsResponseObject(false,
                            "Fetch collection items - Parse Error: " + e.getMessage());

                    callback.onResponse(obj);
                }

            }
        };

        Response.ErrorListener errorListener = getErrorListener(callback);

        String apiKey = AppConfig.getAPIKey();
        // Despite the variable name, this holds the v3 API base, not the site URL.
        String siteUrl = AppConfig.getAPIv3();
        long siteId = AppConfig.getSiteID();
        String url = String.format(Locale.US, EndPoint.CollectionItems.getPathFormat(),
                siteUrl, exhibitId, collectionId, siteId, apiKey);

        JsonArrayRequest req = new JsonArrayRequest(url, listener, errorListener);
        // Tagged with the collection id, as getCollection is. Cancelling by that tag stops both
        // kinds of request.
        req.setTag(collectionId);

        requestQueue.add(req);
    }

    /**
     * Fetches one item and nests it twice, as a one-item list inside a collection inside a
     * one-element list. Callers read it the same way as collection items.
     */
    public static void getItemDetails(int itemId,
                                      int exhibitId,
                                      final Response.Listener<BooleanMessageResponseObject> callback,
                                      RequestQueue requestQueue) {

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // Any parse failure in the ExhibitItem constructor is caught below and
                    // reported as a failed response with the exception message.
                    ExhibitItem item = new ExhibitItem(response);
                    ArrayList<ExhibitItem> items = new ArrayList<>();
                    items.add(item);

                    ExhibitItemCollection exhibitItemCollection = new ExhibitItemCollection();
                    exhibitItemCollection.setItems(items);

                    ArrayList<ExhibitItemCollection> exhibitItemCollectionsList = new ArrayList<>();
                    exhibitItemCollectionsList.add(exhibitItemCollection);

                    BooleanMessageResponseObject obj = new CollectionsResponseObject(true,
                            "Fetch item finished with success!", exhibitItemCollectionsList);

                    callback.onResponse(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    BooleanMessageResponseObject obj = new CollectionsResponseObject(false,
                            "Fetch item - Parse Error: " + e.getMessage());

                    callback.onResponse(obj);
                }

            }
        };

        Response.ErrorListener errorListener = getErrorListener(callback);

        String apiKey = AppConfig.getAPIKey();
        String siteUrl = AppConfig.getAPIv3();
        long siteId = AppConfig.getSiteID();
        String url = String.format(Locale.US, EndPoint.Item.getPathFormat(),
                siteUrl, exhibitId, itemId, siteId, apiKey);

        JsonObjectRequest req = new JsonObjectRequest(url, null, listener, errorListener);
        // Tagged with the item id. Item and collection ids share the same tag space on the queue.
        req.setTag(itemId);

        requestQueue.add(req);
    }

    /**
     * Fetches upcoming events for an event element of the given type. The request covers noOfDays
     * starting from the date that Helpers.getStartDate() returns. Parsing is delegated to
     * Event.storeEventsFromJSONArray, whose list of strings is passed on in an
     * UpcomingEventsResponseObject.
     */
    public static void getEventsForItemWithType(Integer eventElementId,
                                                int type,
                                                int noOfDays,
                                                final Response.Listener<BooleanMessageResponseObject> callback,
                                                RequestQueue requestQueue) {

        Response.Listener<JSONArray> listener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                Boolean success = false;
                // As with the collections list, an empty array is treated as failure with no
                // message.
                if (response == null || response.length() == 0) {
                    callback.onResponse(new UpcomingEventsResponseObject(success));
                    return;
                }

                try {
                    // An exception thrown while storing or parsing events falls to the catch
                    // below. The whole fetch is then reported as a parse error.
                    ArrayList<String> events = Event.storeEventsFromJSONArray(response);

                    BooleanMessageResponseObject obj = new UpcomingEventsResponseObject(true,
                            "Fetch events finished with success!", events);

                    callback.onResponse(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    BooleanMessageResponseObject obj = new UpcomingEventsResponseObject(false,
                            "Fetch Events - Parse Error: " + e.getMessage());

                    callback.onResponse(obj);
                }

            }
        };

        Response.ErrorListener errorListener = getErrorListener(callback);

        String apiKey = AppConfig.getAPIKey();
        String siteUrl = AppConfig.getAPIv3();
        long siteId = AppConfig.getSiteID();
        // The start date is inserted through %s exactly as returned, with no URL encoding applied
        // here.
        String url = String.format(Locale.US, EndPoint.EventElements.getPathFormat(),
                siteUrl, eventElementId, type, siteId, apiKey,
                com.caldara.tapwrench.calendars.Helpers.getStartDate(), noOfDays);

        JsonArrayRequest req = new JsonArrayRequest(url, listener, errorListener);
        // Tagged with the event element id, so it can be cancelled apart from the exhibit requests
        // only if the ids differ.
        req.setTag(eventElementId);

        requestQueue.add(req);
    }
}
