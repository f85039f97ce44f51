package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleMessageType;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleMessageTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleMessageTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pricing rule message types reference data.
 */
public class PricingRuleMessageTypesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;
    //Class Constructor
    public PricingRuleMessageTypesFacade_Batch(Context context, String baseUri, HashMap<String, String> params){
        super(baseUri, params, context);
    }

    /**
    * Get a list of all pricing rule message types.
    *
    * @param maintenanceMode Value of the maintenanceMode query parameter.
    */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        // Only describes the call; nothing is sent from this method. The HTTP method, URI, body
        // and return type travel in the returned Request.
        Request r = new Request();
        // The list is kept by reference, not copied. A null list is stored as given.
        r.DependsOnRequests = dependsOnRequests;
        // Id is 0 for every request built here. A caller can change it on the returned object.
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PricingRuleMessageTypes.class;
        r.HttpMethod = "GET";
        
        r.Content = null;
        // maintenanceMode is inserted unescaped, and a null value becomes the text "null".
        String uriTemp = String.format("ReferenceData/PricingRuleMessageTypes/?maintenanceMode=%s", maintenanceMode);
        // baseUri must end with "/", since the relative path has none at the start.
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
     * Get a list of all pricing rule message type summaries.
     *
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PricingRuleMessageTypeSummaries.class;
        r.HttpMethod = "GET";
        
        r.Content = null;
        String uriTemp = "ReferenceData/PricingRuleMessageTypes/Summary";
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
    * Get a single pricing rule message type.
    *
    * @param Id Pricing rule message type number.
    * @param maintenanceMode Not used in the request URI.
    */
    public Request Get(String Id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PricingRuleMessageType.class;
        r.HttpMethod = "GET";
        
        r.Content = null;
        // Only Id fills the single %s, because String.format ignores maintenanceMode.
        String uriTemp = String.format("ReferenceData/PricingRuleMessageTypes/%s", Id, maintenanceMode);
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
    * Create pricing rule message type.
    *
    * @param obj Single pricing rule message type.
    */
    public Request Create(PricingRuleMessageType obj, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PricingRuleMessageType.class;
        r.HttpMethod = "POST";
        
        // obj is stored by reference, so it is the same instance the caller holds.
        r.Content = obj;
        String uriTemp = "ReferenceData/PricingRuleMessageTypes/";
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
    * Update pricing rule message type.
    *
    * @param Id Pricing rule message type id.
    * @param obj Single pricing rule message type.
    */
    public Request Update(String Id, PricingRuleMessageType obj, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PricingRuleMessageType.class;
        r.HttpMethod = "PUT";
        
        r.Content = obj;
        String uriTemp = String.format("ReferenceData/PricingRuleMessageTypes/%s", Id);
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
    * Delete pricing rule message type.
    *
    * @param Id Pricing rule message type id.
    */
    public Request Delete(String Id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        // Delete sets void.class here, where the non-batch facade uses NoResponse.
        r.ReturnClass = void.class;
        r.HttpMethod = "DELETE";
        
        r.Content = null;
        // Id is placed unescaped, so it must not contain "/", "?" or "#".
        String uriTemp = String.format("ReferenceData/PricingRuleMessageTypes/%s", Id);
        r.Uri = baseUri + uriTemp;
        return r;
    }

}
