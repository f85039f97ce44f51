package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpMessage;

/**
 *  Utilize Custom Resources configured for the tapwrench schema.
 *
 */
public class CustomFacade_Batch extends FacadeBase {

	private HashMap<String, String> params;

	/**
	 * @param context the activity or main context of which the facade was constructed in
	 * @param baseUri baseUri of tessitura web api endpoint (http://[SERVER_NAME]:[PORT]/REST/api/v1)
	 * @param headers headers for each api call from requesting system
	 */
	public CustomFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	/**
	 * Gets all results for resource.
	 *
	 * @param resource The name of the canned resource.
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request GetAll(String resource, ArrayList<DependsOnRequest> dependsOnRequests ) {
		// This only describes the request; nothing is queued or sent. The caller puts the returned
		// object into a batch.
		Request request = new Request();
		// The list is stored as passed, not copied. Changes the caller makes to it later show up
		// in this request.
		request.DependsOnRequests = dependsOnRequests;
		// Every builder here leaves Id at 0. Dependencies refer to request ids, so the caller must
		// give the requests in one batch distinct ids.
		request.Id = 0;
		// ContinueOnError is off by default. The field is public, so a caller can switch it on in
		// the returned object.
		request.ContinueOnError = false;
		// GetAll is read as a list, while the single-record calls here use HttpMessage.
		request.ReturnClass = ArrayList.class;
		request.HttpMethod = "GET";
		// A GET carries no body.
		request.Content = null;
		String uri = String.format("Custom/%s", resource);
		// baseUri needs its trailing "/" here too, or the path runs into "v1Custom".
		request.Uri = baseUri + uri;
		return request;
	}

	/**
	 * Gets specific result from resource.
	 *
	 * @param resource The name of the canned resource.
	 * @param id The key value of the record to retrieve (URL encoded, {0} is key for {12345}).
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request Get(String resource, String id, ArrayList<DependsOnRequest> dependsOnRequests ) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = HttpMessage.class;
		request.HttpMethod = "GET";
		request.Content = null;
		// id is formatted in verbatim, so encode it before passing it.
		String uri = String.format("Custom/%s/%s", resource, id);
		request.Uri = baseUri + uri;
		return request;
	}

	/**
	 * Gets metadata for all accessible resources.
	 *
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request GetMetadata(ArrayList<DependsOnRequest> dependsOnRequests ) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = HttpMessage.class;
		request.HttpMethod = "GET";
		request.Content = null;
		String uri = "Custom/Metadata";
		request.Uri = baseUri + uri;
		return request;
	}

	/**
	 * Updates the specified resource by key value.
	 *
	 * @param resource The name of the canned resource.
	 * @param id The key value of the record to update (URL encoded, {0} is key for {12345}).
	 * @param body the HttpMessage body of the call.
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request Update(String resource, String id, HttpMessage body, ArrayList<DependsOnRequest> dependsOnRequests ) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = HttpMessage.class;
		request.HttpMethod = "PUT";
		// body is kept by reference. Changing it after this call changes what the batch sends.
		request.Content = body;
		String uri = String.format("Custom/%s/%s", resource, id);
		request.Uri = baseUri + uri;
		return request;
	}

	/**
	 * Creates a new resource.
	 *
	 * @param resource The name of the canned resource.
	 * @param body the HttpMessage body of the call.
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request Create(String resource, HttpMessage body, ArrayList<DependsOnRequest> dependsOnRequests ) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = HttpMessage.class;
		request.HttpMethod = "POST";
		request.Content = body;
		String uri = String.format("Custom/%s", resource);
		request.Uri = baseUri + uri;
		return request;
	}

	/**
	 * Executes a local procedure.
	 *
	 * @param body the HttpMessage body of the call.
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request ExecuteLocalProcedure(HttpMessage body, ArrayList<DependsOnRequest> dependsOnRequests ) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = HttpMessage.class;
		request.HttpMethod = "POST";
		request.Content = body;
		String uri = "Custom/Execute";
		request.Uri = baseUri + uri;
		return request;
	}

	/**
	 * Deletes the specified resource by key value.
	 *
	 * @param resource The name of the canned resource.
	 * @param id The key value of the record to delete (URL encoded, {0} is key for {12345}).
	 * @param dependsOnRequests The collection of request ids that need to complete prior to processing this request.
	 */
	public Request Delete(String resource, String id, ArrayList<DependsOnRequest> dependsOnRequests ) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		// void.class marks a delete that has no result to read.
		request.ReturnClass = void.class;
		request.HttpMethod = "DELETE";
		request.Content = null;
		String uri = String.format("Custom/%s/%s", resource, id);
		request.Uri = baseUri + uri;
		return request;
	}

}
