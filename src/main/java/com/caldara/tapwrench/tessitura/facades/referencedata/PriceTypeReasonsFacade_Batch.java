package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeReason;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeReasonSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeReasons;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Price type reasons reference data.
 */
public class PriceTypeReasonsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;
    //Class Constructor
    public PriceTypeReasonsFacade_Batch(Context context, String baseUri, HashMap<String, String> params){
        super(baseUri, params, context);
    }

    /**
    * Get a list of all price type reasons.
    *
    * @param maintenanceMode Value of the maintenanceMode query parameter.
    */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        // Only describes the call; nothing is sent from this method. The HTTP method, URI, body
        // and return type all travel in the returned Request.
        Request r = new Request();
        // The list is stored by reference, not copied, so later changes by the caller show up in
        // this request. A null list is stored as given.
        r.DependsOnRequests = dependsOnRequests;
        // Id is 0 for every request built here. The fields are public, so a caller can renumber
        // the returned object.
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PriceTypeReasons.class;
        r.HttpMethod = "GET";
        
        r.Content = null;
        // maintenanceMode goes into the query unescaped, and a null value becomes the text "null".
        // For example, "Y" gives "ReferenceData/PriceTypeReasons/?maintenanceMode=Y".
        String uriTemp = String.format("ReferenceData/PriceTypeReasons/?maintenanceMode=%s", maintenanceMode);
        // baseUri must end with "/", since none of these relative paths starts with one.
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
     * Get a list of all price type reason summaries.
     *
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PriceTypeReasonSummaries.class;
        r.HttpMethod = "GET";
        
        r.Content = null;
        String uriTemp = "ReferenceData/PriceTypeReasons/Summary";
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
    * Get a single price type reason.
    *
    * @param Id Price type reason number.
    * @param maintenanceMode Not used in the request URI.
    */
    public Request Get(String Id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PriceTypeReason.class;
        r.HttpMethod = "GET";
        
        r.Content = null;
        // String.format ignores surplus arguments, so only Id fills the single %s.
        String uriTemp = String.format("ReferenceData/PriceTypeReasons/%s", Id, maintenanceMode);
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
    * Create price type reason.
    *
    * @param obj A single price type reason.
    */
    public Request Create(PriceTypeReason obj, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PriceTypeReason.class;
        r.HttpMethod = "POST";
        
        // obj is stored by reference, so the request holds the same instance the caller still has.
        r.Content = obj;
        String uriTemp = "ReferenceData/PriceTypeReasons/";
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
    * Update price type reason.
    *
    * @param Id Price type reason id.
    * @param obj Single price type reason.
    */
    public Request Update(String Id, PriceTypeReason obj, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PriceTypeReason.class;
        r.HttpMethod = "PUT";
        
        r.Content = obj;
        String uriTemp = String.format("ReferenceData/PriceTypeReasons/%s", Id);
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
    * Delete price type reason.
    *
    * @param Id Price type reason id.
    */
    public Request Delete(String Id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        // Delete sets void.class here, where the non-batch facades use NoResponse.
        r.ReturnClass = void.class;
        r.HttpMethod = "DELETE";
        
        r.Content = null;
        // Id is placed unescaped, so it must not contain "/", "?" or "#". A null Id gives the
        // segment "null".
        String uriTemp = String.format("ReferenceData/PriceTypeReasons/%s", Id);
        r.Uri = baseUri + uriTemp;
        return r;
    }

}
