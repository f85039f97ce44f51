/*
 * Builds batch request descriptions for the special activity status reference endpoints without
 * sending them. Each method fills a new Request with an HTTP verb, a URI under baseUri, the class
 * the reply should map to and an optional body, then returns it. Every method sets Id to 0 and
 * ContinueOnError to false, and attaches the caller's parentRequests as its dependencies, so
 * ordering between requests is expressed only through that list. The returned object is the whole
 * result; nothing here is queued or sent.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.SpecialActivityStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.SpecialActivityStatusSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SpecialActivityStatuses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

  public class SpecialActivityStatusesFacade_Batch extends FacadeBase {

    /**
     * The base URI and headers are passed to FacadeBase. baseUri must end with a slash, because
     * every path below is appended to it with no separator.
     */
    public SpecialActivityStatusesFacade_Batch(Context context, String baseUri, HashMap<String,String> headers) {
      super(baseUri, headers, context);
    }
    
    private HashMap<String,String> params;

    /**
     * With maintenanceMode "X", the URI becomes baseUri followed by
     * "ReferenceData/SpecialActivityStatuses/?maintenanceMode=X". String.format inserts the value
     * as given and renders null as the text "null".
     */
    public Request GetAll(String maintenanceMode,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      // The list is stored by reference, not copied, so later changes the caller makes to it are
      // visible through this Request.
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = SpecialActivityStatuses.class;
      newReq.HttpMethod = "GET";
      newReq.Content = null;

        String uri = String.format("ReferenceData/SpecialActivityStatuses/?maintenanceMode=%s"
                       ,maintenanceMode);
      
        newReq.Uri = baseUri + uri;   

      return newReq;
        }
    /**
     * The Summary path is fixed, so the result varies only in its dependency list.
     */
    public Request GetSummaries(  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = SpecialActivityStatusSummaries.class;
      newReq.HttpMethod = "GET";
      newReq.Content = null;

      String uri="ReferenceData/SpecialActivityStatuses/Summary";
      newReq.Uri = baseUri + uri;   

      return newReq;
        }
    public Request Get(String id, String optionIfInactive,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = SpecialActivityStatus.class;
      newReq.HttpMethod = "GET";
      newReq.Content = null;

        // The id is placed directly in the path segment; a null id produces the segment "null".
        String uri = String.format("ReferenceData/SpecialActivityStatuses/%s"
                       ,id
                       ,optionIfInactive);
      
        newReq.Uri = baseUri + uri;   

      return newReq;
        }
    public Request Create(SpecialActivityStatus entity,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = SpecialActivityStatus.class;
      newReq.HttpMethod = "POST";
      // Content holds the caller's entity object itself, so edits made to it after this call are
      // seen through the Request.
      newReq.Content = entity;

      String uri="ReferenceData/SpecialActivityStatuses/";
      newReq.Uri = baseUri + uri;   

      return newReq;
        }
    /**
     * The id selects the record in the path, and the entity travels as Content. The reply is
     * mapped to the same class as in Create.
     */
    public Request Update(String id, SpecialActivityStatus entity,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = SpecialActivityStatus.class;
      newReq.HttpMethod = "PUT";
      newReq.Content = entity;

        String uri = String.format("ReferenceData/SpecialActivityStatuses/%s"
                       ,id);
      
        newReq.Uri = baseUri + uri;   

      return newReq;
        }
    public Request Delete(String id,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      // void.class records that no reply body is expected, unlike the other methods, which each
      // name a model class.
      newReq.ReturnClass = void.class;
      newReq.HttpMethod = "DELETE";
      newReq.Content = null;

        String uri = String.format("ReferenceData/SpecialActivityStatuses/%s"
                       ,id);
      
        newReq.Uri = baseUri + uri;   

      return newReq;
        }
  }
