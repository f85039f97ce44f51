/*
 * Sends requests for upgrade-category reference data and hands each reply to a listener the caller
 * supplies. Each method joins the inherited baseUri to a relative path and builds a GsonRequest
 * with the inherited headers and the class the reply is read as, passing the facade itself as the
 * final argument. It then adds the request to the inherited volleyQ. No method returns a result,
 * so replies reach the caller only through successCallback. The methods read no facade fields
 * except baseUri, headers and volleyQ, so they can be called in any order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.UpgradeCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.UpgradeCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.UpgradeCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class UpgradeCategoriesFacade extends FacadeBase {
    private HashMap<String, String>        params;

    ///
    ///Class Constructor
    ///
    public UpgradeCategoriesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    ///Get a list of all upgrade categories
    public void GetAll(String maintenanceMode, Response.Listener successCallback)
    {
        // maintenanceMode goes in through %s without encoding. A value of "true" gives
        // "?maintenanceMode=true", and a null gives the literal text "maintenanceMode=null".
        String uriString = String.format("ReferenceData/UpgradeCategories/?maintenanceMode=%s", maintenanceMode);

        // The relative path has no leading slash, so baseUri must end with "/" for the two to join
        // into one valid path. The type argument matches the UpgradeCategories.class handed in for
        // the reply.
        GsonRequest<UpgradeCategories> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.GET,
            baseUri + uriString,
            UpgradeCategories.class,
            headers,
            successCallback,
            this
        );

        volleyQ.add(gsonRequest);
    }

    ///Get a list of all upgrade category summaries
    public void GetSummaries(Response.Listener successCallback)
    {
        // The path is fixed, and Summary takes no query parameters.
        String uriString = "ReferenceData/UpgradeCategories/Summary";

        GsonRequest<UpgradeCategorySummaries> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.GET,
            baseUri + uriString,
            UpgradeCategorySummaries.class,
            headers,
            successCallback,
            this
        );

        volleyQ.add(gsonRequest);
    }

    ///Get an upgrade category by ID or name
    public void Get(String lookupString, String maintenanceMode, Response.Listener successCallback)
    {
        // lookupString becomes a path segment exactly as given, so a value containing "/" or "?"
        // would change the path or start the query early. maintenanceMode follows in the query
        // unencoded.
        String uriString = String.format("ReferenceData/UpgradeCategories/%s?maintenanceMode=%s", lookupString, maintenanceMode);

        GsonRequest<UpgradeCategory> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.GET,
            baseUri + uriString,
            UpgradeCategory.class,
            headers,
            successCallback,
            this
        );

        volleyQ.add(gsonRequest);
    }

    ///Create a new upgrade category
    public void Create(UpgradeCategory entity, Response.Listener successCallback)
    {
        String uriString = "ReferenceData/UpgradeCategories/";

        GsonRequest<UpgradeCategory> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.POST,
            baseUri + uriString,
            UpgradeCategory.class,
            headers,
            successCallback,
            this
        );

        // The entity is attached as the body before the request is queued, so the body is in place
        // whenever the queue sends it. The class argument is passed along with the entity.
        gsonRequest.setContentObj(UpgradeCategory.class, entity);

        volleyQ.add(gsonRequest);

    }

    ///Update an upgrade category
    public void Update(String id, UpgradeCategory entity, Response.Listener successCallback)
    {
        // Update and Delete build the same path from id, so one id string addresses the same
        // category for both. Like lookupString, it is not encoded.
        String uriString = String.format("ReferenceData/UpgradeCategories/%s", id);

        GsonRequest<UpgradeCategory> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.PUT,
            baseUri + uriString,
            UpgradeCategory.class,
            headers,
            successCallback,
            this
        );

        gsonRequest.setContentObj(UpgradeCategory.class, entity);

        volleyQ.add(gsonRequest);
    }

    ///Delete an upgrade category
    public void Delete(String id, Response.Listener successCallback)
    {
        String uriString = String.format("ReferenceData/UpgradeCategories/%s", id);

        // The reply type here is NoResponse rather than UpgradeCategory, so successCallback is not
        // handed a category for a delete.
        GsonRequest<NoResponse> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.DELETE,
            baseUri + uriString,
            NoResponse.class,
            headers,
            successCallback,
            this
        );

        volleyQ.add(gsonRequest);
    }
}
