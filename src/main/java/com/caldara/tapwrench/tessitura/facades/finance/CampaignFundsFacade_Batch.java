package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.CampaignFund;
import com.caldara.tapwrench.tessitura.client.finance.CampaignFunds;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *This is a wrapper of the CampaignFunds_Batch API<br>
 *
 *When it is instantiated it provides a method for each published method of the API<br>
 */
public class CampaignFundsFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	/**
	 * Summary
	 * Constructs a CampaignFunds_Batch Facade
	 * @constructor
	 * @param {Context} ctx - The context of the caller that is used when errors occur
	 * @param {String} apiUrl - the url to prefix all service calls with
	 * @param {HashMap<String, String>} headers - A hash of key value pairs that are the headers of the service calls<br>
	 */
	public CampaignFundsFacade_Batch (Context ctx,
		String apiUrl,
		HashMap<String,String> headers) {
		super(apiUrl, headers, ctx);
	}

	/**
	* Summary<br>
	* Retrieve the list of all campaign funds where this campaign for given campaign id (or implied) acts as a designated campaign. Optionally get the amounts as of a specific date.
	* @method GetAll
	* @param {String} campaignId Campaign Id<br>
	* @param {String} asOfDateTime As Of Date Time - Return the list of funds and their amounts as best match to the specified date. Note that without an asOfDateTime, the list will generally be empty if no funds have yet been allocated for the campaign. With a date value specified the returned list will contain funds by name regardless of whether or not there are any amounts allocated.<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request GetAll(
		String campaignId, 
		String asOfDateTime, 
		ArrayList<DependsOnRequest> d) {

		// The request is only built here, not sent. It runs after the requests listed in d.
		Request r = new Request();
		r.DependsOnRequests = d;
		// Every request built in this class starts with Id 0 and ContinueOnError false, and
		// nothing here changes them.
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = CampaignFunds.class;

		// Unlike the direct facade, campaignId here is optional and encoded. A null gives an empty
		// piece instead of "campaignId=null".
		String qs_campaignId = campaignId == null ? "" : String.format("campaignId=%s",Uri.encode(campaignId));

		// A null gives an empty piece; otherwise the value is encoded, so "a b" becomes "a%20b".
		// No '&' is added here.
		String qs_asOfDateTime = asOfDateTime == null ? "" : String.format("asOfDateTime=%s",Uri.encode(asOfDateTime));

		r.HttpMethod = "GET";
		// A GET carries no body, so Content stays null.
		r.Content = null;
		// The '&' is always written between the two pieces. Campaign 7 with no date gives
		// "?campaignId=7&", no campaign with a date gives "?&asOfDateTime=…", and both null gives
		// "?&".
		String queryString = String.format("Finance/CampaignFunds/?%s&%s",
			qs_campaignId, 
			qs_asOfDateTime);
		r.Uri = baseUri + queryString;

		return r;
	}
	/**
	* Summary<br>
	* Retrieve the fund interaction data for the given interaction ID.
	* @method Get
	* @param {String} interactionId Interaction Id - The interaction ID to get information about.<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request Get(
		String interactionId, 
		ArrayList<DependsOnRequest> d) {

		Request r = new Request();
		r.DependsOnRequests = d;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = CampaignFund.class;

		r.HttpMethod = "GET";
		r.Content = null;
		// interactionId goes into the path unencoded, so it must be a plain id.
		String queryString = String.format("Finance/CampaignFunds/%s",
			interactionId);
		r.Uri = baseUri + queryString;

		return r;
	}
	/**
	* Summary<br>
	* Create a new campaign fund allocation for the designated campaign, identified by the current unit key.
	* @method Create
	* @param {CampaignFund} campaignFund Campaign Fund - The new allocation to create.<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request Create(
		CampaignFund campaignFund, 
		ArrayList<DependsOnRequest> d) {

		Request r = new Request();
		r.DependsOnRequests = d;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = CampaignFund.class;

		r.HttpMethod = "POST";
		// For a POST, the fund allocation is carried as Content and the URL has no id.
		r.Content = campaignFund;
		String queryString = String.format("Finance/CampaignFunds/");
		r.Uri = baseUri + queryString;

		return r;
	}
	/**
	* Summary<br>
	* Updates a campaign fund interaction for the designated campaign, identified by the specified interaction ID.
	* @method Update
	* @param {String} interactionId Interaction Id - The interaction id of the fund to update.<br>
	* @param {CampaignFund} campaignFund Campaign Fund<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request Update(
		String interactionId, 
		CampaignFund campaignFund, 
		ArrayList<DependsOnRequest> d) {

		Request r = new Request();
		r.DependsOnRequests = d;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = CampaignFund.class;

		r.HttpMethod = "PUT";
		// For a PUT, the target comes only from interactionId in the URL, and campaignFund is the
		// Content.
		r.Content = campaignFund;
		String queryString = String.format("Finance/CampaignFunds/%s",
			interactionId);
		r.Uri = baseUri + queryString;

		return r;
	}
	/**
	* Summary<br>
	* Delete the campaign fund allocation for the current campaign identified by the unit key (if any) and the given interaction id.
	* @method Delete
	* @param {String} interactionId Interaction Id - The campiagn fund allocation to delete.<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request Delete(
		String interactionId, 
		ArrayList<DependsOnRequest> d) {

		Request r = new Request();
		r.DependsOnRequests = d;
		r.Id = 0;
		r.ContinueOnError = false;
		// Delete expects no body back, so ReturnClass is void.class, whereas the direct facade
		// reads NoResponse.
		r.ReturnClass = void.class;

		r.HttpMethod = "DELETE";
		r.Content = null;
		String queryString = String.format("Finance/CampaignFunds/%s",
			interactionId);
		r.Uri = baseUri + queryString;

		return r;
	}
}
