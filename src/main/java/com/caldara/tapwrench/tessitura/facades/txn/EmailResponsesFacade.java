/*
 * Posts an email promotion update through the inherited Volley queue. The request carries an
 * EmailPromotionUpdateRequest as its body and expects no entity back, so the listener is typed
 * with NoResponse.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.EmailPromotionUpdateRequest;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class EmailResponsesFacade  extends FacadeBase  {
    private HashMap<String, String> params;


    public EmailResponsesFacade(Context ctx, String api_url, HashMap<String, String> headers) {
            super(api_url, headers, ctx);
        }

        
		/**
		/EmailResponses
		
		Overview:
		Posts an email promotion update.
		*/
		public void UpdateAppeal(
			EmailPromotionUpdateRequest newObj, 
			Response.Listener<NoResponse> listener) 
            {
                // The body type and the reply type differ here: the request sends an
                // EmailPromotionUpdateRequest, but the reply is decoded only as NoResponse.
                GsonRequest<NoResponse> custRequest = new GsonRequest<NoResponse>(
                    Request.Method.POST,
                    baseUri +  String.format("TXN/EmailResponses/"), 
                    NoResponse.class,
                    headers, 
                    listener, this);
                // The body is attached before queueing, because the queue may dispatch the request
                // as soon as it holds it.
                custRequest.setContentObj(EmailPromotionUpdateRequest.class, newObj);
                volleyQ.add(custRequest);
        }

		
	}
