/*
 * Assembles fifteen security sub-facades, each constructed from the same Android context, base URI
 * and parameter map given to the constructor, and exposes them as public fields. The class keeps
 * no other state and makes no calls except these constructors. It groups the fifteen so one object
 * carries them all.
 */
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

/**
 * Any caller can reassign these field references because they are public and non-final. Code
 * should not assume a field still holds the instance built in the constructor.
 */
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

    /**
     * Inputs are not checked, so a null context, base URI or map goes to each sub-facade as given.
     * All fifteen receive the very same map object rather than separate copies made here.
     */
    public SecurityFacade(Context context, String baseUri, HashMap<String, String> parameters){
        // Creation follows this fixed order. If the eighth constructor throws, for example, the
        // seven already built are discarded with the half-made holder, which never reaches the
        // caller.
        SecurityBatchTypes = new SecurityBatchTypesFacade(context,baseUri,parameters);
        SecurityControlGroups = new SecurityControlGroupsFacade(context,baseUri,parameters);
        Divisions = new DivisionsFacade(context,baseUri,parameters);
        SecurityHoldCodes = new SecurityHoldCodesFacade(context,baseUri,parameters);
        SecurityModesOfSale = new SecurityModesOfSaleFacade(context,baseUri,parameters);
        SecurityPaymentMethods = new SecurityPaymentMethodsFacade(context,baseUri,parameters);
        SecurityPriceTypes = new SecurityPriceTypesFacade(context,baseUri,parameters);
        SecurityReferenceTables = new SecurityReferenceTablesFacade(context,baseUri,parameters);
        SecurityUserGroups = new SecurityUserGroupsFacade(context,baseUri,parameters);
        UserPreferences = new UserPreferencesFacade(context,baseUri,parameters);
        Authenticate = new AuthenticateFacade(context,baseUri,parameters);
        ObjectPermissions = new ObjectPermissionsFacade(context,baseUri,parameters);
        ValidateWebLogin = new ValidateWebLoginFacade(context,baseUri,parameters);
        Users = new UsersFacade(context,baseUri,parameters);
        // A sub-facade added to this class needs both a field and a line here passing the same
        // three arguments. Otherwise its field stays null.
        ContextInformation = new ContextInformationFacade(context,baseUri,parameters);
    }

}
