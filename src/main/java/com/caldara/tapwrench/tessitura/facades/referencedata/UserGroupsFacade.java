/*
 * Fetches user-group reference data: a filtered list, summaries, or a single group by lookup
 * string. Each method builds a relative path and joins it to the inherited baseUri. It then wraps
 * the path in a GsonRequest with the inherited headers and the expected reply class, and adds it
 * to the inherited volleyQ. Results reach the caller only through successCallback, since every
 * method returns void. Only GET requests are built here.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.security.UserGroup;
import com.caldara.tapwrench.tessitura.client.security.UserGroupSummaries;
import com.caldara.tapwrench.tessitura.client.security.UserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class UserGroupsFacade extends FacadeBase {
    private HashMap<String, String>        params;

    ///
    ///Class Constructor
    ///
    public UserGroupsFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    ///Get a list of all user groups
    public void GetAll(String filter, String maintenanceMode, Response.Listener successCallback)
    {
        // Only filter passes through Uri.encode, so a space or "&" in it becomes %20 or %26 and
        // cannot split the query; "a b" gives "filter=a%20b". maintenanceMode is inserted raw.
        String uriString = String.format("ReferenceData/UserGroups/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);

        GsonRequest<UserGroups> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.GET,
            baseUri + uriString,
            UserGroups.class,
            headers,
            successCallback,
            this
        );

        volleyQ.add(gsonRequest);
    }

    ///Get a list of all user group summaries
    public void GetSummaries(Response.Listener successCallback)
    {
        // The path is fixed and carries no query.
        String uriString = "ReferenceData/UserGroups/Summary";

        GsonRequest<UserGroupSummaries> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.GET,
            baseUri + uriString,
            UserGroupSummaries.class,
            headers,
            successCallback,
            this
        );

        volleyQ.add(gsonRequest);
    }

    ///Get an user group by ID or description
    public void Get(String lookupString, String includeInactive, String maintenanceMode, Response.Listener successCallback)
    {
        // includeInactive is taken as a String, so any text lands in the query unchanged. Passing
        // null yields "includeInactive=null", and lookupString becomes an unencoded path segment.
        String uriString = String.format("ReferenceData/UserGroups/%s?includeInactive=%s&maintenanceMode=%s", lookupString, includeInactive, maintenanceMode);

        GsonRequest<UserGroup> gsonRequest = new GsonRequest<>(
            com.android.volley.Request.Method.GET,
            baseUri + uriString,
            UserGroup.class,
            headers,
            successCallback,
            this
        );

        volleyQ.add(gsonRequest);
    }
}
