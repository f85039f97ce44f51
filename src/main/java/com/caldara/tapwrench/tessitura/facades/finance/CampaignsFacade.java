package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.finance.CampaignSummaries;
import com.caldara.tapwrench.tessitura.client.finance.CampaignSummary;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 *This is a wrapper of the Campaigns API<br>
 *
 *When it is instantiated it provides a method for each published method of the API<br>
 */
public class CampaignsFacade extends FacadeBase {
	private HashMap<String, String> params;

	/**
	 * Summary
	 * Constructs a Campaigns Facade
	 * @constructor
	 * @param {Context} ctx - The context of the caller that is used when errors occur
	 * @param {String} apiUrl - the url to prefix all service calls with
	 * @param {HashMap<String, String>} headers - A hash of key value pairs that are the headers of the service calls<br>
	 */
	public CampaignsFacade (Context ctx,
		String apiUrl,
		HashMap<String,String> headers) {
		// FacadeBase takes the context last, unlike the parameter order of this constructor.
		super(apiUrl, headers, ctx);
	}

	/**
	* Summary<br>
	* Retrieves a listing of summarized data for all campaigns to which the current user has access.
	* @method GetSummaries
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void GetSummaries(
		Response.Listener r) {

		// The call takes no parameters, so the path is a fixed literal with no query string.
		String queryString = String.format("Finance/Campaigns/Summary");

		// The path has no leading slash, so baseUri must end with one.
		GsonRequest<CampaignSummaries> request_GetSummaries = new GsonRequest<CampaignSummaries>(
			Request.Method.GET,
			baseUri+queryString,
			CampaignSummaries.class,
			headers,
			r,
			this);

		// This only queues the call, so the method returns before r receives the response.
		volleyQ.add(request_GetSummaries);

	}
	/**
	* Summary<br>
	* Retrieve a detailed summary of the specified campaign. This call will also return information about available and designated campaigns that match the specified (or implied) campaign.
	* @method Get
	* @param {String} campaignId Campaign Id - The id of the campaign for which to return data.<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void Get(
		String campaignId, 
		Response.Listener r) {

		// campaignId sits between "Campaigns/" and "/Summary", so 12 gives
		// "Finance/Campaigns/12/Summary". It is unencoded, so a '/' in it would shift the path.
		String queryString = String.format("Finance/Campaigns/%s/Summary",
			campaignId);

		GsonRequest<CampaignSummary> request_Get = new GsonRequest<CampaignSummary>(
			Request.Method.GET,
			baseUri+queryString,
			CampaignSummary.class,
			headers,
			r,
			this);

		volleyQ.add(request_Get);

	}
}
