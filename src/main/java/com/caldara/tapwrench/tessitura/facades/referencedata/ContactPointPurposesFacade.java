/*
 * Sends HTTP calls to the ReferenceData/ContactPointPurposes endpoints through volleyQ, which is
 * inherited from FacadeBase. Each method joins baseUri with a path and builds a GsonRequest from
 * the verb, the shared headers, the reply class and the caller's listener. For create and update
 * it attaches the body, then queues the request. Results reach onResult asynchronously, and the
 * facade passes itself as the final GsonRequest argument.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointPurpose;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointPurposeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointPurposes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ContactPointPurposesFacade extends FacadeBase {
	private HashMap<String, String> params;

	public ContactPointPurposesFacade(Context context, String baseUri,
			HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}	public  void GetAll(String filter, String maintenanceMode, Response.Listener onResult) {
		// Only filter is percent-encoded. For example, x&y becomes x%26y so it stays one query
		// value. maintenanceMode is inserted raw, and null becomes the text null.
		String path = String.format("ReferenceData/ContactPointPurposes/?filter=%s&maintenanceMode=%s", 
				Uri.encode(filter), maintenanceMode);
		GsonRequest myReq = new GsonRequest(Method.GET, baseUri+path, 
				ContactPointPurposes.class, headers,
				onResult,this);
		
		// Once the request is queued it runs asynchronously, and this method returns straight
		// away.
		volleyQ.add(myReq);
		
	}
	public  void GetSummaries(Response.Listener onResult) {
		// Fixed path with no parameters; the listener is the only input.
		String path = "ReferenceData/ContactPointPurposes/Summary";
		GsonRequest myReq = new GsonRequest(Method.GET, baseUri+path, 
				ContactPointPurposeSummaries.class, headers,
				onResult,this);
		
		volleyQ.add(myReq);
		
	}
	public  void Get(String purposeCode,String contactPointCategoryCode,String contactPointCategoryPurposeCode, Response.Listener onResult) {
		String path = String.format("ReferenceData/ContactPointPurposes/%s", 
		purposeCode,contactPointCategoryCode,contactPointCategoryPurposeCode);
		GsonRequest myReq = new GsonRequest(Method.GET, baseUri+path, 
				ContactPointPurpose.class, headers,
				onResult,this);
		
		volleyQ.add(myReq);
		
	}
	public  void Create(ContactPointPurpose obj, Response.Listener onResult) {
		// String.format with no arguments leaves the path unchanged.
		String path = String.format("ReferenceData/ContactPointPurposes/");
		GsonRequest myReq = new GsonRequest(Method.POST, baseUri+path, 
				ContactPointPurpose.class, headers,
				onResult,this);
		
		// The body is attached before the request is added to the queue, because Volley may send
		// it as soon as it is queued.
		myReq.setContentObj(ContactPointPurpose.class, obj);
		volleyQ.add(myReq);
		
	}
	public  void Update(String purposeCode,ContactPointPurpose obj, Response.Listener onResult) {
		String path = String.format("ReferenceData/ContactPointPurposes/%s", 
		purposeCode);
		// PUT goes to the purpose-specific URI and carries the whole object in the body.
		GsonRequest myReq = new GsonRequest(Method.PUT, baseUri+path, 
				ContactPointPurpose.class, headers,
				onResult,this);
		
		myReq.setContentObj(ContactPointPurpose.class, obj);
		volleyQ.add(myReq);
		
	}
	public  void Delete(String purposeCode, Response.Listener onResult) {
		String path = String.format("ReferenceData/ContactPointPurposes/%s", 
		purposeCode);
		// The DELETE reply is decoded as NoResponse, matching void.class in the batch facade.
		GsonRequest myReq = new GsonRequest(Method.DELETE, baseUri+path, 
				NoResponse.class, headers,
				onResult,this);
		
		volleyQ.add(myReq);
		
	}
}
