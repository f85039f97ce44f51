package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.security.AuthenticateFacade;
import com.caldara.tapwrench.tessitura.facades.security.ContextInformationFacade;
import com.caldara.tapwrench.tessitura.facades.security.DivisionsFacade;
import com.caldara.tapwrench.tessitura.facades.security.ObjectPermissionsFacade;
import com.caldara.tapwrench.tessitura.facades.security.SecurityBatchTypesFacade;
import com.caldara.tapwrench.tessitura.facades.security.SecurityControlGroupsFacade;
import com.caldara.tapwrench.tessitura.facades.security.SecurityHoldCodesFacade;
import com.caldara.tapwrench.tessitura.facades.security.SecurityModesOfSaleFacade;
import com.caldara.tapwrench.tessitura.facades.security.SecurityPaymentMethodsFacade;
import com.caldara.tapwrench.tessitura.facades.security.SecurityPriceTypesFacade;
import com.caldara.tapwrench.tessitura.facades.security.SecurityReferenceTablesFacade;
import com.caldara.tapwrench.tessitura.facades.security.SecurityUserGroupsFacade;
import com.caldara.tapwrench.tessitura.facades.security.UserPreferencesFacade;
import com.caldara.tapwrench.tessitura.facades.security.UsersFacade;
import com.caldara.tapwrench.tessitura.facades.security.ValidateWebLoginFacade;

import java.util.HashMap;

public class SecurityFacade {

    public SecurityBatchTypesFacade SecurityBatchTypes;
    public SecurityControlGroupsFacade SecurityControlGroups;
    public DivisionsFacade Divisions;
    public SecurityHoldCodesFacade SecurityHoldCodes;
    public SecurityModesOfSaleFacade SecurityModesOfSale;
    public SecurityPaymentMethodsFacade SecurityPaymentMethods;
    public SecurityPriceTypesFacade SecurityPriceTypes;
    public SecurityReferenceTablesFacade SecurityReferenceTables;
    public SecurityUserGroupsFacade SecurityUserGroups;
    public UserPreferencesFacade UserPreferences;
    public AuthenticateFacade Authenticate;
    public ObjectPermissionsFacade ObjectPermissions;
    public ValidateWebLoginFacade ValidateWebLogin;
    public UsersFacade Users;
    public ContextInformationFacade ContextInformation;

    public SecurityFacade(Context context, String user_agent, HashMap<String, String> parameters){
        SecurityBatchTypes = new SecurityBatchTypesFacade(context,user_agent,parameters);
        SecurityControlGroups = new SecurityControlGroupsFacade(context,user_agent,parameters);
        Divisions = new DivisionsFacade(context,user_agent,parameters);
        SecurityHoldCodes = new SecurityHoldCodesFacade(context,user_agent,parameters);
        SecurityModesOfSale = new SecurityModesOfSaleFacade(context,user_agent,parameters);
        SecurityPaymentMethods = new SecurityPaymentMethodsFacade(context,user_agent,parameters);
        SecurityPriceTypes = new SecurityPriceTypesFacade(context,user_agent,parameters);
        SecurityReferenceTables = new SecurityReferenceTablesFacade(context,user_agent,parameters);
        SecurityUserGroups = new SecurityUserGroupsFacade(context,user_agent,parameters);
        UserPreferences = new UserPreferencesFacade(context,user_agent,parameters);
        Authenticate = new AuthenticateFacade(context,user_agent,parameters);
        ObjectPermissions = new ObjectPermissionsFacade(context,user_agent,parameters);
        ValidateWebLogin = new ValidateWebLoginFacade(context,user_agent,parameters);
        Users = new UsersFacade(context,user_agent,parameters);
        ContextInformation = new ContextInformationFacade(context,user_agent,parameters);
    }

}
