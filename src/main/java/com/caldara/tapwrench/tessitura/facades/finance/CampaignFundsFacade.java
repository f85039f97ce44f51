package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.finance.CampaignFund;
import com.caldara.tapwrench.tessitura.client.finance.CampaignFunds;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 *This is a wrapper of the CampaignFunds API<br>
 *
 *When it is instantiated it provides a method for each published method of the API<br>
 */
public class CampaignFundsFacade extends FacadeBase {
	private HashMap<String, String> params;

	/**
	 * Summary
	 * Constructs a CampaignFunds Facade
	 * @constructor
	 * @param {Context} ctx - The context of the caller that is used when errors occur
	 * @param {String} apiUrl - the url to prefix all service calls with
	 * @param {HashMap<String, String>} headers - A hash of key value pairs that are the headers of the service calls<br>
	 */
	public CampaignFundsFacade (Context ctx,
		String apiUrl,
		HashMap<String,String> headers) {
		// FacadeBase takes the context last, unlike the parameter order of this constructor.
		super(apiUrl, headers, ctx);
	}

	/**
	* Summary<br>
	* Retrieve the list of all campaign funds where this campaign for given campaign id (or implied) acts as a designated campaign. Optionally get the amounts as of a specific date.
	* @method GetAll
	* @param {String} campaignId Campaign Id<br>
	* @param {String} asOfDateTime As Of Date Time - Return the list of funds and their amounts as best match to the specified date. Note that without an asOfDateTime, the list will generally be empty if no funds have yet been allocated for the campaign. With a date value specified the returned list will contain funds by name regardless of whether or not there are any amounts allocated.<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void GetAll(
		String campaignId, 
		String asOfDateTime, 
		Response.Listener r) {

		// campaignId is always sent first and unencoded, and a null gives "campaignId=null".
		String qs_campaignId = String.format("campaignId=%s",campaignId);

		// asOfDateTime is optional. A null leaves it out entirely; otherwise it is encoded with
		// Uri.encode, so "a b" becomes "a%20b". The '&' lives in this piece because campaignId
		// always comes before it.
		String qs_asOfDateTime = asOfDateTime == null ? "" : String.format("&asOfDateTime=%s",Uri.encode(asOfDateTime));

		// For example, campaignId 7 with no date gives "Finance/CampaignFunds/?campaignId=7", and
		// with a date it gives "?campaignId=7&asOfDateTime=…".
		String queryString = String.format("Finance/CampaignFunds/?%s%s",
			qs_campaignId, 
			qs_asOfDateTime);

		GsonRequest<CampaignFunds> request_GetAll = new GsonRequest<CampaignFunds>(
			Request.Method.GET,
			baseUri+queryString,
			CampaignFunds.class,
			headers,
			r,
			this);

		volleyQ.add(request_GetAll);

	}
	/**
	* Summary<br>
	* Retrieve the fund interaction data for the given interaction ID.
	* @method Get
	* @param {String} interactionId Interaction Id - The interaction ID to get information about.<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void Get(
		String interactionId, 
		Response.Listener r) {

		// interactionId is placed in the path unencoded, so it must be a plain id with no '/' or
		// '?'.
		String queryString = String.format("Finance/CampaignFunds/%s",
			interactionId);

		GsonRequest<CampaignFund> request_Get = new GsonRequest<CampaignFund>(
			Request.Method.GET,
			baseUri+queryString,
			CampaignFund.class,
			headers,
			r,
			this);

		volleyQ.add(request_Get);

	}
	/**
	* Summary<br>
	* Create a new campaign fund allocation for the designated campaign, identified by the current unit key.
	* @method Create
	* @param {CampaignFund} campaignFund Campaign Fund - The new allocation to create.<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void Create(
		CampaignFund campaignFund, 
		Response.Listener r) {

		// There are no placeholders, so format returns the literal path, trailing slash included.
		String queryString = String.format("Finance/CampaignFunds/");

		GsonRequest<CampaignFund> request_Create = new GsonRequest<CampaignFund>(
			Request.Method.POST,
			baseUri+queryString,
			CampaignFund.class,
			headers,
			r,
			this);
		
		// The body must be attached before the request is queued, because the queue may start
		// sending it right away.
		request_Create.setContentObj(CampaignFund.class,campaignFund);

		volleyQ.add(request_Create);

	}
	/**
	* Summary<br>
	* Updates a campaign fund interaction for the designated campaign, identified by the specified interaction ID.
	* @method Update
	* @param {String} interactionId Interaction Id - The interaction id of the fund to update.<br>
	* @param {CampaignFund} campaignFund Campaign Fund<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void Update(
		String interactionId, 
		CampaignFund campaignFund, 
		Response.Listener r) {

		// The URL is built only from interactionId, so any id inside campaignFund does not choose
		// the target.
		String queryString = String.format("Finance/CampaignFunds/%s",
			interactionId);

		GsonRequest<CampaignFund> request_Update = new GsonRequest<CampaignFund>(
			Request.Method.PUT,
			baseUri+queryString,
			CampaignFund.class,
			headers,
			r,
			this);
		
		// The body must be attached before queuing, as in Create.
		request_Update.setContentObj(CampaignFund.class,campaignFund);

		volleyQ.add(request_Update);

	}
	/**
	* Summary<br>
	* Delete the campaign fund allocation for the current campaign identified by the unit key (if any) and the given interaction id.
	* @method Delete
	* @param {String} interactionId Interaction Id - The campiagn fund allocation to delete.<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void Delete(
		String interactionId, 
		Response.Listener r) {

		String queryString = String.format("Finance/CampaignFunds/%s",
			interactionId);

		// A DELETE response is read as NoResponse, so r does not receive a CampaignFund here.
		GsonRequest<NoResponse> request_Delete = new GsonRequest<NoResponse>(
			Request.Method.DELETE,
			baseUri+queryString,
			NoResponse.class,
			headers,
			r,
			this);

		// This only queues the call, so the method returns before r is called.
		volleyQ.add(request_Delete);

	}
}
