package com.caldara.tapwrench.tessitura.facades.reporting;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.reporting.OutputSet;
import com.caldara.tapwrench.tessitura.client.reporting.OutputSetSummaries;
import com.caldara.tapwrench.tessitura.client.reporting.OutputSets;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
* Defines the batch API for OutputSets services.
*/
public class OutputSetsFacade_Batch extends FacadeBase {
 private HashMap<String, String> params;

 /**
 * Constructor.
 * @param ctxt context of the calling activity.
 */
 public OutputSetsFacade_Batch(Context ctxt, String baseUrl, HashMap<String, String> headers){
   super(baseUrl, headers, ctxt);
 }

 /**
 * GET
 * Reporting/OutputSets/
 * 
 * @param {array} dependsOnRequests - This is an array of information needed to populate the dependsOnRequest object.
 * @return the request needed to get all Reporting/OutputSets/.
 */
 public Request GetAll(ArrayList<DependsOnRequest> dependsOnRequests) {
   // This builds the request only; nothing is sent here.
   Request request = new Request();
   // The list is stored by reference, not copied, so later changes by the caller show up in the
   // request. A null list is stored as null.
   request.DependsOnRequests = dependsOnRequests;
   // Every builder in this class sets Id 0 and ContinueOnError false, so requests are not numbered
   // here.
   request.Id = 0;
   request.ContinueOnError = false;
   request.ReturnClass = OutputSets.class;
   request.HttpMethod = "GET";
   request.Content = null;
   request.Uri = baseUri + "Reporting/OutputSets/";
   return request;
 }

 /**
 * GET
 * Reporting/OutputSets/{outputSetId}
 * 
 * @param {string} outputSetId - The key for the desired Output Set returned from the Get all call.
 * @param {array} dependsOnRequests - This is an array is used to populate the dependsOnRequest object.
 * @return the request needed to get Reporting/OutputSets/{outputSetId}.
 */
 public Request Get(String outputSetId, ArrayList<DependsOnRequest> dependsOnRequests) {
   Request request = new Request();
   request.DependsOnRequests = dependsOnRequests;
   request.Id = 0;
   request.ContinueOnError = false;
   request.ReturnClass = OutputSet.class;
   request.HttpMethod = "GET";
   request.Content = null;
   // outputSetId is inserted unencoded, and null becomes the text null. Get("Summary") gives the
   // same Uri as GetSummaries.
   String uri = String.format("Reporting/OutputSets/%s", outputSetId);
   request.Uri = baseUri + uri;
   return request;
 }

 /**
 * GET
 * Reporting/OutputSets/Summary
 * 
 * @param {array} dependsOnRequests - This is an array is used to populate the dependsOnRequest object.
 * @return the request needed to get all Reporting/OutputSets/Summary.
 */
 public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
   Request request = new Request();
   request.DependsOnRequests = dependsOnRequests;
   request.Id = 0;
   request.ContinueOnError = false;
   request.ReturnClass = OutputSetSummaries.class;
   request.HttpMethod = "GET";
   request.Content = null;
   request.Uri = baseUri + "Reporting/OutputSets/Summary";
   return request;
 }

 /**
 * POST
 * Reporting/OutputSets/
 * 
 * @param {Object} outputSet - Object defining the entity to create.
 * @param {array} dependsOnRequests - This is an array is used to populate the dependsOnRequest object.
 * @return the request to create an Output Set.
 */
 public Request Create(OutputSet outputSet, ArrayList<DependsOnRequest> dependsOnRequests) {
   Request request = new Request();
   request.DependsOnRequests = dependsOnRequests;
   request.Id = 0;
   request.ContinueOnError = false;
   request.ReturnClass = OutputSet.class;
   request.HttpMethod = "POST";
   // Content holds the caller's OutputSet object itself, so changes made to it after this call are
   // visible in the request.
   request.Content = outputSet;
   request.Uri = baseUri + "Reporting/OutputSets/";
   return request;
 }

 /**
 * PUT
 * Reporting/OutputSets/{outputSetId}
 * 
 * @param {string} outputSetId - The key for the desired Output Set returned from the Get call.
 * @param {Object} outputSet - Object defining the entity to update.
 * @param {array} dependsOnRequests - This is an array is used to populate the dependsOnRequest object.
 * @return the request needed to update Reporting/OutputSets/{outputSetId}.
 */
 public Request Update(String outputSetId, OutputSet outputSet, ArrayList<DependsOnRequest> dependsOnRequests) {
   Request request = new Request();
   request.DependsOnRequests = dependsOnRequests;
   request.Id = 0;
   request.ContinueOnError = false;
   request.ReturnClass = OutputSet.class;
   request.HttpMethod = "PUT";
   request.Content = outputSet;
   // The id is inserted unencoded, as in Get.
   String uri = String.format("Reporting/OutputSets/%s", outputSetId);
   request.Uri = baseUri + uri;
   return request;
 }

 /**
 * DELETE
 * Reporting/OutputSets/{outputSetId}
 * 
 * @param {string} outputSetId - The key for the desired Output Set returned from the Get call.
 * @param {array} dependsOnRequests - This is an array is used to populate the dependsOnRequest object.
 * @return the request needed to delete Reporting/OutputSets/{outputSetId}.
 */
 public Request Delete(String outputSetId, ArrayList<DependsOnRequest> dependsOnRequests) {
   Request request = new Request();
   request.DependsOnRequests = dependsOnRequests;
   request.Id = 0;
   request.ContinueOnError = false;
   // This uses void.class, where the queued Delete uses NoResponse, because the DELETE answers
   // with no content.
   request.ReturnClass = void.class;
   request.HttpMethod = "DELETE";
   request.Content = null;
   // The id is inserted unencoded, and null becomes the text null.
   String uri = String.format("Reporting/OutputSets/%s", outputSetId);
   request.Uri = baseUri + uri;
   return request;
 }

}
