package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.PricingRuleCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pricing rule categories reference data.
 */
public class PricingRuleCategoriesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;
    //Class Constructor
    public PricingRuleCategoriesFacade_Batch(Context context, String baseUri, HashMap<String, String> params){
        super(baseUri, params, context);
    }

    /**
    * Get a list of all pricing rule categories.
    *
    * @param filter Value of the filter query parameter.
    * @param maintenanceMode Value of the maintenanceMode query parameter.
    */
    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        // Only describes the call; nothing is sent from this method. The HTTP method, URI, body
        // and return type travel in the returned Request.
        Request r = new Request();
        // The list is kept by reference, not copied. A null list is stored as given.
        r.DependsOnRequests = dependsOnRequests;
        // Id is 0 for every request built here. A caller can change it on the returned object.
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PricingRuleCategories.class;
        r.HttpMethod = "GET";
        
        r.Content = null;
        // Uri.encode escapes both values, so for example filter "a b" becomes "a%20b". A null
        // value still turns into the text "null".
        String uriTemp = String.format("ReferenceData/PricingRuleCategories/?filter=%s&maintenanceMode=%s", Uri.encode(filter), Uri.encode(maintenanceMode));
        // baseUri must end with "/", since the relative path has none at the start.
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
     * Get a list of all pricing rule category summaries.
     *
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PricingRuleCategorySummaries.class;
        r.HttpMethod = "GET";
        
        r.Content = null;
        String uriTemp = "ReferenceData/PricingRuleCategories/Summary";
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
    * Get a single pricing rule category.
    *
    * @param Id Pricing rule category number.
    * @param maintenanceMode Not used in the request URI.
    * @param filter Not used in the request URI.
    */
    public Request Get(String Id, String maintenanceMode, String filter, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PricingRuleCategory.class;
        r.HttpMethod = "GET";
        
        r.Content = null;
        // Only Id fills the single %s, because String.format ignores maintenanceMode and filter.
        String uriTemp = String.format("ReferenceData/PricingRuleCategories/%s", Id, maintenanceMode, filter);
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
    * Create pricing rule category.
    *
    * @param obj Single pricing rule category.
    */
    public Request Create(PricingRuleCategory obj, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PricingRuleCategory.class;
        r.HttpMethod = "POST";
        
        // obj is stored by reference, so it is the same instance the caller holds.
        r.Content = obj;
        String uriTemp = "ReferenceData/PricingRuleCategories/";
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
    * Update pricing rule category.
    *
    * @param Id Pricing rule category id.
    * @param obj Single pricing rule category.
    */
    public Request Update(String Id, PricingRuleCategory obj, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = PricingRuleCategory.class;
        r.HttpMethod = "PUT";
        
        r.Content = obj;
        String uriTemp = String.format("ReferenceData/PricingRuleCategories/%s", Id);
        r.Uri = baseUri + uriTemp;
        return r;
    }

    /**
    * Delete pricing rule category.
    *
    * @param Id Pricing rule category id.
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
        String uriTemp = String.format("ReferenceData/PricingRuleCategories/%s", Id);
        r.Uri = baseUri + uriTemp;
        return r;
    }

}
