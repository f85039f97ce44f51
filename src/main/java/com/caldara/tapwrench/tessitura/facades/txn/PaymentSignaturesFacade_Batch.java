/*
 * Builds descriptors for the same payment-signature calls without sending them; each descriptor
 * also lists the requests it depends on. Each method fills a fresh common Request with the HTTP
 * verb as a string, an absolute Uri made from baseUri plus the path, the class the response should
 * be read as, and the body object or null. Every descriptor gets Id 0 and ContinueOnError false.
 * It carries the caller's dependsOnRequests list by reference, so later changes to that list show
 * through. None of these methods sends anything, and the returned Request is left to the caller.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.PaymentSignature;
import com.caldara.tapwrench.tessitura.client.txn.PaymentSignatures;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PaymentSignaturesFacade_Batch extends FacadeBase {

  private HashMap<String, String> params;

  /**
   * Same FacadeBase setup as the direct facade; only baseUri is read by the builders here.
   */
  public PaymentSignaturesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
    super(baseUri, headers, context);
  }

   public Request GetAll(String paymentId, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       request.DependsOnRequests = dependsOnRequests;
       // Id 0 and ContinueOnError false are fixed for every descriptor from this class. Both are
       // public fields, which the caller can overwrite after the method returns.
       request.Id = 0;
       request.ContinueOnError = false;
       request.ReturnClass = PaymentSignatures.class;
       request.HttpMethod = "GET";;
       // A GET carries no body, so Content stays null.
       request.Content = null;
       String relUrl = String.format("TXN/Payment/Signatures/?paymentId=%s", paymentId);
       request.Uri = baseUri + relUrl;
       return request;
 }


   public Request Get(String id, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       request.DependsOnRequests = dependsOnRequests;
       request.Id = 0;
       request.ContinueOnError = false;
       request.ReturnClass = PaymentSignature.class;
       request.HttpMethod = "GET";;
       request.Content = null;
       String relUrl = String.format("TXN/Payment/Signatures/%s", id);
       request.Uri = baseUri + relUrl;
       return request;
 }


   public Request Create(PaymentSignature requestObj, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       request.DependsOnRequests = dependsOnRequests;
       request.Id = 0;
       request.ContinueOnError = false;
       request.ReturnClass = PaymentSignature.class;
       request.HttpMethod = "POST";;
       // The caller's PaymentSignature object is stored as is, not copied or serialised here, so
       // later edits to it remain visible through Content.
       request.Content = requestObj;
       request.Uri = baseUri + "TXN/Payment/Signatures/";
       return request;
 }


   public Request Update(String id, PaymentSignature requestObj, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       request.DependsOnRequests = dependsOnRequests;
       request.Id = 0;
       request.ContinueOnError = false;
       request.ReturnClass = PaymentSignature.class;
       request.HttpMethod = "PUT";;
       request.Content = requestObj;
       String relUrl = String.format("TXN/Payment/Signatures/%s", id);
       request.Uri = baseUri + relUrl;
       return request;
 }


   public Request Delete(String id, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       request.DependsOnRequests = dependsOnRequests;
       request.Id = 0;
       request.ContinueOnError = false;
       // Delete records void.class as its return type, whereas the direct facade parses a
       // NoResponse.
       request.ReturnClass = void.class;
       request.HttpMethod = "DELETE";;
       request.Content = null;
       String relUrl = String.format("TXN/Payment/Signatures/%s", id);
       request.Uri = baseUri + relUrl;
       return request;
 }


   public Request PostForOrder(int orderId, PaymentSignature requestObj, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
       Request request = new Request();
       request.DependsOnRequests = dependsOnRequests;
       request.Id = 0;
       request.ContinueOnError = false;
       request.ReturnClass = PaymentSignature.class;
       request.HttpMethod = "POST";;
       request.Content = requestObj;
       // orderId 42 gives a Uri of baseUri + "TXN/Payment/Signatures/Order/42".
       String relUrl = String.format("TXN/Payment/Signatures/Order/%s", orderId);
       request.Uri = baseUri + relUrl;
       return request;
 }


}
