/*
 * Builds Request descriptions for upgrade-category reference-data calls and returns them instead
 * of sending them, leaving submission to the caller. Each method fills a new Request with the
 * caller's dependency list, an Id of 0, ContinueOnError set to false, the HTTP method as a string,
 * an optional body and a URI. The URI is the inherited baseUri joined to a relative path. Only
 * baseUri is read from the base class; headers and volleyQ are not touched. Since no method keeps
 * state, each call yields an independent Request.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.UpgradeCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.UpgradeCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.UpgradeCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class UpgradeCategoriesFacade_Batch extends FacadeBase {
    private HashMap<String, String>        params;

    ///
    ///Class Constructor
    ///
    public UpgradeCategoriesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    ///Get a list of all upgrade categories
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show in this Request. A null list passes straight through.
        request.DependsOnRequests = dependsOnRequests;
        // Each Request built here gets Id 0, so the Id alone does not tell two of them apart
        // unless the caller reassigns it.
        request.Id = 0;
        // ContinueOnError is fixed at false in every method; a caller needing another setting must
        // change it on the returned Request.
        request.ContinueOnError = false;
        request.ReturnClass = UpgradeCategories.class;
        request.HttpMethod = "GET";
        // GET sends no body, so Content stays null.
        request.Content = null;

        String uriString = String.format("ReferenceData/UpgradeCategories/?maintenanceMode=%s", maintenanceMode);
        // For example, maintenanceMode "false" gives baseUri +
        // "ReferenceData/UpgradeCategories/?maintenanceMode=false". baseUri must end with "/"
        // because the path has none in front.
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Get a list of all upgrade category summaries
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = UpgradeCategorySummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // The path is fixed and takes no parameters.
        String uriString = "ReferenceData/UpgradeCategories/Summary";
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Get an upgrade category by ID or name
    public Request Get(String lookupString, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = UpgradeCategory.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // Both lookupString and maintenanceMode are inserted unencoded. A null becomes the text
        // "null", and a "/" in lookupString adds a path level.
        String uriString = String.format("ReferenceData/UpgradeCategories/%s?maintenanceMode=%s", lookupString, maintenanceMode);
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Create a new upgrade category
    public Request Create(UpgradeCategory entity, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = UpgradeCategory.class;
        request.HttpMethod = "POST";
        // The entity object itself is stored as Content rather than converted to text here, so
        // edits to it before the batch is sent are carried along.
        request.Content = entity;

        String uriString = "ReferenceData/UpgradeCategories/";
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Update an upgrade category
    public Request Update(String id, UpgradeCategory entity, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = UpgradeCategory.class;
        request.HttpMethod = "PUT";
        request.Content = entity;

        // This is the same path Delete builds from id, and id is not encoded.
        String uriString = String.format("ReferenceData/UpgradeCategories/%s", id);
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Delete an upgrade category
    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // ReturnClass is void.class here, whereas the direct facade reads a delete reply as
        // NoResponse. Code that reads ReturnClass therefore has to accept void.class.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;

        String uriString = String.format("ReferenceData/UpgradeCategories/%s", id);
        request.Uri = baseUri + uriString;

        return request;
    }
}
