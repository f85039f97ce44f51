/*
 * Fetches the payment gateway configuration with one GET to PaymentGateway/Configuration/. It
 * sends the shared headers, parses the reply into PaymentGatewayConfiguration and delivers it to
 * the listener.
 */
package com.caldara.tapwrench.tessitura.facades.paymentgateway;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.paymentgateway.PaymentGatewayConfiguration;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ConfigurationFacade extends FacadeBase {

	private HashMap<String,String> params;

	public ConfigurationFacade(Context context, String baseUri, HashMap<String,String> headers) {
		super(baseUri, headers, context);
	}

	

	
	public void GetConfiguration(Response.Listener listener) {
		// No arguments feed the endpoint, so every call requests the same URI built from baseUri.
		String endpoint = "PaymentGateway/Configuration/";
		GsonRequest<PaymentGatewayConfiguration> request = new GsonRequest<PaymentGatewayConfiguration>(
				Request.Method.GET, 
				baseUri + endpoint, 
				PaymentGatewayConfiguration.class, 
				this.headers, 
				listener, 
				this);
		volleyQ.add(request);
	}	
	


}
