/*
 * Builds batch request descriptors for the query element endpoints without sending anything. Each
 * method fills a new client Request with the HTTP method, full URI, body, expected return class
 * and the caller's dependency list, then returns it. No queue or network call happens here, and
 * what is done with the returned object is up to the caller. Of FacadeBase, only baseUri is used.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.QueryElement;
import com.caldara.tapwrench.tessitura.client.referencedata.QueryElementSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.QueryElements;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class QueryElementsFacade_Batch extends FacadeBase {

	public QueryElementsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	private HashMap<String, String> params;

		public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> jsonPathDependencies) {
			Request req = new Request();
			// The dependency list is stored by reference, not copied, so adding entries to it
			// after this call changes the returned request.
			req.DependsOnRequests = jsonPathDependencies;
			// Every builder here sets Id to 0 and ContinueOnError to false. These fields are
			// assigned directly from another package, so they are public, and a caller can change
			// them on the returned request.
			req.Id = 0;
			req.ContinueOnError = false;
			req.ReturnClass = QueryElements.class;
			req.HttpMethod = "GET";
			req.Content = null;
			String urlSuffix = String.format("ReferenceData/QueryElements/?filter=%s&maintenanceMode=%s",Uri.encode(filter),maintenanceMode);
			req.Uri = baseUri + urlSuffix;
			return req;
		}

		public Request GetSummaries(ArrayList<DependsOnRequest> jsonPathDependencies) {
			Request req = new Request();
			req.DependsOnRequests = jsonPathDependencies;
			req.Id = 0;
			req.ContinueOnError = false;
			req.ReturnClass = QueryElementSummaries.class;
			req.HttpMethod = "GET";
			req.Content = null;
			String urlSuffix = String.format("ReferenceData/QueryElements/Summary");
			req.Uri = baseUri + urlSuffix;
			return req;
		}

		public Request Get(String id, String maintenanceMode, String filter, ArrayList<DependsOnRequest> jsonPathDependencies) {
			Request req = new Request();
			req.DependsOnRequests = jsonPathDependencies;
			req.Id = 0;
			req.ContinueOnError = false;
			req.ReturnClass = QueryElement.class;
			req.HttpMethod = "GET";
			req.Content = null;
			// Gives the same URI as the direct facade's Get for the same arguments: filter is
			// encoded, while id and maintenanceMode are inserted as given.
			String urlSuffix = String.format("ReferenceData/QueryElements/%s?filter=%s&maintenanceMode=%s",id,Uri.encode(filter),maintenanceMode);
			req.Uri = baseUri + urlSuffix;
			return req;
		}

		public Request Create(QueryElement contentObj, ArrayList<DependsOnRequest> jsonPathDependencies) {
			Request req = new Request();
			req.DependsOnRequests = jsonPathDependencies;
			req.Id = 0;
			req.ContinueOnError = false;
			req.ReturnClass = QueryElement.class;
			req.HttpMethod = "POST";
			// The element object itself is stored as Content; no serialization or copying happens
			// in this method.
			req.Content = contentObj;
			String urlSuffix = String.format("ReferenceData/QueryElements/");
			req.Uri = baseUri + urlSuffix;
			return req;
		}

		public Request Update(String id, QueryElement contentObj, ArrayList<DependsOnRequest> jsonPathDependencies) {
			Request req = new Request();
			req.DependsOnRequests = jsonPathDependencies;
			req.Id = 0;
			req.ContinueOnError = false;
			req.ReturnClass = QueryElement.class;
			req.HttpMethod = "PUT";
			req.Content = contentObj;
			String urlSuffix = String.format("ReferenceData/QueryElements/%s",id);
			req.Uri = baseUri + urlSuffix;
			return req;
		}

		public Request Delete(String id, ArrayList<DependsOnRequest> jsonPathDependencies) {
			Request req = new Request();
			req.DependsOnRequests = jsonPathDependencies;
			req.Id = 0;
			req.ContinueOnError = false;
			// The return class is void.class, whereas the direct facade's Delete parses its reply
			// into NoResponse.
			req.ReturnClass = void.class;
			req.HttpMethod = "DELETE";
			req.Content = null;
			String urlSuffix = String.format("ReferenceData/QueryElements/%s",id);
			req.Uri = baseUri + urlSuffix;
			return req;
		}
}
