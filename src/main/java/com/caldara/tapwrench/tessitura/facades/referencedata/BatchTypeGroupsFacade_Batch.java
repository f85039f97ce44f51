package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.BatchTypeGroup;
import com.caldara.tapwrench.tessitura.client.referencedata.BatchTypeGroupSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.BatchTypeGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds batch Request descriptions for the BatchTypeGroups endpoints without sending anything.
 * The caller decides how the returned objects are submitted.
 */
public class BatchTypeGroupsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public BatchTypeGroupsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Get a list of BatchTypeGroups in Tessitura
     * 
     * @param filter Value of the filter query parameter.
     * @param maintenanceMode Value of the maintenanceMode query parameter.
     * @return the batch Request object
     */
    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        // The list is kept by reference, not copied, so later edits to it affect this request.
        req.DependsOnRequests = dependsOnRequests;
        // Every request from this class has Id 0 and ContinueOnError false unless the caller
        // changes the returned object.
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = BatchTypeGroups.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String uriString = "ReferenceData/BatchTypeGroups/?filter=%s&maintenanceMode=%s";
        // filter "a b&c" becomes "a%20b%26c". maintenanceMode is inserted as given, and null
        // becomes "null".
        uriString = String.format(uriString, Uri.encode(filter), maintenanceMode);
        // Uri is the full address, which needs baseUri to end with a slash.
        req.Uri = baseUri + uriString;

        return req;
    }

    /**
     * Get a list of Batch Type Group Summaries
     * 
     * @return the batch Request object
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = BatchTypeGroupSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String uriString = "ReferenceData/BatchTypeGroups/Summary";
        req.Uri = baseUri + uriString;

        return req;
    }

    /**
     * Get a BatchTypeGroup by its ID
     * 
     * @param id The BatchTypeGroup's ID.
     * @param maintenanceMode Not included in the request URI.
     * @param includeInactive Not included in the request URI.
     * @return the batch Request object
     */
    public Request Get(String id, String maintenanceMode, String includeInactive, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = BatchTypeGroup.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String uriString = "ReferenceData/BatchTypeGroups/%s";
        // The id must already be valid as a path segment.
        uriString = String.format(uriString, id, maintenanceMode, includeInactive);
        req.Uri = baseUri + uriString;

        return req;
    }

    /**
     * Creates a Batch Type Group
     * 
     * @param newObj The Batch Type Group object to be created.
     * @return the batch Request object
     */
    public Request Create(BatchTypeGroup newObj, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = BatchTypeGroup.class;
        req.HttpMethod = "POST";
        // The object is stored by reference as the body.
        req.Content = newObj;
        String uriString = "ReferenceData/BatchTypeGroups/";
        req.Uri = baseUri + uriString;

        return req;
    }

    /**
     * Update a Batch Type Group
     * 
     * @param id The ID of the Batch Type Group to be updated.
     * @param UpdatedObj The Batch Type Group object that contains updated values.
     * @return the batch Request object
     */
    public Request Update(String id, BatchTypeGroup UpdatedObj, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = BatchTypeGroup.class;
        req.HttpMethod = "PUT";
        req.Content = UpdatedObj;
        String uriString = "ReferenceData/BatchTypeGroups/%s";
        // The id is not encoded.
        uriString = String.format(uriString, id);
        req.Uri = baseUri + uriString;

        return req;
    }

    /**
     * Delete a Batch Type Group
     * 
     * @param id The ID of the Batch Type Group to be deleted.
     * @return the batch Request object
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        // void.class means no body is expected, where the queued Delete uses NoResponse.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;
        String uriString = "ReferenceData/BatchTypeGroups/%s";
        uriString = String.format(uriString, id);
        req.Uri = baseUri + uriString;

        return req;
    }

}
