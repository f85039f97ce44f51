package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleType;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pricing rule types reference data.
 */
public class PricingRuleTypesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;
    //Class Constructor
    public PricingRuleTypesFacade_Batch(Context context, String baseUri, HashMap<String, String> params){
        super(baseUri, params, context);
    }

    /**
    * Get a list of all pricing rule types.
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
        r.ReturnClass = PricingRuleTypes.class;
        r.HttpMethod = "GET";
        
        r.Content = null;
        // maintenanceMode is inserted unescaped, and a null value becomes the text "null".
        String uriTemp = String.format("ReferenceData/PricingRuleTypes/?maintenanceMode=%s", maintenanceMode);
        // baseUri must end with "/", since the relative path has none at the start.
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
     * Get a list of all pricing rule type summaries.
     *
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PricingRuleTypeSummaries.class;
        r.HttpMethod = "GET";
        
        r.Content = null;
        String uriTemp = "ReferenceData/PricingRuleTypes/Summary";
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
    * Get a single pricing rule type.
    *
    * @param Id Pricing rule type number.
    * @param maintenanceMode Not used in the request URI.
    */
    public Request Get(String Id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PricingRuleType.class;
        r.HttpMethod = "GET";
        
        r.Content = null;
        // Only Id fills the single %s, because String.format ignores maintenanceMode.
        String uriTemp = String.format("ReferenceData/PricingRuleTypes/%s", Id, maintenanceMode);
        r.Uri = baseUri + uriTemp;
        return r;
    }

}
