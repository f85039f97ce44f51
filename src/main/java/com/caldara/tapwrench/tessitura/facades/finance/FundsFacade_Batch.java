/*
 * Builds fund request descriptions for later submission instead of sending them. Each method
 * returns a new Request with the dependency list, Id 0, ContinueOnError false, GET, no Content,
 * the expected result class, and baseUri plus a path that matches the direct fund facade.
 */
package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.Fund;
import com.caldara.tapwrench.tessitura.client.finance.FundSummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class FundsFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

        public FundsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
            super(baseUri, headers, context);
        }

        /**
         * The path is written without a slash before the query. Indicator "Y" gives baseUri +
         * "Finance/Funds/Summary?ticketingIndicator=Y", with FundSummaries as the result class.
         */
        public Request GetSummaries(String ticketingIndicator, ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            // The caller's list is stored by reference, so changes the caller makes afterwards are
            // visible in the request.
            request.DependsOnRequests = dependsOnRequests;
            request.Id = 0;
            request.ContinueOnError = false;
            request.ReturnClass = FundSummaries.class;
            request.HttpMethod = "GET";
            request.Content = null;

            //Assign query arguments
            String url = String.format("Finance/Funds/Summary?ticketingIndicator=%s",ticketingIndicator);

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

        /**
         * fundId "12" gives baseUri + "Finance/Funds/12", with Fund as the result class.
         */
        public Request Get(String fundId, ArrayList<DependsOnRequest> dependsOnRequests) {

            Request request = new Request();
            request.DependsOnRequests = dependsOnRequests;
            request.Id = 0;
            request.ContinueOnError = false;
            request.ReturnClass = Fund.class;
            request.HttpMethod = "GET";
            request.Content = null;

            //Assign query arguments
            String url = String.format("Finance/Funds/%s",fundId);

            //Assign env
            request.Uri =  baseUri + url;

            return request;


        }

}
