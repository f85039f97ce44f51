/*
 * Sends contact type reference data calls to a REST service through a Volley request queue, one
 * HTTP request per method. Each method formats a path under ReferenceData/ContactTypes, appends it
 * to baseUri, wraps it in a GsonRequest with the shared headers and the expected response class,
 * and queues it on volleyQ. baseUri, headers and volleyQ are not declared here, so they come from
 * FacadeBase. Every method returns void at once, and results reach the caller only through the
 * listener it passes in.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactType;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ContactTypesFacade extends FacadeBase {

    private HashMap<String, String> params;


    /**
     * Arguments are forwarded to FacadeBase in the order baseUrl, params, ctx, which differs from
     * this constructor's own order.
     */
    public ContactTypesFacade(Context ctx, String baseUrl, HashMap<String, String> params) {
        super(baseUrl, params, ctx);
    }


    /**
     * Lists contact types. maintenanceMode is put into the query as given, so "true" yields
     * ReferenceData/ContactTypes/?maintenanceMode=true and null yields the text "null".
     */
    public void GetAll(String maintenanceMode, Response.Listener listener)
    {
                                                 
                                                 
        String uriTemplate = "ReferenceData/ContactTypes/?maintenanceMode=%s";
        String uri = String.format(uriTemplate, maintenanceMode);
        // The relative path is appended to baseUri with no separator added between them.
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + uri, ContactTypes.class, headers, listener, this);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest);
    }

    public void GetSummaries(Response.Listener listener)
    {
                                            
                                                 
        String uriTemplate = "ReferenceData/ContactTypes/Summary";
        // The template has no format specifier, so String.format ignores the extra 0 and the path
        // stays ReferenceData/ContactTypes/Summary.
        String uri = String.format(uriTemplate, 0);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + uri, ContactTypeSummaries.class, headers, listener, this);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest);
    }

    public void Get(String id, String maintenanceMode, Response.Listener listener)
    {
                                                 
                                                 
        String uriTemplate = "ReferenceData/ContactTypes/%s";
        // Only id is substituted into the path: id "7" gives ReferenceData/ContactTypes/7.
        String uri = String.format(uriTemplate, id);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + uri, ContactType.class, headers, listener, this);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest);
    }

    public void Create(ContactType contactType, Response.Listener listener)
    {
                                             
                                        
        String uriTemplate = "ReferenceData/ContactTypes/";
        String uri = String.format(uriTemplate, 0);
        GsonRequest gsonRequest2 = new GsonRequest(Request.Method.POST, baseUri + uri, ContactType.class, headers, listener, this);
        // The body is attached before the request is queued, because volleyQ.add can hand the
        // request to a network thread straight away.
        gsonRequest2.setContentObj(ContactType.class, contactType);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest2);
    }

    public void Update(String id, ContactType contactType, Response.Listener listener)
    {
                                                 
        String uriTemplate = "ReferenceData/ContactTypes/%s";
        String uri = String.format(uriTemplate, id);
        // PUT to the item path with the full contactType as body; the listener's response type is
        // ContactType.
        GsonRequest gsonRequest2 = new GsonRequest(Request.Method.PUT, baseUri + uri, ContactType.class, headers, listener, this);
        gsonRequest2.setContentObj(ContactType.class, contactType);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest2);
    }

    public void Delete(String id, Response.Listener listener)
    {
                                                
        String uriTemplate = "ReferenceData/ContactTypes/%s";
        String uri = String.format(uriTemplate, id);
        // DELETE asks for no entity type, so NoResponse is given as the response class.
        GsonRequest gsonRequest = new GsonRequest(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, listener, this);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest);
    }
}
