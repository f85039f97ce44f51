/*
 * Builds an unsent GET descriptor for credit results, so the lookup can run inside a batch after
 * the requests it depends on.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.CreditResults;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class CreditsFacade_Batch  extends FacadeBase  {
    private HashMap<String, String> params;


    public CreditsFacade_Batch(Context ctx, String api_url, HashMap<String, String> headers) {
            super(api_url, headers, ctx);
        }

        /**
         * Stores the dependency list by reference and fixes Id at 0 and ContinueOnError at false.
         * productionElementIds goes into the query unencoded: "12" gives
         * ".../Credits/?productionElementIds=12".
         */
        public Request GetCredits(
			String productionElementIds, 
			ArrayList<DependsOnRequest> dependencies ) 
            {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = CreditResults.class;
		req.HttpMethod = "GET";
		req.Content = null;
		req.Uri = baseUri +  String.format("TXN/Credits/?productionElementIds=%s", productionElementIds);
		return 	req;
        }

		
	}
