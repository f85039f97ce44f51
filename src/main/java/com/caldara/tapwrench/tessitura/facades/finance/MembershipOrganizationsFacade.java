/*
 * Queues membership organization lookups straight away. Two methods use fixed paths and take only
 * a listener, and the third formats an id into the path. Each builds a GsonRequest with the
 * headers, the listener, the expected result class and the facade itself, then adds it to volleyQ.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.finance.MembershipOrganization;
import com.caldara.tapwrench.tessitura.client.finance.MembershipOrganizationSummaries;
import com.caldara.tapwrench.tessitura.client.finance.MembershipOrganizations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class MembershipOrganizationsFacade extends FacadeBase {
    private HashMap<String, String> params;

        public MembershipOrganizationsFacade(Context context, String baseUri, HashMap<String, String> headers) {
            super(baseUri, headers, context);
        }

        /**
         * Takes no filter. The path is the constant "Finance/MembershipOrganizations/" with a
         * trailing slash, and the reply is expected as MembershipOrganizations.
         */
        public void GetAll(Response.Listener listener) {

            GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + "Finance/MembershipOrganizations/" , MembershipOrganizations.class , headers, listener, this);
            volleyQ.add(gsonRequest);

            }

        /**
         * Uses a fixed Summary path, also ending in a slash, and expects
         * MembershipOrganizationSummaries.
         */
        public void GetSummaries(Response.Listener listener) {

            GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + "Finance/MembershipOrganizations/Summary/" , MembershipOrganizationSummaries.class , headers, listener, this);
            volleyQ.add(gsonRequest);

            }

        /**
         * membershipOrganizationId "4" gives baseUri + "Finance/MembershipOrganizations/4",
         * expected as MembershipOrganization.
         */
        public void Get(String membershipOrganizationId, Response.Listener listener) {

            GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + String.format("Finance/MembershipOrganizations/%s",membershipOrganizationId) , MembershipOrganization.class , headers, listener, this);
            volleyQ.add(gsonRequest);

            }

}
