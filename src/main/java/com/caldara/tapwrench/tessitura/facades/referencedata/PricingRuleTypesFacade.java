package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleType;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Pricing rule types reference data.
 */
public class PricingRuleTypesFacade extends FacadeBase {

    private HashMap<String, String> params;
    //Class Constructor
    public PricingRuleTypesFacade(Context context, String baseUri, HashMap<String, String> params){
        super(baseUri, params, context);
    }

    /**
    * Get a list of all pricing rule types.
    *
    * @param maintenanceMode Value of the maintenanceMode query parameter.
    */
    public void GetAll(String maintenanceMode, Response.Listener listener) {
        // maintenanceMode goes into the query unescaped, and a null value becomes the text "null".
        // For example, "N" gives "ReferenceData/PricingRuleTypes/?maintenanceMode=N".
        String uriTemp = String.format("ReferenceData/PricingRuleTypes/?maintenanceMode=%s", maintenanceMode);
        
        // The method returns at once. The parsed result reaches listener only after the queue runs
        // the request.
        GsonRequest<PricingRuleTypes> jsObjRequest = new GsonRequest<PricingRuleTypes>(
                com.android.volley.Request.Method.GET, 
                baseUri + uriTemp, 
                PricingRuleTypes.class,
                headers, 
                listener, 
                this);
        // Adding the request to the queue is what sends it, and Volley may dispatch it on a worker
        // thread right away.
        volleyQ.add(jsObjRequest);
    }

    /**
     * Get a list of all pricing rule type summaries.
     *
     */
    public void GetSummaries(Response.Listener listener) {
        String uriTemp = "ReferenceData/PricingRuleTypes/Summary";
        
        GsonRequest<PricingRuleTypeSummaries> jsObjRequest = new GsonRequest<PricingRuleTypeSummaries>(
                com.android.volley.Request.Method.GET, 
                baseUri + uriTemp, 
                PricingRuleTypeSummaries.class,
                headers, 
                listener, 
                this);
        volleyQ.add(jsObjRequest);
    }

    /**
    * Get a single pricing rule type.
    *
    * @param Id Pricing rule type number.
    * @param maintenanceMode Not used in the request URI.
    */
    public void Get(String Id, String maintenanceMode, Response.Listener listener) {
        // Only Id fills the single %s, because String.format ignores maintenanceMode. Id is not
        // escaped, so it must not contain "/", "?" or "#".
        String uriTemp = String.format("ReferenceData/PricingRuleTypes/%s", Id, maintenanceMode);
        
        GsonRequest<PricingRuleType> jsObjRequest = new GsonRequest<PricingRuleType>(
                com.android.volley.Request.Method.GET, 
                baseUri + uriTemp, 
                PricingRuleType.class,
                headers, 
                listener, 
                this);
        volleyQ.add(jsObjRequest);
    }

}
