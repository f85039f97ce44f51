/*
 * Builds batch Request descriptors for the same TXN/Facilities endpoints that the direct facility
 * facade calls, without sending anything. Each method fills a fresh Request with the caller's
 * dependency list, a fixed Id of 0, ContinueOnError false, the reply class, the HTTP verb as text,
 * an optional body, and the full URI from baseUri plus the formatted path. The caller gets the
 * finished Request back. Nothing here touches volleyQ or the shared headers.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.Facilities;
import com.caldara.tapwrench.tessitura.client.txn.Facility;
import com.caldara.tapwrench.tessitura.client.txn.FacilitySummaries;
import com.caldara.tapwrench.tessitura.client.txn.ScreenMap;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class FacilitiesFacade_Batch extends FacadeBase
{
    private HashMap<String, String> params;
    public FacilitiesFacade_Batch(Context ctx , String baseTessUri , HashMap<String, String> headers) {
        super(baseTessUri , headers , ctx);
    }
 public  Request  GetAll (ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    // The caller's list is stored by reference, not copied, so later changes the caller makes to
    // it also show up in this request.
    batchRequest.DependsOnRequests=dependencies;
    // Every request built by this class has Id 0, so a caller that needs distinct ids must set
    // them on the returned object.
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =Facilities.class;
    batchRequest.HttpMethod= "GET";
    batchRequest.Content=null;
    String Url  = String.format("TXN/Facilities/");
    // Unlike the direct facade, the complete URI is stored on the object, so baseUri is fixed at
    // build time.
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  GetSummaries (ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =FacilitySummaries.class;
    batchRequest.HttpMethod= "GET";
    batchRequest.Content=null;
    String Url  = String.format("TXN/Facilities/Summary");
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  Get (String facilityId, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =Facility.class;
    batchRequest.HttpMethod= "GET";
    batchRequest.Content=null;
    // facilityId "7" gives Uri = baseUri + "TXN/Facilities/7", and a null id becomes the text
    // "null" in the path.
    String Url  = String.format("TXN/Facilities/%s", facilityId);
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  GetScreens (String facilityId, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =ScreenMap.class;
    batchRequest.HttpMethod= "GET";
    batchRequest.Content=null;
    // The screens path nests under one facility, so facilityId "7" gives baseUri +
    // "TXN/Facilities/7/Screens".
    String Url  = String.format("TXN/Facilities/%s/Screens", facilityId);
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  Create (Facility facility, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =Facility.class;
    batchRequest.HttpMethod= "POST";
    // Content holds a reference to the Facility object itself, so changes made to that object
    // before the request is used will be carried along.
    batchRequest.Content=facility;
    String Url  = String.format("TXN/Facilities/");
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  Update (String facilityId, Facility facility, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    batchRequest.ReturnClass =Facility.class;
    batchRequest.HttpMethod= "PUT";
    batchRequest.Content=facility;
    // The path id comes from the facilityId argument, not from the Facility body, so the two can
    // differ if the caller passes mismatched values.
    String Url  = String.format("TXN/Facilities/%s", facilityId);
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}
 public  Request  Delete (String facilityId, ArrayList<DependsOnRequest> dependencies)
{
    Request batchRequest= new Request();
    batchRequest.DependsOnRequests=dependencies;
    batchRequest.Id = 0;
    batchRequest.ContinueOnError =false;
    // Delete records void.class as its reply type, whereas the direct facade reads the reply as
    // NoResponse.
    batchRequest.ReturnClass =void.class;
    batchRequest.HttpMethod= "DELETE";
    batchRequest.Content=null;
    String Url  = String.format("TXN/Facilities/%s", facilityId);
    batchRequest.Uri=baseUri+Url;
   return batchRequest;



}

}
