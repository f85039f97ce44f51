/*
 * Queues fund lookups straight away. Each method appends a formatted path to baseUri, wraps it
 * with the headers, the listener, the expected result class and the facade itself in a
 * GsonRequest, adds it to volleyQ, and returns before any reply.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.finance.Fund;
import com.caldara.tapwrench.tessitura.client.finance.FundSummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class FundsFacade extends FacadeBase {
    private HashMap<String, String> params;

        public FundsFacade(Context context, String baseUri, HashMap<String, String> headers) {
            super(baseUri, headers, context);
        }

        /**
         * This path has no slash before the query, unlike the other Summary paths. Indicator "Y"
         * gives baseUri + "Finance/Funds/Summary?ticketingIndicator=Y", expected as FundSummaries.
         */
        public void GetSummaries(String ticketingIndicator, Response.Listener listener) {

            GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + String.format("Finance/Funds/Summary?ticketingIndicator=%s",ticketingIndicator) , FundSummaries.class , headers, listener, this);
            volleyQ.add(gsonRequest);

            }

        /**
         * The id is placed in the path, for example "12" gives baseUri + "Finance/Funds/12", and
         * the reply is expected as Fund.
         */
        public void Get(String fundId, Response.Listener listener) {

            GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + String.format("Finance/Funds/%s",fundId) , Fund.class , headers, listener, this);
            volleyQ.add(gsonRequest);

            }

}
