package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleMessageType;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleMessageTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleMessageTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Pricing rule message types reference data.
 */
public class PricingRuleMessageTypesFacade extends FacadeBase {

    private HashMap<String, String> params;
    //Class Constructor
    public PricingRuleMessageTypesFacade(Context context, String baseUri, HashMap<String, String> params){
        super(baseUri, params, context);
    }

    /**
    * Get a list of all pricing rule message types.
    *
    * @param maintenanceMode Value of the maintenanceMode query parameter.
    */
    public void GetAll(String maintenanceMode, Response.Listener listener) {
        // maintenanceMode goes into the query unescaped, so it must be a plain token. A null value
        // becomes the text "null".
        String uriTemp = String.format("ReferenceData/PricingRuleMessageTypes/?maintenanceMode=%s", maintenanceMode);
        
        // The method returns at once. The parsed PricingRuleMessageTypes reaches listener only
        // after the queue runs the request.
        GsonRequest<PricingRuleMessageTypes> jsObjRequest = new GsonRequest<PricingRuleMessageTypes>(
                com.android.volley.Request.Method.GET, 
                baseUri + uriTemp, 
                PricingRuleMessageTypes.class,
                headers, 
                listener, 
                this);
        // Adding the request to the queue is what sends it, and Volley may dispatch it on a worker
        // thread right away.
        volleyQ.add(jsObjRequest);
    }

    /**
     * Get a list of all pricing rule message type summaries.
     *
     */
    public void GetSummaries(Response.Listener listener) {
        String uriTemp = "ReferenceData/PricingRuleMessageTypes/Summary";
        
        GsonRequest<PricingRuleMessageTypeSummaries> jsObjRequest = new GsonRequest<PricingRuleMessageTypeSummaries>(
                com.android.volley.Request.Method.GET, 
                baseUri + uriTemp, 
                PricingRuleMessageTypeSummaries.class,
                headers, 
                listener, 
                this);
        volleyQ.add(jsObjRequest);
    }

    /**
    * Get a single pricing rule message type.
    *
    * @param Id Pricing rule message type number.
    * @param maintenanceMode Not used in the request URI.
    */
    public void Get(String Id, String maintenanceMode, Response.Listener listener) {
        // Only Id fills the single %s, because String.format ignores maintenanceMode. Id is not
        // escaped, so it must not contain "/", "?" or "#".
        String uriTemp = String.format("ReferenceData/PricingRuleMessageTypes/%s", Id, maintenanceMode);
        
        GsonRequest<PricingRuleMessageType> jsObjRequest = new GsonRequest<PricingRuleMessageType>(
                com.android.volley.Request.Method.GET, 
                baseUri + uriTemp, 
                PricingRuleMessageType.class,
                headers, 
                listener, 
                this);
        volleyQ.add(jsObjRequest);
    }

    /**
    * Create pricing rule message type.
    *
    * @param obj Single pricing rule message type.
    */
    public void Create(PricingRuleMessageType obj, Response.Listener listener) {
        String uriTemp = "ReferenceData/PricingRuleMessageTypes/";
        
        GsonRequest<PricingRuleMessageType> jsObjRequest = new GsonRequest<PricingRuleMessageType>(
                com.android.volley.Request.Method.POST, 
                baseUri + uriTemp, 
                PricingRuleMessageType.class,
                headers, 
                listener, 
                this);
        // The body has to be set before volleyQ.add, because the queue may start the request as
        // soon as it is added.
        jsObjRequest.setContentObj(PricingRuleMessageType.class, obj);
        volleyQ.add(jsObjRequest);
    }

    /**
    * Update pricing rule message type.
    *
    * @param Id Pricing rule message type id.
    * @param obj Single pricing rule message type.
    */
    public void Update(String Id, PricingRuleMessageType obj, Response.Listener listener) {
        // Update targets the id with no trailing slash, while Create posts to the path that ends
        // in "/".
        String uriTemp = String.format("ReferenceData/PricingRuleMessageTypes/%s", Id);
        
        GsonRequest<PricingRuleMessageType> jsObjRequest = new GsonRequest<PricingRuleMessageType>(
                com.android.volley.Request.Method.PUT, 
                baseUri + uriTemp, 
                PricingRuleMessageType.class,
                headers, 
                listener, 
                this);
        jsObjRequest.setContentObj(PricingRuleMessageType.class, obj);
        volleyQ.add(jsObjRequest);
    }

    /**
    * Delete pricing rule message type.
    *
    * @param Id Pricing rule message type id.
    */
    public void Delete(String Id, Response.Listener listener) {
        String uriTemp = String.format("ReferenceData/PricingRuleMessageTypes/%s", Id);
        
        // Delete maps its reply to NoResponse rather than to a message type.
        GsonRequest<NoResponse> jsObjRequest = new GsonRequest<NoResponse>(
                com.android.volley.Request.Method.DELETE, 
                baseUri + uriTemp, 
                NoResponse.class,
                headers, 
                listener, 
                this);
        volleyQ.add(jsObjRequest);
    }

}
