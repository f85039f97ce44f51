/*
 * Sends HTTP calls to the ReferenceData/ContactPointPurposeCategories endpoints through volleyQ,
 * which is inherited from FacadeBase, and reads replies into the PurposeCategory types. Each
 * method builds baseUri plus a path, wraps it with the shared headers, reply class and listener in
 * a GsonRequest, attaches a body for POST and PUT, and queues it. Replies reach onResult
 * asynchronously, and the facade itself is passed as the last GsonRequest argument.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PurposeCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.PurposeCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.PurposeCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ContactPointPurposeCategoriesFacade extends FacadeBase {
	private HashMap<String, String> params;

	public ContactPointPurposeCategoriesFacade(Context context, String baseUri,
			HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}	public  void GetAll(String filter, String maintenanceMode, Response.Listener onResult) {
		// filter is percent-encoded but maintenanceMode is not. For example, a filter of a b&c
		// becomes a%20b%26c, so its ampersand cannot be read as the start of another query
		// parameter.
		String path = String.format("ReferenceData/ContactPointPurposeCategories/?filter=%s&maintenanceMode=%s", 
				Uri.encode(filter), maintenanceMode);
		// Reply objects are decoded as PurposeCategories, not as a type named after the endpoint.
		GsonRequest myReq = new GsonRequest(Method.GET, baseUri+path, 
				PurposeCategories.class, headers,
				onResult,this);
		
		// Queuing sends the request asynchronously, so this method returns before the reply
		// arrives.
		volleyQ.add(myReq);
		
	}
	public  void GetSummaries(Response.Listener onResult) {
		String path = "ReferenceData/ContactPointPurposeCategories/Summary";
		GsonRequest myReq = new GsonRequest(Method.GET, baseUri+path, 
				PurposeCategorySummaries.class, headers,
				onResult,this);
		
		volleyQ.add(myReq);
		
	}
	public  void Get(String contactPointPurposeCode,String purposeCategoryCode,String contactPointPurposeCategoryOptionCode, Response.Listener onResult) {
		String path = String.format("ReferenceData/ContactPointPurposeCategories/%s", 
		contactPointPurposeCode,purposeCategoryCode,contactPointPurposeCategoryOptionCode);
		GsonRequest myReq = new GsonRequest(Method.GET, baseUri+path, 
				PurposeCategory.class, headers,
				onResult,this);
		
		volleyQ.add(myReq);
		
	}
	public  void Create(PurposeCategory obj, Response.Listener onResult) {
		// With no format arguments, String.format returns the collection path as written.
		String path = String.format("ReferenceData/ContactPointPurposeCategories/");
		GsonRequest myReq = new GsonRequest(Method.POST, baseUri+path, 
				PurposeCategory.class, headers,
				onResult,this);
		
		// The body is set before queuing, because Volley may send the request as soon as it is
		// added.
		myReq.setContentObj(PurposeCategory.class, obj);
		volleyQ.add(myReq);
		
	}
	public  void Update(String contactPointPurposeCode,PurposeCategory obj, Response.Listener onResult) {
		String path = String.format("ReferenceData/ContactPointPurposeCategories/%s", 
		contactPointPurposeCode);
		// PUT targets the code-specific URI and sends the full object as the body.
		GsonRequest myReq = new GsonRequest(Method.PUT, baseUri+path, 
				PurposeCategory.class, headers,
				onResult,this);
		
		myReq.setContentObj(PurposeCategory.class, obj);
		volleyQ.add(myReq);
		
	}
	public  void Delete(String contactPointPurposeCode, Response.Listener onResult) {
		String path = String.format("ReferenceData/ContactPointPurposeCategories/%s", 
		contactPointPurposeCode);
		// DELETE decodes into NoResponse, where the batch facade uses void.class.
		GsonRequest myReq = new GsonRequest(Method.DELETE, baseUri+path, 
				NoResponse.class, headers,
				onResult,this);
		
		volleyQ.add(myReq);
		
	}
}
