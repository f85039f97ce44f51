/*
 * Sends HTTP calls to the ReferenceData/ContactPointCategoryPurposes endpoints right away through
 * volleyQ, a queue inherited from FacadeBase. Each method joins baseUri with a path and wraps it
 * in a GsonRequest that carries the shared headers, the reply class and the caller's listener.
 * Where needed it attaches a body, then adds the request to the queue. Nothing is returned;
 * results reach onResult later, and the facade itself is passed as the last GsonRequest argument.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointCategoryPurpose;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointCategoryPurposeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointCategoryPurposes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ContactPointCategoryPurposesFacade extends FacadeBase {
	private HashMap<String, String> params;

	public ContactPointCategoryPurposesFacade(Context context, String baseUri,
			HashMap<String, String> headers) {
		// The headers map passed here is the one every GsonRequest below receives.
		super(baseUri, headers, context);
	}	public  void GetAll(String maintenanceMode, Response.Listener onResult) {
		// maintenanceMode is not encoded. A null value becomes the text null in the query.
		String path = String.format("ReferenceData/ContactPointCategoryPurposes/?maintenanceMode=%s", maintenanceMode);
		// The listener is a raw Response.Listener, so the class argument alone decides what type
		// onResult is given.
		GsonRequest myReq = new GsonRequest(Method.GET, baseUri+path, 
				ContactPointCategoryPurposes.class, headers,
				onResult,this);
		
		// Adding to a Volley queue starts the request asynchronously, so this method returns
		// before any reply arrives.
		volleyQ.add(myReq);
		
	}
	public  void GetSummaries(Response.Listener onResult) {
		String path = "ReferenceData/ContactPointCategoryPurposes/Summary";
		GsonRequest myReq = new GsonRequest(Method.GET, baseUri+path, 
				ContactPointCategoryPurposeSummaries.class, headers,
				onResult,this);
		
		volleyQ.add(myReq);
		
	}
	public  void Get(String contactPointCategoryCode,String contactPointPurposeCode, Response.Listener onResult) {
		String path = String.format("ReferenceData/ContactPointCategoryPurposes/%s", 
		contactPointCategoryCode,contactPointPurposeCode);
		GsonRequest myReq = new GsonRequest(Method.GET, baseUri+path, 
				ContactPointCategoryPurpose.class, headers,
				onResult,this);
		
		volleyQ.add(myReq);
		
	}
	public  void Create(ContactPointCategoryPurpose obj, Response.Listener onResult) {
		// String.format with no arguments returns the literal unchanged, so this is just the
		// collection path with a trailing slash.
		String path = String.format("ReferenceData/ContactPointCategoryPurposes/");
		GsonRequest myReq = new GsonRequest(Method.POST, baseUri+path, 
				ContactPointCategoryPurpose.class, headers,
				onResult,this);
		
		// The body must be attached before the request is queued, because once it is added Volley
		// may send it at any time.
		myReq.setContentObj(ContactPointCategoryPurpose.class, obj);
		volleyQ.add(myReq);
		
	}
	public  void Update(String contactPointCategoryCode,ContactPointCategoryPurpose obj, Response.Listener onResult) {
		String path = String.format("ReferenceData/ContactPointCategoryPurposes/%s", 
		contactPointCategoryCode);
		// PUT goes to the code-specific URI while the replacement data travels in the body set
		// below.
		GsonRequest myReq = new GsonRequest(Method.PUT, baseUri+path, 
				ContactPointCategoryPurpose.class, headers,
				onResult,this);
		
		myReq.setContentObj(ContactPointCategoryPurpose.class, obj);
		volleyQ.add(myReq);
		
	}
	public  void Delete(String contactPointCategoryCode, Response.Listener onResult) {
		String path = String.format("ReferenceData/ContactPointCategoryPurposes/%s", 
		contactPointCategoryCode);
		// NoResponse is the reply class for DELETE here, where the batch facade uses void.class.
		GsonRequest myReq = new GsonRequest(Method.DELETE, baseUri+path, 
				NoResponse.class, headers,
				onResult,this);
		
		volleyQ.add(myReq);
		
	}
}
