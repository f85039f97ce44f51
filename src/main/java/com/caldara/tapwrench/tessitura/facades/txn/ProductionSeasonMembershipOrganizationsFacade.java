/*
 * Sends TXN/ProductionSeasonMembershipOrganizations requests through Volley and delivers each
 * parsed reply to the caller's listener. Every method joins the inherited baseUri with a relative
 * path and builds a GsonRequest. That request carries the Volley method, the reply class, the
 * inherited headers, the listener and this facade, and the method then adds it to the inherited
 * volleyQ. The two list methods filter by productionSeasonId in the query string. The item methods
 * put an id in the path, and Create and Update also attach the object as the body before queueing.
 * The calls are independent and return nothing.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSeasonMembershipOrganization;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSeasonMembershipOrganizationSummaries;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSeasonMembershipOrganizations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ProductionSeasonMembershipOrganizationsFacade
    extends FacadeBase {

    private HashMap<String, String> params;

    public ProductionSeasonMembershipOrganizationsFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Lists the organizations for one production season. The id goes into the query unencoded, so
     * a null id is sent as "productionSeasonId=null".
     */
    public void GetAll(String productionSeasonId,
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/ProductionSeasonMembershipOrganizations/?productionSeasonId=%s",
                        productionSeasonId
                );
        // This facade is passed as the last argument, so FacadeBase must be of the type
        // GsonRequest takes there.
        GsonRequest request = new GsonRequest(Request.Method.GET,
                requestUri,
				ProductionSeasonMembershipOrganizations.class,
                headers, responseListener, this);
        // The method returns once the request is queued, and the result reaches responseListener
        // later.
        volleyQ.add(request);
    }

    /**
     * Uses the Summary path with the same productionSeasonId filter and parses the reply as
     * ProductionSeasonMembershipOrganizationSummaries.
     */
    public void GetSummaries(String productionSeasonId,
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/ProductionSeasonMembershipOrganizations/Summary/?productionSeasonId=%s",
                        productionSeasonId
                );
        GsonRequest request = new GsonRequest(Request.Method.GET,
                requestUri,
				ProductionSeasonMembershipOrganizationSummaries.class,
                headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * Fetches one organization by id, which is appended to the path without encoding.
     */
    public void Get(String productionSeasonMembershipOrganizationId,
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/ProductionSeasonMembershipOrganizations/%s",
                        productionSeasonMembershipOrganizationId
                );
        GsonRequest request = new GsonRequest(Request.Method.GET,
                requestUri,
				ProductionSeasonMembershipOrganization.class,
                headers, responseListener, this);
        volleyQ.add(request);
    }

    public void Create(ProductionSeasonMembershipOrganization productionSeasonMembershipOrganization,
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/ProductionSeasonMembershipOrganizations/");
        GsonRequest request = new GsonRequest(Request.Method.POST,
                requestUri,
				ProductionSeasonMembershipOrganization.class,
                headers, responseListener, this);
        // The body is attached before add, so the request is complete when the queue picks it up.
        // The class argument tells GsonRequest how to serialize the object.
        request.setContentObj(ProductionSeasonMembershipOrganization.class, productionSeasonMembershipOrganization);
        volleyQ.add(request);
    }

    /**
     * PUTs to the item path. The path id and the body object are passed separately, and nothing
     * here checks that they match.
     */
    public void Update(String productionSeasonMembershipOrganizationId, ProductionSeasonMembershipOrganization productionSeasonMembershipOrganization,
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/ProductionSeasonMembershipOrganizations/%s",
                        productionSeasonMembershipOrganizationId
                );
        GsonRequest request = new GsonRequest(Request.Method.PUT,
                requestUri,
				ProductionSeasonMembershipOrganization.class,
                headers, responseListener, this);
        request.setContentObj(ProductionSeasonMembershipOrganization.class, productionSeasonMembershipOrganization);
        volleyQ.add(request);
    }

    public void Delete(String productionSeasonMembershipOrganizationId,
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/ProductionSeasonMembershipOrganizations/%s",
                        productionSeasonMembershipOrganizationId
                );
        // The reply is parsed as NoResponse because deletion returns no entity, and no body is
        // attached.
        GsonRequest request = new GsonRequest(Request.Method.DELETE,
                requestUri,
				NoResponse.class,
                headers, responseListener, this);
        volleyQ.add(request);
    }
}
