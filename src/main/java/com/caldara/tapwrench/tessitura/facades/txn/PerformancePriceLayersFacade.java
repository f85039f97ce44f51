/*
 * Sends requests for the TXN/PerformancePriceLayers resource at once through Volley, rather than
 * describing them for a batch. Each method builds a GsonRequest typed by the expected result
 * class, using the inherited baseUri and headers, the caller's listener, and this facade as the
 * last argument. Where needed it attaches a body with setContentObj or parameters with addParam,
 * then adds the request to the inherited volleyQ. Results come back asynchronously to the
 * listener, so methods return nothing, keep no state, and their replies may arrive in any order.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceCount;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceLayer;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceLayerCounts;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceLayerSearchRequest;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceLayerSummaries;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceLayers;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceResponse;
import com.caldara.tapwrench.tessitura.client.txn.PriceUpdateRequests;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PerformancePriceLayersFacade extends FacadeBase {

    private HashMap<String, String> params;

    public PerformancePriceLayersFacade(Context theContext, String uri, HashMap<String, String> headers) {
        super(uri, headers, theContext);
    }


    /**
     * POSTs the search criteria to the Search path and expects a PerformancePriceLayers collection
     * back.
     */
    public void Search(PerformancePriceLayerSearchRequest thePerformancePriceLayerSearchRequest, Response.Listener listener) {
        GsonRequest<PerformancePriceLayers> myReq = new GsonRequest<PerformancePriceLayers>(Request.Method.POST,
                this.baseUri + "TXN/PerformancePriceLayers/Search",
                PerformancePriceLayers.class, headers, listener, this);

        // The body must be attached before volleyQ.add, since a queued Volley request can be
        // dispatched at any moment.
        myReq.setContentObj(PerformancePriceLayerSearchRequest.class, thePerformancePriceLayerSearchRequest);

        volleyQ.add(myReq);
    }

    public void GetCounts(String performanceIds, Response.Listener listener) {
        // performanceIds goes into the query text as given, so "1,2" yields
        // "TXN/PerformancePriceLayers/Count?performanceIds=1,2"; the caller owns any encoding.
        String endpoint = String.format("TXN/PerformancePriceLayers/Count?performanceIds=%s", performanceIds);

        GsonRequest<PerformancePriceLayerCounts> myReq = new GsonRequest<PerformancePriceLayerCounts>(Request.Method.GET,
                this.baseUri + endpoint,
                PerformancePriceLayerCounts.class, headers, listener, this);

        volleyQ.add(myReq);
    }

    public void Get(String id, String widget, Response.Listener listener) {
        // Id "7" gives the path "TXN/PerformancePriceLayers/7".
        String endpoint = String.format("TXN/PerformancePriceLayers/%s", id, widget);

        GsonRequest<PerformancePriceLayer> myReq = new GsonRequest<PerformancePriceLayer>(Request.Method.GET,
                this.baseUri + endpoint,
                PerformancePriceLayer.class, headers, listener, this);

        volleyQ.add(myReq);
    }

    /**
     * Create POSTs to the collection path with its trailing slash, while Update PUTs to the same
     * path with the id appended; both expect a single PerformancePriceLayer back.
     */
    public void Create(PerformancePriceLayer thePerformancePriceLayer, Response.Listener listener) {
        GsonRequest<PerformancePriceLayer> myReq = new GsonRequest<PerformancePriceLayer>(Request.Method.POST,
                this.baseUri + "TXN/PerformancePriceLayers/",
                PerformancePriceLayer.class, headers, listener, this);

        myReq.setContentObj(PerformancePriceLayer.class, thePerformancePriceLayer);

        volleyQ.add(myReq);
    }

    public void Update(String id, PerformancePriceLayer thePerformancePriceLayer, Response.Listener listener) {
        String endpoint = String.format("TXN/PerformancePriceLayers/%s", id);

        GsonRequest<PerformancePriceLayer> myReq = new GsonRequest<PerformancePriceLayer>(Request.Method.PUT,
                this.baseUri + endpoint,
                PerformancePriceLayer.class, headers, listener, this);

        myReq.setContentObj(PerformancePriceLayer.class, thePerformancePriceLayer);

        volleyQ.add(myReq);
    }

    /**
     * Applies a set of price updates in one PUT; NoResponse is the result type, so the listener is
     * not handed layer data.
     */
    public void UpdatePrices(PriceUpdateRequests thePriceUpdateRequests, Response.Listener listener) {
        GsonRequest<NoResponse> myReq = new GsonRequest<NoResponse>(Request.Method.PUT,
                this.baseUri + "TXN/PerformancePriceLayers/Prices",
                NoResponse.class, headers, listener, this);

        myReq.setContentObj(PriceUpdateRequests.class, thePriceUpdateRequests);

        volleyQ.add(myReq);
    }

    public void DeleteLayers(String performanceIds, String layerTypeIds, Response.Listener listener) {

        // This is a DELETE on the collection root, so the parameters added below, not the path,
        // choose which layers go.
        GsonRequest<NoResponse> myReq = new GsonRequest<NoResponse>(Request.Method.DELETE,
                this.baseUri + "TXN/PerformancePriceLayers/",
                NoResponse.class, headers, listener, this);

        // The performance ids are sent, along with the layer type ids when given.
        myReq.addParam("PerformanceIds", performanceIds);
        // A null layerTypeIds leaves the parameter off; an empty string is not null and is still
        // added.
        if (layerTypeIds != null) {
            myReq.addParam("LayerTypeIds", layerTypeIds);
        }

        volleyQ.add(myReq);
    }

    /**
     * Removes one layer by id; the result is typed NoResponse like the other deletes here.
     */
    public void Delete(String id, Response.Listener listener) {
        String endpoint = String.format("TXN/PerformancePriceLayers/%s", id);

        GsonRequest<NoResponse> myReq = new GsonRequest<NoResponse>(Request.Method.DELETE,
                this.baseUri + endpoint,
                NoResponse.class, headers, listener, this);

        volleyQ.add(myReq);
    }

    public void GetPriceCount(String performanceIds, Response.Listener listener) {
        // Same query shape as GetCounts but on the PriceCount path, and the reply is read as a
        // single PerformancePriceCount.
        String endpoint = String.format("TXN/PerformancePriceLayers/PriceCount?performanceIds=%s", performanceIds);

        GsonRequest<PerformancePriceCount> myReq = new GsonRequest<PerformancePriceCount>(Request.Method.GET,
                this.baseUri + endpoint,
                PerformancePriceCount.class, headers, listener, this);


        volleyQ.add(myReq);
    }

    public void SearchSummaries(PerformancePriceLayerSearchRequest thePerformancePriceLayerSearchRequest, Response.Listener listener) {
        // Takes the same search request type as Search but posts it to Summaries/Search and
        // expects a PerformancePriceResponse.
        GsonRequest<PerformancePriceResponse> myReq = new GsonRequest<PerformancePriceResponse>(Request.Method.POST,
                this.baseUri + "TXN/PerformancePriceLayers/Summaries/Search",
                PerformancePriceResponse.class, headers, listener, this);

        myReq.setContentObj(PerformancePriceLayerSearchRequest.class, thePerformancePriceLayerSearchRequest);

        volleyQ.add(myReq);
    }

    public void PostSummaries(PerformancePriceLayerSummaries thePerformancePriceLayerSummaries, Response.Listener listener) {
        // POSTs summary data to the Summaries path; no result object is expected, only the
        // listener callback.
        GsonRequest<NoResponse> myReq = new GsonRequest<NoResponse>(Request.Method.POST,
                this.baseUri + "TXN/PerformancePriceLayers/Summaries",
                NoResponse.class, headers, listener, this);

        myReq.setContentObj(PerformancePriceLayerSummaries.class, thePerformancePriceLayerSummaries);

        volleyQ.add(myReq);
    }
}
