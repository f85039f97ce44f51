/*
 * Sends payment-signature REST calls through a shared Volley queue: each method builds a relative
 * path under TXN/Payment/Signatures, appends it to the inherited baseUri, wraps it in a
 * GsonRequest typed to the expected response class with the inherited headers, and adds it to
 * volleyQ. Calls return at once, and results reach the caller only through the Response.Listener
 * passed in. The facade itself is handed to every GsonRequest as its last argument. The write
 * methods attach their body with setContentObj before queueing.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.PaymentSignature;
import com.caldara.tapwrench.tessitura.client.txn.PaymentSignatures;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PaymentSignaturesFacade extends FacadeBase {

  private HashMap<String, String> params;

  /**
   * Context, baseUri and headers go straight to FacadeBase, which supplies the baseUri, headers
   * and volleyQ that every method here reads. baseUri must end with a slash, because each relative
   * path is appended to it without one.
   */
  public PaymentSignaturesFacade(Context context, String baseUri, HashMap<String, String> headers) {
    super(baseUri, headers, context);
  }

   public void GetAll(String paymentId, Response.Listener<PaymentSignatures> responseListener) {
      // paymentId is inserted unescaped as the query value, so "17" yields baseUri +
      // "TXN/Payment/Signatures/?paymentId=17" and null yields "paymentId=null".
      String relUrl = String.format("TXN/Payment/Signatures/?paymentId=%s", paymentId);
      GsonRequest<PaymentSignatures> gsonRequest =
            new GsonRequest<PaymentSignatures>(Request.Method.GET, baseUri + relUrl, PaymentSignatures.class, headers,
                  responseListener, this);
      volleyQ.add(gsonRequest);
   }


   public void Get(String id, Response.Listener<PaymentSignature> responseListener) {
      String relUrl = String.format("TXN/Payment/Signatures/%s", id);
      GsonRequest<PaymentSignature> gsonRequest =
            new GsonRequest<PaymentSignature>(Request.Method.GET, baseUri + relUrl, PaymentSignature.class, headers,
                  responseListener, this);
      volleyQ.add(gsonRequest);
   }


   public void Create(PaymentSignature request, Response.Listener<PaymentSignature> responseListener) {
      GsonRequest<PaymentSignature> gsonRequest =
            new GsonRequest<PaymentSignature>(Request.Method.POST, baseUri + "TXN/Payment/Signatures/", PaymentSignature.class, headers,
                  responseListener, this);
      // The body must be set before add, because the queue may dispatch the request as soon as it
      // is added.
      gsonRequest.setContentObj(PaymentSignature.class, request);
      volleyQ.add(gsonRequest);
   }


   public void Update(String id, PaymentSignature request, Response.Listener<PaymentSignature> responseListener) {
      String relUrl = String.format("TXN/Payment/Signatures/%s", id);
      GsonRequest<PaymentSignature> gsonRequest =
            new GsonRequest<PaymentSignature>(Request.Method.PUT, baseUri + relUrl, PaymentSignature.class, headers,
                  responseListener, this);
      gsonRequest.setContentObj(PaymentSignature.class, request);
      volleyQ.add(gsonRequest);
   }


   public void Delete(String id, Response.Listener<NoResponse> responseListener) {
      String relUrl = String.format("TXN/Payment/Signatures/%s", id);
      GsonRequest<NoResponse> gsonRequest =
            new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + relUrl, NoResponse.class, headers,
                  responseListener, this);
      volleyQ.add(gsonRequest);
   }


   public void PostForOrder(int orderId, PaymentSignature request, Response.Listener<PaymentSignature> responseListener) {
      // The int orderId is formatted with %s, so 42 becomes "TXN/Payment/Signatures/Order/42".
      String relUrl = String.format("TXN/Payment/Signatures/Order/%s", orderId);
      GsonRequest<PaymentSignature> gsonRequest =
            new GsonRequest<PaymentSignature>(Request.Method.POST, baseUri + relUrl, PaymentSignature.class, headers,
                  responseListener, this);
      gsonRequest.setContentObj(PaymentSignature.class, request);
      volleyQ.add(gsonRequest);
   }


}
