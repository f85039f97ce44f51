/*
 * Sends contribution create and edit calls through the inherited Volley queue, using the
 * Contribution type from the finance client package. Each method builds a GsonRequest under the
 * TXN/Contributions path, sets the contribution as the body, queues it and returns. The listener
 * later receives the Contribution decoded from the reply.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.finance.Contribution;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ContributionFacade  extends FacadeBase  {
    private HashMap<String, String> params;


    public ContributionFacade(Context ctx, String api_url, HashMap<String, String> headers) {
            super(api_url, headers, ctx);
        }

        
		/**
		/Contributions
		
		Overview:
		Insert a contribution
		*/
		public void Create(
			Contribution newObj, 
			Response.Listener<Contribution> listener) 
            {
                // The URL has no id because a POST creates a new record. The reply is decoded as
                // the stored Contribution.
                GsonRequest<Contribution> custRequest = new GsonRequest<Contribution>(
                    Request.Method.POST,
                    baseUri +  String.format("TXN/Contributions/"), 
                    Contribution.class,
                    headers, 
                    listener, this);
                // The body is set before volleyQ.add, so the queued request is complete when it
                // can be dispatched.
                custRequest.setContentObj(Contribution.class, newObj);
                volleyQ.add(custRequest);
        }

		/**
		/Contributions/{id}
		
		Overview:
		Edit a contribution
		*/
		public void Update(
			String id, 
			Contribution newObj, 
			Response.Listener<Contribution> listener) 
            {
                // Id "9" gives baseUri + "TXN/Contributions/9". The id is not encoded, and it is
                // not compared with any id inside newObj.
                GsonRequest<Contribution> custRequest = new GsonRequest<Contribution>(
                    Request.Method.PUT,
                    baseUri +  String.format("TXN/Contributions/%s", id), 
                    Contribution.class,
                    headers, 
                    listener, this);
                custRequest.setContentObj(Contribution.class, newObj);
                volleyQ.add(custRequest);
        }

		
	}
