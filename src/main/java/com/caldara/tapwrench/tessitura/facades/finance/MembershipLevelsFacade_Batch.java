/*
 * Builds membership level request descriptions to be sent later by the caller. Each method returns
 * a new GET Request with the dependency list, Id 0, ContinueOnError false, no Content, the
 * expected result class, and baseUri plus a path. The paths match the direct membership level
 * facade one for one.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.MembershipLevel;
import com.caldara.tapwrench.tessitura.client.finance.MembershipLevelSummaries;
import com.caldara.tapwrench.tessitura.client.finance.MembershipLevels;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class MembershipLevelsFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

        public MembershipLevelsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
            super(baseUri, headers, context);
        }

        /**
         * membershipOrgId "3" gives baseUri +
         * "Finance/MembershipLevels/Summary/?membershipOrgId=3", with MembershipLevelSummaries as
         * the result class.
         */
        public Request GetSummaries(String membershipOrgId, ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            // The list is kept by reference, so the caller should finish building it before
            // handing over the request.
            request.DependsOnRequests = dependsOnRequests;
            // Id is always 0 here; this class never changes it.
            request.Id = 0;
            request.ContinueOnError = false;
            request.ReturnClass = MembershipLevelSummaries.class;
            request.HttpMethod = "GET";
            request.Content = null;

            //Assign query arguments
            String url = String.format("Finance/MembershipLevels/Summary/?membershipOrgId=%s",membershipOrgId);

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

        /**
         * Same query as GetSummaries without the Summary segment; MembershipLevels is the result
         * class.
         */
        public Request GetAll(String membershipOrgId, ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            request.DependsOnRequests = dependsOnRequests;
            request.Id = 0;
            request.ContinueOnError = false;
            request.ReturnClass = MembershipLevels.class;
            request.HttpMethod = "GET";
            request.Content = null;

            //Assign query arguments
            String url = String.format("Finance/MembershipLevels/?membershipOrgId=%s",membershipOrgId);

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

        /**
         * membershipLevelId "8" gives baseUri + "Finance/MembershipLevels/8", with MembershipLevel
         * as the result class.
         */
        public Request Get(String membershipLevelId, ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            request.DependsOnRequests = dependsOnRequests;
            request.Id = 0;
            request.ContinueOnError = false;
            request.ReturnClass = MembershipLevel.class;
            request.HttpMethod = "GET";
            request.Content = null;

            //Assign query arguments
            String url = String.format("Finance/MembershipLevels/%s",membershipLevelId);

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

}
