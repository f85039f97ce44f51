/*
 * Builds, without sending, request descriptions for the two read endpoints of system defaults: the
 * full list and the summary. Each method fills a new client Request with the caller's dependency
 * list, Id 0, ContinueOnError false, a GET verb, no body, the return class and an absolute Uri,
 * then returns it for the caller to run.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.SystemDefaultSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SystemDefaults;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SystemDefaultsFacade_Batch extends FacadeBase
{
  private HashMap<String, String> params;

  public SystemDefaultsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers)
  {
    super(baseUri, headers, context);
  }

  /**
   * Example: maintenanceMode "false" yields a Uri of baseUri +
   * "ReferenceData/SystemDefaults/?maintenanceMode=false" and a ReturnClass of SystemDefaults.
   */
  public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    // The list is stored by reference, so caller edits made after this call show through. Null
    // stays null.
    request.DependsOnRequests = dependsOnRequests;
    // Id is 0 here. Because the field is public, a caller can assign distinct ids on the returned
    // object.
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = SystemDefaults.class;
    request.HttpMethod = "GET";
    request.Content = null;
    String actionParamsList = "?maintenanceMode=%s";
    String actionPath = String.format("ReferenceData/SystemDefaults/" + actionParamsList, maintenanceMode);
    request.Uri = baseUri + actionPath;

    return request;
}

  public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
  {
    Request request = new Request();

    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = SystemDefaultSummaries.class;
    request.HttpMethod = "GET";
    request.Content = null;
    String actionParamsList = "";
    // There are no specifiers in the format string, so the path is unchanged before baseUri is
    // prefixed.
    String actionPath = String.format("ReferenceData/SystemDefaults/Summary" + actionParamsList);
    request.Uri = baseUri + actionPath;

    return request;
}
}
