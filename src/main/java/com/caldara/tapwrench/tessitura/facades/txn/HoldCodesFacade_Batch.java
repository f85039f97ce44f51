/*
 * Builds unsent batch Request descriptors for TXN/HoldCodes, using the same paths as the direct
 * hold code facade. Each method fills a new Request with the caller's dependency list, Id 0,
 * ContinueOnError false, the reply class, the verb string, a body for Create and Update only, and
 * a complete URI. The Request is returned without being queued.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.HoldCode;
import com.caldara.tapwrench.tessitura.client.txn.HoldCodes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class HoldCodesFacade_Batch extends FacadeBase
{
    private HashMap<String, String> params;
    public HoldCodesFacade_Batch(Context ctx , String baseTessUri , HashMap<String, String> headers) {
        super(baseTessUri , headers , ctx);
    }
 public  Request  GetAll (ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    // The dependency list is shared by reference with the caller rather than copied.
    batchRequest.DependsOnRequests=dependencies;
    // Id is always 0 for the requests built here.
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =HoldCodes.class;
    batchRequest.HttpMethod= "GET";
    batchRequest.Content=null;
    String Url  = String.format("TXN/HoldCodes/");
    // The full URI, with baseUri included, is fixed on the object when it is built.
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  Get (String holdCodeId, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =HoldCode.class;
    batchRequest.HttpMethod= "GET";
    batchRequest.Content=null;
    // holdCodeId "4" gives Uri = baseUri + "TXN/HoldCodes/4".
    String Url  = String.format("TXN/HoldCodes/%s", holdCodeId);
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  Create (HoldCode holdCode, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =HoldCode.class;
    batchRequest.HttpMethod= "POST";
    // Content holds a reference to the HoldCode passed in, so later edits to that object are seen
    // by this request.
    batchRequest.Content=holdCode;
    String Url  = String.format("TXN/HoldCodes/");
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  Update (String holdCodeId, HoldCode holdCode, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =HoldCode.class;
    batchRequest.HttpMethod= "PUT";
    batchRequest.Content=holdCode;
    // The path id comes from holdCodeId, separate from the body.
    String Url  = String.format("TXN/HoldCodes/%s", holdCodeId);
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  Delete (String holdCodeId, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    // Delete records void.class as its reply type, where the direct facade uses NoResponse.
    batchRequest.ReturnClass =void.class;
    batchRequest.HttpMethod= "DELETE";
    batchRequest.Content=null;
    String Url  = String.format("TXN/HoldCodes/%s", holdCodeId);
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}

}
