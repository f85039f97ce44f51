/*
 * Turns the same five payment calls into unsent common Request descriptors, each naming the other
 * requests it depends on. Each method sets the verb string, the full Uri built from baseUri, and
 * the class to read the response as; only ReserveIds gets a body. Every descriptor starts with Id
 * 0 and ContinueOnError false, and keeps the caller's dependsOnRequests list itself rather than a
 * copy. The caller receives the filled Request; nothing is queued here.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.ConstituentOnAccountBalances;
import com.caldara.tapwrench.tessitura.client.txn.Payment;
import com.caldara.tapwrench.tessitura.client.txn.PaymentReserveIdRequest;
import com.caldara.tapwrench.tessitura.client.txn.PaymentReserveIdResponse;
import com.caldara.tapwrench.tessitura.client.txn.Payments;
import com.caldara.tapwrench.tessitura.client.txn.PaymentsAvailableForRefund;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PaymentsFacade_Batch extends FacadeBase {

  private HashMap<String, String> params;

  public PaymentsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
    super(baseUri, headers, context);
  }

   public Request Get(int id, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       // Because the list is assigned directly, a null argument leaves DependsOnRequests null, and
       // later additions to the list appear in the descriptor.
       request.DependsOnRequests = dependsOnRequests;
       // Every method in this class sets Id 0 and ContinueOnError false. Both are public fields
       // and can be changed on the returned Request.
       request.Id = 0;
       request.ContinueOnError = false;
       request.ReturnClass = Payment.class;
       request.HttpMethod = "GET";;
       request.Content = null;
       // id 305 gives a Uri of baseUri + "TXN/Payments/305"; baseUri needs its trailing slash for
       // this concatenation.
       String relUrl = String.format("TXN/Payments/%s", id);
       request.Uri = baseUri + relUrl;
       return request;
 }


   public Request GetAll(String referenceId, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       request.DependsOnRequests = dependsOnRequests;
       request.Id = 0;
       request.ContinueOnError = false;
       request.ReturnClass = Payments.class;
       request.HttpMethod = "GET";;
       request.Content = null;
       String relUrl = String.format("TXN/Payments/?referenceId=%s", referenceId);
       request.Uri = baseUri + relUrl;
       return request;
 }


   public Request AvailableForRefund(String orderIdsOrContributionIds, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       request.DependsOnRequests = dependsOnRequests;
       request.Id = 0;
       request.ContinueOnError = false;
       request.ReturnClass = PaymentsAvailableForRefund.class;
       request.HttpMethod = "GET";;
       request.Content = null;
       // The id list is placed unescaped into a single query value.
       String relUrl = String.format("TXN/Payments/AvailableForRefund?orderIdsOrContributionIds=%s", orderIdsOrContributionIds);
       request.Uri = baseUri + relUrl;
       return request;
 }


   public Request ReserveIds(PaymentReserveIdRequest requestObj, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       request.DependsOnRequests = dependsOnRequests;
       request.Id = 0;
       request.ContinueOnError = false;
       request.ReturnClass = PaymentReserveIdResponse.class;
       request.HttpMethod = "POST";;
       // ReserveIds is the only builder here with a body, and the caller's request object is
       // stored without being copied.
       request.Content = requestObj;
       request.Uri = baseUri + "TXN/Payments/ReserveIds";
       return request;
 }


   public Request GetOnAccountBalances(int constituentId, int paymentMethodId, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       request.DependsOnRequests = dependsOnRequests;
       request.Id = 0;
       request.ContinueOnError = false;
       request.ReturnClass = ConstituentOnAccountBalances.class;
       request.HttpMethod = "GET";;
       request.Content = null;
       // constituentId 8 and paymentMethodId 3 give
       // "TXN/Payments/OnAccount?constituentId=8&paymentMethodId=3".
       String relUrl = String.format("TXN/Payments/OnAccount?constituentId=%s&paymentMethodId=%s", constituentId, paymentMethodId);
       request.Uri = baseUri + relUrl;
       return request;
 }


}
