package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.finance.Appeal;
import com.caldara.tapwrench.tessitura.client.finance.AppealSummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 *This is a wrapper of the Appeals API<br>
 *
 *When it is instantiated it provides a method for each published method of the API<br>
 */
public class AppealsFacade extends FacadeBase {
	private HashMap<String, String> params;

	/**
	 * Summary
	 * Constructs a Appeals Facade
	 * @constructor
	 * @param {Context} ctx - The context of the caller that is used when errors occur
	 * @param {String} apiUrl - the url to prefix all service calls with
	 * @param {HashMap<String, String>} headers - A hash of key value pairs that are the headers of the service calls<br>
	 */
	public AppealsFacade (Context ctx,
		String apiUrl,
		HashMap<String,String> headers) {
		// FacadeBase takes the context last, unlike the parameter order of this constructor.
		super(apiUrl, headers, ctx);
	}

	/**
	* Summary<br>
	* Retrieve a listing of summarized data for any (or all) appeals to which the current user has access.
	* @method GetSummaries
	* @param {String} activeOnly Active Only<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void GetSummaries(
		String activeOnly, 
		Response.Listener r) {

		// activeOnly is inserted without URL encoding, and a null becomes the text "null", so the
		// parameter is always sent.
		String qs_activeOnly = String.format("activeOnly=%s",activeOnly);

		String queryString = String.format("Finance/Appeals/Summary?%s",
			qs_activeOnly);

		// The path has no leading slash, so baseUri must end with one. For example, a baseUri
		// ending in "api/" gives "api/Finance/Appeals/Summary?activeOnly=true".
		GsonRequest<AppealSummaries> request_GetSummaries = new GsonRequest<AppealSummaries>(
			Request.Method.GET,
			baseUri+queryString,
			AppealSummaries.class,
			headers,
			r,
			this);

		// This only queues the call, so the method returns before r receives the parsed response.
		volleyQ.add(request_GetSummaries);

	}
	/**
	* Summary<br>
	* Retrieve a detailed summary of the specified appeal. This call will also return information about available and 
	* appeal units that match the specified (or implied) appeal.
	* @method Get
	* @param {String} appealId Appeal Id<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void Get(
		String appealId, 
		Response.Listener r) {

		// appealId is placed in the path unencoded, so it must be a plain id with no '/' or '?'.
		String queryString = String.format("Finance/Appeals/%s",
			appealId);

		GsonRequest<Appeal> request_Get = new GsonRequest<Appeal>(
			Request.Method.GET,
			baseUri+queryString,
			Appeal.class,
			headers,
			r,
			this);

		volleyQ.add(request_Get);

	}
}
