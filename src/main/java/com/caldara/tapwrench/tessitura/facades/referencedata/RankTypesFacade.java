/*
 * Sends rank type requests to ReferenceData/RankTypes by queuing GsonRequest objects on the
 * inherited volleyQ, using the inherited headers and baseUri. Reads cover a filtered list,
 * summaries and one item by id; writes cover create by POST, update by PUT and delete. Each call
 * returns void, and the parsed reply is delivered to the listener passed in. The facade itself is
 * passed as the last GsonRequest argument.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.RankType;
import com.caldara.tapwrench.tessitura.client.referencedata.RankTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.RankTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class RankTypesFacade extends FacadeBase {

	/**
	 * The incoming arguments are passed on to FacadeBase reordered as baseUri, headers, context.
	 */
	public RankTypesFacade(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	private HashMap<String, String> params;

		public void GetAll(String filter, String maintenanceMode, Response.Listener<RankTypes> responseListener) {

			String urlSuffix = String.format("ReferenceData/RankTypes/?filter=%s&maintenanceMode=%s",Uri.encode(filter),maintenanceMode);
			GsonRequest<RankTypes> gsonObjRequest = new GsonRequest<RankTypes>(Request.Method.GET, baseUri + urlSuffix, RankTypes.class, headers, responseListener, this);

			volleyQ.add(gsonObjRequest);
		}

		public void GetSummaries(Response.Listener<RankTypeSummaries> responseListener) {

			// The path is fixed; String.format with no arguments returns the text unchanged
			// because the text holds no percent sign.
			String urlSuffix = String.format("ReferenceData/RankTypes/Summary");
			GsonRequest<RankTypeSummaries> gsonObjRequest = new GsonRequest<RankTypeSummaries>(Request.Method.GET, baseUri + urlSuffix, RankTypeSummaries.class, headers, responseListener, this);

			volleyQ.add(gsonObjRequest);
		}

		public void Get(String id, String maintenanceMode, String filter, Response.Listener<RankType> responseListener) {

			// With id 12, mode false and filter x this yields
			// ReferenceData/RankTypes/12?filter=x&maintenanceMode=false. Note that filter is the
			// third parameter but comes first in the query.
			String urlSuffix = String.format("ReferenceData/RankTypes/%s?filter=%s&maintenanceMode=%s",id,Uri.encode(filter),maintenanceMode);
			GsonRequest<RankType> gsonObjRequest = new GsonRequest<RankType>(Request.Method.GET, baseUri + urlSuffix, RankType.class, headers, responseListener, this);

			volleyQ.add(gsonObjRequest);
		}

		public void Create(RankType contentObj, Response.Listener<RankType> responseListener) {

			String urlSuffix = String.format("ReferenceData/RankTypes/");
			GsonRequest<RankType> gsonObjRequest = new GsonRequest<RankType>(Request.Method.POST, baseUri + urlSuffix, RankType.class, headers, responseListener, this);
			gsonObjRequest.setContentObj(RankType.class, contentObj);
			volleyQ.add(gsonObjRequest);
		}

		public void Update(String id, RankType contentObj, Response.Listener<RankType> responseListener) {

			String urlSuffix = String.format("ReferenceData/RankTypes/%s",id);
			GsonRequest<RankType> gsonObjRequest = new GsonRequest<RankType>(Request.Method.PUT, baseUri + urlSuffix, RankType.class, headers, responseListener, this);
			// setContentObj runs before add, so the body is in place when the request enters the
			// queue.
			gsonObjRequest.setContentObj(RankType.class, contentObj);
			volleyQ.add(gsonObjRequest);
		}

		public void Delete(String id, Response.Listener<NoResponse> responseListener) {

			String urlSuffix = String.format("ReferenceData/RankTypes/%s",id);
			// The reply is parsed as NoResponse, so the listener receives that type rather than a
			// rank type.
			GsonRequest<NoResponse> gsonObjRequest = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + urlSuffix, NoResponse.class, headers, responseListener, this);
			volleyQ.add(gsonObjRequest);
		}
}
