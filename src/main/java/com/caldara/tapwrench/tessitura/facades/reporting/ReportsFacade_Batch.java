package com.caldara.tapwrench.tessitura.facades.reporting;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.reporting.Report;
import com.caldara.tapwrench.tessitura.client.reporting.ReportCategories;
import com.caldara.tapwrench.tessitura.client.reporting.ReportDefaults;
import com.caldara.tapwrench.tessitura.client.reporting.ReportParameters;
import com.caldara.tapwrench.tessitura.client.reporting.Reports;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
* Defines the batch API for Reports services.
*/
public class ReportsFacade_Batch extends FacadeBase {
 private HashMap<String, String> params;

 /**
 * Constructor.
 * @param ctxt context of the calling activity.
 */
 public ReportsFacade_Batch(Context ctxt, String baseUrl, HashMap<String, String> headers){
   super(baseUrl, headers, ctxt);
 }

 /**
 * GET
 * Reporting/Reports/{reportId}
 * 
 * @param {string} reportId - The key for the desired Report returned from GetAll.
 * @param {array} dependsOnRequests - This is an array is used to populate the dependsOnRequest object.
 * @return the request needed to get Reporting/Reports/{reportId}.
 */
 public Request Get(String reportId, ArrayList<DependsOnRequest> dependsOnRequests) {
   // This builds the request only; nothing is sent here.
   Request request = new Request();
   // The list is stored by reference, not copied, so later changes by the caller show up in the
   // request.
   request.DependsOnRequests = dependsOnRequests;
   // Every builder in this class sets Id 0 and ContinueOnError false.
   request.Id = 0;
   request.ContinueOnError = false;
   request.ReturnClass = Report.class;
   request.HttpMethod = "GET";
   request.Content = null;
   // reportId is inserted unencoded. Get("Categories") gives the same Uri as GetReportCategories.
   String uri = String.format("Reporting/Reports/%s", reportId);
   request.Uri = baseUri + uri;
   return request;
 }

 /**
 * GET
 * Reporting/Reports/?type={string}
 * 
 * @param {string} type - An optional parameter string used to return only report metadata with the given report type. If not specified the returned data will contain all report types available.
 * @param {array} dependsOnRequests - This is an array is used to populate the dependsOnRequest object.
 * @return the request needed to get all Reporting/Reports/.
 */
 public Request GetAll(String type, ArrayList<DependsOnRequest> dependsOnRequests) {
   Request request = new Request();
   request.DependsOnRequests = dependsOnRequests;
   request.Id = 0;
   request.ContinueOnError = false;
   request.ReturnClass = Reports.class;
   request.HttpMethod = "GET";
   request.Content = null;
   // The type parameter is always present, and a null type becomes ?type=null instead of being
   // left out.
   String uri = String.format("Reporting/Reports/?type=%s", type);
   request.Uri = baseUri + uri;
   return request;
 }

 /**
 * GET
 * Reporting/Reports/Categories
 * 
 * @param {array} dependsOnRequests - This is an array is used to populate the dependsOnRequest object.
 * @return the request needed to get all Reporting/Reports/Categories.
 */
 public Request GetReportCategories(ArrayList<DependsOnRequest> dependsOnRequests) {
   Request request = new Request();
   request.DependsOnRequests = dependsOnRequests;
   request.Id = 0;
   request.ContinueOnError = false;
   request.ReturnClass = ReportCategories.class;
   request.HttpMethod = "GET";
   request.Content = null;
   request.Uri = baseUri + "Reporting/Reports/Categories";
   return request;
 }

 /**
 * GET
 * Reporting/Reports/Defaults/{reportId}
 * 
 * @param {string} id - the report key to retrieve defaults for.
 * @param {array} dependsOnRequests - This is an array is used to populate the dependsOnRequest object.
 * @return the request needed to get the defaults for the report specified.
 */
 public Request GetReportDefaults(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
   Request request = new Request();
   request.DependsOnRequests = dependsOnRequests;
   request.Id = 0;
   request.ContinueOnError = false;
   request.ReturnClass = ReportDefaults.class;
   request.HttpMethod = "GET";
   request.Content = null;
   // The id is inserted unencoded, and null becomes the text null.
   String uri = String.format("Reporting/Reports/Defaults/%s", id);
   request.Uri = baseUri + uri;
   return request;
 }

 /**
 * GET
 * Reporting/Reports/Parameters
 * 
 * reportId: key of report for which to return available parameters.
 * @param {string} reportId - Optional query string parameter specifying the specific report for which to return available parameters. If not specified returned data will contain all parameters.
 * @param {array} dependsOnRequests - This is an array is used to populate the dependsOnRequest object.
 * @return the request needed to get the report parameters specified.
 */
 public Request GetReportParameters(String reportId, ArrayList<DependsOnRequest> dependsOnRequests) {
   Request request = new Request();
   request.DependsOnRequests = dependsOnRequests;
   request.Id = 0;
   request.ContinueOnError = false;
   request.ReturnClass = ReportParameters.class;
   request.HttpMethod = "GET";
   request.Content = null;
   // There is no slash before '?' here, and a null reportId is sent as reportId=null rather than
   // omitted.
   String uri = String.format("Reporting/Reports/Parameters?reportId=%s", reportId);
   request.Uri = baseUri + uri;
   return request;
 }

}
