/*
 * Builds request descriptions for the same sub line item status endpoints as
 * SubLineItemStatusesFacade, but does not send them. Each method fills a fresh client Request with
 * the dependency list, a zero Id, ContinueOnError false, the expected return class, the HTTP verb
 * name, an optional body and the absolute Uri, then returns it. Nothing is queued here. The caller
 * gathers the returned objects and decides how they are run. The methods share no mutable state,
 * so they can be called in any order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.SubLineItemStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.SubLineItemStatusSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SubLineItemStatuses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SubLineItemStatusesFacade_Batch extends FacadeBase
{
  private HashMap<String, String> params;

  public SubLineItemStatusesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers)
  {
    super(baseUri, headers, context);
  }

  /**
   * Example: maintenanceMode "true" yields a Uri of baseUri +
   * "ReferenceData/SubLineItemStatuses/?maintenanceMode=true" and a ReturnClass of
   * SubLineItemStatuses.
   */
  public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    // The list is stored by reference, so later changes the caller makes to it show through on
    // this request. A null list is stored as is.
    request.DependsOnRequests = dependsOnRequests;
    // Every builder in this class sets Id to 0. The field is public, so a caller needing distinct
    // ids can set them on the returned object.
    request.Id = 0;
    // ContinueOnError is false on every request this class builds.
    request.ContinueOnError = false;
    request.ReturnClass = SubLineItemStatuses.class;
    request.HttpMethod = "GET";
    // GET and DELETE requests built here carry no body.
    request.Content = null;
    String actionParamsList = "?maintenanceMode=%s";
    String actionPath = String.format("ReferenceData/SubLineItemStatuses/" + actionParamsList, maintenanceMode);
    // The Uri is absolute, made from baseUri with the formatted path appended directly.
    request.Uri = baseUri + actionPath;

    return request;
}

  public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = SubLineItemStatusSummaries.class;
    request.HttpMethod = "GET";
    request.Content = null;
    String actionParamsList = "";
    // With no specifiers in the format string, the path passes through unchanged.
    String actionPath = String.format("ReferenceData/SubLineItemStatuses/Summary" + actionParamsList);
    request.Uri = baseUri + actionPath;

    return request;
}

  public Request Get(String id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = SubLineItemStatus.class;
    request.HttpMethod = "GET";
    request.Content = null;
    String actionParamsList = "?maintenanceMode=%s";
    // Arguments fill the placeholders in order, so id comes first in the path and maintenanceMode
    // follows in the query.
    String actionPath = String.format("ReferenceData/SubLineItemStatuses/%s" + actionParamsList, id, maintenanceMode);
    request.Uri = baseUri + actionPath;

    return request;
}

  public Request Create(SubLineItemStatus objToAdd, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = SubLineItemStatus.class;
    request.HttpMethod = "POST";
    // The object is stored by reference as the request body.
    request.Content = objToAdd;
    String actionParamsList = "";
    String actionPath = String.format("ReferenceData/SubLineItemStatuses/" + actionParamsList);
    request.Uri = baseUri + actionPath;

    return request;
	}

  public Request Update(String id, SubLineItemStatus objToAdd, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = SubLineItemStatus.class;
    request.HttpMethod = "PUT";
    request.Content = objToAdd;
    String actionParamsList = "";
    // The id becomes the last path segment, so id 9 gives ReferenceData/SubLineItemStatuses/9.
    String actionPath = String.format("ReferenceData/SubLineItemStatuses/%s" + actionParamsList, id);
    request.Uri = baseUri + actionPath;

    return request;
	}

  public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    // ReturnClass is void.class here, whereas SubLineItemStatusesFacade.Delete names NoResponse.
    request.ReturnClass = void.class;
    request.HttpMethod = "DELETE";
    request.Content = null;
    String actionParamsList = "";
    String actionPath = String.format("ReferenceData/SubLineItemStatuses/%s" + actionParamsList, id);
    request.Uri = baseUri + actionPath;

    return request;
}
}
