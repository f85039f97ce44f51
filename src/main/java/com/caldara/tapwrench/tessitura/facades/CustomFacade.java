package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response.Listener;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

import org.apache.http.HttpMessage;

/**
 *  Utilize Custom Resources configured for the tapwrench schema.
 *
 */
public class CustomFacade extends FacadeBase {

	private HashMap<String, String> params;

	/**
	 * @param context the activity or main context of which the facade was constructed in
	 * @param baseUri baseUri of tessitura web api endpoint (http://[SERVER_NAME]:[PORT]/REST/api/v1)
	 * @param headers headers for each api call from requesting system
	 */
	public CustomFacade(Context context, String baseUri, HashMap<String, String> headers) {
		// super also takes the shared request queue from TapWrenchApplication, so the application
		// instance must exist before a facade is built.
		super(baseUri, headers, context);
	}

	/**
	 * Gets all results for resource.
	 *
	 * @param resource The name of the canned resource.
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void GetAll(String resource, Listener listener) {
		String uri = String.format("Custom/%s", resource);
		// This only builds the request. The facade itself goes in as the last argument; it is the
		// ErrorListener from FacadeBase.
		GsonRequest request = new GsonRequest(Request.Method.GET, baseUri + uri, Object.class, headers, listener, this);
		// The request joins the shared queue and the method returns at once. Results arrive later
		// through the listener.
		volleyQ.add(request);		
	}

	/**
	 * Gets specific result from resource.
	 *
	 * @param resource The name of the canned resource.
	 * @param id The key value of the record to retrieve (URL encoded, {0} is key for {12345}).
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void Get(String resource, String id, Listener listener) {
		// id goes into the path exactly as given, with no encoding, so the caller must URL-encode
		// it. An unencoded "/" in it would add a path segment.
		String uri = String.format("Custom/%s/%s", resource, id);
		GsonRequest request = new GsonRequest(Request.Method.GET, baseUri + uri, HttpMessage.class, headers, listener, this);
		volleyQ.add(request);		
	}

	/**
	 * Gets metadata for all accessible resources.
	 *
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void GetMetadata(Listener listener) {
		String uri = "Custom/Metadata";
		GsonRequest request = new GsonRequest(Request.Method.GET, baseUri + uri, HttpMessage.class, headers, listener, this);
		volleyQ.add(request);		
	}

	/**
	 * Updates the specified resource by key value.
	 *
	 * @param resource The name of the canned resource.
	 * @param id The key value of the record to update (URL encoded, {0} is key for {12345}).
	 * @param body the HttpMessage body of the call.
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void Update(String resource, String id, HttpMessage body, Listener listener) {
		String uri = String.format("Custom/%s/%s", resource, id);
		GsonRequest request = new GsonRequest(Request.Method.PUT, baseUri + uri, HttpMessage.class, headers, listener, this);
		// Set the body before add(), because the queue may pick the request up as soon as it is
		// added.
		request.setContentObj(HttpMessage.class, body);
		volleyQ.add(request);		
	}

	/**
	 * Creates a new resource.
	 *
	 * @param resource The name of the canned resource.
	 * @param body the HttpMessage body of the call.
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void Create(String resource, HttpMessage body, Listener listener) {
		String uri = String.format("Custom/%s", resource);
		GsonRequest request = new GsonRequest(Request.Method.POST, baseUri + uri, HttpMessage.class, headers, listener, this);
		request.setContentObj(HttpMessage.class, body);
		volleyQ.add(request);		
	}

	/**
	 * Executes a local procedure.
	 *
	 * @param body the HttpMessage body of the call.
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void ExecuteLocalProcedure(HttpMessage body, Listener listener) {
		// The path is fixed, so everything the procedure needs travels in the body.
		String uri = "Custom/Execute";
		GsonRequest request = new GsonRequest(Request.Method.POST, baseUri + uri, HttpMessage.class, headers, listener, this);
		request.setContentObj(HttpMessage.class, body);
		volleyQ.add(request);		
	}

	/**
	 * Deletes the specified resource by key value.
	 *
	 * @param resource The name of the canned resource.
	 * @param id The key value of the record to delete (URL encoded, {0} is key for {12345}).
	 * @param listener The listener that will receive all events of the Tessitura api call.
	 */
	public void Delete(String resource, String id, Listener listener) {
		String uri = String.format("Custom/%s/%s", resource, id);
		// A delete returns no payload, so NoResponse is the response type.
		GsonRequest request = new GsonRequest(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, listener, this);
		volleyQ.add(request);		
	}

}
