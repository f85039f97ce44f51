/*
 * Builds GET Request descriptions for user-group reference data and returns them for the caller to
 * submit, rather than sending anything. Each method sets the caller's dependency list, Id 0,
 * ContinueOnError false, a null body, the reply class and a URI. The URI is made by joining the
 * inherited baseUri to a relative path. Nothing reads headers or volleyQ, so the headers are not
 * placed on the Request.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.security.UserGroup;
import com.caldara.tapwrench.tessitura.client.security.UserGroupSummaries;
import com.caldara.tapwrench.tessitura.client.security.UserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class UserGroupsFacade_Batch extends FacadeBase {
    private HashMap<String, String>        params;

    ///
    ///Class Constructor
    ///
    public UserGroupsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    ///Get a list of all user groups
    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        // The caller's list is kept by reference, so additions made to it after this call appear
        // in the Request.
        request.DependsOnRequests = dependsOnRequests;
        // Every Request built here has Id 0 until the caller sets its own.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = UserGroups.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // filter is percent-encoded and maintenanceMode is not. A filter of "x&y" becomes "x%26y",
        // so it stays one parameter.
        String uriString = String.format("ReferenceData/UserGroups/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Get a list of all user group summaries
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = UserGroupSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String uriString = "ReferenceData/UserGroups/Summary";
        // baseUri must end with "/" because the relative path has none in front.
        request.Uri = baseUri + uriString;

        return request;
    }

    ///Get an user group by ID or description
    public Request Get(String lookupString, String includeInactive, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = UserGroup.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // The three values are inserted as given, with null turning into the text "null". A "?" in
        // lookupString would begin the query early.
        String uriString = String.format("ReferenceData/UserGroups/%s?includeInactive=%s&maintenanceMode=%s", lookupString, includeInactive, maintenanceMode);
        request.Uri = baseUri + uriString;

        return request;
    }
}
