/*
 * Returns unsent batch request descriptions for the step type reference endpoints. Each method
 * fills a fresh Request with the verb, a URI made from baseUri plus a resource path, the reply
 * class and the body if any, and gives it to the caller. Every method sets Id 0 and
 * ContinueOnError false and keeps the caller's parentRequests as the dependency list. Step types
 * are addressed by name in the path, and the single-record fetch adds optionIfInactive and icons
 * as query parameters.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.StepType;
import com.caldara.tapwrench.tessitura.client.referencedata.StepTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.StepTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

  public class StepTypesFacade_Batch extends FacadeBase {

    /**
     * baseUri must end with a slash, because each path here is appended without one.
     */
    public StepTypesFacade_Batch(Context context, String baseUri, HashMap<String,String> headers) {
      super(baseUri, headers, context);
    }
    
    private HashMap<String,String> params;

    /**
     * The dependency list is assigned by reference, so later changes by the caller affect this
     * Request.
     */
    public Request GetAll(String filter, String maintenanceMode,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = StepTypes.class;
      newReq.HttpMethod = "GET";
      newReq.Content = null;

        // Only filter is encoded. For filter "a&b", the query starts "?filter=a%26b", so the &
        // inside it is not read as a separator.
        String uri = String.format("ReferenceData/StepTypes/?filter=%s&maintenanceMode=%s"
                       ,Uri.encode(filter)
                       ,maintenanceMode);
      
        newReq.Uri = baseUri + uri;   

      return newReq;
        }
    /**
     * The path is constant; calls differ only in their dependencies.
     */
    public Request GetSummaries(  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = StepTypeSummaries.class;
      newReq.HttpMethod = "GET";
      newReq.Content = null;

      String uri="ReferenceData/StepTypes/Summary";
      newReq.Uri = baseUri + uri;   

      return newReq;
        }
    public Request Get(String name, String optionIfInactive, String icons,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = StepType.class;
      newReq.HttpMethod = "GET";
      newReq.Content = null;

        // For name "N", optionIfInactive "O" and icons "I", the URI ends
        // "StepTypes/N?optionIfInactive=O&icons=I". Neither value is encoded, and any null becomes
        // "null".
        String uri = String.format("ReferenceData/StepTypes/%s?optionIfInactive=%s&icons=%s"
                       ,name
                       ,optionIfInactive
                       ,icons);
      
        newReq.Uri = baseUri + uri;   

      return newReq;
        }
    public Request Create(StepType entity,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = StepType.class;
      newReq.HttpMethod = "POST";
      // Content is the caller's own StepType object, not a copy.
      newReq.Content = entity;

      String uri="ReferenceData/StepTypes/";
      newReq.Uri = baseUri + uri;   

      return newReq;
        }
    /**
     * The name selects the record, the entity is the body, and the reply maps to StepType.
     */
    public Request Update(String name, StepType entity,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = StepType.class;
      newReq.HttpMethod = "PUT";
      newReq.Content = entity;

        String uri = String.format("ReferenceData/StepTypes/%s"
                       ,name);
      
        newReq.Uri = baseUri + uri;   

      return newReq;
        }
    public Request Delete(String name,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      // void.class marks that no reply body is expected for the delete.
      newReq.ReturnClass = void.class;
      newReq.HttpMethod = "DELETE";
      newReq.Content = null;

        String uri = String.format("ReferenceData/StepTypes/%s"
                       ,name);
      
        newReq.Uri = baseUri + uri;   

      return newReq;
        }
  }
