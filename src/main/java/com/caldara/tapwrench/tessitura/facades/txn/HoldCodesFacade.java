/*
 * Queues REST calls for TXN/HoldCodes through Volley: list all, get one, create, update and
 * delete. Each method joins a formatted path to the inherited baseUri, wraps it in a GsonRequest
 * typed to the reply class with the shared headers, and adds it to volleyQ. Create and Update
 * attach a HoldCode body first. Results reach the caller only through resultsHandler.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.HoldCode;
import com.caldara.tapwrench.tessitura.client.txn.HoldCodes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class HoldCodesFacade extends FacadeBase
{
    private HashMap<String, String> params;
    public HoldCodesFacade(Context ctx , String baseTessUri , HashMap<String, String> headers) {
        super(baseTessUri , headers , ctx);
    }
 public  void  GetAll (Response.Listener resultsHandler)
{
    // baseUri is concatenated with no separator, so it needs a trailing slash for the path to form
    // correctly.
    String Url  = String.format("TXN/HoldCodes/");
    GsonRequest<HoldCodes> holdCodesRequest = new GsonRequest<HoldCodes>(Request.Method.GET,baseUri+Url, HoldCodes.class, headers,resultsHandler, this);
    volleyQ.add(holdCodesRequest);
}
 public  void  Get (String holdCodeId, Response.Listener resultsHandler)
{
    String Url  = String.format("TXN/HoldCodes/%s", holdCodeId);
    // holdCodeId "4" gives baseUri + "TXN/HoldCodes/4", and null becomes the text "null".
    GsonRequest<HoldCode> holdCodesRequest = new GsonRequest<HoldCode>(Request.Method.GET,baseUri+Url, HoldCode.class, headers,resultsHandler, this);
    volleyQ.add(holdCodesRequest);
}
 public  void  Create (HoldCode holdCode, Response.Listener resultsHandler)
{
    String Url  = String.format("TXN/HoldCodes/");
    GsonRequest<HoldCode> holdCodesRequest = new GsonRequest<HoldCode>(Request.Method.POST,baseUri+Url, HoldCode.class, headers,resultsHandler, this);
    // The body is set before the request is queued, so it is in place when volleyQ receives the
    // request.
    holdCodesRequest.setContentObj(HoldCode.class , holdCode);
    volleyQ.add(holdCodesRequest);
}
 public  void  Update (String holdCodeId, HoldCode holdCode, Response.Listener resultsHandler)
{
    String Url  = String.format("TXN/HoldCodes/%s", holdCodeId);
    // The id in the URL comes from the holdCodeId argument, not from the HoldCode object.
    GsonRequest<HoldCode> holdCodesRequest = new GsonRequest<HoldCode>(Request.Method.PUT,baseUri+Url, HoldCode.class, headers,resultsHandler, this);
    holdCodesRequest.setContentObj(HoldCode.class , holdCode);
    volleyQ.add(holdCodesRequest);
}
 public  void  Delete (String holdCodeId, Response.Listener resultsHandler)
{
    String Url  = String.format("TXN/HoldCodes/%s", holdCodeId);
    // NoResponse is the reply type because a delete returns no entity.
    GsonRequest<NoResponse> holdCodesRequest = new GsonRequest<NoResponse>(Request.Method.DELETE,baseUri+Url, NoResponse.class, headers,resultsHandler, this);
    volleyQ.add(holdCodesRequest);
}

}
