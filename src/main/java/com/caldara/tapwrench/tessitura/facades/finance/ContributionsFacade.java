package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.finance.Contribution;
import com.caldara.tapwrench.tessitura.client.finance.Contributions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 *This is a wrapper of the Contributions API<br>
 *
 *When it is instantiated it provides a method for each published method of the API<br>
 */
public class ContributionsFacade extends FacadeBase {
	private HashMap<String, String> params;

	/**
	 * Summary
	 * Constructs a Contributions Facade
	 * @constructor
	 * @param {Context} ctx - The context of the caller that is used when errors occur
	 * @param {String} apiUrl - the url to prefix all service calls with
	 * @param {HashMap<String, String>} headers - A hash of key value pairs that are the headers of the service calls<br>
	 */
	public ContributionsFacade (Context ctx,
		String apiUrl,
		HashMap<String,String> headers) {
		// FacadeBase takes the context last, unlike the parameter order of this constructor.
		super(apiUrl, headers, ctx);
	}

	/**
	* Summary<br>
	* Get basic information about contributions by the plan used for their creation.
	* @method GetAll
	* @param {String} planId Plan Id<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void GetAll(
		String planId, 
		Response.Listener r) {

		// planId is always sent and unencoded, and a null gives "planId=null" rather than leaving
		// the parameter out.
		String qs_planId = String.format("planId=%s",planId);

		String queryString = String.format("Finance/Contributions/?%s",
			qs_planId);

		// The path has no leading slash, so baseUri must end with one. For example, plan 5 gives
		// "Finance/Contributions/?planId=5".
		GsonRequest<Contributions> request_GetAll = new GsonRequest<Contributions>(
			Request.Method.GET,
			baseUri+queryString,
			Contributions.class,
			headers,
			r,
			this);

		volleyQ.add(request_GetAll);

	}
	/**
	* Summary<br>
	* Get basic plan information about the specified plan in addition to basic contribution summary information about the gift and all its related contributions.
	* @method Get
	* @param {String} id Id - The plan id of the contribution.<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void Get(
		String id, 
		Response.Listener r) {

		// id is the plan id, placed in the path unencoded, so it must be a plain id with no '/' or
		// '?'.
		String queryString = String.format("Finance/Contributions/%s",
			id);

		GsonRequest<Contribution> request_Get = new GsonRequest<Contribution>(
			Request.Method.GET,
			baseUri+queryString,
			Contribution.class,
			headers,
			r,
			this);

		// This only queues the call, so the method returns before r receives the response.
		volleyQ.add(request_Get);

	}
}
