/*
 * Builds an unsent POST descriptor for an email promotion update, so it can be placed in a batch
 * with dependencies on other requests.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.EmailPromotionUpdateRequest;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class EmailResponsesFacade_Batch  extends FacadeBase  {
    private HashMap<String, String> params;


    public EmailResponsesFacade_Batch(Context ctx, String api_url, HashMap<String, String> headers) {
            super(api_url, headers, ctx);
        }

        
		/**
		/EmailResponses
		
		Overview:
		Posts an email promotion update.
		*/
		public Request UpdateAppeal(
			EmailPromotionUpdateRequest newObj, 
			ArrayList<DependsOnRequest> dependencies ) 
            {
		// Like the other batch builders, this stores the dependency list by reference, sets Id to
		// 0 and ContinueOnError to false, and returns without sending anything.
		Request req = new Request();
		req.DependsOnRequests = dependencies;
		req.Id = 0;
		req.ContinueOnError = false;
		// The POST returns no entity, so ReturnClass is Void.TYPE, where the direct facade types
		// the same reply as NoResponse.
		req.ReturnClass = Void.TYPE;
		req.HttpMethod = "POST";
		req.Content = newObj;
		req.Uri = baseUri +  String.format("TXN/EmailResponses/");
		return 	req;
        }

		
	}
