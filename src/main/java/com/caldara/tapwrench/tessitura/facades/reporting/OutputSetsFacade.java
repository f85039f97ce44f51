package com.caldara.tapwrench.tessitura.facades.reporting;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.reporting.OutputSet;
import com.caldara.tapwrench.tessitura.client.reporting.OutputSetSummaries;
import com.caldara.tapwrench.tessitura.client.reporting.OutputSets;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
* Defines the API for OutputSets services.
*/
public class OutputSetsFacade extends FacadeBase {
 private HashMap<String, String> params;

 /**
 * Constructor.
 * @param ctxt context of the calling activity.
 */
 public OutputSetsFacade(Context ctxt, String baseUrl, HashMap<String, String> headers){
   // Every URI in this class is baseUri followed directly by a path, with no separator added, so
   // baseUri has to end in a slash.
   super(baseUrl, headers, ctxt);
 }

 /**
 * GET
 * Reporting/OutputSets/
 * 
 * The listener to handle the response is required.
 * @param {Function} listener the listener to handle the response.
 * The listener receives an instance of Output Sets that contains the collection of Output Sets.
 */
 public void GetAll(Response.Listener listener) {
   // This only queues the request. The method returns before any response arrives, and Volley
   // calls the listener later. The trailing slash is part of the path.
   GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + "Reporting/OutputSets/", OutputSets.class, headers, listener, this);
   volleyQ.add(gsonRequest);
 }

 /**
 * GET
 * Reporting/OutputSets/{outputSetId}
 * 
 * The listener to handle the response is required.
 * @param {string} outputSetId - The key for the desired Output Set returned from GetAll.
 * @param {Function} listener the listener to handle the response.
 * The listener receives an instance of the Output Set that has the unique specific id requested.
 */
 public void Get(String outputSetId, Response.Listener listener) {
   // The id is inserted unencoded, so a '/', '?' or '#' in it changes the path or query, and a
   // null id becomes the text null. Get("Summary") builds the same URI as GetSummaries.
   String methodUri = String.format("Reporting/OutputSets/%s", outputSetId);
   GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + methodUri, OutputSet.class, headers, listener, this);
   volleyQ.add(gsonRequest);
 }

 /**
 * GET
 * Reporting/OutputSets/Summary
 * 
 * The listener to handle the response is required.
 * @param {Function} listener the listener to handle the response.
 * The listener receives an instance of OutputSetSummaries.
 */
 public void GetSummaries(Response.Listener listener) {
   GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + "Reporting/OutputSets/Summary", OutputSetSummaries.class, headers, listener, this);
   volleyQ.add(gsonRequest);
 }

 /**
 * POST
 * Reporting/OutputSets/
 * 
 * The listener to handle the response is required.
 * @param {Object} outputSet - Object defining the entity to create.
 * @param {Function} listener the listener to handle the response.
 * The listener receives an instance of Output Set.
 */
 public void Create(OutputSet outputSet, Response.Listener listener) {
   GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, baseUri + "Reporting/OutputSets/", OutputSet.class, headers, listener, this);
   // The body must be set before the request is added to the queue, because Volley may send it
   // from a worker thread as soon as it is queued.
   gsonRequest.setContentObj(OutputSet.class, outputSet);
   volleyQ.add(gsonRequest);
 }

 /**
 * PUT
 * Reporting/OutputSets/{outputSetId}
 * 
 * The listener to handle the response is required.
 * @param {string} outputSetId - The key for the desired Output Set returned from the Get call.
 * @param {Object} outputSet - Object defining the entity to update.
 * @param {Function} listener the listener to handle the response.
 * The listener receives an instance of the Output Set that has the unique specific id requested.
 */
 public void Update(String outputSetId, OutputSet outputSet, Response.Listener listener) {
   String methodUri = String.format("Reporting/OutputSets/%s", outputSetId);
   GsonRequest gsonRequest = new GsonRequest(Request.Method.PUT, baseUri + methodUri, OutputSet.class, headers, listener, this);
   // As in Create, the body is set before queuing. The id goes into the path unencoded, as in Get.
   gsonRequest.setContentObj(OutputSet.class, outputSet);
   volleyQ.add(gsonRequest);
 }

 /**
 * DELETE
 * Reporting/OutputSets/{outputSetId}
 * 
 * The listener to handle the response is required.
 * @param {string} outputSetId - The key for the desired Output Set returned from GetAll.
 * @param {Function} listener the listener to handle the response.
 * The listener receives a http-status-code-no-content.
 */
 public void Delete(String outputSetId, Response.Listener listener) {
   String methodUri = String.format("Reporting/OutputSets/%s", outputSetId);
   // NoResponse is the declared response type because the service answers with no content.
   GsonRequest gsonRequest = new GsonRequest(Request.Method.DELETE, baseUri + methodUri, NoResponse.class, headers, listener, this);
   volleyQ.add(gsonRequest);
 }

}
