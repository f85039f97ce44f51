/*
 * Sends performance-group calls under TXN/PerformanceGroups through the inherited Volley queue:
 * list and summary reads filtered by seasonId, a read by id, and create, update and delete. Each
 * method builds the path, prefixes baseUri, wraps it in a GsonRequest typed to the expected result
 * with the shared headers, and adds it to volleyQ. The method returns before any reply, and the
 * result arrives through the listener argument. This facade is passed to every GsonRequest as its
 * last argument. Create and Update attach the PerformanceGroup body first.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.PerformanceGroup;
import com.caldara.tapwrench.tessitura.client.txn.PerformanceGroupSummaries;
import com.caldara.tapwrench.tessitura.client.txn.PerformanceGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PerformanceGroupsFacade extends FacadeBase {

  private HashMap<String, String> params;

  public PerformanceGroupsFacade(Context context, String baseUri, HashMap<String, String> headers) {
    super(baseUri, headers, context);
  }

   public void GetAll(String seasonId, Response.Listener<PerformanceGroups> responseListener) {
      // GetAll and GetSummaries differ only in the Summary segment and the result type. seasonId
      // "12" gives "TXN/PerformanceGroups/?seasonId=12" here and
      // "TXN/PerformanceGroups/Summary?seasonId=12" in GetSummaries.
      String relUrl = String.format("TXN/PerformanceGroups/?seasonId=%s", seasonId);
      GsonRequest<PerformanceGroups> gsonRequest =
            new GsonRequest<PerformanceGroups>(Request.Method.GET, baseUri + relUrl, PerformanceGroups.class, headers,
                  responseListener, this);
      volleyQ.add(gsonRequest);
   }


   public void GetSummaries(String seasonId, Response.Listener<PerformanceGroupSummaries> responseListener) {
      String relUrl = String.format("TXN/PerformanceGroups/Summary?seasonId=%s", seasonId);
      GsonRequest<PerformanceGroupSummaries> gsonRequest =
            new GsonRequest<PerformanceGroupSummaries>(Request.Method.GET, baseUri + relUrl, PerformanceGroupSummaries.class, headers,
                  responseListener, this);
      volleyQ.add(gsonRequest);
   }


   public void Get(String id, Response.Listener<PerformanceGroup> responseListener) {
      String relUrl = String.format("TXN/PerformanceGroups/%s", id);
      GsonRequest<PerformanceGroup> gsonRequest =
            new GsonRequest<PerformanceGroup>(Request.Method.GET, baseUri + relUrl, PerformanceGroup.class, headers,
                  responseListener, this);
      volleyQ.add(gsonRequest);
   }


   public void Create(PerformanceGroup request, Response.Listener<PerformanceGroup> responseListener) {
      GsonRequest<PerformanceGroup> gsonRequest =
            new GsonRequest<PerformanceGroup>(Request.Method.POST, baseUri + "TXN/PerformanceGroups/", PerformanceGroup.class, headers,
                  responseListener, this);
      gsonRequest.setContentObj(PerformanceGroup.class, request);
      volleyQ.add(gsonRequest);
   }


   public void Update(String id, PerformanceGroup request, Response.Listener<PerformanceGroup> responseListener) {
      String relUrl = String.format("TXN/PerformanceGroups/%s", id);
      GsonRequest<PerformanceGroup> gsonRequest =
            new GsonRequest<PerformanceGroup>(Request.Method.PUT, baseUri + relUrl, PerformanceGroup.class, headers,
                  responseListener, this);
      // setContentObj comes before add so that the body is in place before the queue can dispatch
      // the request.
      gsonRequest.setContentObj(PerformanceGroup.class, request);
      volleyQ.add(gsonRequest);
   }


   public void Delete(String id, Response.Listener<NoResponse> responseListener) {
      // A null id formats as "null", giving "TXN/PerformanceGroups/null".
      String relUrl = String.format("TXN/PerformanceGroups/%s", id);
      GsonRequest<NoResponse> gsonRequest =
            new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + relUrl, NoResponse.class, headers,
                  responseListener, this);
      volleyQ.add(gsonRequest);
   }


}
