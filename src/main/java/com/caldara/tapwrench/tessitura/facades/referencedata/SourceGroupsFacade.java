/*
 * Sends source group reference data calls to the server through Volley, covering listing,
 * summaries, lookup by code, create, update and delete. Each method formats a relative path and
 * appends it to the baseUri from FacadeBase. It builds a GsonRequest with the verb, the shared
 * headers, the class to produce and the caller's listener, passing this facade as the final
 * argument. Create and Update also attach the SourceGroup as the body. Every method then adds the
 * request to volleyQ and returns before any response arrives.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.SourceGroup;
import com.caldara.tapwrench.tessitura.client.referencedata.SourceGroupSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SourceGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SourceGroupsFacade extends FacadeBase{
    private HashMap<String, String> params;

    public SourceGroupsFacade(Context ctx, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, ctx);
    }

    public void GetAll(String maintenanceMode, Response.Listener<SourceGroups> listener) {
        String urlMethod = String.format("ReferenceData/SourceGroups/?maintenanceMode=%s", maintenanceMode);
        GsonRequest gsonRequest = new GsonRequest<SourceGroups>(Request.Method.GET, baseUri + urlMethod, SourceGroups.class, this.headers, listener, this);
        volleyQ.add(gsonRequest);
    }

    public void GetSummaries(Response.Listener<SourceGroupSummaries> listener) {
        String urlMethod = String.format("ReferenceData/SourceGroups/Summary");
        GsonRequest gsonRequest = new GsonRequest<SourceGroupSummaries>(Request.Method.GET, baseUri + urlMethod, SourceGroupSummaries.class, this.headers, listener, this);
        volleyQ.add(gsonRequest);
    }

    public void Get(String code, String maintenanceMode, Response.Listener<SourceGroup> listener) {
        // code goes into the path and maintenanceMode into the query. For example, code "G1" with
        // mode "false" gives "ReferenceData/SourceGroups/G1?maintenanceMode=false".
        String urlMethod = String.format("ReferenceData/SourceGroups/%s?maintenanceMode=%s", code, maintenanceMode);
        GsonRequest gsonRequest = new GsonRequest<SourceGroup>(Request.Method.GET, baseUri + urlMethod, SourceGroup.class, this.headers, listener, this);
        volleyQ.add(gsonRequest);
    }

    public void Create(SourceGroup sourceGroup, Response.Listener<SourceGroup> listener) {
        String urlMethod = String.format("ReferenceData/SourceGroups/");
        GsonRequest gsonRequest = new GsonRequest<SourceGroup>(Request.Method.POST, baseUri + urlMethod, SourceGroup.class, this.headers, listener, this);
        // setContentObj is called before volleyQ.add so that the body is in place before the queue
        // can dispatch the request.
        gsonRequest.setContentObj(SourceGroup.class, sourceGroup);
        volleyQ.add(gsonRequest);
    }

    public void Update(String code, SourceGroup sourceGroup, Response.Listener<SourceGroup> listener) {
        // Unlike Get, Update sends no maintenanceMode query; only the code forms the path.
        String urlMethod = String.format("ReferenceData/SourceGroups/%s", code);
        GsonRequest gsonRequest = new GsonRequest<SourceGroup>(Request.Method.PUT, baseUri + urlMethod, SourceGroup.class, this.headers, listener, this);
        gsonRequest.setContentObj(SourceGroup.class, sourceGroup);
        volleyQ.add(gsonRequest);
    }

    public void Delete(String code, Response.Listener<NoResponse> listener) {
        String urlMethod = String.format("ReferenceData/SourceGroups/%s", code);
        // The listener is typed for NoResponse because a delete returns no SourceGroup.
        GsonRequest gsonRequest = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + urlMethod, NoResponse.class, this.headers, listener, this);
        volleyQ.add(gsonRequest);
    }

}
