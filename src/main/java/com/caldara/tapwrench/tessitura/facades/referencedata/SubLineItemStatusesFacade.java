/*
 * Sends create, read, update and delete calls for sub line item statuses to the
 * ReferenceData/SubLineItemStatuses endpoints through Volley. Each method formats a relative path
 * and prefixes it with baseUri from FacadeBase. It then wraps the path in a GsonRequest carrying
 * the shared headers, the HTTP method and the reply class, and adds that request to the shared
 * volleyQ. Methods return before any reply arrives, and results reach the Response.Listener passed
 * in. No method changes fields, so calls need no particular order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.SubLineItemStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.SubLineItemStatusSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SubLineItemStatuses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SubLineItemStatusesFacade extends FacadeBase
{
  private HashMap<String, String> params;

  public SubLineItemStatusesFacade(Context context, String baseUri, HashMap<String, String> headers)
  {
    super(baseUri, headers, context);
  }

  /**
   * Example: maintenanceMode "true" gives baseUri +
   * "ReferenceData/SubLineItemStatuses/?maintenanceMode=true". baseUri is joined with no separator
   * added, and a null mode is formatted as the text null.
   */
  public void GetAll(String maintenanceMode, Response.Listener listener)
  {
    String actionParamsList = "?maintenanceMode=%s";
    String actionPath = String.format("ReferenceData/SubLineItemStatuses/" + actionParamsList, maintenanceMode);

    GsonRequest getRequest = new GsonRequest(Request.Method.GET, baseUri + actionPath, SubLineItemStatuses.class, headers, listener, this);

    volleyQ.add(getRequest);
  }

  public void GetSummaries(Response.Listener listener)
  {
    String actionParamsList = "";
    // The format string has no specifiers, so String.format returns the path unchanged.
    String actionPath = String.format("ReferenceData/SubLineItemStatuses/Summary" + actionParamsList);

    GsonRequest getRequest = new GsonRequest(Request.Method.GET, baseUri + actionPath, SubLineItemStatusSummaries.class, headers, listener, this);

    volleyQ.add(getRequest);
  }

  public void Get(String id, String maintenanceMode, Response.Listener listener)
  {
    String actionParamsList = "?maintenanceMode=%s";
    // The id fills the path segment and maintenanceMode fills the query, so id 5 with mode false
    // gives ReferenceData/SubLineItemStatuses/5?maintenanceMode=false.
    String actionPath = String.format("ReferenceData/SubLineItemStatuses/%s" + actionParamsList, id, maintenanceMode);

    GsonRequest getRequest = new GsonRequest(Request.Method.GET, baseUri + actionPath, SubLineItemStatus.class, headers, listener, this);

    volleyQ.add(getRequest);
  }

  public void Create(SubLineItemStatus objToAdd, Response.Listener listener)
  {
    String actionParamsList = "";
    String actionPath = String.format("ReferenceData/SubLineItemStatuses/" + actionParamsList);

    GsonRequest getRequest = new GsonRequest(Request.Method.POST, baseUri + actionPath, SubLineItemStatus.class, headers, listener, this);
    // The status object is attached as the POST body, and the reply is read back as a
    // SubLineItemStatus.
    getRequest.setContentObj(SubLineItemStatus.class, objToAdd);

    volleyQ.add(getRequest);
  }

  public void Update(String id, SubLineItemStatus objToAdd, Response.Listener listener)
  {
    String actionParamsList = "";
    String actionPath = String.format("ReferenceData/SubLineItemStatuses/%s" + actionParamsList, id);

    GsonRequest getRequest = new GsonRequest(Request.Method.PUT, baseUri + actionPath, SubLineItemStatus.class, headers, listener, this);
    // Body handling is the same as in Create, but the request goes by PUT to the path of the given
    // id.
    getRequest.setContentObj(SubLineItemStatus.class, objToAdd);

    volleyQ.add(getRequest);
  }

  public void Delete(String id, Response.Listener listener)
  {
    String actionParamsList = "";
    String actionPath = String.format("ReferenceData/SubLineItemStatuses/%s" + actionParamsList, id);

    // The reply class here is NoResponse rather than a status type.
    GsonRequest getRequest = new GsonRequest(Request.Method.DELETE, baseUri + actionPath, NoResponse.class, headers, listener, this);

    volleyQ.add(getRequest);
  }
}
