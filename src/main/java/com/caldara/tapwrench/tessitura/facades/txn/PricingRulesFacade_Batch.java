/*
 * Builds, but does not send, request descriptions for the TXN/PricingRules endpoints so they can
 * be combined into a batch. Each method returns a new Request holding the caller's dependency
 * list, an Id of 0, ContinueOnError off, the HTTP verb, a body (set only for Create and Update)
 * and the reply class. Each URI is formed exactly as in the direct PricingRulesFacade, so a
 * batched call and a direct call with the same arguments target the same address. baseUri comes
 * from FacadeBase and must end with a slash for the paths to join.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.PricingRule;
import com.caldara.tapwrench.tessitura.client.txn.PricingRuleSummaries;
import com.caldara.tapwrench.tessitura.client.txn.PricingRules;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PricingRulesFacade_Batch
        extends FacadeBase {

    private HashMap<String, String> params;

    public PricingRulesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Only orderDate is encoded; performanceIds, packageIds and modeOfSaleId are inserted
     * unchanged. For example, modeOfSaleId "3" yields "&modeOfSaleId=3", while a null value yields
     * "&modeOfSaleId=null".
     */
    public Request GetAll(String performanceIds, String packageIds, String orderDate, String modeOfSaleId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        // Every Request built in this class starts with Id 0 and ContinueOnError false. The fields
        // are public, so the caller can adjust them on the returned object.
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PricingRules.class;
        req.HttpMethod = "GET";
        req.Content = null;
        req.Uri = baseUri +
                String.format("TXN/PricingRules/?performanceIds=%s&packageIds=%s&orderDate=%s&modeOfSaleId=%s",
                        performanceIds, packageIds, Uri.encode(orderDate), modeOfSaleId);
        return req;
    }

    /**
     * The Summary path has no trailing slash, matching the direct facade's GetAllSummary.
     */
    public Request GetAllSummary(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PricingRuleSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;
        req.Uri = baseUri +
                String.format("TXN/PricingRules/Summary");
        return req;
    }

    /**
     * The id is placed unencoded after TXN/PricingRules/, and the reply is parsed as a single
     * PricingRule.
     */
    public Request Get(String pricingRuleId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PricingRule.class;
        req.HttpMethod = "GET";
        req.Content = null;
        req.Uri = baseUri +
                String.format("TXN/PricingRules/%s", pricingRuleId);
        return req;
    }

    /**
     * POSTs to the collection path. pricingRule is held as Content by reference rather than
     * serialized here.
     */
    public Request Create(PricingRule pricingRule, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PricingRule.class;
        req.HttpMethod = "POST";
        req.Content = pricingRule;
        req.Uri = baseUri +
                String.format("TXN/PricingRules/");
        return req;
    }

    /**
     * PUTs to the item path with pricingRule as Content. Nothing ties the id to the body's
     * contents.
     */
    public Request Update(String pricingRuleId, PricingRule pricingRule, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = PricingRule.class;
        req.HttpMethod = "PUT";
        req.Content = pricingRule;
        req.Uri = baseUri +
                String.format("TXN/PricingRules/%s", pricingRuleId);
        return req;
    }

    /**
     * ReturnClass is Void.TYPE because deletion returns no entity, and no Content is set.
     */
    public Request Delete(String pricingRuleId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Void.TYPE;
        req.HttpMethod = "DELETE";
        req.Content = null;
        req.Uri = baseUri +
                String.format("TXN/PricingRules/%s", pricingRuleId);
        return req;
    }
}
