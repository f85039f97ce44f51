package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.AssociationType;
import com.caldara.tapwrench.tessitura.client.referencedata.AssociationTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.AssociationTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds batch Request descriptions for the same endpoints as AssociationTypesFacade. Nothing is
 * sent here; every method only returns the object it filled in.
 */
public class AssociationTypesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public AssociationTypesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Get a list of AssociationTypes in Tessitura
     * 
     * @param filter Value of the filter query parameter.
     * @param maintenanceMode Value of the maintenanceMode query parameter.
     * @return the batch Request object
     */
    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        // The caller's list is stored by reference, not copied, so later changes to that list show
        // in this request.
        req.DependsOnRequests = dependsOnRequests;
        // Every request built here starts with Id 0 and ContinueOnError false. Other values have
        // to be set on the returned object.
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = AssociationTypes.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String uriString = "ReferenceData/AssociationTypes/?filter=%s&maintenanceMode=%s";
        // Only filter is encoded. For example, "a b&c" becomes "a%20b%26c", and a null
        // maintenanceMode becomes "null".
        uriString = String.format(uriString, Uri.encode(filter), maintenanceMode);
        // Uri holds the full address, so baseUri must end with a slash.
        req.Uri = baseUri + uriString;

        return req;
    }

    /**
     * Get a list of Association Type Summaries
     * 
     * @return the batch Request object
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = AssociationTypeSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String uriString = "ReferenceData/AssociationTypes/Summary";
        req.Uri = baseUri + uriString;

        return req;
    }

    /**
     * Get an AssociationType by its ID
     * 
     * @param id The AssociationType's ID.
     * @param maintenanceMode Not included in the request URI.
     * @param includeInactive Not included in the request URI.
     * @return the batch Request object
     */
    public Request Get(String id, String maintenanceMode, String includeInactive, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = AssociationType.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String uriString = "ReferenceData/AssociationTypes/%s";
        // The id is not encoded and must already be valid as a path segment.
        uriString = String.format(uriString, id, maintenanceMode, includeInactive);
        req.Uri = baseUri + uriString;

        return req;
    }

    /**
     * Creates an AssociationType
     * 
     * @param newObj The AssociationType object to be created.
     * @return the batch Request object
     */
    public Request Create(AssociationType newObj, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = AssociationType.class;
        req.HttpMethod = "POST";
        // The object is stored by reference as the body.
        req.Content = newObj;
        String uriString = "ReferenceData/AssociationTypes/";
        req.Uri = baseUri + uriString;

        return req;
    }

    /**
     * Update an Association Type
     * 
     * @param id The ID of the AssociationType to be updated.
     * @param UpdatedObj The AssociationType object that contains updated values.
     * @return the batch Request object
     */
    public Request Update(String id, AssociationType UpdatedObj, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = AssociationType.class;
        req.HttpMethod = "PUT";
        req.Content = UpdatedObj;
        String uriString = "ReferenceData/AssociationTypes/%s";
        // The id must already be valid as a path segment.
        uriString = String.format(uriString, id);
        req.Uri = baseUri + uriString;

        return req;
    }

    /**
     * Delete an Association Type
     * 
     * @param id The ID of the AssociationType to be deleted.
     * @return the batch Request object
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        // void.class marks that no body is expected back, where the queued Delete uses NoResponse
        // instead.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;
        String uriString = "ReferenceData/AssociationTypes/%s";
        uriString = String.format(uriString, id);
        req.Uri = baseUri + uriString;

        return req;
    }

}
