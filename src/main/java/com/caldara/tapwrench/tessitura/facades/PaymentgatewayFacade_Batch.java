/*
 * Bundles four payment gateway _Batch sub-facades under the same field names as the non-batch
 * holder. Each is built from the shared context, base URI and parameter map.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.paymentgateway.AuthorizationFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.paymentgateway.ConfigurationFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.paymentgateway.PaymentGatewayAccountsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.paymentgateway.PaymentGatewayActivitiesFacade_Batch;

import java.util.HashMap;

public class PaymentgatewayFacade_Batch {

    /**
     * The fields stay public and reassignable after construction.
     */
    public PaymentGatewayAccountsFacade_Batch PaymentGatewayAccounts;
    public AuthorizationFacade_Batch Authorization;
    public ConfigurationFacade_Batch Configuration;
    public PaymentGatewayActivitiesFacade_Batch PaymentGatewayActivities;

    /**
     * Arguments, including nulls, reach every sub-facade unchecked, and the same map object is
     * passed to all four. If any constructor throws, no holder is returned.
     */
    public PaymentgatewayFacade_Batch(Context context, String baseUri, HashMap<String, String> parameters){
        PaymentGatewayAccounts = new PaymentGatewayAccountsFacade_Batch(context,baseUri,parameters);
        Authorization = new AuthorizationFacade_Batch(context,baseUri,parameters);
        Configuration = new ConfigurationFacade_Batch(context,baseUri,parameters);
        PaymentGatewayActivities = new PaymentGatewayActivitiesFacade_Batch(context,baseUri,parameters);
    }

}
