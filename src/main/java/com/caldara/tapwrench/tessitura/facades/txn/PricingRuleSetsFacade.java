package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.PricingRuleSet;
import com.caldara.tapwrench.tessitura.client.txn.PricingRuleSetSummaries;
import com.caldara.tapwrench.tessitura.client.txn.PricingRuleSets;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Sends pricing rule set calls directly through the Volley queue. Results arrive later through the
 * listener passed to each method.
 */
public class PricingRuleSetsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public PricingRuleSetsFacade(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
        // This defines the main uri for all the resource paths for this controller
    }
    /**
     * There are no filters, so the collection path is requested as is, with its trailing slash.
     */
    public void GetAll(Response.Listener contain) {

        GsonRequest<PricingRuleSets> gsonRequest = new GsonRequest<>(
                Request.Method.GET,
                this.baseUri + "TXN/PricingRuleSets/",
                PricingRuleSets.class,
                headers, contain, this);

        volleyQ.add(gsonRequest);

    } /*End Get All*/

    /**
     * Get a page of Pricing Rule Sets
     *
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void GetSummaries(Response.Listener contain) {

        GsonRequest<PricingRuleSetSummaries> gsonRequest = new GsonRequest<>(
                Request.Method.GET,
                this.baseUri + "TXN/PricingRuleSets/Summary/",
                PricingRuleSetSummaries.class,
                headers, contain, this);

        volleyQ.add(gsonRequest);

    } /*End GetSummaries*/

    /**
     * Get a Pricing Rule Set
     *
     *@param id Id of the Pricing Rule Set  
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void Get(String id, Response.Listener contain) {

        // The id is placed into the path without encoding, so it must be URL-safe. A null id
        // yields a path ending in "PricingRuleSets/null".
        String path = String.format("TXN/PricingRuleSets/%s",
id            );
        GsonRequest<PricingRuleSet> gsonRequest = new GsonRequest<>(
                Request.Method.GET,
                this.baseUri + path,
                PricingRuleSet.class,
                headers, contain, this);

        // add returns at once, so nothing after it can rely on the result having arrived.
        volleyQ.add(gsonRequest);

    } /*End Get*/

    /**
     * Creates a Pricing Rule Set
     *
     *@param item The content object to be sent to the API gateway
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void Create(PricingRuleSet item, Response.Listener contain) {

        GsonRequest<PricingRuleSet> gsonRequest = new GsonRequest<>(
                Request.Method.POST,
                this.baseUri + "TXN/PricingRuleSets/",
                PricingRuleSet.class,
                headers, contain, this);

        // The body is attached before queuing because Volley may start the request as soon as it
        // is added.
        gsonRequest.setContentObj(PricingRuleSet.class, item);

        volleyQ.add(gsonRequest);

    } /*End Create*/

    /**
     * Update a Pricing Rule Set
     *
     *@param id Id of the Pricing Rule Set 
     *@param item The content object to be sent to the API gateway
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void Update(String id, PricingRuleSet item, Response.Listener contain) {

        // The id in the path picks the rule set to update, and the body carries the new content.
        String path = String.format("TXN/PricingRuleSets/%s",
id            );
        GsonRequest<PricingRuleSet> gsonRequest = new GsonRequest<>(
                Request.Method.PUT,
                this.baseUri + path,
                PricingRuleSet.class,
                headers, contain, this);

        gsonRequest.setContentObj(PricingRuleSet.class, item);

        volleyQ.add(gsonRequest);

    } /*End Update*/

    /**
     * Deletes a Pricing Rule Set
     *
     *@param id Id of the Pricing Rule Set 
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void Delete(String id, Response.Listener contain) {

        String path = String.format("TXN/PricingRuleSets/%s",
id            );
        // A delete has no reply content, so its reply is mapped to NoResponse.
        GsonRequest<NoResponse> gsonRequest = new GsonRequest<>(
                Request.Method.DELETE,
                this.baseUri + path,
                NoResponse.class,
                headers, contain, this);

        volleyQ.add(gsonRequest);

    } /*End Delete*/

}
