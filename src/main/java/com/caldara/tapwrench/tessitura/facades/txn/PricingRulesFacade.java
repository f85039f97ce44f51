/*
 * Sends TXN/PricingRules requests immediately through Volley and hands each parsed reply to the
 * caller's listener. Each method joins the inherited baseUri with a relative path and wraps it in
 * a GsonRequest. That request carries the Volley method, the class to parse the JSON reply into,
 * the inherited headers, the listener and this facade. The method then adds it to the inherited
 * volleyQ. Create and Update attach a body before queueing. The methods return nothing, so results
 * arrive only through the listener, and the calls need no particular order.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.PricingRule;
import com.caldara.tapwrench.tessitura.client.txn.PricingRuleSummaries;
import com.caldara.tapwrench.tessitura.client.txn.PricingRules;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PricingRulesFacade
    extends FacadeBase {

    private HashMap<String, String> params;

    public PricingRulesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Fetches rules filtered by four query values. Only orderDate passes through Uri.encode, so a
     * space or colon in it is percent-encoded. The three id values are inserted as written, so a
     * list such as "1,2" stays "1,2", and a null value becomes the text "null".
     */
    public void GetAll(
            String performanceIds, String packageIds, String orderDate, String modeOfSaleId,
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/PricingRules/?performanceIds=%s&packageIds=%s&orderDate=%s&modeOfSaleId=%s",
                        performanceIds, packageIds, Uri.encode(orderDate), modeOfSaleId
                );
        // This facade is passed as the last argument, so FacadeBase must be of the type
        // GsonRequest accepts in that position.
        GsonRequest request = new GsonRequest(Request.Method.GET,
                requestUri,
				PricingRules.class,
                headers, responseListener, this);
        // Queueing is the last step. The method returns before any reply exists, and the result
        // reaches responseListener later.
        volleyQ.add(request);
    }

    /**
     * The Summary path has no trailing slash here, unlike the PricingRuleSets Summary path in the
     * batch facade.
     */
    public void GetAllSummary(
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/PricingRules/Summary");
        GsonRequest request = new GsonRequest(Request.Method.GET,
                requestUri,
                PricingRuleSummaries.class,
                headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * The id is appended unencoded, and a null id produces the path TXN/PricingRules/null.
     */
    public void Get(String pricingRuleId,
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/PricingRules/%s",
                        pricingRuleId
                );
        GsonRequest request = new GsonRequest(Request.Method.GET,
                requestUri,
				PricingRule.class,
                headers, responseListener, this);
        volleyQ.add(request);
    }

    public void Create(PricingRule pricingRule,
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/PricingRules/");
        GsonRequest request = new GsonRequest(Request.Method.POST,
                requestUri,
				PricingRule.class,
                headers, responseListener, this);
        // The body and its class are attached after construction and before add, so the request is
        // complete when the queue takes it.
        request.setContentObj(PricingRule.class, pricingRule);
        volleyQ.add(request);
    }

    public void Update(String pricingRuleId, PricingRule pricingRule,
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/PricingRules/%s",
                        pricingRuleId
                );
        // PUTs to the item path with pricingRule as the body. The id and the body are not checked
        // against each other.
        GsonRequest request = new GsonRequest(Request.Method.PUT,
                requestUri,
				PricingRule.class,
                headers, responseListener, this);
        request.setContentObj(PricingRule.class, pricingRule);
        volleyQ.add(request);
    }

    public void Delete(String pricingRuleId,
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/PricingRules/%s",
                        pricingRuleId
                );
        // Deletion expects no entity back, so the reply is parsed as NoResponse, and no body is
        // attached.
        GsonRequest request = new GsonRequest(Request.Method.DELETE,
                requestUri,
				NoResponse.class,
                headers, responseListener, this);
        volleyQ.add(request);
    }
}
