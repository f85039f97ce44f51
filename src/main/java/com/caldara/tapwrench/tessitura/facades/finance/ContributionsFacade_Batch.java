/*
 * Builds request descriptions for contribution lookups without sending anything. Each method fills
 * a new Request with the caller's dependency list, Id 0, ContinueOnError false, the expected
 * result class, the verb GET, no Content, and a URI made by appending a formatted path to the
 * inherited baseUri. The caller keeps the returned object and decides when it is sent.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.Contribution;
import com.caldara.tapwrench.tessitura.client.finance.Contributions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ContributionsFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

        public ContributionsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
            super(baseUri, headers, context);
        }

        /**
         * Lists contributions for one plan. For planId "42" and a baseUri ending in "/", the URI
         * becomes baseUri + "Finance/Contributions/?planId=42". %s inserts the id as-is, so a null
         * planId turns into the text null in the query.
         */
        public Request GetAll(String planId, ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            request.DependsOnRequests = dependsOnRequests;
            request.Id = 0;
            request.ContinueOnError = false;
            request.ReturnClass = Contributions.class;
            request.HttpMethod = "GET";
            request.Content = null;

            //Assign query arguments
            String url = String.format("Finance/Contributions/?planId=%s",planId);

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

        /**
         * Works like GetAll, but the id goes into the path instead of the query. For example,
         * contributionId "7" gives baseUri + "Finance/Contributions/7", and the result class is a
         * single Contribution.
         */
        public Request Get(String contributionId, ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            request.DependsOnRequests = dependsOnRequests;
            request.Id = 0;
            request.ContinueOnError = false;
            request.ReturnClass = Contribution.class;
            request.HttpMethod = "GET";
            request.Content = null;

            //Assign query arguments
            String url = String.format("Finance/Contributions/%s",contributionId);

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

}
