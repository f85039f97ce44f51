/*
 * Reads system defaults through two GET calls on the ReferenceData/SystemDefaults endpoints: the
 * full list filtered by maintenanceMode, and a summary list. Each call builds a GsonRequest from
 * baseUri, the shared headers and the reply class, and adds it to volleyQ, so replies reach the
 * listener later.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.referencedata.SystemDefaultSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SystemDefaults;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SystemDefaultsFacade extends FacadeBase
{
  private HashMap<String, String> params;

  public SystemDefaultsFacade(Context context, String baseUri, HashMap<String, String> headers)
  {
    super(baseUri, headers, context);
  }

  public void GetAll(String maintenanceMode, Response.Listener listener)
  {
    String actionParamsList = "?maintenanceMode=%s";
    // Example: mode "true" gives baseUri + "ReferenceData/SystemDefaults/?maintenanceMode=true",
    // with the reply read as SystemDefaults.
    String actionPath = String.format("ReferenceData/SystemDefaults/" + actionParamsList, maintenanceMode);

    GsonRequest getRequest = new GsonRequest(Request.Method.GET, baseUri + actionPath, SystemDefaults.class, headers, listener, this);

    volleyQ.add(getRequest);
  }

  public void GetSummaries(Response.Listener listener)
  {
    String actionParamsList = "";
    // The format string has no specifiers, so the path is returned as written.
    String actionPath = String.format("ReferenceData/SystemDefaults/Summary" + actionParamsList);

    GsonRequest getRequest = new GsonRequest(Request.Method.GET, baseUri + actionPath, SystemDefaultSummaries.class, headers, listener, this);

    volleyQ.add(getRequest);
  }
}
