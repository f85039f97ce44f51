package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.BatchType;
import com.caldara.tapwrench.tessitura.client.referencedata.BatchTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.BatchTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds batch Request descriptions for the BatchTypes endpoints. It sends nothing and only
 * returns filled-in Request objects.
 */
public class BatchTypesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public BatchTypesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Get a list of BatchTypes in Tessitura
     * 
     * @param maintenanceMode Value of the maintenanceMode query parameter.
     * @return the batch Request object
     */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        // The caller's list is stored by reference, so changes to it after this call show in the
        // request.
        req.DependsOnRequests = dependsOnRequests;
        // Every request here has Id 0 and stops the batch on error unless the returned object is
        // changed.
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = BatchTypes.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String uriString = "ReferenceData/BatchTypes/?maintenanceMode=%s";
        // maintenanceMode is not encoded. "true" gives "?maintenanceMode=true" and null gives
        // "?maintenanceMode=null".
        uriString = String.format(uriString, maintenanceMode);
        // Uri is the full address, so baseUri must end with a slash.
        req.Uri = baseUri + uriString;

        return req;
    }

    /**
     * Get a list of Batch Type Summaries
     * 
     * @return the batch Request object
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = BatchTypeSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String uriString = "ReferenceData/BatchTypes/Summary";
        req.Uri = baseUri + uriString;

        return req;
    }

    /**
     * Get a BatchType by its ID
     * 
     * @param id The BatchType's ID.
     * @param maintenanceMode Not included in the request URI.
     * @return the batch Request object
     */
    public Request Get(String id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = BatchType.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String uriString = "ReferenceData/BatchTypes/%s";
        // The id must already be valid as a path segment.
        uriString = String.format(uriString, id, maintenanceMode);
        req.Uri = baseUri + uriString;

        return req;
    }

    /**
     * Creates a Batch Type
     * 
     * @param newObj The BatchType object to be created.
     * @return the batch Request object
     */
    public Request Create(BatchType newObj, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = BatchType.class;
        req.HttpMethod = "POST";
        // The object is stored by reference as the body.
        req.Content = newObj;
        String uriString = "ReferenceData/BatchTypes/";
        req.Uri = baseUri + uriString;

        return req;
    }

    /**
     * Update a Batch Type
     * 
     * @param id The ID of the BatchType to be updated.
     * @param UpdatedObj The BatchType object that contains updated values.
     * @return the batch Request object
     */
    public Request Update(String id, BatchType UpdatedObj, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = BatchType.class;
        req.HttpMethod = "PUT";
        req.Content = UpdatedObj;
        String uriString = "ReferenceData/BatchTypes/%s";
        // The id is not encoded.
        uriString = String.format(uriString, id);
        req.Uri = baseUri + uriString;

        return req;
    }

    /**
     * Delete a Batch Type
     * 
     * @param id The ID of the Batch Type to be deleted.
     * @return the batch Request object
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        // void.class marks that no body is expected, where the queued Delete uses NoResponse.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;
        String uriString = "ReferenceData/BatchTypes/%s";
        uriString = String.format(uriString, id);
        req.Uri = baseUri + uriString;

        return req;
    }

}
