package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ActivityCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.ActivityCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.ActivityCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Provides access to manage activity categories.
 */
public class ActivityCategoriesFacade extends FacadeBase {

    /**
     * Construct new instance of ActivityCategories service client
     * @param context - context of call, usually the Activity the call originates from
     * @param baseUriStr - Base URI to the Tessitura API
     * @param headersMap - Built authorization headers
     */
    public ActivityCategoriesFacade(Context context, String baseUriStr, HashMap<String, String> headersMap) {
        // The base class is given base URI, headers, context, in a different order from this
        // constructor's parameters.
        super(baseUriStr, headersMap, context);
    }

    /**
     * Get all activity categories
     * @param maintenanceMode True to include inactive activity categories.
     * @param volleyListener - the callback that handles the response
     */
    public void GetAll(String maintenanceMode, Response.Listener volleyListener) {

        // maintenanceMode is a String copied into the query without encoding, so callers pass text
        // such as "true". Null produces "maintenanceMode=null". The slash before "?" keeps the
        // collection address.
        String pathFormat = "ReferenceData/ActivityCategories/?maintenanceMode=%s";
        String path = String.format(pathFormat, maintenanceMode);
        String url = baseUri + path;
        GsonRequest volleyRequest = new GsonRequest(Request.Method.GET, url, ActivityCategories.class, headers, volleyListener, this);
        volleyQ.add(volleyRequest);
    }

    /**
     * Get all activity categories summaries
     * @param volleyListener - the callback that handles the response
     */
    public void GetSummaries(Response.Listener volleyListener) {

        // The Summary path has no trailing slash and no maintenanceMode. Since paths are joined
        // directly, baseUri must end with a slash.
        String url = baseUri + "ReferenceData/ActivityCategories/Summary";
        GsonRequest volleyRequest = new GsonRequest(Request.Method.GET, url, ActivityCategorySummaries.class, headers, volleyListener, this);
        volleyQ.add(volleyRequest);
    }

    /**
     * Get a single activity category
     * @param id unique id for the activity category
     * @param maintenanceMode True to include inactive activity categories.
     * @param volleyListener - the callback that handles the response
     */
    public void Get(String id, String maintenanceMode, Response.Listener volleyListener) {

        String pathFormat = "ReferenceData/ActivityCategories/%s?maintenanceMode=%s";
        // The ID fills the first placeholder and maintenanceMode the second. ID "5" with "true"
        // gives "ReferenceData/ActivityCategories/5?maintenanceMode=true".
        String path = String.format(pathFormat, id, maintenanceMode);
        String url = baseUri + path;
        GsonRequest volleyRequest = new GsonRequest(Request.Method.GET, url, ActivityCategory.class, headers, volleyListener, this);
        volleyQ.add(volleyRequest);
    }

    /**
     * Create a single activity category
     * @param activityCategoryObj An activity category
     * @param volleyListener - the callback that handles the response
     */
    public void Create(ActivityCategory activityCategoryObj, Response.Listener volleyListener) {

        String url = baseUri + "ReferenceData/ActivityCategories/";
        GsonRequest volleyRequest = new GsonRequest(Request.Method.POST, url, ActivityCategory.class, headers, volleyListener, this);
        // The body is attached before the request enters the queue, because a queued request may
        // be dispatched immediately.
        volleyRequest.setContentObj(ActivityCategory.class, activityCategoryObj);
        volleyQ.add(volleyRequest);
    }

    /**
     * Update a single activity category
     * @param id unique id for the activity category
     * @param activityCategoryObj An activity category being updated
     * @param volleyListener - the callback that handles the response
     */
    public void Update(String id, ActivityCategory activityCategoryObj, Response.Listener volleyListener) {

        String pathFormat = "ReferenceData/ActivityCategories/%s";
        // Update and Delete use the bare ID path without maintenanceMode. The ID is taken from the
        // argument, unencoded, not from the object.
        String path = String.format(pathFormat, id);
        String url = baseUri + path;
        GsonRequest volleyRequest = new GsonRequest(Request.Method.PUT, url, ActivityCategory.class, headers, volleyListener, this);
        volleyRequest.setContentObj(ActivityCategory.class, activityCategoryObj);
        volleyQ.add(volleyRequest);
    }

    /**
     * Delete a single activity category
     * @param id unique id for the activity category
     * @param volleyListener - the callback that handles the response
     */
    public void Delete(String id, Response.Listener volleyListener) {

        String pathFormat = "ReferenceData/ActivityCategories/%s";
        String path = String.format(pathFormat, id);
        String url = baseUri + path;
        // A delete is parsed into NoResponse rather than into an activity category.
        GsonRequest volleyRequest = new GsonRequest(Request.Method.DELETE, url, NoResponse.class, headers, volleyListener, this);
        volleyQ.add(volleyRequest);
    }
}
