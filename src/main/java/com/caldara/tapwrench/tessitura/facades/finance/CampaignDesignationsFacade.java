package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.finance.CampaignDesignation;
import com.caldara.tapwrench.tessitura.client.finance.CampaignDesignations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 *This is a wrapper of the CampaignDesignations API<br>
 *
 *When it is instantiated it provides a method for each published method of the API<br>
 */
public class CampaignDesignationsFacade extends FacadeBase {
	private HashMap<String, String> params;

	/**
	 * Summary
	 * Constructs a CampaignDesignations Facade
	 * @constructor
	 * @param {Context} ctx - The context of the caller that is used when errors occur
	 * @param {String} apiUrl - the url to prefix all service calls with
	 * @param {HashMap<String, String>} headers - A hash of key value pairs that are the headers of the service calls<br>
	 */
	public CampaignDesignationsFacade (Context ctx,
		String apiUrl,
		HashMap<String,String> headers) {
		// FacadeBase takes the context last, unlike the parameter order of this constructor.
		super(apiUrl, headers, ctx);
	}

	/**
	* Summary<br>
	* Retrieve the list of all designated campaigns where the campaign for given campaign id (or implied) acts as a designated campaign.
	* @method GetAll
	* @param {String} campaignId Campaign Id<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void GetAll(
		String campaignId, 
		Response.Listener r) {

		// campaignId is always sent and unencoded, and a null gives "campaignId=null" rather than
		// leaving the parameter out.
		String qs_campaignId = String.format("campaignId=%s",campaignId);

		// For example, campaignId 12 gives "Finance/CampaignDesignations/?campaignId=12".
		String queryString = String.format("Finance/CampaignDesignations/?%s",
			qs_campaignId);

		GsonRequest<CampaignDesignations> request_GetAll = new GsonRequest<CampaignDesignations>(
			Request.Method.GET,
			baseUri+queryString,
			CampaignDesignations.class,
			headers,
			r,
			this);

		volleyQ.add(request_GetAll);

	}
	/**
	* Summary<br>
	* Retrieve details on a single relationship of a designated campaign to another campaign (the designator).
	* @method Get
	* @param {String} relationshipId Relationship Id - The unique identifier for the designated relationship<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void Get(
		String relationshipId, 
		Response.Listener r) {

		// relationshipId is placed in the path unencoded, so it must be a plain id with no '/' or
		// '?'.
		String queryString = String.format("Finance/CampaignDesignations/%s",
			relationshipId);

		GsonRequest<CampaignDesignation> request_Get = new GsonRequest<CampaignDesignation>(
			Request.Method.GET,
			baseUri+queryString,
			CampaignDesignation.class,
			headers,
			r,
			this);

		volleyQ.add(request_Get);

	}
	/**
	* Summary<br>
	* Create a new relationship between two campaigns. This means that one campaign is designated by another, where the contributions received for the first also indicate the second.
	* @method Create
	* @param {CampaignDesignation} campaignDesignation Campaign Designation<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void Create(
		CampaignDesignation campaignDesignation, 
		Response.Listener r) {

		// There are no placeholders, so format returns the literal path, trailing slash included.
		String queryString = String.format("Finance/CampaignDesignations/");

		GsonRequest<CampaignDesignation> request_Create = new GsonRequest<CampaignDesignation>(
			Request.Method.POST,
			baseUri+queryString,
			CampaignDesignation.class,
			headers,
			r,
			this);
		
		// The body must be attached before the request is queued, because the queue may start
		// sending it right away.
		request_Create.setContentObj(CampaignDesignation.class,campaignDesignation);

		volleyQ.add(request_Create);

	}
	/**
	* Summary<br>
	* Update a designated campaign relationship with a new designation percentage.
	* @method Update
	* @param {String} relationshipId Relationship Id - The unique identifier for the designated relationship<br>
	* @param {CampaignDesignation} campaignDesignation Campaign Designation<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void Update(
		String relationshipId, 
		CampaignDesignation campaignDesignation, 
		Response.Listener r) {

		// The URL is built only from relationshipId, so any id inside campaignDesignation does not
		// choose the target.
		String queryString = String.format("Finance/CampaignDesignations/%s",
			relationshipId);

		GsonRequest<CampaignDesignation> request_Update = new GsonRequest<CampaignDesignation>(
			Request.Method.PUT,
			baseUri+queryString,
			CampaignDesignation.class,
			headers,
			r,
			this);
		
		// The body must be attached before queuing, as in Create.
		request_Update.setContentObj(CampaignDesignation.class,campaignDesignation);

		volleyQ.add(request_Update);

	}
	/**
	* Summary<br>
	* Delete the relationship.
	* @method Delete
	* @param {String} relationshipId Relationship Id - The unique identifier for the designated relationship<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void Delete(
		String relationshipId, 
		Response.Listener r) {

		String queryString = String.format("Finance/CampaignDesignations/%s",
			relationshipId);

		// A DELETE response is read as NoResponse, so r does not receive a CampaignDesignation
		// here.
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
