/*
 * Builds unsent batch descriptors for the two reference column reads, the full list and the
 * summaries. Each fills a new client Request with a GET verb, no body, the reply class, fixed Id
 * and ContinueOnError, the caller's dependency list and the full URI.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ReferenceColumnSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ReferenceColumns;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ReferenceColumnsFacade_Batch extends FacadeBase {

	public ReferenceColumnsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	private HashMap<String, String> params;

		public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> jsonPathDependencies) {
			Request req = new Request();
			// The dependency list is kept as passed, by reference.
			req.DependsOnRequests = jsonPathDependencies;
			req.Id = 0;
			req.ContinueOnError = false;
			req.ReturnClass = ReferenceColumns.class;
			req.HttpMethod = "GET";
			req.Content = null;
			// Same suffix as the direct GetAll, with maintenanceMode unescaped.
			String urlSuffix = String.format("ReferenceData/ReferenceColumns/?maintenanceMode=%s",maintenanceMode);
			req.Uri = baseUri + urlSuffix;
			return req;
		}

		public Request GetSummaries(ArrayList<DependsOnRequest> jsonPathDependencies) {
			Request req = new Request();
			req.DependsOnRequests = jsonPathDependencies;
			req.Id = 0;
			req.ContinueOnError = false;
			// ReturnClass is the summaries type, kept separate from the list type used by GetAll.
			req.ReturnClass = ReferenceColumnSummaries.class;
			req.HttpMethod = "GET";
			req.Content = null;
			String urlSuffix = String.format("ReferenceData/ReferenceColumns/Summary");
			req.Uri = baseUri + urlSuffix;
			return req;
		}
}
