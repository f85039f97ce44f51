/*
 * Builds descriptions of CRM Rankings calls for a batch: list by constituent, fetch, create,
 * update and delete, none of them sent here. Each method fills a new Request with the HTTP verb,
 * path, expected result class, optional body and the caller's dependency list, then returns it.
 * Calls share only the inherited baseUri, which prefixes every path.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.Ranking;
import com.caldara.tapwrench.tessitura.client.crm.Rankings;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class RankingsFacade_Batch extends FacadeBase {

    private HashMap<String,String> params;

    public RankingsFacade_Batch(Context ctx, String apiUri, HashMap<String,String> authHeader) {
        super (apiUri, authHeader, ctx);
    }

    /***
     * Get all Rankings by constituent id
     * @param constituentId
     * @param includeAffiliations
     * @return
     */
    
    public Request GetAll (String constituentId, String includeAffiliations, ArrayList<DependsOnRequest> dependsOnReqs) {
        // A new Request per call, so no two returned objects are the same instance; dependsOnReqs
        // is stored by reference, so later edits to that list show in the request.
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        // Id stays 0 and ContinueOnError false for every method here; a caller needing distinct
        // ids or tolerance of failure must set them on the returned object.
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = Rankings.class;
        r.HttpMethod = "GET";
        r.Content = null;

        // Both values go in unencoded: constituentId "42" and includeAffiliations "true" give
        // "CRM/Rankings/?constituentId=42&includeAffiliations=true", and a null argument becomes
        // the text "null".
        String reqPath = String.format("CRM/Rankings/?constituentId=%s&includeAffiliations=%s",
                constituentId, 
                includeAffiliations);

        // baseUri and the path are joined with nothing between them, and the path has no leading
        // slash.
        r.Uri = this.baseUri + reqPath;
        return r;
    }

    /**
     * Get a single ranking by Rankings_NO (Ranking ID)
     * @param numericIdentifier
     * @return
     */
    public Request Get (String numericIdentifier, ArrayList<DependsOnRequest> dependsOnReqs) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = com.caldara.tapwrench.tessitura.client.crm.Ranking.class;
        r.HttpMethod = "GET";
        r.Content = null;

        String reqPath = String.format("CRM/Rankings/%s",
                numericIdentifier);

        r.Uri = this.baseUri + reqPath;
        return r;
    }

    public Request Create (Ranking body, ArrayList<DependsOnRequest> dependsOnReqs) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = com.caldara.tapwrench.tessitura.client.crm.Ranking.class;
        r.HttpMethod = "POST";
        // The body is attached as given and the path carries no identifier, unlike Update, which
        // sends a body and puts the number in the path.
        r.Content = body;

        String reqPath = String.format("CRM/Rankings/");

        r.Uri = this.baseUri + reqPath;
        return r;
    }


    public Request Update (String numericIdentifier, Ranking body, ArrayList<DependsOnRequest> dependsOnReqs) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = com.caldara.tapwrench.tessitura.client.crm.Ranking.class;
        r.HttpMethod = "PUT";
        r.Content = body;

        String reqPath = String.format("CRM/Rankings/%s",
                numericIdentifier);

        r.Uri = this.baseUri + reqPath;
        return r;
    }

    /**
     * Delete a Ranking by Rankings_NO (Ranking ID)
     * @param numericIdentifier
     * @return
     */
    public Request Delete (String numericIdentifier, ArrayList<DependsOnRequest> dependsOnReqs) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        r.Id = 0;
        r.ContinueOnError = false;
        // void.class marks that no result object is expected, where the other methods name
        // Rankings or Ranking.
        r.ReturnClass = void.class;
        r.HttpMethod = "DELETE";
        r.Content = null;

        String reqPath = String.format("CRM/Rankings/%s",
                numericIdentifier);

        r.Uri = this.baseUri + reqPath;
        return r;
    }
    
}
