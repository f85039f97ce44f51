/*
 * Issues organization reference-data calls against the ReferenceData/Organizations endpoints,
 * sending each one immediately. A method formats the path, appends it to the inherited baseUri,
 * and wraps it in a GsonRequest typed to the reply class with the inherited headers. For Create
 * and Update it sets the Organization as the body, then adds the request to the inherited volleyQ.
 * Callers get results only via the Response.Listener they supply, since the methods return
 * nothing. OrganizationsFacade_Batch mirrors these URLs as unsent descriptors.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Organization;
import com.caldara.tapwrench.tessitura.client.referencedata.OrganizationSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Organizations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class OrganizationsFacade extends com.caldara.tapwrench.tessitura.facades.FacadeBase  {

    private HashMap<String, String> params;

    /**
     * Forwards the same three values to the superclass, reordered as baseUri, headers, context.
     */
    public OrganizationsFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * maintenanceMode "true" becomes baseUri +
     * "ReferenceData/Organizations/?maintenanceMode=true". The value goes in unencoded, and null
     * becomes "null"; since nothing separates baseUri from the path, baseUri needs a trailing
     * slash.
     */
    public void GetAll(String maintenanceMode, Response.Listener responseListener) {
        String path = String.format("ReferenceData/Organizations/?maintenanceMode=%s",maintenanceMode);
        GsonRequest<Organizations> request = new GsonRequest<>(Request.Method.GET, this.baseUri + path, Organizations.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * Requests the fixed Summary path, with no parameters, into OrganizationSummaries.
     */
    public void GetSummaries(Response.Listener responseListener) {
        GsonRequest<OrganizationSummaries> request = new GsonRequest<>(Request.Method.GET, this.baseUri + "ReferenceData/Organizations/Summary", OrganizationSummaries.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * Reads a single Organization; id "3" yields baseUri + "ReferenceData/Organizations/3".
     */
    public void Get(String id, String altStatements, Response.Listener responseListener) {
        // only the id goes into the path
        String path = String.format("ReferenceData/Organizations/%s",id, altStatements);
        GsonRequest<Organization> request = new GsonRequest<>(Request.Method.GET, this.baseUri + path, Organization.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * POSTs to the collection path, which keeps its trailing slash, and the created record comes
     * back as an Organization.
     */
    public void Create(Organization organization, Response.Listener responseListener) {
        GsonRequest<Organization> request = new GsonRequest<>(Request.Method.POST, this.baseUri +  "ReferenceData/Organizations/", Organization.class, headers, responseListener, this);
        // The body is attached before queuing; once added, Volley may send the request at any time
        // on its own threads.
        request.setContentObj(Organization.class, organization);
        volleyQ.add(request);
    }

    /**
     * PUTs the complete Organization to the item path for the id and reads the result as an
     * Organization.
     */
    public void Update(String id, Organization organization, Response.Listener responseListener) {
        String path = String.format("ReferenceData/Organizations/%s",id);
        GsonRequest<Organization> request = new GsonRequest<>(Request.Method.PUT, this.baseUri + path, Organization.class, headers, responseListener, this);
        request.setContentObj(Organization.class, organization);
        volleyQ.add(request);
    }

    public void Delete(String id, Response.Listener responseListener) {
        String path = String.format("ReferenceData/Organizations/%s",id);
        // The reply type is NoResponse, unlike the entity type used by Get, Create and Update.
        GsonRequest<NoResponse> request = new GsonRequest<>(Request.Method.DELETE, this.baseUri + path, NoResponse.class, headers, responseListener, this);
        volleyQ.add(request);
    }
}
