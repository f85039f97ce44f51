/*
 * Queues the two read requests for reference tables on the inherited Volley queue: the full list,
 * filtered only by maintenanceMode, and the summary list. Each builds its URL from baseUri, sends
 * the inherited headers, and returns the parsed reply through the listener.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.referencedata.ReferenceTableSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ReferenceTables;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ReferenceTablesFacade extends FacadeBase {

	/**
	 * The constructor passes its arguments on to FacadeBase in the order baseUri, headers,
	 * context.
	 */
	public ReferenceTablesFacade(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	private HashMap<String, String> params;

		public void GetAll(String maintenanceMode, Response.Listener<ReferenceTables> responseListener) {

			// maintenanceMode is placed in the query as given, so a null value becomes the text
			// null.
			String urlSuffix = String.format("ReferenceData/ReferenceTables/?maintenanceMode=%s",maintenanceMode);
			GsonRequest<ReferenceTables> gsonObjRequest = new GsonRequest<ReferenceTables>(Request.Method.GET, baseUri + urlSuffix, ReferenceTables.class, headers, responseListener, this);

			volleyQ.add(gsonObjRequest);
		}

		public void GetSummaries(Response.Listener<ReferenceTableSummaries> responseListener) {

			String urlSuffix = String.format("ReferenceData/ReferenceTables/Summary");
			GsonRequest<ReferenceTableSummaries> gsonObjRequest = new GsonRequest<ReferenceTableSummaries>(Request.Method.GET, baseUri + urlSuffix, ReferenceTableSummaries.class, headers, responseListener, this);

			volleyQ.add(gsonObjRequest);
		}
}
