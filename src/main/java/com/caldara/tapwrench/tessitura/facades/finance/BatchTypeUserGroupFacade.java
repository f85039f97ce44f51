package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.security.BatchTypeUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 *This is a wrapper of the BatchTypeUserGroups API<br>
 *
 *When it is instantiated it provides a method for each published method of the API<br>
 */
public class BatchTypeUserGroupFacade extends FacadeBase {
	private HashMap<String, String> params;

	/**
	 * Summary
	 * Constructs a BatchTypeUserGroups Facade
	 * @constructor
	 * @param {Context} ctx - The context of the caller that is used when errors occur
	 * @param {String} apiUrl - the url to prefix all service calls with
	 * @param {HashMap<String, String>} headers - A hash of key value pairs that are the headers of the service calls<br>
	 */
	public BatchTypeUserGroupFacade (Context ctx,
		String apiUrl,
		HashMap<String,String> headers) {
		// FacadeBase takes the context last, unlike the parameter order of this constructor.
		super(apiUrl, headers, ctx);
	}

	/**
	* Summary<br>
	* Retrieve the list of all batch type group security settings, optionally filtering for a particular user group.
	* @method GetAll
	* @param {String} userGroup User Group - The text name of the user group to be returned.<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void GetAll(
		String userGroup, 
		Response.Listener r) {

		// userGroup is a text name inserted unencoded. The caller must encode spaces or '&', and a
		// null sends the text "null".
		String qs_userGroup = String.format("userGroup=%s",userGroup);

		// For example, "Sales" gives "Finance/BatchTypeUserGroups/?userGroup=Sales".
		String queryString = String.format("Finance/BatchTypeUserGroups/?%s",
			qs_userGroup);

		GsonRequest<BatchTypeUserGroups> request_GetAll = new GsonRequest<BatchTypeUserGroups>(
			Request.Method.GET,
			baseUri+queryString,
			BatchTypeUserGroups.class,
			headers,
			r,
			this);

		// This only queues the call, so the method returns before r receives the response.
		volleyQ.add(request_GetAll);

	}
}
