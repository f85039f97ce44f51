/*
 * Sends create, read, update and delete calls for suffixes to the ReferenceData/Suffixes endpoints
 * through Volley. Each method formats a relative path, prefixes baseUri from FacadeBase, and wraps
 * it in a GsonRequest with the shared headers and the reply class. The request is then added to
 * volleyQ, and replies reach the listener later. Single entries are addressed by a name string in
 * the path.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Suffix;
import com.caldara.tapwrench.tessitura.client.referencedata.SuffixSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Suffixes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SuffixesFacade extends FacadeBase
{
  private HashMap<String, String> params;

  public SuffixesFacade(Context context, String baseUri, HashMap<String, String> headers)
  {
    super(baseUri, headers, context);
  }

  /**
   * Example: maintenanceMode "false" gives baseUri +
   * "ReferenceData/Suffixes/?maintenanceMode=false". A null mode becomes the text null.
   */
  public void GetAll(String maintenanceMode, Response.Listener listener)
  {
    String actionParamsList = "?maintenanceMode=%s";
    String actionPath = String.format("ReferenceData/Suffixes/" + actionParamsList, maintenanceMode);

    GsonRequest getRequest = new GsonRequest(Request.Method.GET, baseUri + actionPath, Suffixes.class, headers, listener, this);

    volleyQ.add(getRequest);
  }

  public void GetSummaries(Response.Listener listener)
  {
    String actionParamsList = "";
    // There are no specifiers in the format string, so the path passes through unchanged.
    String actionPath = String.format("ReferenceData/Suffixes/Summary" + actionParamsList);

    GsonRequest getRequest = new GsonRequest(Request.Method.GET, baseUri + actionPath, SuffixSummaries.class, headers, listener, this);

    volleyQ.add(getRequest);
  }

  public void Get(String name, String maintenanceMode, Response.Listener listener)
  {
    String actionParamsList = "?maintenanceMode=%s";
    // The name goes into the path segment as given, so name "Jr" with mode true gives
    // ReferenceData/Suffixes/Jr?maintenanceMode=true.
    String actionPath = String.format("ReferenceData/Suffixes/%s" + actionParamsList, name, maintenanceMode);

    GsonRequest getRequest = new GsonRequest(Request.Method.GET, baseUri + actionPath, Suffix.class, headers, listener, this);

    volleyQ.add(getRequest);
  }

  public void Create(Suffix objToAdd, Response.Listener listener)
  {
    String actionParamsList = "";
    String actionPath = String.format("ReferenceData/Suffixes/" + actionParamsList);

    GsonRequest getRequest = new GsonRequest(Request.Method.POST, baseUri + actionPath, Suffix.class, headers, listener, this);
    // The suffix is attached as the POST body, and the reply is read as a Suffix.
    getRequest.setContentObj(Suffix.class, objToAdd);

    volleyQ.add(getRequest);
  }

  public void Update(String name, Suffix objToAdd, Response.Listener listener)
  {
    String actionParamsList = "";
    String actionPath = String.format("ReferenceData/Suffixes/%s" + actionParamsList, name);

    GsonRequest getRequest = new GsonRequest(Request.Method.PUT, baseUri + actionPath, Suffix.class, headers, listener, this);
    // The request goes by PUT to the named suffix's path, with the object as its body.
    getRequest.setContentObj(Suffix.class, objToAdd);

    volleyQ.add(getRequest);
  }

  public void Delete(String name, Response.Listener listener)
  {
    String actionParamsList = "";
    String actionPath = String.format("ReferenceData/Suffixes/%s" + actionParamsList, name);

    // The reply class is NoResponse rather than Suffix.
    GsonRequest getRequest = new GsonRequest(Request.Method.DELETE, baseUri + actionPath, NoResponse.class, headers, listener, this);

    volleyQ.add(getRequest);
  }
}
