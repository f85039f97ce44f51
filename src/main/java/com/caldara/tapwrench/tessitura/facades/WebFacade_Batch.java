/*
 * Holds the batch variants of the registration, session and cart facades in one object, reached
 * through its public fields.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.web.CartFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.web.RegistrationFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.web.SessionFacade_Batch;

import java.util.HashMap;

public class WebFacade_Batch {

	public RegistrationFacade_Batch Registration;
	public SessionFacade_Batch Session;
	public CartFacade_Batch Cart;

    /**
     * All three batch facades get the same constructor arguments; the public fields are non-final
     * and can be reassigned.
     */
    public WebFacade_Batch(Context context, String baseUrl, HashMap<String,String> headers) {
        Registration = new RegistrationFacade_Batch(context, baseUrl, headers);
        Session = new SessionFacade_Batch(context, baseUrl, headers);
        Cart = new CartFacade_Batch(context, baseUrl, headers);
    }
}
