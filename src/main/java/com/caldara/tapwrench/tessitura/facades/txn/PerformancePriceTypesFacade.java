/*
 * Sends TXN/PerformancePriceTypes requests right away through Volley. Each method builds a
 * GsonRequest typed by the result it expects, using baseUri, headers and volleyQ from FacadeBase
 * plus the caller's listener. It attaches a body or parameters if the call needs them, then queues
 * the request. Replies reach the listener asynchronously, and no state is kept between calls.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceType;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceTypeUpdateRequests;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PerformancePriceTypesFacade extends FacadeBase {

    private HashMap<String, String> params;

    public PerformancePriceTypesFacade(Context theContext, String uri, HashMap<String, String> headers) {
        super(uri, headers, theContext);
    }


    public void GetAll(String performanceIds, String priceTypeIds, String asOfDateTime, Response.Listener listener) {
        // Only asOfDateTime goes through Uri.encode, so a space or ':' in it becomes %20 or %3A,
        // while the two id lists are inserted as given. For example, ids "1,2" and "5" give
        // "?performanceIds=1,2&priceTypeIds=5&asOfDateTime=" followed by the encoded time.
        String endpoint = String.format("TXN/PerformancePriceTypes/?performanceIds=%s&priceTypeIds=%s&asOfDateTime=%s", performanceIds, priceTypeIds, Uri.encode(asOfDateTime));

        GsonRequest<PerformancePriceTypes> myReq = new GsonRequest<PerformancePriceTypes>(Request.Method.GET,
                this.baseUri + endpoint,
                PerformancePriceTypes.class, headers, listener, this);

        volleyQ.add(myReq);

    }

    public void Get(String id, String w, Response.Listener listener) {
        // Id "9" gives the path "TXN/PerformancePriceTypes/9".
        String endpoint = String.format("TXN/PerformancePriceTypes/%s", id, w);

        GsonRequest<PerformancePriceType> myReq = new GsonRequest<PerformancePriceType>(Request.Method.GET,
                this.baseUri + endpoint,
                PerformancePriceType.class, headers, listener, this);

        volleyQ.add(myReq);

    }

    /**
     * POSTs one new price type to the collection root and expects a PerformancePriceType back.
     */
    public void Create(PerformancePriceType thePriceType, Response.Listener listener) {
        String endpoint = "TXN/PerformancePriceTypes/";

        GsonRequest<PerformancePriceType> myReq = new GsonRequest<PerformancePriceType>(Request.Method.POST,
                this.baseUri + endpoint,
                PerformancePriceType.class,
                headers,
                listener,
                this);

        myReq.setContentObj(PerformancePriceType.class, thePriceType);

        volleyQ.add(myReq);
    }


    /**
     * BulkUpdate PUTs a set of update requests to the same collection root that Create POSTs to;
     * the verb tells them apart, and the result is typed NoResponse.
     */
    public void BulkUpdate(PerformancePriceTypeUpdateRequests thePerformancePriceTypeUpdateRequests, Response.Listener listener) {
        String endpoint = "TXN/PerformancePriceTypes/";

        GsonRequest<NoResponse> myReq = new GsonRequest<NoResponse>(Request.Method.PUT,
                this.baseUri + endpoint,
                NoResponse.class,
                headers,
                listener,
                this);

        myReq.setContentObj(PerformancePriceTypeUpdateRequests.class, thePerformancePriceTypeUpdateRequests);

        volleyQ.add(myReq);
    }


    /**
     * Update targets one price type by id in the path and sends the full object as body.
     */
    public void Update(String id, PerformancePriceType thePriceType, Response.Listener listener) {
        String endpoint = String.format("TXN/PerformancePriceTypes/%s", id);

        GsonRequest<PerformancePriceType> myReq = new GsonRequest<PerformancePriceType>(Request.Method.PUT,
                this.baseUri + endpoint,
                PerformancePriceType.class,
                headers,
                listener,
                this);

        myReq.setContentObj(PerformancePriceType.class, thePriceType);

        volleyQ.add(myReq);
    }


    /**
     * Ids travel as parameters and the base price as the body, set through setContentObj with
     * String.class rather than a model type.
     */
    public void UpdateBase(String performanceIds, String priceTypeIds, String basePrice, Response.Listener listener) {
        String endpoint = "TXN/PerformancePriceTypes/Base/";

        GsonRequest<NoResponse> myReq = new GsonRequest<NoResponse>(Request.Method.PUT,
                this.baseUri + endpoint,
                NoResponse.class,
                headers,
                listener,
                this);

        myReq.addParam("PerformanceIds", performanceIds);
        myReq.addParam("PriceTypeId", priceTypeIds);
        myReq.setContentObj(String.class, basePrice);

        volleyQ.add(myReq);
    }

    /**
     * Removes one price type by id; NoResponse is the result type.
     */
    public void Delete(String id, Response.Listener listener) {

        String endpoint = String.format("TXN/PerformancePriceTypes/%s", id);

        GsonRequest<NoResponse> myReq = new GsonRequest<NoResponse>(Request.Method.DELETE,
                this.baseUri + endpoint,
                NoResponse.class,
                headers,
                listener,
                this);

        volleyQ.add(myReq);
    }

    /**
     * This is a DELETE on the collection root, where the three filters below pick what is removed.
     */
    public void DeleteAll(String performanceIds, String priceTypeIds, String asOfDateTime, Response.Listener listener) {

        String endpoint = "TXN/PerformancePriceTypes/";

        GsonRequest<NoResponse> myReq = new GsonRequest<NoResponse>(Request.Method.DELETE,
                this.baseUri + endpoint,
                NoResponse.class,
                headers,
                listener,
                this);

        // These values are handed to addParam as given; asOfDateTime does not go through
        // Uri.encode here as it does in GetAll.
        myReq.addParam("PerformanceIds", performanceIds);
        myReq.addParam("PriceTypeIds", priceTypeIds);
        myReq.addParam("AsOfDateTime", asOfDateTime);


        volleyQ.add(myReq);

    }

}
