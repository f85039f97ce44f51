/*
 * Builds unsent Request descriptors for creating and editing contributions, for use in a batch
 * where requests can depend on others. Each method returns a new Request with the caller's
 * dependency list, Id 0, ContinueOnError false, Contribution as the reply class, the verb string,
 * the contribution as Content and the full URI.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.Contribution;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ContributionFacade_Batch  extends FacadeBase  {
    private HashMap<String, String> params;


    public ContributionFacade_Batch(Context ctx, String api_url, HashMap<String, String> headers) {
            super(api_url, headers, ctx);
        }

        
		/**
		/Contributions
		
		Overview:
		Insert a contribution
		*/
		public Request Create(
			Contribution newObj, 
			ArrayList<DependsOnRequest> dependencies ) 
            {
		Request req = new Request();
		// The list is stored by reference, so later changes to it are seen through this Request.
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Contribution.class;
		req.HttpMethod = "POST";
		// Content is the caller's Contribution instance, not a copy.
		req.Content = newObj;
		req.Uri = baseUri +  String.format("TXN/Contributions/");
		return 	req;
        }

		/**
		/Contributions/{id}
		
		Overview:
		Edit a contribution
		*/
		public Request Update(
			String id, 
			Contribution newObj, 
			ArrayList<DependsOnRequest> dependencies ) 
            {
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = Contribution.class;
		req.HttpMethod = "PUT";
		req.Content = newObj;
		// Id "9" yields baseUri + "TXN/Contributions/9" with the id unencoded.
		req.Uri = baseUri +  String.format("TXN/Contributions/%s", id);
		return 	req;
        }

		
	}
