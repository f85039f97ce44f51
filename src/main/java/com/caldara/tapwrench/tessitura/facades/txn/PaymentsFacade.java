/*
 * Sends payment queries and an id reservation through the inherited Volley queue. Each method
 * forms a path under TXN/Payments, prefixes baseUri, wraps it in a GsonRequest typed to the
 * expected result with the shared headers and this facade as its last argument, and adds it to
 * volleyQ. Four of the five calls are GETs that carry their values in the path or query string;
 * only ReserveIds posts a body. Results come back only through the listener argument, after the
 * method has already returned.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.txn.ConstituentOnAccountBalances;
import com.caldara.tapwrench.tessitura.client.txn.Payment;
import com.caldara.tapwrench.tessitura.client.txn.PaymentReserveIdRequest;
import com.caldara.tapwrench.tessitura.client.txn.PaymentReserveIdResponse;
import com.caldara.tapwrench.tessitura.client.txn.Payments;
import com.caldara.tapwrench.tessitura.client.txn.PaymentsAvailableForRefund;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PaymentsFacade extends FacadeBase {

  private HashMap<String, String> params;

  public PaymentsFacade(Context context, String baseUri, HashMap<String, String> headers) {
    super(baseUri, headers, context);
  }

   public void Get(int id, Response.Listener<Payment> responseListener) {
      // The int id is formatted with %s, so 305 gives "TXN/Payments/305".
      String relUrl = String.format("TXN/Payments/%s", id);
      GsonRequest<Payment> gsonRequest =
            new GsonRequest<Payment>(Request.Method.GET, baseUri + relUrl, Payment.class, headers,
                  responseListener, this);
      volleyQ.add(gsonRequest);
   }


   public void GetAll(String referenceId, Response.Listener<Payments> responseListener) {
      String relUrl = String.format("TXN/Payments/?referenceId=%s", referenceId);
      GsonRequest<Payments> gsonRequest =
            new GsonRequest<Payments>(Request.Method.GET, baseUri + relUrl, Payments.class, headers,
                  responseListener, this);
      volleyQ.add(gsonRequest);
   }


   public void AvailableForRefund(String orderIdsOrContributionIds, Response.Listener<PaymentsAvailableForRefund> responseListener) {
      // The whole string goes unescaped into one query parameter, so any list of ids must arrive
      // as a single preformatted string with its separators already in place.
      String relUrl = String.format("TXN/Payments/AvailableForRefund?orderIdsOrContributionIds=%s", orderIdsOrContributionIds);
      GsonRequest<PaymentsAvailableForRefund> gsonRequest =
            new GsonRequest<PaymentsAvailableForRefund>(Request.Method.GET, baseUri + relUrl, PaymentsAvailableForRefund.class, headers,
                  responseListener, this);
      volleyQ.add(gsonRequest);
   }


   public void ReserveIds(PaymentReserveIdRequest request, Response.Listener<PaymentReserveIdResponse> responseListener) {
      GsonRequest<PaymentReserveIdResponse> gsonRequest =
            new GsonRequest<PaymentReserveIdResponse>(Request.Method.POST, baseUri + "TXN/Payments/ReserveIds", PaymentReserveIdResponse.class, headers,
                  responseListener, this);
      // The body is typed as PaymentReserveIdRequest, while the response is parsed as
      // PaymentReserveIdResponse. The body is attached before queueing so that it is present when
      // the request is dispatched.
      gsonRequest.setContentObj(PaymentReserveIdRequest.class, request);
      volleyQ.add(gsonRequest);
   }


   public void GetOnAccountBalances(int constituentId, int paymentMethodId, Response.Listener<ConstituentOnAccountBalances> responseListener) {
      // Both ints fill the query in order: constituentId 8 and paymentMethodId 3 give
      // "TXN/Payments/OnAccount?constituentId=8&paymentMethodId=3".
      String relUrl = String.format("TXN/Payments/OnAccount?constituentId=%s&paymentMethodId=%s", constituentId, paymentMethodId);
      GsonRequest<ConstituentOnAccountBalances> gsonRequest =
            new GsonRequest<ConstituentOnAccountBalances>(Request.Method.GET, baseUri + relUrl, ConstituentOnAccountBalances.class, headers,
                  responseListener, this);
      volleyQ.add(gsonRequest);
   }


}
