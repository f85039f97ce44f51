/*
 * Describes the same zone group calls as ZoneGroupsFacade but sends nothing. Each method fills a
 * fresh client Request with the HTTP verb, full address, body and reply type, and returns it for
 * the caller to submit. The dependsOnRequests list passed in is stored on the request unchanged.
 * Paths and query strings match the immediate facade exactly, so a change to one path usually
 * needs the same change in both classes.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ZoneGroup;
import com.caldara.tapwrench.tessitura.client.referencedata.ZoneGroupSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ZoneGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ZoneGroupsFacade_Batch extends FacadeBase
{

    /**
     * Of the inherited state, only baseUri is read by the builders below. No headers, queue or
     * callback are involved.
     */
    public ZoneGroupsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers)
    {
        super(baseUri, headers, context);
    }

    private HashMap<String, String> params;

    /**
     * Get all zone groups
     */
public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        // The list is stored by reference, not copied, so later edits to it by the caller also
        // change this request. A null list is stored as null.
        request.DependsOnRequests = dependsOnRequests;
        // Every builder in this class leaves Id at 0; none assigns a distinct number.
        request.Id = 0;
        // ContinueOnError is false in every builder here.
        request.ContinueOnError = false;
        // ReturnClass records the type the reply should be read as. It matches the type the
        // immediate facade passes to GsonRequest for the same call.
        request.ReturnClass = ZoneGroups.class;
        request.HttpMethod = "GET";
        // A GET carries no body, so Content stays null.
        request.Content = null;

        String opUri = String.format("ReferenceData/ZoneGroups/?maintenanceMode=%s", maintenanceMode);
        // Plain concatenation, so baseUri must end with a separator. With maintenanceMode "true"
        // the Uri ends in ReferenceData/ZoneGroups/?maintenanceMode=true.
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Get summaries for all zone groups
     */
public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ZoneGroupSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String opUri = String.format("ReferenceData/ZoneGroups/Summary");
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Get details of a zone group
     */
public Request Get(String zoneGroupCode, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ZoneGroup.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // The code and mode go in unencoded. For "A1" and "false" the Uri ends in
        // ZoneGroups/A1?maintenanceMode=false.
        String opUri = String.format("ReferenceData/ZoneGroups/%s?maintenanceMode=%s", zoneGroupCode, maintenanceMode);
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Create a zone group
     */
public Request Create(ZoneGroup zoneGroup, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ZoneGroup.class;
        request.HttpMethod = "POST";
        // The ZoneGroup object itself is stored. Changes made to it before the request is
        // serialized will therefore appear in the body.
        request.Content = zoneGroup;

        String opUri = String.format("ReferenceData/ZoneGroups/");
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Update a zone group
     */
public Request Update(String zoneGroupCode, ZoneGroup zoneGroup, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ZoneGroup.class;
        request.HttpMethod = "PUT";
        // Update differs from Delete only in the verb, the body and the reply type.
        request.Content = zoneGroup;

        String opUri = String.format("ReferenceData/ZoneGroups/%s", zoneGroupCode);
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Delete a zone group
     */
public Request Delete(String zoneGroupCode, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class marks a reply with no content; the immediate facade uses NoResponse for the
        // same call.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;

        String opUri = String.format("ReferenceData/ZoneGroups/%s", zoneGroupCode);
        request.Uri = baseUri + opUri;

return request;
    }
}
