/*
 * Queues GET calls for TXN/Fees through Volley. Two calls fetch a fee list and a summary list
 * filtered by season, user-defined flag and fee category ids, and a third fetches one fee by id.
 * Each builds the URL from the inherited baseUri, wraps it in a GsonRequest typed to the reply
 * class with the shared headers, and adds it to volleyQ. Results arrive only through
 * resultsHandler.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.txn.Fee;
import com.caldara.tapwrench.tessitura.client.txn.FeeSummaries;
import com.caldara.tapwrench.tessitura.client.txn.Fees;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class FeesFacade extends FacadeBase
{
    private HashMap<String, String> params;
    public FeesFacade(Context ctx , String baseTessUri , HashMap<String, String> headers) {
        super(baseTessUri , headers , ctx);
    }
 public  void  GetAll (String seasonId, String userDefined, String feeCategoryIds, Response.Listener resultsHandler)
{
    // All three filters are always written into the query as given, with no URL encoding. A null
    // value becomes the text "null", so seasonId null and userDefined "Y" produce
    // ?seasonId=null&userDefined=Y&feeCategoryIds=...
    String Url  = String.format("TXN/Fees/?seasonId=%s&userDefined=%s&feeCategoryIds=%s", seasonId,userDefined,feeCategoryIds);
    GsonRequest<Fees> feesRequest = new GsonRequest<Fees>(Request.Method.GET,baseUri+Url, Fees.class, headers,resultsHandler, this);
    volleyQ.add(feesRequest);
}
 public  void  GetSummaries (String seasonId, String userDefined, String feeCategoryIds, Response.Listener resultsHandler)
{
    // The summary list uses the same three filters under "Summary/", with a slash before the "?".
    String Url  = String.format("TXN/Fees/Summary/?seasonId=%s&userDefined=%s&feeCategoryIds=%s", seasonId,userDefined,feeCategoryIds);
    GsonRequest<FeeSummaries> feesRequest = new GsonRequest<FeeSummaries>(Request.Method.GET,baseUri+Url, FeeSummaries.class, headers,resultsHandler, this);
    volleyQ.add(feesRequest);
}
 public  void  Get (String feeId, Response.Listener resultsHandler)
{
    String Url  = String.format("TXN/Fees/%s", feeId);
    GsonRequest<Fee> feesRequest = new GsonRequest<Fee>(Request.Method.GET,baseUri+Url, Fee.class, headers,resultsHandler, this);
    volleyQ.add(feesRequest);
}

}
