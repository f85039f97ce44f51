/*
 * Builds, without sending, batch Request descriptions for the CRM Special Activity calls: list,
 * fetch, create, update and delete. Each method fills a new Request with verb, path, expected
 * result class, optional body and the caller's dependency list, then returns it. Only the
 * inherited baseUri is shared between calls.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.SpecialActivities;
import com.caldara.tapwrench.tessitura.client.crm.SpecialActivity;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SpecialActivitiesFacade_Batch extends FacadeBase {

    private HashMap<String,String> params;

    public SpecialActivitiesFacade_Batch(Context ctx, String apiUri, HashMap<String,String> authHeader) {
        super (apiUri, authHeader, ctx);
    }

    /***
     * Get all Special Activities by constituent id
     * @param constituentId
     * @param includeAffiliations
     * @return
     */
    
    public Request GetAll (String constituentId, String includeAffiliations, ArrayList<DependsOnRequest> dependsOnReqs) {
        // A new Request per call, and dependsOnReqs is kept by reference, so edits the caller
        // later makes to that list are visible here.
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        // Every method in this class sets Id 0 and ContinueOnError false. Callers wanting other
        // values must set them on the returned object.
        r.Id = 0;
        r.ContinueOnError = false;
        // GetAll names the collection type SpecialActivities, while Get, Create and Update name
        // the single SpecialActivity.
        r.ReturnClass = SpecialActivities.class;
        r.HttpMethod = "GET";
        r.Content = null;

        // Both values are inserted unencoded, and a null argument becomes the text "null".
        String reqPath = String.format("CRM/SpecialActivities/?constituentId=%s&includeAffiliations=%s",
                constituentId, 
                includeAffiliations);

        // baseUri and the path are joined with no separator added.
        r.Uri = this.baseUri + reqPath;
        return r;
    }

    /**
     * Get a single SpecialActivity by SpecialActivities_No
     * @param NumericIdentifier
     * @return
     */
    public Request Get (String NumericIdentifier, ArrayList<DependsOnRequest> dependsOnReqs) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        r.Id = 0;
        r.ContinueOnError = false;
        // Get expects a single SpecialActivity as its result.
        r.ReturnClass = com.caldara.tapwrench.tessitura.client.crm.SpecialActivity.class;
        r.HttpMethod = "GET";
        r.Content = null;

        String reqPath = String.format("CRM/SpecialActivities/%s",
                NumericIdentifier);

        r.Uri = this.baseUri + reqPath;
        return r;
    }

    /**
     * Create posts to the collection path with no identifier.
     */
    public Request Create (SpecialActivity body, ArrayList<DependsOnRequest> dependsOnReqs) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = com.caldara.tapwrench.tessitura.client.crm.SpecialActivity.class;
        r.HttpMethod = "POST";
        // Only Create and Update carry a body. The other methods set Content to null.
        r.Content = body;

        // The format string has no placeholders, so this yields the fixed path
        // "CRM/SpecialActivities/".
        String reqPath = String.format("CRM/SpecialActivities/");

        r.Uri = this.baseUri + reqPath;
        return r;
    }


    public Request Update (String NumericIdentifier, SpecialActivity body, ArrayList<DependsOnRequest> dependsOnReqs) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = com.caldara.tapwrench.tessitura.client.crm.SpecialActivity.class;
        // The body object is stored as given, alongside the identifier in the path.
        r.HttpMethod = "PUT";
        r.Content = body;

        String reqPath = String.format("CRM/SpecialActivities/%s",
                NumericIdentifier);

        r.Uri = this.baseUri + reqPath;
        return r;
    }

    /**
     * Delete a single SpecialActivity by SpecialActivities_No
     * @param NumericIdentifier
     * @return
     */
    public Request Delete (String NumericIdentifier, ArrayList<DependsOnRequest> dependsOnReqs) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        r.Id = 0;
        r.ContinueOnError = false;
        // void.class marks that the delete expects no result object.
        r.ReturnClass = void.class;
        r.HttpMethod = "DELETE";
        r.Content = null;

        String reqPath = String.format("CRM/SpecialActivities/%s",
                NumericIdentifier);

        r.Uri = this.baseUri + reqPath;
        return r;
    }
    
}
