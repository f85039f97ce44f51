/*
 * Sends gift certificate calls immediately through volleyQ. Get is a plain GET. The two POST
 * methods attach a body with setContentObj after building the GsonRequest and before queuing it.
 * Every call passes the inherited headers, the caller's listener, the expected result class and
 * the facade itself, then returns at once.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.finance.GiftCertificateInfo;
import com.caldara.tapwrench.tessitura.client.finance.GiftCertificateRedemptionRequest;
import com.caldara.tapwrench.tessitura.client.finance.GiftCertificateTransactions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class GiftCertificatesFacade extends FacadeBase {
    private HashMap<String, String> params;

        public GiftCertificatesFacade(Context context, String baseUri, HashMap<String, String> headers) {
            super(baseUri, headers, context);
        }

        /**
         * giftCertificateId "G1" gives baseUri + "Finance/GiftCertificates/G1", and the reply is
         * expected as GiftCertificateInfo.
         */
        public void Get(String giftCertificateId, Response.Listener listener) {

            GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + String.format("Finance/GiftCertificates/%s",giftCertificateId) , GiftCertificateInfo.class , headers, listener, this);
            volleyQ.add(gsonRequest);

            }

        /**
         * POSTs to the id's Unlock path and also sends that same id as the body. The reply is
         * expected as GiftCertificateInfo, the same type Get expects.
         */
        public void Unlock(String giftCertificateId, Response.Listener listener) {

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, baseUri + String.format("Finance/GiftCertificates/%s/Unlock",giftCertificateId) , GiftCertificateInfo.class , headers, listener, this);
            // The body must be set before the add below. Once a request is in the Volley queue it
            // may be sent at any moment, so setting content afterwards would race the send.
            gsonRequest.setContentObj(String.class, giftCertificateId);
            volleyQ.add(gsonRequest);

            }

        /**
         * The path is constant; every input travels in the posted GiftCertificateRedemptionRequest
         * body. The reply is expected as GiftCertificateTransactions.
         */
        public void TransactionDetailsForRedemption(GiftCertificateRedemptionRequest giftCertificateRedemptionRequest, Response.Listener listener) {

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, baseUri + "Finance/GiftCertificates/TransactionDetailsForRedemption" , GiftCertificateTransactions.class , headers, listener, this);
            gsonRequest.setContentObj(GiftCertificateRedemptionRequest.class, giftCertificateRedemptionRequest);
            volleyQ.add(gsonRequest);

            }

}
