/*
 * Describes the same two membership calls as MembershipsFacade, but returns each as a Request
 * object instead of sending it. Both builders set the verb, a URI under CRM/Memberships, the body
 * and the class the reply maps to. Each attaches the caller's DependsOnRequest list as given.
 * Sending is left to whatever code collects the returned objects.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.CalculateMembershipRequest;
import com.caldara.tapwrench.tessitura.client.crm.CalculateMembershipResponse;
import com.caldara.tapwrench.tessitura.client.crm.MembershipDetails;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class MembershipsFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public MembershipsFacade_Batch(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }


    /**
     * A GET of membership details. The query carries all five keys in fixed order with no
     * encoding, so it matches the URI MembershipsFacade.GetAll builds from the same arguments.
     */
    public Request GetAll(String constituentId, String includeAffiliations, String membershipOrgIds, String onlyShowCurrent, String onlyShowDefault, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show up in this request.
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = MembershipDetails.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String fragment = "CRM/Memberships/Details?" + String.format("constituentId=%s&includeAffiliations=%s&membershipOrgIds=%s&onlyShowCurrent=%s&onlyShowDefault=%s", constituentId, includeAffiliations, membershipOrgIds, onlyShowCurrent, onlyShowDefault);
        request.Uri = baseUri + fragment;
        return request;
    }

    /**
     * A POST whose body is the calculation input and whose reply is read as
     * CalculateMembershipResponse. Only the object is stored as content, with no separate body
     * class as in the queued version.
     */
    public Request Calculate( CalculateMembershipRequest contentObj, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = CalculateMembershipResponse.class;
        request.HttpMethod = "POST";
        request.Content = contentObj;
        String fragment = "CRM/Memberships/Calculate";
        request.Uri = baseUri + fragment;
        return request;
    }

}
