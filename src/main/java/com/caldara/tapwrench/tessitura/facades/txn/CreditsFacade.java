/*
 * Fetches credit results for the given production elements by queueing one asynchronous GET
 * through the inherited Volley queue. The decoded CreditResults reaches the caller's listener
 * later.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.txn.CreditResults;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class CreditsFacade  extends FacadeBase  {
    private HashMap<String, String> params;


    public CreditsFacade(Context ctx, String api_url, HashMap<String, String> headers) {
            super(api_url, headers, ctx);
        }

        /**
         * productionElementIds is formatted into the query string as given, with no encoding. For
         * example, "12" gives baseUri + "TXN/Credits/?productionElementIds=12", and null gives
         * "productionElementIds=null".
         */
        public void GetCredits(
			String productionElementIds, 
			Response.Listener<CreditResults> listener) 
            {
                GsonRequest<CreditResults> custRequest = new GsonRequest<CreditResults>(
                    Request.Method.GET,
                    baseUri +  String.format("TXN/Credits/?productionElementIds=%s", productionElementIds), 
                    CreditResults.class,
                    headers, 
                    listener, this);
                volleyQ.add(custRequest);
        }

		
	}
