package com.caldara.tapwrench.tessitura.facades.reporting;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.reporting.Report;
import com.caldara.tapwrench.tessitura.client.reporting.ReportCategories;
import com.caldara.tapwrench.tessitura.client.reporting.ReportDefaults;
import com.caldara.tapwrench.tessitura.client.reporting.ReportParameters;
import com.caldara.tapwrench.tessitura.client.reporting.Reports;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
* Defines the API for Reports services.
*/
public class ReportsFacade extends FacadeBase {
 private HashMap<String, String> params;

 /**
 * Constructor.
 * @param ctxt context of the calling activity.
 */
 public ReportsFacade(Context ctxt, String baseUrl, HashMap<String, String> headers){
   super(baseUrl, headers, ctxt);
 }

 /**
 * GET
 * Reporting/Reports/{reportId}
 * 
 * The listener to handle the response is required.
 * @param {string} reportId - The key for the desired Report returned from GetAll.
 * @param {Function} listener the listener to handle the response.
 * The listener receives an instance of the Report that has the unique specific id requested.
 */
 public void Get(String reportId, Response.Listener listener) {
   // reportId is inserted unencoded, and null becomes the text null. Get("Categories") builds the
   // same URI as GetReportCategories.
   String methodUri = String.format("Reporting/Reports/%s", reportId);
   GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + methodUri, Report.class, headers, listener, this);
   volleyQ.add(gsonRequest);
 }

 /**
 * GET
 * Reporting/Reports/?type={string}
 * 
 * The listener to handle the response is required.
 * @param {string} type - An optional parameter string used to return only report metadata with the given report type. If not specified the returned data will contain all report types available.
 * @param {Function} listener the listener to handle the response.
 * The listener receives an instance of the Reports that contains the collection of Reports.
 */
 public void GetAll(String type, Response.Listener listener) {
   // The type parameter is always sent. A null type becomes ?type=null rather than leaving the
   // parameter out.
   String methodUri = String.format("Reporting/Reports/?type=%s", type);
   GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + methodUri, Reports.class, headers, listener, this);
   volleyQ.add(gsonRequest);
 }

 /**
 * GET
 * Reporting/Reports/Categories
 * 
 * The listener to handle the response is required.
 * @param {Function} listener the listener to handle the response.
 * The listener receives an instance of ReportCategories.
 */
 public void GetReportCategories(Response.Listener listener) {
   GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + "Reporting/Reports/Categories", ReportCategories.class, headers, listener, this);
   volleyQ.add(gsonRequest);
 }

 /**
 * GET
 * Reporting/Reports/Defaults/{reportId}
 * 
 * @param {string} id - the report key to retrieve defaults for.
 * The listener receives the defaults for the report specified.
 */
 public void GetReportDefaults(String id, Response.Listener listener) {
   // The id is inserted unencoded, so a '/' or '?' in it changes the path.
   String methodUri = String.format("Reporting/Reports/Defaults/%s", id);
   GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + methodUri, ReportDefaults.class, headers, listener, this);
   volleyQ.add(gsonRequest);
 }

 /**
 * GET
 * Reporting/Reports/Parameters
 * 
 * reportId: key of report for which to return available parameters.
 * @param {string} reportId - Optional query string parameter specifying the specific report for which to return available parameters. If not specified returned data will contain all parameters.
 * The listener receives the report parameters specified.
 */
 public void GetReportParameters(String reportId, Response.Listener listener) {
   // Unlike the other paths, this one has no slash before the query string. A null reportId is
   // sent as reportId=null instead of being omitted.
   String methodUri = String.format("Reporting/Reports/Parameters?reportId=%s", reportId);
   GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + methodUri, ReportParameters.class, headers, listener, this);
   volleyQ.add(gsonRequest);
 }

}
