package com.caldara.tapwrench.tessitura.facades.reporting;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.reporting.ReportRequest;
import com.caldara.tapwrench.tessitura.client.reporting.ReportRequests;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
* Defines the batch API for ReportRequests services.
*/
public class ReportRequestsFacade_Batch extends FacadeBase {
 private HashMap<String, String> params;

 /**
 * Constructor.
 * @param ctxt context of the calling activity.
 */
 public ReportRequestsFacade_Batch(Context ctxt, String baseUrl, HashMap<String, String> headers){
   super(baseUrl, headers, ctxt);
 }

 /**
 * GET
 * Reporting/ReportRequests/{key}
 * 
 * @param {string} key - The key for the desired report request returned from GetAll.
 * @param {array} dependsOnRequests - This is an array is used to populate the dependsOnRequest object.
 * @return the request needed to get Reporting/ReportRequests/{key}.
 */
 public Request Get(String key, ArrayList<DependsOnRequest> dependsOnRequests) {
   // This builds the request only; nothing is sent here.
   Request request = new Request();
   // The list is stored by reference, so later changes by the caller show up in the request.
   request.DependsOnRequests = dependsOnRequests;
   // Both builders here set Id 0 and ContinueOnError false.
   request.Id = 0;
   request.ContinueOnError = false;
   request.ReturnClass = ReportRequest.class;
   request.HttpMethod = "GET";
   request.Content = null;
   // The key is inserted unencoded, and a null key becomes the text null.
   String uri = String.format("Reporting/ReportRequests/%s", key);
   request.Uri = baseUri + uri;
   return request;
 }

 /**
 * GET
 * Reporting/ReportRequests/?activeOnly={boolean}
 * 
 * @param {string} activeOnly - The flag to return only those requests in the pool.
 * @param {array} dependsOnRequests - This is an array is used to populate the dependsOnRequest object.
 * @return the request needed to get all Reporting/ReportRequests/.
 */
 public Request GetAll(String activeOnly, ArrayList<DependsOnRequest> dependsOnRequests) {
   Request request = new Request();
   request.DependsOnRequests = dependsOnRequests;
   request.Id = 0;
   request.ContinueOnError = false;
   request.ReturnClass = ReportRequests.class;
   request.HttpMethod = "GET";
   request.Content = null;
   // The parameter is always present: "false" gives Reporting/ReportRequests/?activeOnly=false,
   // and null gives activeOnly=null.
   String uri = String.format("Reporting/ReportRequests/?activeOnly=%s", activeOnly);
   request.Uri = baseUri + uri;
   return request;
 }

}
