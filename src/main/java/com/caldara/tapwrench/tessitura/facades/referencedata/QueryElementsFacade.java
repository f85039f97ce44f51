/*
 * Issues HTTP calls for query elements under ReferenceData/QueryElements through the inherited
 * Volley queue: a filtered list, a summary list, a single item by id, and create, update and
 * delete. Each method builds a path and query and appends it to baseUri. It wraps that in a
 * GsonRequest that carries the inherited headers and names the class the reply is parsed into,
 * then adds the request to volleyQ. The methods return nothing, so each result reaches the caller
 * only through the listener it passed in.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.QueryElement;
import com.caldara.tapwrench.tessitura.client.referencedata.QueryElementSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.QueryElements;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class QueryElementsFacade extends FacadeBase {

	public QueryElementsFacade(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	private HashMap<String, String> params;

		public void GetAll(String filter, String maintenanceMode, Response.Listener<QueryElements> responseListener) {

			// Only filter passes through Uri.encode; maintenanceMode is inserted as given, and a
			// null value is written as the word null. For filter a b&c and mode true the suffix is
			// ReferenceData/QueryElements/?filter=a%20b%26c&maintenanceMode=true. The suffix is
			// joined to baseUri with no separator, so baseUri must end in a slash.
			String urlSuffix = String.format("ReferenceData/QueryElements/?filter=%s&maintenanceMode=%s",Uri.encode(filter),maintenanceMode);
			GsonRequest<QueryElements> gsonObjRequest = new GsonRequest<QueryElements>(Request.Method.GET, baseUri + urlSuffix, QueryElements.class, headers, responseListener, this);

			volleyQ.add(gsonObjRequest);
		}

		public void GetSummaries(Response.Listener<QueryElementSummaries> responseListener) {

			String urlSuffix = String.format("ReferenceData/QueryElements/Summary");
			GsonRequest<QueryElementSummaries> gsonObjRequest = new GsonRequest<QueryElementSummaries>(Request.Method.GET, baseUri + urlSuffix, QueryElementSummaries.class, headers, responseListener, this);

			volleyQ.add(gsonObjRequest);
		}

		public void Get(String id, String maintenanceMode, String filter, Response.Listener<QueryElement> responseListener) {

			// The parameters arrive as id, maintenanceMode, filter, while the query writes filter
			// first; id is placed in the path unencoded.
			String urlSuffix = String.format("ReferenceData/QueryElements/%s?filter=%s&maintenanceMode=%s",id,Uri.encode(filter),maintenanceMode);
			GsonRequest<QueryElement> gsonObjRequest = new GsonRequest<QueryElement>(Request.Method.GET, baseUri + urlSuffix, QueryElement.class, headers, responseListener, this);

			volleyQ.add(gsonObjRequest);
		}

		public void Create(QueryElement contentObj, Response.Listener<QueryElement> responseListener) {

			String urlSuffix = String.format("ReferenceData/QueryElements/");
			GsonRequest<QueryElement> gsonObjRequest = new GsonRequest<QueryElement>(Request.Method.POST, baseUri + urlSuffix, QueryElement.class, headers, responseListener, this);
			// The body is attached before the request is queued, so it is already set when the
			// request enters volleyQ.
			gsonObjRequest.setContentObj(QueryElement.class, contentObj);
			volleyQ.add(gsonObjRequest);
		}

		public void Update(String id, QueryElement contentObj, Response.Listener<QueryElement> responseListener) {

			String urlSuffix = String.format("ReferenceData/QueryElements/%s",id);
			GsonRequest<QueryElement> gsonObjRequest = new GsonRequest<QueryElement>(Request.Method.PUT, baseUri + urlSuffix, QueryElement.class, headers, responseListener, this);
			gsonObjRequest.setContentObj(QueryElement.class, contentObj);
			volleyQ.add(gsonObjRequest);
		}

		public void Delete(String id, Response.Listener<NoResponse> responseListener) {

			String urlSuffix = String.format("ReferenceData/QueryElements/%s",id);
			GsonRequest<NoResponse> gsonObjRequest = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + urlSuffix, NoResponse.class, headers, responseListener, this);
			volleyQ.add(gsonObjRequest);
		}
}
