package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.Appeal;
import com.caldara.tapwrench.tessitura.client.finance.AppealSummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *This is a wrapper of the Appeals_Batch API<br>
 *
 *When it is instantiated it provides a method for each published method of the API<br>
 */
public class AppealsFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	/**
	 * Summary
	 * Constructs a Appeals_Batch Facade
	 * @constructor
	 * @param {Context} ctx - The context of the caller that is used when errors occur
	 * @param {String} apiUrl - the url to prefix all service calls with
	 * @param {HashMap<String, String>} headers - A hash of key value pairs that are the headers of the service calls<br>
	 */
	public AppealsFacade_Batch (Context ctx,
		String apiUrl,
		HashMap<String,String> headers) {
		super(apiUrl, headers, ctx);
	}

	/**
	* Summary<br>
	* Retrieve a listing of summarized data for any (or all) appeals to which the current user has access.
	* @method GetSummaries
	* @param {String} activeOnly Active Only<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request GetSummaries(
		String activeOnly, 
		ArrayList<DependsOnRequest> d) {

		// The request is only built here, not sent. The caller submits it, and it runs after the
		// requests listed in d.
		Request r = new Request();
		r.DependsOnRequests = d;
		// Every request built in this class starts with Id 0 and ContinueOnError false, and
		// nothing here changes them.
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = AppealSummaries.class;

		// activeOnly is inserted unencoded, and a null becomes the text "null", as in the direct
		// facade.
		String qs_activeOnly = String.format("activeOnly=%s",activeOnly);

		r.HttpMethod = "GET";
		// A GET carries no body, so Content stays null.
		r.Content = null;
		String queryString = String.format("Finance/Appeals/Summary?%s",
			qs_activeOnly);
		// The path has no leading slash, so baseUri must end with one.
		r.Uri = baseUri + queryString;

		return r;
	}
	/**
	* Summary<br>
	* Retrieve a detailed summary of the specified appeal. This call will also return information about available and 
	* appeal units that match the specified (or implied) appeal.
	* @method Get
	* @param {String} appealId Appeal Id<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request Get(
		String appealId, 
		ArrayList<DependsOnRequest> d) {

		Request r = new Request();
		r.DependsOnRequests = d;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = Appeal.class;

		r.HttpMethod = "GET";
		r.Content = null;
		// appealId goes into the path unencoded, so it must be a plain id.
		String queryString = String.format("Finance/Appeals/%s",
			appealId);
		r.Uri = baseUri + queryString;

		return r;
	}
}
