/*
 * Fetches payment methods with their user groups for a given amount through one GET to
 * Security/PaymentMethods/, carrying the amount as a query parameter, and passes
 * PaymentMethodUserGroups to the listener. The request uses the stored headers and is queued at
 * once.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.security.PaymentMethodUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.math.BigDecimal;
import java.util.HashMap;

 public class SecurityPaymentMethodsFacade extends FacadeBase {

      private HashMap<String, String> params;

     //************Constructor
 	public SecurityPaymentMethodsFacade(Context context, String baseUri, HashMap<String, String> headers) {
 		super(baseUri, headers, context);
 	}

 	//************Methods
            
        
 	/**
 	 * Gets a list of payment methods with associated user groups.
 	 *
 	 * @path: Security/PaymentMethods/
 	 *
 	 * Response type: PaymentMethodUserGroups
 	 **/
 	public void GetAll(BigDecimal amount, Response.Listener listener) {
                        		// The %s conversion uses BigDecimal.toString, which keeps the
                        		// scale: 25.00 gives "Security/PaymentMethods/?amount=25.00", and
                        		// a null amount becomes "amount=null".
                        		GsonRequest<PaymentMethodUserGroups> gson = new GsonRequest<PaymentMethodUserGroups>(Method.GET, baseUri + String.format("Security/PaymentMethods/?amount=%s", amount), PaymentMethodUserGroups.class, headers, listener, this);

 		volleyQ.add(gson);
	}
  }
