/*
 * Builds unsent batch Request descriptors for the TXN/Fees reads, using the same URLs as the
 * direct fee facade. Each method fills a new Request with the caller's dependency list, Id 0,
 * ContinueOnError false, the reply class, verb GET and no body, then stores the full URI. Nothing
 * is queued here; the Request is returned to the caller.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.Fee;
import com.caldara.tapwrench.tessitura.client.txn.FeeSummaries;
import com.caldara.tapwrench.tessitura.client.txn.Fees;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class FeesFacade_Batch extends FacadeBase
{
    private HashMap<String, String> params;
    public FeesFacade_Batch(Context ctx , String baseTessUri , HashMap<String, String> headers) {
        super(baseTessUri , headers , ctx);
    }
 public  Request  GetAll (String seasonId, String userDefined, String feeCategoryIds, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    // The dependency list is kept by reference, so the caller's later edits to it affect this
    // request.
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =Fees.class;
    batchRequest.HttpMethod= "GET";
    batchRequest.Content=null;
    // Query values go in raw, with no encoding. feeCategoryIds "3,4" leaves the Uri ending in
    // feeCategoryIds=3,4, and a null filter appears as "null".
    String Url  = String.format("TXN/Fees/?seasonId=%s&userDefined=%s&feeCategoryIds=%s", seasonId,userDefined,feeCategoryIds);
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  GetSummaries (String seasonId, String userDefined, String feeCategoryIds, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =FeeSummaries.class;
    batchRequest.HttpMethod= "GET";
    batchRequest.Content=null;
    // This summary path keeps the slash before "?", matching the direct facade's summary URL.
    String Url  = String.format("TXN/Fees/Summary/?seasonId=%s&userDefined=%s&feeCategoryIds=%s", seasonId,userDefined,feeCategoryIds);
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  Get (String feeId, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =Fee.class;
    batchRequest.HttpMethod= "GET";
    batchRequest.Content=null;
    // A single fee is addressed only by its id in the path; feeId "12" gives baseUri +
    // "TXN/Fees/12".
    String Url  = String.format("TXN/Fees/%s", feeId);
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}

}
