/*
 * Sends calls to the TXN/ModesOfSale endpoints straight away through the volleyQ held by
 * FacadeBase. Each method builds a GsonRequest from a URI, an HTTP method and an expected result
 * class, attaches a body for writes, and adds the request to the queue. The method returns at
 * once, and the parsed result reaches the caller only through SuccessListener. The facade itself
 * is passed as the last constructor argument of each request, and baseUri and headers come from
 * FacadeBase.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSale;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSaleSummaries;
import com.caldara.tapwrench.tessitura.client.txn.ModesOfSale;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ModesOfSaleFacade extends FacadeBase {

    private HashMap<String, String> params;

    public ModesOfSaleFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }


    /**
     * Fetches the full collection and parses it as ModesOfSale.
     */
    public void GetAll(Response.Listener<ModesOfSale> SuccessListener) {

        String apiFunction = "TXN/ModesOfSale/";
        GsonRequest<ModesOfSale> request = new GsonRequest<ModesOfSale>(
                Request.Method.GET, baseUri + apiFunction, ModesOfSale.class, headers, SuccessListener, this);

        volleyQ.add(request);
    }


    /**
     * Summary is a separate path under the same base, and its response is parsed as
     * ModeOfSaleSummaries rather than ModesOfSale.
     */
    public void GetSummaries(Response.Listener<ModeOfSaleSummaries> SuccessListener) {

        String apiFunction = "TXN/ModesOfSale/Summary";
        GsonRequest<ModeOfSaleSummaries> request = new GsonRequest<ModeOfSaleSummaries>(
                Request.Method.GET, baseUri + apiFunction, ModeOfSaleSummaries.class, headers, SuccessListener, this);

        volleyQ.add(request);
    }


    public void Get(String id, Response.Listener<ModeOfSale> SuccessListener) {

        // The id is inserted without encoding, so an id of 7 gives TXN/ModesOfSale/7.
        String apiFunction = String.format("TXN/ModesOfSale/%s", id);
        GsonRequest<ModeOfSale> request = new GsonRequest<ModeOfSale>(
                Request.Method.GET, baseUri + apiFunction, ModeOfSale.class, headers, SuccessListener, this);

        volleyQ.add(request);
    }

    public void Create(ModeOfSale ModeOfSale, Response.Listener<ModeOfSale> SuccessListener) {

        String apiFunction = "TXN/ModesOfSale/";
        GsonRequest<ModeOfSale> request = new GsonRequest<ModeOfSale>(
                Request.Method.POST, baseUri + apiFunction, ModeOfSale.class, headers, SuccessListener, this);
        // The body is set before add because Volley can start dispatching a request as soon as it
        // is queued.
        request.setContentObj(ModeOfSale.class, ModeOfSale);
        volleyQ.add(request);
    }

    /**
     * Sends the whole object with PUT to the id's URI, and the reply is parsed back into a
     * ModeOfSale.
     */
    public void Update(String id, ModeOfSale ModeOfSale, Response.Listener<ModeOfSale> SuccessListener) {

        String apiFunction = String.format("TXN/ModesOfSale/%s", id);
        GsonRequest<ModeOfSale> request = new GsonRequest<ModeOfSale>(
                Request.Method.PUT, baseUri + apiFunction, ModeOfSale.class, headers, SuccessListener, this);
        request.setContentObj(ModeOfSale.class, ModeOfSale);
        volleyQ.add(request);
    }

    /**
     * The raw Listener type lets a listener with any type argument be passed. What it receives is
     * the object GsonRequest builds for NoResponse.
     */
    public void Delete(String id, Response.Listener SuccessListener) {

        String apiFunction = String.format("TXN/ModesOfSale/%s", id);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(
                Request.Method.DELETE, baseUri + apiFunction, NoResponse.class, headers, SuccessListener, this);

        volleyQ.add(request);
    }

}
