/*
 * Bundles four payment gateway sub-facades, each created from the same context, base URI and
 * parameter map, and exposes them through public fields.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.paymentgateway.AuthorizationFacade;
import com.caldara.tapwrench.tessitura.facades.paymentgateway.ConfigurationFacade;
import com.caldara.tapwrench.tessitura.facades.paymentgateway.PaymentGatewayAccountsFacade;
import com.caldara.tapwrench.tessitura.facades.paymentgateway.PaymentGatewayActivitiesFacade;

import java.util.HashMap;

public class PaymentgatewayFacade {

    /**
     * These fields are public and non-final, so callers may reassign them after construction.
     */
    public PaymentGatewayAccountsFacade PaymentGatewayAccounts;
    public AuthorizationFacade Authorization;
    public ConfigurationFacade Configuration;
    public PaymentGatewayActivitiesFacade PaymentGatewayActivities;

    /**
     * Nothing is validated or copied here, and the one map instance reaches all four sub-facades.
     * An exception from any of their constructors stops construction.
     */
    public PaymentgatewayFacade(Context context, String baseUri, HashMap<String, String> parameters){
        PaymentGatewayAccounts = new PaymentGatewayAccountsFacade(context,baseUri,parameters);
        Authorization = new AuthorizationFacade(context,baseUri,parameters);
        Configuration = new ConfigurationFacade(context,baseUri,parameters);
        PaymentGatewayActivities = new PaymentGatewayActivitiesFacade(context,baseUri,parameters);
    }

}
