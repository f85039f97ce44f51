package com.caldara.tapwrench.tessitura.facades.reporting;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.reporting.ReportRequest;
import com.caldara.tapwrench.tessitura.client.reporting.ReportRequests;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
* Defines the API for ReportRequests services.
*/
public class ReportRequestsFacade extends FacadeBase {
 private HashMap<String, String> params;

 /**
 * Constructor.
 * @param ctxt context of the calling activity.
 */
 public ReportRequestsFacade(Context ctxt, String baseUrl, HashMap<String, String> headers){
   super(baseUrl, headers, ctxt);
 }

 /**
 * GET
 * Reporting/ReportRequests/{key}
 * 
 * The listener to handle the response is required.
 * @param {string} key - The key for the desired report request returned from GetAll.
 * @param {Function} listener the listener to handle the response.
 * The listener receives an instance of the ReportRequest that has the unique specific id requested.
 */
 public void Get(String key, Response.Listener listener) {
   // The key is inserted unencoded, so a '/', '?' or '#' in it alters the URI. A null key becomes
   // the text null.
   String methodUri = String.format("Reporting/ReportRequests/%s", key);
   GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + methodUri, ReportRequest.class, headers, listener, this);
   volleyQ.add(gsonRequest);
 }

 /**
 * GET
 * Reporting/ReportRequests/?activeOnly={boolean}
 * 
 * The listener to handle the response is required.
 * @param {string} activeOnly - The flag to return only those requests in the pool.
 * @param {Function} listener the listener to handle the response.
 * The listener receives an instance of the Report Requests that contains the collection of Report Requests.
 */
 public void GetAll(String activeOnly, Response.Listener listener) {
   // activeOnly is written verbatim, so the caller supplies the exact text: "true" gives
   // ?activeOnly=true, and null gives ?activeOnly=null.
   String methodUri = String.format("Reporting/ReportRequests/?activeOnly=%s", activeOnly);
   GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + methodUri, ReportRequests.class, headers, listener, this);
   volleyQ.add(gsonRequest);
 }

}
