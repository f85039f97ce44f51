/*
 * Issues control group reference data calls as asynchronous Volley requests. Each method formats a
 * path under ReferenceData/ControlGroups, joins it to baseUri, and queues a GsonRequest carrying
 * the headers and target class. baseUri, headers and volleyQ belong to FacadeBase. The methods
 * keep no state of their own beyond those inherited members and need no call order; each returns
 * at once and its outcome goes to the listener.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroup;
import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ControlGroupsFacade extends FacadeBase {

    private HashMap<String, String> params;


    /**
     * Arguments are passed on to FacadeBase reordered as baseUrl, params, ctx.
     */
    public ControlGroupsFacade(Context ctx, String baseUrl, HashMap<String, String> params) {
        super(baseUrl, params, ctx);
    }


    public void GetAll(String maintenanceMode, Response.Listener listener)
    {
                                                 
                                                 
        // With maintenanceMode "false", GetAll requests
        // ReferenceData/ControlGroups/?maintenanceMode=false relative to baseUri.
        String uriTemplate = "ReferenceData/ControlGroups/?maintenanceMode=%s";
        String uri = String.format(uriTemplate, maintenanceMode);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + uri, ControlGroups.class, headers, listener, this);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest);
    }

    public void GetSummaries(Response.Listener listener)
    {
                                            
                                                 
        String uriTemplate = "ReferenceData/ControlGroups/Summary";
        // String.format finds no specifier, so the 0 is discarded and the Summary path is
        // unchanged.
        String uri = String.format(uriTemplate, 0);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + uri, ControlGroupSummaries.class, headers, listener, this);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest);
    }

    public void Get(String id, String maintenanceMode, Response.Listener listener)
    {
                                                 
                                                    
        String uriTemplate = "ReferenceData/ControlGroups/%s";
        // Only id fills the template; id "4" gives ReferenceData/ControlGroups/4.
        String uri = String.format(uriTemplate, id);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + uri, ControlGroup.class, headers, listener, this);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest);
    }

    public void Create(ControlGroup controlGroup, Response.Listener listener)
    {
                                             
                                             
                                        
        // POST targets the collection path with its trailing slash, and no id is sent in the URI.
        String uriTemplate = "ReferenceData/ControlGroups/";
        String uri = String.format(uriTemplate, 0);
        GsonRequest gsonRequest2 = new GsonRequest(Request.Method.POST, baseUri + uri, ControlGroup.class, headers, listener, this);
        // The body is set before queuing, so the request is complete when a network thread picks
        // it up.
        gsonRequest2.setContentObj(ControlGroup.class, controlGroup);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest2);
    }

    public void Update(String id, ControlGroup controlGroup, Response.Listener listener)
    {
                                                     
        String uriTemplate = "ReferenceData/ControlGroups/%s";
        String uri = String.format(uriTemplate, id);
        // PUT to the item path, with the same ControlGroup type for both body and response.
        GsonRequest gsonRequest2 = new GsonRequest(Request.Method.PUT, baseUri + uri, ControlGroup.class, headers, listener, this);
        gsonRequest2.setContentObj(ControlGroup.class, controlGroup);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest2);
    }

    public void Delete(String id, Response.Listener listener)
    {
                                                    
        String uriTemplate = "ReferenceData/ControlGroups/%s";
        String uri = String.format(uriTemplate, id);
        // NoResponse is the response class for DELETE, so no ControlGroup type is requested.
        GsonRequest gsonRequest = new GsonRequest(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, listener, this);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest);
    }
}
