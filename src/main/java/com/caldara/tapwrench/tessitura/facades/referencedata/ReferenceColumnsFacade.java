/*
 * Reads reference column data from ReferenceData/ReferenceColumns through the inherited Volley
 * queue. Only the full list and a summary list are offered, with results delivered to the listener
 * passed in.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.referencedata.ReferenceColumnSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ReferenceColumns;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ReferenceColumnsFacade extends FacadeBase {

	public ReferenceColumnsFacade(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	private HashMap<String, String> params;

		public void GetAll(String maintenanceMode, Response.Listener<ReferenceColumns> responseListener) {

			// Unlike the filtered endpoints there is no filter here. maintenanceMode is inserted
			// unescaped, so mode true gives ReferenceData/ReferenceColumns/?maintenanceMode=true
			// appended to baseUri.
			String urlSuffix = String.format("ReferenceData/ReferenceColumns/?maintenanceMode=%s",maintenanceMode);
			GsonRequest<ReferenceColumns> gsonObjRequest = new GsonRequest<ReferenceColumns>(Request.Method.GET, baseUri + urlSuffix, ReferenceColumns.class, headers, responseListener, this);

			volleyQ.add(gsonObjRequest);
		}

		public void GetSummaries(Response.Listener<ReferenceColumnSummaries> responseListener) {

			String urlSuffix = String.format("ReferenceData/ReferenceColumns/Summary");
			// The summary path is fixed, and its reply is parsed into ReferenceColumnSummaries.
			GsonRequest<ReferenceColumnSummaries> gsonObjRequest = new GsonRequest<ReferenceColumnSummaries>(Request.Method.GET, baseUri + urlSuffix, ReferenceColumnSummaries.class, headers, responseListener, this);

			volleyQ.add(gsonObjRequest);
		}
}
