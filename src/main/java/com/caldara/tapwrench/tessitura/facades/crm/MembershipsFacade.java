/*
 * Sends membership requests at once through the shared Volley queue instead of building batch
 * entries. Each method turns its arguments into a URI under CRM/Memberships and wraps it in a
 * GsonRequest with the FacadeBase headers and the class the JSON reply is read into. The request
 * is then queued. The reply reaches the caller's Response.Listener later, not as a return value.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.crm.CalculateMembershipRequest;
import com.caldara.tapwrench.tessitura.client.crm.CalculateMembershipResponse;
import com.caldara.tapwrench.tessitura.client.crm.MembershipDetails;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class MembershipsFacade extends FacadeBase {
    private HashMap<String, String> params;

    public MembershipsFacade(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }

    /**
     * Fetches membership details as MembershipDetails. None of the five filters is URL-encoded, so
     * each is placed in the query as given, and a null one becomes the text null.
     */
    public void GetAll( String constituentId,
                           String includeAffiliations,
                           String membershipOrgIds,
                           String onlyShowCurrent,
                           String onlyShowDefault,
                           Response.Listener callback) {
        String fragment = "CRM/Memberships/Details?" + String.format("constituentId=%s&includeAffiliations=%s&membershipOrgIds=%s&onlyShowCurrent=%s&onlyShowDefault=%s", constituentId, includeAffiliations, membershipOrgIds, onlyShowCurrent, onlyShowDefault);
        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + fragment, MembershipDetails.class, headers, callback, this);
        volleyQ.add(req);
    }

    public void Calculate(CalculateMembershipRequest contentObj,
                        Response.Listener callback) {
        String fragment = "CRM/Memberships/Calculate";
        GsonRequest req = new GsonRequest(Request.Method.POST, baseUri + fragment, CalculateMembershipResponse.class, headers, callback, this);
        // The body and its class must be set before volleyQ.add, because once the request is
        // queued it may be sent at any time.
        req.setContentObj(CalculateMembershipRequest.class, contentObj);
        volleyQ.add(req);
    }

}
