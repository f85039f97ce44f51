/*
 * Builds request descriptions for the TXN/PricingRuleSets endpoints without sending them, so a
 * caller can group them into a batch. Each method fills a new Request with the caller's dependency
 * list, an Id of 0, ContinueOnError off, the HTTP verb, a body (null for reads and deletes) and
 * the class the reply should be parsed into, then returns it. The URI is the inherited baseUri
 * with a relative path appended and no separator added, so baseUri must end with a slash. The
 * methods share no state and can be called in any order.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.PricingRuleSet;
import com.caldara.tapwrench.tessitura.client.txn.PricingRuleSetSummaries;
import com.caldara.tapwrench.tessitura.client.txn.PricingRuleSets;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PricingRuleSetsFacade_Batch
        extends FacadeBase {

    private HashMap<String, String> params;

    public PricingRuleSetsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Lists all pricing rule sets, to be parsed as PricingRuleSets. dependsOnRequests is stored by
     * reference with no check, so a null list is kept as null.
     */
    public Request GetAll(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        // Every Request built in this class starts with Id 0 and ContinueOnError false. Because
        // these fields are assigned from another package, they are public, so a caller can change
        // them on the returned object.
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PricingRuleSets.class;
        req.HttpMethod = "GET";
        req.Content = null;
        req.Uri = baseUri +
                String.format("TXN/PricingRuleSets/");
        return req;
    }

    /**
     * Works like GetAll but targets the Summary path, which keeps its trailing slash, and expects
     * PricingRuleSetSummaries.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PricingRuleSetSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;
        req.Uri = baseUri +
                String.format("TXN/PricingRuleSets/Summary/");
        return req;
    }

    /**
     * The id is inserted through %s without encoding. A null id is formatted as the text "null",
     * which gives TXN/PricingRuleSets/null.
     */
    public Request Get(String pricingRuleSetId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PricingRuleSet.class;
        req.HttpMethod = "GET";
        req.Content = null;
        req.Uri = baseUri +
                String.format("TXN/PricingRuleSets/%s", pricingRuleSetId);
        return req;
    }

    /**
     * POSTs to the collection path. The rule set object itself becomes Content and is not
     * serialized here.
     */
    public Request Create(PricingRuleSet pricingRuleSet, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PricingRuleSet.class;
        req.HttpMethod = "POST";
        req.Content = pricingRuleSet;
        req.Uri = baseUri +
                String.format("TXN/PricingRuleSets/");
        return req;
    }

    /**
     * PUTs to the item path. The id in the URI and the body are separate arguments, and nothing
     * here checks that they refer to the same rule set.
     */
    public Request Update(String pricingRuleSetId, PricingRuleSet pricingRuleSet, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PricingRuleSet.class;
        req.HttpMethod = "PUT";
        req.Content = pricingRuleSet;
        req.Uri = baseUri +
                String.format("TXN/PricingRuleSets/%s", pricingRuleSetId);
        return req;
    }

    /**
     * ReturnClass is Void.TYPE because no entity is expected back. The Volley-based facades in
     * this package use NoResponse for the same purpose.
     */
    public Request Delete(String pricingRuleSetId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Void.TYPE;
        req.HttpMethod = "DELETE";
        req.Content = null;
        req.Uri = baseUri +
                String.format("TXN/PricingRuleSets/%s", pricingRuleSetId);
        return req;
    }
}
