/*
 * Builds membership organization request descriptions instead of sending them. Each method returns
 * a new GET Request carrying the dependency list, Id 0, ContinueOnError false, no Content, the
 * expected result class, and baseUri plus a path that matches the direct organization facade.
 * Sending, and any ordering through the dependency list, is left to the caller.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.MembershipOrganization;
import com.caldara.tapwrench.tessitura.client.finance.MembershipOrganizationSummaries;
import com.caldara.tapwrench.tessitura.client.finance.MembershipOrganizations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class MembershipOrganizationsFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

        public MembershipOrganizationsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
            super(baseUri, headers, context);
        }

        /**
         * Takes only the dependency list; the path is constant.
         */
        public Request GetAll(ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            request.DependsOnRequests = dependsOnRequests;
            request.Id = 0;
            request.ContinueOnError = false;
            request.ReturnClass = MembershipOrganizations.class;
            request.HttpMethod = "GET";
            // No body is sent. Every builder in this class is a GET with null Content.
            request.Content = null;

            //Assign query arguments
            String url = "Finance/MembershipOrganizations/";

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

        /**
         * Uses a fixed Summary path ending in a slash, with MembershipOrganizationSummaries as the
         * result class.
         */
        public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            request.DependsOnRequests = dependsOnRequests;
            request.Id = 0;
            request.ContinueOnError = false;
            request.ReturnClass = MembershipOrganizationSummaries.class;
            request.HttpMethod = "GET";
            request.Content = null;

            //Assign query arguments
            String url = "Finance/MembershipOrganizations/Summary/";

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

        /**
         * membershipOrganizationId "4" gives baseUri + "Finance/MembershipOrganizations/4". As
         * with every path here, a baseUri without a trailing slash would run straight into
         * "Finance".
         */
        public Request Get(String membershipOrganizationId, ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            request.DependsOnRequests = dependsOnRequests;
            request.Id = 0;
            request.ContinueOnError = false;
            request.ReturnClass = MembershipOrganization.class;
            request.HttpMethod = "GET";
            request.Content = null;

            //Assign query arguments
            String url = String.format("Finance/MembershipOrganizations/%s",membershipOrganizationId);

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

}
