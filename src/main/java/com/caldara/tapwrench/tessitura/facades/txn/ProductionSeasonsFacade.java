/*
 * Sends read and search requests for the TXN/ProductionSeasons endpoints through Volley and passes
 * each parsed reply to the caller's listener. Each method joins the inherited baseUri with a
 * relative path, builds a GsonRequest with the reply class, the inherited headers, the listener
 * and this facade, and adds it to the inherited volleyQ. The list methods filter by three query
 * values, Get puts an id in the path, and Search sends its criteria as a POST body. The methods
 * share no state and need no call order.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSeason;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSeasonSearchRequest;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSeasonSearchResponses;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSeasonSummaries;
import com.caldara.tapwrench.tessitura.client.txn.ProductionSeasons;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ProductionSeasonsFacade
    extends FacadeBase {

    private HashMap<String, String> params;

    public ProductionSeasonsFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * seasonIds, productionIds and ids are inserted without encoding. Lists such as "1,2" are sent
     * as written, and any null becomes "null" in the query.
     */
    public void GetAll(String seasonIds, String productionIds, String ids,
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/ProductionSeasons/?seasonIds=%s&productionIds=%s&ids=%s",
                        seasonIds, productionIds, ids
                );
        // This facade is passed as the last argument, so FacadeBase must be of the type
        // GsonRequest expects there.
        GsonRequest request = new GsonRequest(Request.Method.GET,
                requestUri,
				ProductionSeasons.class,
                headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * Takes the same three filters as GetAll but on the Summary path, and parses the reply as
     * ProductionSeasonSummaries.
     */
    public void GetSummaries(String seasonIds, String productionIds, String ids,
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/ProductionSeasons/Summary/?seasonIds=%s&productionIds=%s&ids=%s",
                        seasonIds, productionIds, ids
                );
        GsonRequest request = new GsonRequest(Request.Method.GET,
                requestUri,
				ProductionSeasonSummaries.class,
                headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * The id is appended to the path unencoded, and the reply is parsed as a single
     * ProductionSeason.
     */
    public void Get(String productionSeasonId,
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/ProductionSeasons/%s",
                        productionSeasonId
                );
        GsonRequest request = new GsonRequest(Request.Method.GET,
                requestUri,
				ProductionSeason.class,
                headers, responseListener, this);
        volleyQ.add(request);
    }

    /**
     * Search is a read that still uses POST, because the criteria travel as a
     * ProductionSeasonSearchRequest body rather than in the query. The reply is parsed as
     * ProductionSeasonSearchResponses.
     */
    public void Search(ProductionSeasonSearchRequest productionSeasonsSearchRequest,
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/ProductionSeasons/Search");
        GsonRequest request = new GsonRequest(Request.Method.POST,
                requestUri,
				ProductionSeasonSearchResponses.class,
                headers, responseListener, this);
        // The search body is attached before the request is queued, so the request is complete
        // when the queue takes it.
        request.setContentObj(ProductionSeasonSearchRequest.class, productionSeasonsSearchRequest);
        volleyQ.add(request);
    }
}
