/*
 * Bundles the registration, session and cart facades behind one object whose public fields callers
 * use directly.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.web.CartFacade;
import com.caldara.tapwrench.tessitura.facades.web.RegistrationFacade;
import com.caldara.tapwrench.tessitura.facades.web.SessionFacade;

import java.util.HashMap;

public class WebFacade {

	public RegistrationFacade Registration;
	public SessionFacade Session;
	public CartFacade Cart;

	/**
	 * Hands the same context, base URL and header map reference to each of the three facades.
	 */
	public WebFacade(Context context, String baseUrl, HashMap<String,String> headers) {
		Registration = new RegistrationFacade(context, baseUrl, headers);
		Session = new SessionFacade(context, baseUrl, headers);
		Cart = new CartFacade(context, baseUrl, headers);
	}
}
