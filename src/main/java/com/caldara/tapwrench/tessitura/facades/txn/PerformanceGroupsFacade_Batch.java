/*
 * Produces unsent common Request descriptors for the six performance-group calls. Each descriptor
 * holds a verb string, an absolute Uri made from baseUri plus a path under TXN/PerformanceGroups,
 * the class to read the reply as, and the caller's dependsOnRequests list. Only Create and Update
 * get a body. All descriptors start with Id 0 and ContinueOnError false. The returned Request
 * belongs to the caller; these methods only fill in fields and send nothing.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.PerformanceGroup;
import com.caldara.tapwrench.tessitura.client.txn.PerformanceGroupSummaries;
import com.caldara.tapwrench.tessitura.client.txn.PerformanceGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PerformanceGroupsFacade_Batch extends FacadeBase {

  private HashMap<String, String> params;

  public PerformanceGroupsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
    super(baseUri, headers, context);
  }

   public Request GetAll(String seasonId, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       // The list is stored by reference, so a null argument stays null and later changes to the
       // list show in the descriptor.
       request.DependsOnRequests = dependsOnRequests;
       // Id 0 and ContinueOnError false are the same for every builder in this class; the caller
       // can overwrite these public fields afterwards.
       request.Id = 0;
       request.ContinueOnError = false;
       request.ReturnClass = PerformanceGroups.class;
       request.HttpMethod = "GET";;
       request.Content = null;
       // seasonId "12" gives a Uri of baseUri + "TXN/PerformanceGroups/?seasonId=12"; GetSummaries
       // inserts the Summary segment instead.
       String relUrl = String.format("TXN/PerformanceGroups/?seasonId=%s", seasonId);
       request.Uri = baseUri + relUrl;
       return request;
 }


   public Request GetSummaries(String seasonId, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       request.DependsOnRequests = dependsOnRequests;
       request.Id = 0;
       request.ContinueOnError = false;
       request.ReturnClass = PerformanceGroupSummaries.class;
       request.HttpMethod = "GET";;
       request.Content = null;
       String relUrl = String.format("TXN/PerformanceGroups/Summary?seasonId=%s", seasonId);
       request.Uri = baseUri + relUrl;
       return request;
 }


   public Request Get(String id, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       request.DependsOnRequests = dependsOnRequests;
       request.Id = 0;
       request.ContinueOnError = false;
       request.ReturnClass = PerformanceGroup.class;
       request.HttpMethod = "GET";;
       request.Content = null;
       String relUrl = String.format("TXN/PerformanceGroups/%s", id);
       request.Uri = baseUri + relUrl;
       return request;
 }


   public Request Create(PerformanceGroup requestObj, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       request.DependsOnRequests = dependsOnRequests;
       request.Id = 0;
       request.ContinueOnError = false;
       request.ReturnClass = PerformanceGroup.class;
       request.HttpMethod = "POST";;
       // The PerformanceGroup is kept as the object itself, not serialised here, so edits made
       // after this call are visible through Content.
       request.Content = requestObj;
       // Create targets the collection path with its trailing slash, while Update and Delete
       // append the id.
       request.Uri = baseUri + "TXN/PerformanceGroups/";
       return request;
 }


   public Request Update(String id, PerformanceGroup requestObj, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       request.DependsOnRequests = dependsOnRequests;
       request.Id = 0;
       request.ContinueOnError = false;
       request.ReturnClass = PerformanceGroup.class;
       request.HttpMethod = "PUT";;
       request.Content = requestObj;
       String relUrl = String.format("TXN/PerformanceGroups/%s", id);
       request.Uri = baseUri + relUrl;
       return request;
 }


   public Request Delete(String id, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       request.DependsOnRequests = dependsOnRequests;
       request.Id = 0;
       request.ContinueOnError = false;
       // Delete records void.class as its return type, whereas the direct facade reads a
       // NoResponse.
       request.ReturnClass = void.class;
       request.HttpMethod = "DELETE";;
       request.Content = null;
       String relUrl = String.format("TXN/PerformanceGroups/%s", id);
       // A null id formats as "null", so the Uri ends in "TXN/PerformanceGroups/null".
       request.Uri = baseUri + relUrl;
       return request;
 }


}
