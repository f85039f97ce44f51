/*
 * Builds gift certificate request descriptions without sending them. Each method returns a new
 * Request carrying the dependency list, Id 0, ContinueOnError false, the verb, the expected result
 * class, a Content value and baseUri plus a path. The two POST builders fill Content; Get leaves
 * it null.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.GiftCertificateInfo;
import com.caldara.tapwrench.tessitura.client.finance.GiftCertificateRedemptionRequest;
import com.caldara.tapwrench.tessitura.client.finance.GiftCertificateTransactions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class GiftCertificatesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

        public GiftCertificatesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
            super(baseUri, headers, context);
        }

        /**
         * giftCertificateId "G1" gives baseUri + "Finance/GiftCertificates/G1", with
         * GiftCertificateInfo as the result class.
         */
        public Request Get(String giftCertificateId, ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            request.DependsOnRequests = dependsOnRequests;
            request.Id = 0;
            request.ContinueOnError = false;
            request.ReturnClass = GiftCertificateInfo.class;
            request.HttpMethod = "GET";
            request.Content = null;

            //Assign query arguments
            String url = String.format("Finance/GiftCertificates/%s",giftCertificateId);

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

        /**
         * As in the direct facade, the id is used twice. For id "G1", the URI ends in
         * "Finance/GiftCertificates/G1/Unlock" and Content is the string "G1".
         */
        public Request Unlock(String giftCertificateId, ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            request.DependsOnRequests = dependsOnRequests;
            request.Id = 0;
            request.ContinueOnError = false;
            request.ReturnClass = GiftCertificateInfo.class;
            request.HttpMethod = "POST";
            // The raw id string becomes the body, with no wrapper object around it.
            request.Content = giftCertificateId;

            //Assign query arguments
            String url = String.format("Finance/GiftCertificates/%s/Unlock",giftCertificateId);

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

        /**
         * The path is constant, so all inputs ride in body. The body object is placed into Content
         * by reference, not copied.
         */
        public Request TransactionDetailsForRedemption(GiftCertificateRedemptionRequest body, ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            request.DependsOnRequests = dependsOnRequests;
            request.Id = 0;
            request.ContinueOnError = false;
            // The reply type differs from the body type: a GiftCertificateRedemptionRequest goes
            // out and GiftCertificateTransactions is expected back.
            request.ReturnClass = GiftCertificateTransactions.class;
            request.HttpMethod = "POST";
            request.Content = body;

            //Assign query arguments
            String url = "Finance/GiftCertificates/TransactionDetailsForRedemption";

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

}
