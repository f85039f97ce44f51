/*
 * Sends calls for performance-package modes of sale under TXN/PerformancePackageModeOfSales
 * through the inherited Volley queue: an unfiltered list, a read by id, and create, update and
 * delete. Each method builds the path, prefixes baseUri, wraps it in a GsonRequest typed to the
 * expected result with the shared headers and this facade as its last argument, and adds it to
 * volleyQ. The reply reaches the caller only through the listener passed in.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePackageModeOfSale;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePackageModeOfSales;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PerformancePackageModeOfSalesFacade extends FacadeBase {

  private HashMap<String, String> params;

  /**
   * baseUri must end with a slash, since every path here is appended to it directly.
   */
  public PerformancePackageModeOfSalesFacade(Context context, String baseUri, HashMap<String, String> headers) {
    super(baseUri, headers, context);
  }

   public void GetAll(Response.Listener<PerformancePackageModeOfSales> responseListener) {
      // With no arguments, String.format returns the pattern unchanged, so the path is the
      // constant collection path ending in a slash.
      String relUrl = String.format("TXN/PerformancePackageModeOfSales/");
      GsonRequest<PerformancePackageModeOfSales> gsonRequest =
            new GsonRequest<PerformancePackageModeOfSales>(Request.Method.GET, baseUri + relUrl, PerformancePackageModeOfSales.class, headers,
                  responseListener, this);
      volleyQ.add(gsonRequest);
   }


   public void Get(String id, Response.Listener<PerformancePackageModeOfSale> responseListener) {
      // id "5" gives "TXN/PerformancePackageModeOfSales/5"; the id is inserted unescaped.
      String relUrl = String.format("TXN/PerformancePackageModeOfSales/%s", id);
      GsonRequest<PerformancePackageModeOfSale> gsonRequest =
            new GsonRequest<PerformancePackageModeOfSale>(Request.Method.GET, baseUri + relUrl, PerformancePackageModeOfSale.class, headers,
                  responseListener, this);
      volleyQ.add(gsonRequest);
   }


   public void Create(PerformancePackageModeOfSale request, Response.Listener<PerformancePackageModeOfSale> responseListener) {
      GsonRequest<PerformancePackageModeOfSale> gsonRequest =
            new GsonRequest<PerformancePackageModeOfSale>(Request.Method.POST, baseUri + "TXN/PerformancePackageModeOfSales/", PerformancePackageModeOfSale.class, headers,
                  responseListener, this);
      // The body is attached before add so that it is present when the queue dispatches the
      // request.
      gsonRequest.setContentObj(PerformancePackageModeOfSale.class, request);
      volleyQ.add(gsonRequest);
   }


   public void Update(String id, PerformancePackageModeOfSale request, Response.Listener<PerformancePackageModeOfSale> responseListener) {
      String relUrl = String.format("TXN/PerformancePackageModeOfSales/%s", id);
      GsonRequest<PerformancePackageModeOfSale> gsonRequest =
            new GsonRequest<PerformancePackageModeOfSale>(Request.Method.PUT, baseUri + relUrl, PerformancePackageModeOfSale.class, headers,
                  responseListener, this);
      gsonRequest.setContentObj(PerformancePackageModeOfSale.class, request);
      volleyQ.add(gsonRequest);
   }


   public void Delete(String id, Response.Listener<NoResponse> responseListener) {
      String relUrl = String.format("TXN/PerformancePackageModeOfSales/%s", id);
      GsonRequest<NoResponse> gsonRequest =
            new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + relUrl, NoResponse.class, headers,
                  responseListener, this);
      volleyQ.add(gsonRequest);
   }


}
