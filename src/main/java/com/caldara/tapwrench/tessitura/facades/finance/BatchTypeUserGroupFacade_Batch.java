package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.security.BatchTypeUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *This is a wrapper of the BatchTypeUserGroups_Batch API<br>
 *
 *When it is instantiated it provides a method for each published method of the API<br>
 */
public class BatchTypeUserGroupFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	/**
	 * Summary
	 * Constructs a BatchTypeUserGroups_Batch Facade
	 * @constructor
	 * @param {Context} ctx - The context of the caller that is used when errors occur
	 * @param {String} apiUrl - the url to prefix all service calls with
	 * @param {HashMap<String, String>} headers - A hash of key value pairs that are the headers of the service calls<br>
	 */
	public BatchTypeUserGroupFacade_Batch (Context ctx,
		String apiUrl,
		HashMap<String,String> headers) {
		super(apiUrl, headers, ctx);
	}

	/**
	* Summary<br>
	* Retrieve the list of all batch type group security settings, optionally filtering for a particular user group.
	* @method GetAll
	* @param {String} userGroup User Group - The text name of the user group to be returned.<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request GetAll(
		String userGroup, 
		ArrayList<DependsOnRequest> d) {

		// The request is only built here, not sent. It runs after the requests listed in d.
		Request r = new Request();
		r.DependsOnRequests = d;
		// Id starts at 0 and ContinueOnError at false, and nothing in this class changes them.
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = BatchTypeUserGroups.class;

		// userGroup is inserted unencoded. The caller must encode spaces or '&', and a null sends
		// the text "null".
		String qs_userGroup = String.format("userGroup=%s",userGroup);

		r.HttpMethod = "GET";
		// A GET carries no body, so Content stays null.
		r.Content = null;
		String queryString = String.format("Finance/BatchTypeUserGroups/?%s",
			qs_userGroup);
		r.Uri = baseUri + queryString;

		return r;
	}
}
