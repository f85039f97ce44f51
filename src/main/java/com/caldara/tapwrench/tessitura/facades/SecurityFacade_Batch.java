/*
 * Assembles fifteen security _Batch sub-facades from one Android context, base URI and parameter
 * map and exposes them through public fields. Field names and construction order match those of
 * the non-batch security holder, so the two classes line up field for field. The class holds
 * nothing else and makes no calls besides these constructors.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.facades.security.AuthenticateFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.security.ContextInformationFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.security.DivisionsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.security.ObjectPermissionsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.security.SecurityBatchTypesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.security.SecurityControlGroupsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.security.SecurityHoldCodesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.security.SecurityModesOfSaleFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.security.SecurityPaymentMethodsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.security.SecurityPriceTypesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.security.SecurityReferenceTablesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.security.SecurityUserGroupsFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.security.UserPreferencesFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.security.UsersFacade_Batch;
import com.caldara.tapwrench.tessitura.facades.security.ValidateWebLoginFacade_Batch;

import java.util.HashMap;

/**
 * The fields are public and not final, so any caller may replace or clear them after construction.
 * Nothing in this class puts them back, so readers of a field cannot count on it holding the
 * instance built below.
 */
public class SecurityFacade_Batch {

    public SecurityBatchTypesFacade_Batch SecurityBatchTypes;
    public SecurityControlGroupsFacade_Batch SecurityControlGroups;
    public DivisionsFacade_Batch Divisions;
    public SecurityHoldCodesFacade_Batch SecurityHoldCodes;
    public SecurityModesOfSaleFacade_Batch SecurityModesOfSale;
    public SecurityPaymentMethodsFacade_Batch SecurityPaymentMethods;
    public SecurityPriceTypesFacade_Batch SecurityPriceTypes;
    public SecurityReferenceTablesFacade_Batch SecurityReferenceTables;
    public SecurityUserGroupsFacade_Batch SecurityUserGroups;
    public UserPreferencesFacade_Batch UserPreferences;
    public AuthenticateFacade_Batch Authenticate;
    public ObjectPermissionsFacade_Batch ObjectPermissions;
    public ValidateWebLoginFacade_Batch ValidateWebLogin;
    public UsersFacade_Batch Users;
    public ContextInformationFacade_Batch ContextInformation;

    /**
     * Arguments pass straight through without null checks. The one map instance given here is
     * shared by all fifteen _Batch sub-facades instead of being copied per facade.
     */
    public SecurityFacade_Batch(Context context, String baseUri, HashMap<String, String> parameters){
        // Sub-facades are created top to bottom. If the fifth throws, for example, the four
        // already built are abandoned and the holder is not returned.
        SecurityBatchTypes = new SecurityBatchTypesFacade_Batch(context,baseUri,parameters);
        SecurityControlGroups = new SecurityControlGroupsFacade_Batch(context,baseUri,parameters);
        Divisions = new DivisionsFacade_Batch(context,baseUri,parameters);
        SecurityHoldCodes = new SecurityHoldCodesFacade_Batch(context,baseUri,parameters);
        SecurityModesOfSale = new SecurityModesOfSaleFacade_Batch(context,baseUri,parameters);
        SecurityPaymentMethods = new SecurityPaymentMethodsFacade_Batch(context,baseUri,parameters);
        SecurityPriceTypes = new SecurityPriceTypesFacade_Batch(context,baseUri,parameters);
        SecurityReferenceTables = new SecurityReferenceTablesFacade_Batch(context,baseUri,parameters);
        SecurityUserGroups = new SecurityUserGroupsFacade_Batch(context,baseUri,parameters);
        UserPreferences = new UserPreferencesFacade_Batch(context,baseUri,parameters);
        Authenticate = new AuthenticateFacade_Batch(context,baseUri,parameters);
        ObjectPermissions = new ObjectPermissionsFacade_Batch(context,baseUri,parameters);
        ValidateWebLogin = new ValidateWebLoginFacade_Batch(context,baseUri,parameters);
        Users = new UsersFacade_Batch(context,baseUri,parameters);
        // This is the last assignment, so once the constructor returns normally all fifteen fields
        // hold freshly built instances.
        ContextInformation = new ContextInformationFacade_Batch(context,baseUri,parameters);
    }

}
