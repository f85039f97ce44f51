/*
 * Sends contribution designation reference data calls through a Volley queue, one asynchronous
 * HTTP request per method. Each method builds a path under ReferenceData/ContributionDesignations,
 * prefixes it with baseUri, wraps it in a GsonRequest with the shared headers and the expected
 * response class, and adds it to volleyQ. Those three members come from FacadeBase. Results are
 * delivered later through the listener, and no method returns data.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ContributionDesignation;
import com.caldara.tapwrench.tessitura.client.referencedata.ContributionDesignationSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ContributionDesignations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ContributionDesignationsFacade extends FacadeBase {

    private HashMap<String, String> params;


    /**
     * Forwards to FacadeBase as baseUrl, params, ctx, reordered from this constructor's
     * parameters.
     */
    public ContributionDesignationsFacade(Context ctx, String baseUrl, HashMap<String, String> params) {
        super(baseUrl, params, ctx);
    }


    public void GetAll(String filter, String maintenanceMode, Response.Listener listener)
    {
                                                 
                                                 
        String uriTemplate = "ReferenceData/ContributionDesignations/?filter=%s&maintenanceMode=%s";
        // filter is percent-encoded with Uri.encode so spaces, & or = inside it cannot break the
        // query; "a b&c" becomes a%20b%26c. maintenanceMode is inserted without encoding.
        String uri = String.format(uriTemplate, Uri.encode(filter), maintenanceMode);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + uri, ContributionDesignations.class, headers, listener, this);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest);
    }

    public void GetSummaries(Response.Listener listener)
    {
                                            
                                                 
        String uriTemplate = "ReferenceData/ContributionDesignations/Summary";
        // String.format has no specifier to fill, so the 0 is dropped and the Summary path is used
        // as written.
        String uri = String.format(uriTemplate, 0);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + uri, ContributionDesignationSummaries.class, headers, listener, this);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest);
    }

    public void Get(String id, String filter, String maintenanceMode, Response.Listener listener)
    {
                                                 
                                                 
                                                 
        String uriTemplate = "ReferenceData/ContributionDesignations/%s";
        // Only id appears in the path; id "12" gives ReferenceData/ContributionDesignations/12.
        String uri = String.format(uriTemplate, id);
        // The result type is a single ContributionDesignation, unlike the collection type used by
        // GetAll.
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + uri, ContributionDesignation.class, headers, listener, this);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest);
    }

    public void Create(ContributionDesignation contributionDesignation, Response.Listener listener)
    {
                                                             
                                                        
        String uriTemplate = "ReferenceData/ContributionDesignations/";
        String uri = String.format(uriTemplate, 0);
        GsonRequest gsonRequest2 = new GsonRequest(Request.Method.POST, baseUri + uri, ContributionDesignation.class, headers, listener, this);
        // setContentObj attaches the object as the POST body and runs before volleyQ.add, because
        // once queued the request may be sent on a network thread.
        gsonRequest2.setContentObj(ContributionDesignation.class, contributionDesignation);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest2);
    }

    public void Update(String id, ContributionDesignation contributionDesignation, Response.Listener listener)
    {
                                                                 
        String uriTemplate = "ReferenceData/ContributionDesignations/%s";
        String uri = String.format(uriTemplate, id);
        // PUT to the item named by id carries the whole object; the response type is again
        // ContributionDesignation.
        GsonRequest gsonRequest2 = new GsonRequest(Request.Method.PUT, baseUri + uri, ContributionDesignation.class, headers, listener, this);
        gsonRequest2.setContentObj(ContributionDesignation.class, contributionDesignation);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest2);
    }

    public void Delete(String id, Response.Listener listener)
    {
                                                                    
        String uriTemplate = "ReferenceData/ContributionDesignations/%s";
        String uri = String.format(uriTemplate, id);
        // NoResponse is the response class for DELETE, so no ContributionDesignation type is
        // requested.
        GsonRequest gsonRequest = new GsonRequest(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, listener, this);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest);
    }
}
