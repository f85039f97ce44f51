/*
 * Produces unsent batch request descriptions for the special activity type reference endpoints,
 * one per operation: list, summary, fetch one, create, update and delete. Each method builds a
 * fresh Request, fills in the verb, the URI (baseUri plus a resource path), the reply class and
 * the body if there is one, and returns it to the caller. All methods set Id to 0 and
 * ContinueOnError to false and pass the caller's parentRequests through as dependencies. The only
 * input besides the arguments is the inherited baseUri.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.SpecialActivityType;
import com.caldara.tapwrench.tessitura.client.referencedata.SpecialActivityTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SpecialActivityTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

  public class SpecialActivityTypesFacade_Batch extends FacadeBase {

    /**
     * baseUri needs a trailing slash, because the paths below begin with "ReferenceData" and are
     * appended directly.
     */
    public SpecialActivityTypesFacade_Batch(Context context, String baseUri, HashMap<String,String> headers) {
      super(baseUri, headers, context);
    }
    
    private HashMap<String,String> params;

    /**
     * parentRequests lists the requests this one depends on. It is assigned as is, without
     * copying.
     */
    public Request GetAll(String filter, String maintenanceMode,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = SpecialActivityTypes.class;
      newReq.HttpMethod = "GET";
      newReq.Content = null;

        // Only filter is encoded. With filter "a&b" and maintenanceMode "X", the query becomes
        // "?filter=a%26b&maintenanceMode=X", so the & in the filter does not start a new
        // parameter.
        String uri = String.format("ReferenceData/SpecialActivityTypes/?filter=%s&maintenanceMode=%s"
                       ,Uri.encode(filter)
                       ,maintenanceMode);
      
        newReq.Uri = baseUri + uri;   

      return newReq;
        }
    /**
     * The path is constant, so every call differs only in its dependencies.
     */
    public Request GetSummaries(  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = SpecialActivityTypeSummaries.class;
      newReq.HttpMethod = "GET";
      newReq.Content = null;

      String uri="ReferenceData/SpecialActivityTypes/Summary";
      newReq.Uri = baseUri + uri;   

      return newReq;
        }
    public Request Get(String id, String optionIfInactive, String icons,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = SpecialActivityType.class;
      newReq.HttpMethod = "GET";
      newReq.Content = null;

        // The id becomes the path segment after "SpecialActivityTypes/", and String.format turns a
        // null id into "null".
        String uri = String.format("ReferenceData/SpecialActivityTypes/%s"
                       ,id
                       ,optionIfInactive
                       ,icons);
      
        newReq.Uri = baseUri + uri;   

      return newReq;
        }
    public Request Create(SpecialActivityType entity,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = SpecialActivityType.class;
      newReq.HttpMethod = "POST";
      // The entity reference itself is stored, so mutating it after this call changes what the
      // Request holds.
      newReq.Content = entity;

      String uri="ReferenceData/SpecialActivityTypes/";
      newReq.Uri = baseUri + uri;   

      return newReq;
        }
    /**
     * Same class and body as Create, but the verb is PUT and the id is in the path.
     */
    public Request Update(String id, SpecialActivityType entity,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = SpecialActivityType.class;
      newReq.HttpMethod = "PUT";
      newReq.Content = entity;

        String uri = String.format("ReferenceData/SpecialActivityTypes/%s"
                       ,id);
      
        newReq.Uri = baseUri + uri;   

      return newReq;
        }
    public Request Delete(String id,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      // void.class marks that no reply body is expected for the delete.
      newReq.ReturnClass = void.class;
      newReq.HttpMethod = "DELETE";
      newReq.Content = null;

        String uri = String.format("ReferenceData/SpecialActivityTypes/%s"
                       ,id);
      
        newReq.Uri = baseUri + uri;   

      return newReq;
        }
  }
