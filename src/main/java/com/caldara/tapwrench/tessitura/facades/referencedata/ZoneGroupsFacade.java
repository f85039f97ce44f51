/*
 * Sends zone group reference data calls over HTTP. Each public method builds a path under
 * ReferenceData/ZoneGroups and appends it to the inherited baseUri. It wraps that address in a
 * GsonRequest with the inherited headers, the HTTP verb and the type the JSON reply is read into,
 * then adds it to the inherited volleyQ. Every method returns void, so the outcome reaches the
 * caller only through the clientCallback it passed in. Create and Update also attach a ZoneGroup
 * as the request body, and Delete reads its reply as NoResponse.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ZoneGroup;
import com.caldara.tapwrench.tessitura.client.referencedata.ZoneGroupSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ZoneGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ZoneGroupsFacade extends FacadeBase
{
    /**
     * The three values go to FacadeBase, whose baseUri and headers fields every method below
     * reads. Note that the super call takes them in a different order from this constructor.
     */
    public ZoneGroupsFacade(Context context, String baseUri, HashMap<String, String> headers)
    {
        super(baseUri, headers, context);
    }

    private HashMap<String, String> params;

    /**
     * Get all zone groups
     */
    public void GetAll(String maintenanceMode, Response.Listener clientCallback)
    {
        // baseUri and the path are joined by plain concatenation, so baseUri must already end with
        // a separator. With maintenanceMode "true" the path becomes
        // ReferenceData/ZoneGroups/?maintenanceMode=true. A null maintenanceMode is formatted as
        // the text "null".
        String opUri = String.format("ReferenceData/ZoneGroups/?maintenanceMode=%s", maintenanceMode);

        GsonRequest<ZoneGroups> getRequest = new GsonRequest<>(Request.Method.GET,
                baseUri + opUri,
                ZoneGroups.class,
                headers,
                clientCallback,
                this);

        volleyQ.add(getRequest);

    }

    /**
     * Get summaries for all zone groups
     */
    public void GetSummaries(Response.Listener clientCallback)
    {
        // With no placeholders, format returns the literal path unchanged.
        String opUri = String.format("ReferenceData/ZoneGroups/Summary");

        GsonRequest<ZoneGroupSummaries> getRequest = new GsonRequest<>(Request.Method.GET,
                baseUri + opUri,
                ZoneGroupSummaries.class,
                headers,
                clientCallback,
                this);

        volleyQ.add(getRequest);

    }

    /**
     * Get details of a zone group
     */
    public void Get(String zoneGroupCode, String maintenanceMode, Response.Listener clientCallback)
    {
        // The code goes into the path as given, with no encoding. For code "A1" and mode "false"
        // the path is ReferenceData/ZoneGroups/A1?maintenanceMode=false.
        String opUri = String.format("ReferenceData/ZoneGroups/%s?maintenanceMode=%s", zoneGroupCode, maintenanceMode);

        GsonRequest<ZoneGroup> getRequest = new GsonRequest<>(Request.Method.GET,
                baseUri + opUri,
                ZoneGroup.class,
                headers,
                clientCallback,
                this);

        volleyQ.add(getRequest);

    }

    /**
     * Create a zone group
     */
    public void Create(ZoneGroup zoneGroup, Response.Listener clientCallback)
    {
        String opUri = String.format("ReferenceData/ZoneGroups/");

        GsonRequest<ZoneGroup> createRequest = new GsonRequest<>(Request.Method.POST,
                baseUri + opUri,
                ZoneGroup.class,
                headers,
                clientCallback,
                this);

        // The body is attached before the request is added to the queue, because once queued it
        // may be dispatched at any moment.
        createRequest.setContentObj(ZoneGroup.class, zoneGroup);

        volleyQ.add(createRequest);
    }

    /**
     * Update a zone group
     */
    public void Update(String zoneGroupCode, ZoneGroup zoneGroup, Response.Listener clientCallback)
    {
        // Update uses the same path shape as Get and Delete but without the maintenanceMode query.
        // Only the verb separates it from Delete.
        String opUri = String.format("ReferenceData/ZoneGroups/%s", zoneGroupCode);

        GsonRequest<ZoneGroup> updateRequest = new GsonRequest<>(Request.Method.PUT,
                baseUri + opUri,
                ZoneGroup.class,
                headers,
                clientCallback,
                this);

        updateRequest.setContentObj(ZoneGroup.class, zoneGroup);

        volleyQ.add(updateRequest);
    }

    /**
     * Delete a zone group
     */
    public void Delete(String zoneGroupCode, Response.Listener clientCallback)
    {
        String opUri = String.format("ReferenceData/ZoneGroups/%s", zoneGroupCode);

        // Unlike the other methods, the reply type here is NoResponse rather than a zone group
        // model.
        GsonRequest<NoResponse> updateRequest = new GsonRequest<>(Request.Method.DELETE,
                baseUri + opUri,
                NoResponse.class,
                headers,
                clientCallback,
                this);

        volleyQ.add(updateRequest);
    }
}
