/*
 * Builds request descriptions for the suffix endpoints used by SuffixesFacade, but does not send
 * them. Each method creates a new client Request, records the caller's dependency list, sets Id to
 * 0 and ContinueOnError to false, and names the expected return class and HTTP verb. It then
 * attaches a body for POST and PUT only, sets the absolute Uri and returns the object. The caller
 * collects these objects and decides how they are run. No shared state is touched, so call order
 * does not matter.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Suffix;
import com.caldara.tapwrench.tessitura.client.referencedata.SuffixSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Suffixes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SuffixesFacade_Batch extends FacadeBase
{
  private HashMap<String, String> params;

  public SuffixesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers)
  {
    super(baseUri, headers, context);
  }

  /**
   * Example: maintenanceMode "true" yields a Uri of baseUri +
   * "ReferenceData/Suffixes/?maintenanceMode=true" with ReturnClass Suffixes.
   */
  public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    // This stores the caller's list itself rather than a copy, so later edits to the list affect
    // this request. Null is kept as null.
    request.DependsOnRequests = dependsOnRequests;
    // Id is 0 on every request built here. Because the field is public, distinct ids can be set on
    // the returned object.
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = Suffixes.class;
    request.HttpMethod = "GET";
    // No body is attached for GET.
    request.Content = null;
    String actionParamsList = "?maintenanceMode=%s";
    String actionPath = String.format("ReferenceData/Suffixes/" + actionParamsList, maintenanceMode);
    // The Uri is baseUri with the path appended and no separator added.
    request.Uri = baseUri + actionPath;

    return request;
}

  public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = SuffixSummaries.class;
    request.HttpMethod = "GET";
    request.Content = null;
    String actionParamsList = "";
    // The format string lacks specifiers, so the text is returned unchanged.
    String actionPath = String.format("ReferenceData/Suffixes/Summary" + actionParamsList);
    request.Uri = baseUri + actionPath;

    return request;
}

  public Request Get(String name, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = Suffix.class;
    request.HttpMethod = "GET";
    request.Content = null;
    String actionParamsList = "?maintenanceMode=%s";
    // The name fills the path and maintenanceMode the query, so "Jr" with mode false gives
    // ReferenceData/Suffixes/Jr?maintenanceMode=false.
    String actionPath = String.format("ReferenceData/Suffixes/%s" + actionParamsList, name, maintenanceMode);
    request.Uri = baseUri + actionPath;

    return request;
}

  public Request Create(Suffix objToAdd, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = Suffix.class;
    request.HttpMethod = "POST";
    // The suffix object is stored by reference as the body.
    request.Content = objToAdd;
    String actionParamsList = "";
    String actionPath = String.format("ReferenceData/Suffixes/" + actionParamsList);
    request.Uri = baseUri + actionPath;

    return request;
	}

  public Request Update(String name, Suffix objToAdd, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = Suffix.class;
    request.HttpMethod = "PUT";
    request.Content = objToAdd;
    String actionParamsList = "";
    // The name becomes the final path segment, as in Get but without a query.
    String actionPath = String.format("ReferenceData/Suffixes/%s" + actionParamsList, name);
    request.Uri = baseUri + actionPath;

    return request;
	}

  public Request Delete(String name, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    // ReturnClass is void.class here, while SuffixesFacade.Delete uses NoResponse.
    request.ReturnClass = void.class;
    request.HttpMethod = "DELETE";
    request.Content = null;
    String actionParamsList = "";
    String actionPath = String.format("ReferenceData/Suffixes/%s" + actionParamsList, name);
    request.Uri = baseUri + actionPath;

    return request;
}
}
