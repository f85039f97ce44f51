package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Pricing rule categories reference data.
 */
public class PricingRuleCategoriesFacade extends FacadeBase {

    private HashMap<String, String> params;
    //Class Constructor
    public PricingRuleCategoriesFacade(Context context, String baseUri, HashMap<String, String> params){
        super(baseUri, params, context);
    }

    /**
    * Get a list of all pricing rule categories.
    *
    * @param filter Value of the filter query parameter.
    * @param maintenanceMode Value of the maintenanceMode query parameter.
    */
    public void GetAll(String filter, String maintenanceMode, Response.Listener listener) {
        // Both values pass through Uri.encode, so "&", "=" and spaces cannot split the query. For
        // example, filter "a&b" is sent as "a%26b". A null value still turns into the text "null".
        String uriTemp = String.format("ReferenceData/PricingRuleCategories/?filter=%s&maintenanceMode=%s", Uri.encode(filter), Uri.encode(maintenanceMode));
        
        // The method returns at once. The parsed PricingRuleCategories reaches listener only after
        // the queue has run the request.
        GsonRequest<PricingRuleCategories> jsObjRequest = new GsonRequest<PricingRuleCategories>(
                com.android.volley.Request.Method.GET, 
                baseUri + uriTemp, 
                PricingRuleCategories.class,
                headers, 
                listener, 
                this);
        // Adding the request to the queue is what sends it, and Volley may dispatch it on a worker
        // thread as soon as it is added.
        volleyQ.add(jsObjRequest);
    }

    /**
     * Get a list of all pricing rule category summaries.
     *
     */
    public void GetSummaries(Response.Listener listener) {
        String uriTemp = "ReferenceData/PricingRuleCategories/Summary";
        
        GsonRequest<PricingRuleCategorySummaries> jsObjRequest = new GsonRequest<PricingRuleCategorySummaries>(
                com.android.volley.Request.Method.GET, 
                baseUri + uriTemp, 
                PricingRuleCategorySummaries.class,
                headers, 
                listener, 
                this);
        volleyQ.add(jsObjRequest);
    }

    /**
    * Get a single pricing rule category.
    *
    * @param Id Pricing rule category number.
    * @param maintenanceMode Not used in the request URI.
    * @param filter Not used in the request URI.
    */
    public void Get(String Id, String maintenanceMode, String filter, Response.Listener listener) {
        // Only Id fills the single %s, because String.format ignores the other two arguments. Id
        // is not escaped, so it must not contain "/", "?" or "#".
        String uriTemp = String.format("ReferenceData/PricingRuleCategories/%s", Id, maintenanceMode, filter);
        
        GsonRequest<PricingRuleCategory> jsObjRequest = new GsonRequest<PricingRuleCategory>(
                com.android.volley.Request.Method.GET, 
                baseUri + uriTemp, 
                PricingRuleCategory.class,
                headers, 
                listener, 
                this);
        volleyQ.add(jsObjRequest);
    }

    /**
    * Create pricing rule category.
    *
    * @param obj Single pricing rule category.
    */
    public void Create(PricingRuleCategory obj, Response.Listener listener) {
        String uriTemp = "ReferenceData/PricingRuleCategories/";
        
        GsonRequest<PricingRuleCategory> jsObjRequest = new GsonRequest<PricingRuleCategory>(
                com.android.volley.Request.Method.POST, 
                baseUri + uriTemp, 
                PricingRuleCategory.class,
                headers, 
                listener, 
                this);
        // The body has to be set before volleyQ.add, because the queue may start the request as
        // soon as it is added.
        jsObjRequest.setContentObj(PricingRuleCategory.class, obj);
        volleyQ.add(jsObjRequest);
    }

    /**
    * Update pricing rule category.
    *
    * @param Id Pricing rule category id.
    * @param obj Single pricing rule category.
    */
    public void Update(String Id, PricingRuleCategory obj, Response.Listener listener) {
        // Update targets the id with no trailing slash, while Create posts to the path that ends
        // in "/".
        String uriTemp = String.format("ReferenceData/PricingRuleCategories/%s", Id);
        
        GsonRequest<PricingRuleCategory> jsObjRequest = new GsonRequest<PricingRuleCategory>(
                com.android.volley.Request.Method.PUT, 
                baseUri + uriTemp, 
                PricingRuleCategory.class,
                headers, 
                listener, 
                this);
        jsObjRequest.setContentObj(PricingRuleCategory.class, obj);
        volleyQ.add(jsObjRequest);
    }

    /**
    * Delete pricing rule category.
    *
    * @param Id Pricing rule category id.
    */
    public void Delete(String Id, Response.Listener listener) {
        String uriTemp = String.format("ReferenceData/PricingRuleCategories/%s", Id);
        
        // Delete maps its reply to NoResponse rather than to a category.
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
