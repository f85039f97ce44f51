/*
 * Queues Volley requests for receipt settings at ReferenceData/ReceiptSettings, with one method
 * per operation: list with filter, summaries, get by id, create, update and delete. Each method
 * turns its arguments into a URL suffix and builds a GsonRequest with the verb, full URL, reply
 * class, inherited headers and listener, then hands it to volleyQ. Create and update attach the
 * ReceiptSetting body first. Nothing is returned, so results are observed only in the listeners.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ReceiptSetting;
import com.caldara.tapwrench.tessitura.client.referencedata.ReceiptSettingSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ReceiptSettings;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ReceiptSettingsFacade extends FacadeBase {

	public ReceiptSettingsFacade(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	private HashMap<String, String> params;

		public void GetAll(String filter, String maintenanceMode, Response.Listener<ReceiptSettings> responseListener) {

			// Uri.encode percent-escapes filter, so a space becomes %20 and an ampersand becomes
			// %26, and both stay inside the filter value; maintenanceMode is not escaped.
			String urlSuffix = String.format("ReferenceData/ReceiptSettings/?filter=%s&maintenanceMode=%s",Uri.encode(filter),maintenanceMode);
			GsonRequest<ReceiptSettings> gsonObjRequest = new GsonRequest<ReceiptSettings>(Request.Method.GET, baseUri + urlSuffix, ReceiptSettings.class, headers, responseListener, this);

			volleyQ.add(gsonObjRequest);
		}

		public void GetSummaries(Response.Listener<ReceiptSettingSummaries> responseListener) {

			String urlSuffix = String.format("ReferenceData/ReceiptSettings/Summary");
			// Summaries need no argument beyond the listener; the reply parses into
			// ReceiptSettingSummaries, a separate type from the full ReceiptSettings list.
			GsonRequest<ReceiptSettingSummaries> gsonObjRequest = new GsonRequest<ReceiptSettingSummaries>(Request.Method.GET, baseUri + urlSuffix, ReceiptSettingSummaries.class, headers, responseListener, this);

			volleyQ.add(gsonObjRequest);
		}

		public void Get(String id, String maintenanceMode, String filter, Response.Listener<ReceiptSetting> responseListener) {

			// For id 3, mode true and filter a the suffix is
			// ReferenceData/ReceiptSettings/3?filter=a&maintenanceMode=true; the id goes into the
			// path unescaped.
			String urlSuffix = String.format("ReferenceData/ReceiptSettings/%s?filter=%s&maintenanceMode=%s",id,Uri.encode(filter),maintenanceMode);
			GsonRequest<ReceiptSetting> gsonObjRequest = new GsonRequest<ReceiptSetting>(Request.Method.GET, baseUri + urlSuffix, ReceiptSetting.class, headers, responseListener, this);

			volleyQ.add(gsonObjRequest);
		}

		public void Create(ReceiptSetting contentObj, Response.Listener<ReceiptSetting> responseListener) {

			String urlSuffix = String.format("ReferenceData/ReceiptSettings/");
			GsonRequest<ReceiptSetting> gsonObjRequest = new GsonRequest<ReceiptSetting>(Request.Method.POST, baseUri + urlSuffix, ReceiptSetting.class, headers, responseListener, this);
			// Attaching the body before adding the request means the request is complete at the
			// moment it is queued.
			gsonObjRequest.setContentObj(ReceiptSetting.class, contentObj);
			volleyQ.add(gsonObjRequest);
		}

		public void Update(String id, ReceiptSetting contentObj, Response.Listener<ReceiptSetting> responseListener) {

			// Update and Delete share this path shape; only the verb, the body and the reply class
			// differ.
			String urlSuffix = String.format("ReferenceData/ReceiptSettings/%s",id);
			GsonRequest<ReceiptSetting> gsonObjRequest = new GsonRequest<ReceiptSetting>(Request.Method.PUT, baseUri + urlSuffix, ReceiptSetting.class, headers, responseListener, this);
			gsonObjRequest.setContentObj(ReceiptSetting.class, contentObj);
			volleyQ.add(gsonObjRequest);
		}

		public void Delete(String id, Response.Listener<NoResponse> responseListener) {

			String urlSuffix = String.format("ReferenceData/ReceiptSettings/%s",id);
			GsonRequest<NoResponse> gsonObjRequest = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + urlSuffix, NoResponse.class, headers, responseListener, this);
			volleyQ.add(gsonObjRequest);
		}
}
