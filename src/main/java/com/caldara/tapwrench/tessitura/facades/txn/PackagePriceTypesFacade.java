/*
 * Sends calls to the TXN/PackagePriceTypes endpoints straight away through the inherited volleyQ:
 * list, read, create, update and delete. Each method builds a GsonRequest from the URI, the HTTP
 * method and the result class, attaches the object as a body for POST and PUT, adds the request to
 * the queue, and returns. The parsed reply is delivered later to SuccessListener, and the facade
 * is passed as each request's last constructor argument.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.PackagePriceType;
import com.caldara.tapwrench.tessitura.client.txn.PackagePriceTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PackagePriceTypesFacade extends FacadeBase {

    private HashMap<String, String> params;

    public PackagePriceTypesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }


    /**
     * Fetches the whole collection and parses it as PackagePriceTypes.
     */
    public void GetAll(Response.Listener<PackagePriceTypes> SuccessListener) {

        String apiFunction = "TXN/PackagePriceTypes/";
        GsonRequest<PackagePriceTypes> request = new GsonRequest<PackagePriceTypes>(
                Request.Method.GET, baseUri + apiFunction, PackagePriceTypes.class, headers, SuccessListener, this);

        volleyQ.add(request);
    }


    public void Get(String id, Response.Listener<PackagePriceType> SuccessListener) {

        // id is inserted unencoded, so "4" gives TXN/PackagePriceTypes/4 and a null id gives
        // TXN/PackagePriceTypes/null.
        String apiFunction = String.format("TXN/PackagePriceTypes/%s", id);
        GsonRequest<PackagePriceType> request = new GsonRequest<PackagePriceType>(
                Request.Method.GET, baseUri + apiFunction, PackagePriceType.class, headers, SuccessListener, this);

        volleyQ.add(request);
    }

    public void Create(PackagePriceType packagePriceType, Response.Listener<PackagePriceType> SuccessListener) {

        String apiFunction = "TXN/PackagePriceTypes/";
        GsonRequest<PackagePriceType> request = new GsonRequest<PackagePriceType>(
                Request.Method.POST, baseUri + apiFunction, PackagePriceType.class, headers, SuccessListener, this);
        // The body is attached before add, because a queued request may be dispatched right away.
        request.setContentObj(PackagePriceType.class, packagePriceType);
        volleyQ.add(request);
    }

    /**
     * Sends the whole object with PUT to the id's URI, and the reply is parsed back as a
     * PackagePriceType.
     */
    public void Update(String id, PackagePriceType packagePriceType, Response.Listener<PackagePriceType> SuccessListener) {

        String apiFunction = String.format("TXN/PackagePriceTypes/%s", id);
        GsonRequest<PackagePriceType> request = new GsonRequest<PackagePriceType>(
                Request.Method.PUT, baseUri + apiFunction, PackagePriceType.class, headers, SuccessListener, this);
        request.setContentObj(PackagePriceType.class, packagePriceType);
        volleyQ.add(request);
    }

    /**
     * The raw Listener type lets any listener be passed. The reply is parsed as NoResponse.
     */
    public void Delete(String id, Response.Listener SuccessListener) {

        String apiFunction = String.format("TXN/PackagePriceTypes/%s", id);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(
                Request.Method.DELETE, baseUri + apiFunction, NoResponse.class, headers, SuccessListener, this);

        volleyQ.add(request);
    }

}
