/*
 * Creates unsent client Request descriptors for the six organization calls, with the same URLs
 * OrganizationsFacade uses. Each method fills a fresh Request with the verb, the full URL, any
 * body and the return class, then returns it for the caller to submit. The dependsOnRequests
 * argument is kept by reference, so changing that list later also changes the request. Every
 * request leaves here with Id 0 and ContinueOnError false, and Content is set only by Create and
 * Update.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Organization;
import com.caldara.tapwrench.tessitura.client.referencedata.OrganizationSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Organizations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class OrganizationsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * Calls the superclass with baseUri, headers and context in that order.
     */
    public OrganizationsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

        // A separate Request per call, so modifying one returned descriptor leaves the others
        // alone.
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        // Always 0 from this class; assigning other ids is up to the caller.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Organizations.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // maintenanceMode "false" yields baseUri +
        // "ReferenceData/Organizations/?maintenanceMode=false", with no encoding; a null value
        // turns into "null".
        String path = String.format("ReferenceData/Organizations/?maintenanceMode=%s",maintenanceMode);
        request.Uri = this.baseUri + path;

        return request;
    }

    /**
     * Needs no arguments but the dependencies; it points at the fixed Summary path and expects
     * OrganizationSummaries.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = OrganizationSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = this.baseUri + "ReferenceData/Organizations/Summary";

        return request;
    }

    /**
     * GET with no Content; id "3" gives baseUri + "ReferenceData/Organizations/3".
     */
    public Request Get(String id, String altStatements, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Organization.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // only the id goes into the path
        String path = String.format("ReferenceData/Organizations/%s",id, altStatements);
        request.Uri = this.baseUri + path;

        return request;
    }

    /**
     * POST to the collection path, which keeps its trailing slash, with Organization as the return
     * class.
     */
    public Request Create(Organization organization, ArrayList<DependsOnRequest> dependsOnRequests) {
    
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Organization.class;
        request.HttpMethod = "POST";
        // The Organization object itself becomes Content, without serialization at this point.
        request.Content = organization;
        request.Uri = this.baseUri + "ReferenceData/Organizations/";

        return request;
    }

    /**
     * PUT to the item path for the id, carrying the Organization in Content.
     */
    public Request Update(String id, Organization organization, ArrayList<DependsOnRequest> dependsOnRequests) {
    
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Organization.class;
        request.HttpMethod = "PUT";
        request.Content = organization;
        String path = String.format("ReferenceData/Organizations/%s",id);
        request.Uri = this.baseUri + path;

        return request;
    }

    /**
     * No body is sent for a delete, so Content is null.
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
    
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // The return class is void.class; the direct facade's Delete reads NoResponse instead.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String path = String.format("ReferenceData/Organizations/%s",id);
        request.Uri = this.baseUri + path;

        return request;
    }
}
