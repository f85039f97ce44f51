/*
 * Builds batch request descriptions for the state reference endpoints and hands them back without
 * sending. Each method creates a new Request, sets the verb, a URI under baseUri, the class the
 * reply should map to and the body where needed, and returns it. Every method uses Id 0,
 * ContinueOnError false and the caller's parentRequests as dependencies, so the only link between
 * requests is that list. A state record is addressed by its string key in the path.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.State;
import com.caldara.tapwrench.tessitura.client.referencedata.StateSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.States;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

  public class StatesFacade_Batch extends FacadeBase {

    /**
     * The arguments are passed to FacadeBase. baseUri is expected to end in a slash, because the
     * resource paths are concatenated straight onto it.
     */
    public StatesFacade_Batch(Context context, String baseUri, HashMap<String,String> headers) {
      super(baseUri, headers, context);
    }
    
    private HashMap<String,String> params;

    /**
     * For maintenanceMode "X", the URI is baseUri + "ReferenceData/States/?maintenanceMode=X"; a
     * null value becomes the text "null".
     */
    public Request GetAll(String maintenanceMode,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      // The caller's list object is kept, not copied, so adding to it later alters this Request's
      // dependencies.
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = States.class;
      newReq.HttpMethod = "GET";
      newReq.Content = null;

        String uri = String.format("ReferenceData/States/?maintenanceMode=%s"
                       ,maintenanceMode);
      
        newReq.Uri = baseUri + uri;   

      return newReq;
        }
    /**
     * The path is fixed; only the dependency list varies from call to call.
     */
    public Request GetSummaries(  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = StateSummaries.class;
      newReq.HttpMethod = "GET";
      newReq.Content = null;

      String uri="ReferenceData/States/Summary";
      newReq.Uri = baseUri + uri;   

      return newReq;
        }
    public Request Get(String state, String optionIfInactive,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = State.class;
      newReq.HttpMethod = "GET";
      newReq.Content = null;

        // The state key is the one value placed in the path.
        String uri = String.format("ReferenceData/States/%s"
                       ,state
                       ,optionIfInactive);
      
        newReq.Uri = baseUri + uri;   

      return newReq;
        }
    public Request Create(State entity,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = State.class;
      newReq.HttpMethod = "POST";
      // The caller's State object is stored as Content by reference.
      newReq.Content = entity;

      String uri="ReferenceData/States/";
      newReq.Uri = baseUri + uri;   

      return newReq;
        }
    /**
     * The state key goes in the path and the entity is the body. The reply maps to State, the same
     * as in Create.
     */
    public Request Update(String state, State entity,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      newReq.ReturnClass = State.class;
      newReq.HttpMethod = "PUT";
      newReq.Content = entity;

        String uri = String.format("ReferenceData/States/%s"
                       ,state);
      
        newReq.Uri = baseUri + uri;   

      return newReq;
        }
    public Request Delete(String state,  ArrayList<DependsOnRequest> parentRequests) {
      Request newReq = new Request();
      newReq.DependsOnRequests = parentRequests;
      newReq.Id=0;
      newReq.ContinueOnError=false;
      // void.class marks that no reply body is read back for the delete.
      newReq.ReturnClass = void.class;
      newReq.HttpMethod = "DELETE";
      newReq.Content = null;

        String uri = String.format("ReferenceData/States/%s"
                       ,state);
      
        newReq.Uri = baseUri + uri;   

      return newReq;
        }
  }
