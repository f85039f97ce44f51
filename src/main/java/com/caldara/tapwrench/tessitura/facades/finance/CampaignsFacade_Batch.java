package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.CampaignSummaries;
import com.caldara.tapwrench.tessitura.client.finance.CampaignSummary;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *This is a wrapper of the Campaigns_Batch API<br>
 *
 *When it is instantiated it provides a method for each published method of the API<br>
 */
public class CampaignsFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	/**
	 * Summary
	 * Constructs a Campaigns_Batch Facade
	 * @constructor
	 * @param {Context} ctx - The context of the caller that is used when errors occur
	 * @param {String} apiUrl - the url to prefix all service calls with
	 * @param {HashMap<String, String>} headers - A hash of key value pairs that are the headers of the service calls<br>
	 */
	public CampaignsFacade_Batch (Context ctx,
		String apiUrl,
		HashMap<String,String> headers) {
		super(apiUrl, headers, ctx);
	}

	/**
	* Summary<br>
	* Retrieves a listing of summarized data for all campaigns to which the current user has access.
	* @method GetSummaries
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request GetSummaries(
		ArrayList<DependsOnRequest> d) {

		// The request is only built here, not sent. It runs after the requests listed in d.
		Request r = new Request();
		r.DependsOnRequests = d;
		// Every request built in this class starts with Id 0 and ContinueOnError false, and
		// nothing here changes them.
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = CampaignSummaries.class;

		r.HttpMethod = "GET";
		// A GET carries no body, so Content stays null.
		r.Content = null;
		// The call takes no parameters, so the path is a fixed literal.
		String queryString = String.format("Finance/Campaigns/Summary");
		r.Uri = baseUri + queryString;

		return r;
	}
	/**
	* Summary<br>
	* Retrieve a detailed summary of the specified campaign. This call will also return information about available and designated campaigns that match the specified (or implied) campaign.
	* @method Get
	* @param {String} campaignId Campaign Id - The id of the campaign for which to return data.<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request Get(
		String campaignId, 
		ArrayList<DependsOnRequest> d) {

		Request r = new Request();
		r.DependsOnRequests = d;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = CampaignSummary.class;

		r.HttpMethod = "GET";
		r.Content = null;
		// campaignId goes in unencoded between the two fixed parts, so 12 gives
		// "Finance/Campaigns/12/Summary".
		String queryString = String.format("Finance/Campaigns/%s/Summary",
			campaignId);
		r.Uri = baseUri + queryString;

		return r;
	}
}
