/*
 * Queues membership level lookups at once. Each method formats either the organization id into the
 * query or the level id into the path, appends that to baseUri, and builds a GsonRequest with the
 * headers, the listener, the expected result class and the facade itself. It then adds the request
 * to volleyQ and returns before the reply.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.finance.MembershipLevel;
import com.caldara.tapwrench.tessitura.client.finance.MembershipLevelSummaries;
import com.caldara.tapwrench.tessitura.client.finance.MembershipLevels;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class MembershipLevelsFacade extends FacadeBase {
    private HashMap<String, String> params;

        public MembershipLevelsFacade(Context context, String baseUri, HashMap<String, String> headers) {
            super(baseUri, headers, context);
        }

        /**
         * Filters by organization in the query. For example, membershipOrgId "3" gives baseUri +
         * "Finance/MembershipLevels/Summary/?membershipOrgId=3", expected as
         * MembershipLevelSummaries.
         */
        public void GetSummaries(String membershipOrgId, Response.Listener listener) {

            GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + String.format("Finance/MembershipLevels/Summary/?membershipOrgId=%s",membershipOrgId) , MembershipLevelSummaries.class , headers, listener, this);
            volleyQ.add(gsonRequest);

            }

        /**
         * Uses the same organization filter as GetSummaries without the Summary segment, and
         * expects MembershipLevels.
         */
        public void GetAll(String membershipOrgId, Response.Listener listener) {

            GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + String.format("Finance/MembershipLevels/?membershipOrgId=%s",membershipOrgId) , MembershipLevels.class , headers, listener, this);
            volleyQ.add(gsonRequest);

            }

        /**
         * The level id goes in the path, for example "8" gives baseUri +
         * "Finance/MembershipLevels/8", and the reply is expected as MembershipLevel.
         */
        public void Get(String membershipLevelId, Response.Listener listener) {

            GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, baseUri + String.format("Finance/MembershipLevels/%s",membershipLevelId) , MembershipLevel.class , headers, listener, this);
            volleyQ.add(gsonRequest);

            }

}
