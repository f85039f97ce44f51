package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.paymentgateway.AuthorizationFacade;
import com.caldara.tapwrench.tessitura.facades.paymentgateway.ConfigurationFacade;
import com.caldara.tapwrench.tessitura.facades.paymentgateway.PaymentGatewayAccountsFacade;
import com.caldara.tapwrench.tessitura.facades.paymentgateway.PaymentGatewayActivitiesFacade;

import java.util.HashMap;

public class PaymentgatewayFacade {

    public PaymentGatewayAccountsFacade PaymentGatewayAccounts;
    public AuthorizationFacade Authorization;
    public ConfigurationFacade Configuration;
    public PaymentGatewayActivitiesFacade PaymentGatewayActivities;

    public PaymentgatewayFacade(Context context, String user_agent, HashMap<String, String> parameters){
        PaymentGatewayAccounts = new PaymentGatewayAccountsFacade(context,user_agent,parameters);
        Authorization = new AuthorizationFacade(context,user_agent,parameters);
        Configuration = new ConfigurationFacade(context,user_agent,parameters);
        PaymentGatewayActivities = new PaymentGatewayActivitiesFacade(context,user_agent,parameters);
    }

}
