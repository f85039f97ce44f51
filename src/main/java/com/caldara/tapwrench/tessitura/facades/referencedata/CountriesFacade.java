/*
 * Sends country reference data calls through a Volley queue as asynchronous HTTP requests. Each
 * method formats a path under ReferenceData/Countries, appends it to baseUri, builds a GsonRequest
 * with the headers and the expected response class, and adds it to volleyQ. baseUri, headers and
 * volleyQ are all inherited from FacadeBase. The caller gets the result only through the listener,
 * and each method returns before any response arrives.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Countries;
import com.caldara.tapwrench.tessitura.client.referencedata.Country;
import com.caldara.tapwrench.tessitura.client.referencedata.CountrySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class CountriesFacade extends FacadeBase {

    private HashMap<String, String> params;


    /**
     * FacadeBase receives the arguments as baseUrl, params, ctx.
     */
    public CountriesFacade(Context ctx, String baseUrl, HashMap<String, String> params) {
        super(baseUrl, params, ctx);
    }


    public void GetAll(String maintenanceMode, Response.Listener listener)
    {
                                                 
                                                 
        String uriTemplate = "ReferenceData/Countries/?maintenanceMode=%s";
        // maintenanceMode goes in unencoded; "true" gives
        // ReferenceData/Countries/?maintenanceMode=true, and null gives the text "null".
        String uri = String.format(uriTemplate, maintenanceMode);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + uri, Countries.class, headers, listener, this);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest);
    }

    public void GetSummaries(Response.Listener listener)
    {
                                            
                                                 
        String uriTemplate = "ReferenceData/Countries/Summary";
        // The 0 has nothing to replace in the template, so the Summary path is used as written.
        String uri = String.format(uriTemplate, 0);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + uri, CountrySummaries.class, headers, listener, this);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest);
    }

    public void Get(String id, String maintenanceMode, Response.Listener listener)
    {
                                                 
                                                 
        String uriTemplate = "ReferenceData/Countries/%s";
        // Only id is placed in the path; id "US" gives ReferenceData/Countries/US.
        String uri = String.format(uriTemplate, id);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + uri, Country.class, headers, listener, this);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest);
    }

    public void Create(Country country, Response.Listener listener)
    {
                                             
                                        
        String uriTemplate = "ReferenceData/Countries/";
        // POST targets the collection path, which String.format leaves unchanged since the
        // template has no specifier.
        String uri = String.format(uriTemplate, 0);
        GsonRequest gsonRequest2 = new GsonRequest(Request.Method.POST, baseUri + uri, Country.class, headers, listener, this);
        // Attaching the country as body before volleyQ.add makes the request complete before it
        // can be dispatched.
        gsonRequest2.setContentObj(Country.class, country);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest2);
    }

    public void Update(String id, Country country, Response.Listener listener)
    {
                                                 
        String uriTemplate = "ReferenceData/Countries/%s";
        String uri = String.format(uriTemplate, id);
        // PUT to the item path with the whole country as body; the response type is Country.
        GsonRequest gsonRequest2 = new GsonRequest(Request.Method.PUT, baseUri + uri, Country.class, headers, listener, this);
        gsonRequest2.setContentObj(Country.class, country);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest2);
    }

    public void Delete(String id, Response.Listener listener)
    {
                                                
        String uriTemplate = "ReferenceData/Countries/%s";
        String uri = String.format(uriTemplate, id);
        // NoResponse is given as the response class for DELETE instead of Country.
        GsonRequest gsonRequest = new GsonRequest(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, listener, this);

        // Add the gsonRequest to the RequestQueue.
        volleyQ.add(gsonRequest);
    }
}
