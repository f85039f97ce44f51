/*
 * Returns batch request descriptors for the receipt settings endpoints; no method sends anything
 * or touches a queue. Each one fills a fresh client Request field by field: the caller's
 * dependency list, a fixed Id and ContinueOnError, the class the reply should become, the verb as
 * a string, an optional body and the full URI. The URIs match those of the direct receipt settings
 * facade for the same arguments.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ReceiptSetting;
import com.caldara.tapwrench.tessitura.client.referencedata.ReceiptSettingSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ReceiptSettings;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ReceiptSettingsFacade_Batch extends FacadeBase {

	public ReceiptSettingsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	private HashMap<String, String> params;

		public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> jsonPathDependencies) {
			Request req = new Request();
			// Stored as the same list object the caller passed, so later changes to that list
			// carry into this request.
			req.DependsOnRequests = jsonPathDependencies;
			// Id is 0 in all six builders, so requests from this class share the same Id unless
			// the caller changes it.
			req.Id = 0;
			req.ContinueOnError = false;
			req.ReturnClass = ReceiptSettings.class;
			req.HttpMethod = "GET";
			req.Content = null;
			// With filter a b and mode true this gives baseUri plus
			// ReferenceData/ReceiptSettings/?filter=a%20b&maintenanceMode=true.
			String urlSuffix = String.format("ReferenceData/ReceiptSettings/?filter=%s&maintenanceMode=%s",Uri.encode(filter),maintenanceMode);
			req.Uri = baseUri + urlSuffix;
			return req;
		}

		public Request GetSummaries(ArrayList<DependsOnRequest> jsonPathDependencies) {
			Request req = new Request();
			req.DependsOnRequests = jsonPathDependencies;
			req.Id = 0;
			req.ContinueOnError = false;
			// Summaries are typed as ReceiptSettingSummaries, not the list type that GetAll uses.
			req.ReturnClass = ReceiptSettingSummaries.class;
			req.HttpMethod = "GET";
			req.Content = null;
			String urlSuffix = String.format("ReferenceData/ReceiptSettings/Summary");
			req.Uri = baseUri + urlSuffix;
			return req;
		}

		public Request Get(String id, String maintenanceMode, String filter, ArrayList<DependsOnRequest> jsonPathDependencies) {
			Request req = new Request();
			req.DependsOnRequests = jsonPathDependencies;
			req.Id = 0;
			req.ContinueOnError = false;
			req.ReturnClass = ReceiptSetting.class;
			req.HttpMethod = "GET";
			req.Content = null;
			String urlSuffix = String.format("ReferenceData/ReceiptSettings/%s?filter=%s&maintenanceMode=%s",id,Uri.encode(filter),maintenanceMode);
			req.Uri = baseUri + urlSuffix;
			return req;
		}

		public Request Create(ReceiptSetting contentObj, ArrayList<DependsOnRequest> jsonPathDependencies) {
			Request req = new Request();
			req.DependsOnRequests = jsonPathDependencies;
			req.Id = 0;
			req.ContinueOnError = false;
			req.ReturnClass = ReceiptSetting.class;
			req.HttpMethod = "POST";
			// The POST body is the ReceiptSetting object as passed; this method does not serialize
			// or copy it.
			req.Content = contentObj;
			String urlSuffix = String.format("ReferenceData/ReceiptSettings/");
			req.Uri = baseUri + urlSuffix;
			return req;
		}

		public Request Update(String id, ReceiptSetting contentObj, ArrayList<DependsOnRequest> jsonPathDependencies) {
			Request req = new Request();
			req.DependsOnRequests = jsonPathDependencies;
			req.Id = 0;
			req.ContinueOnError = false;
			req.ReturnClass = ReceiptSetting.class;
			req.HttpMethod = "PUT";
			// PUT stores the object as Content just as Create does, with the id placed in the
			// path.
			req.Content = contentObj;
			String urlSuffix = String.format("ReferenceData/ReceiptSettings/%s",id);
			req.Uri = baseUri + urlSuffix;
			return req;
		}

		public Request Delete(String id, ArrayList<DependsOnRequest> jsonPathDependencies) {
			Request req = new Request();
			req.DependsOnRequests = jsonPathDependencies;
			req.Id = 0;
			req.ContinueOnError = false;
			// void.class is used as the return class, where the direct Delete uses NoResponse.
			req.ReturnClass = void.class;
			req.HttpMethod = "DELETE";
			req.Content = null;
			String urlSuffix = String.format("ReferenceData/ReceiptSettings/%s",id);
			req.Uri = baseUri + urlSuffix;
			return req;
		}
}
