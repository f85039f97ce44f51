package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.CampaignDesignation;
import com.caldara.tapwrench.tessitura.client.finance.CampaignDesignations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *This is a wrapper of the CampaignDesignations_Batch API<br>
 *
 *When it is instantiated it provides a method for each published method of the API<br>
 */
public class CampaignDesignationsFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	/**
	 * Summary
	 * Constructs a CampaignDesignations_Batch Facade
	 * @constructor
	 * @param {Context} ctx - The context of the caller that is used when errors occur
	 * @param {String} apiUrl - the url to prefix all service calls with
	 * @param {HashMap<String, String>} headers - A hash of key value pairs that are the headers of the service calls<br>
	 */
	public CampaignDesignationsFacade_Batch (Context ctx,
		String apiUrl,
		HashMap<String,String> headers) {
		super(apiUrl, headers, ctx);
	}

	/**
	* Summary<br>
	* Retrieve the list of all designated campaigns where the campaign for given campaign id (or implied) acts as a designated campaign.
	* @method GetAll
	* @param {String} campaignId Campaign Id<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request GetAll(
		String campaignId, 
		ArrayList<DependsOnRequest> d) {

		// The request is only built here, not sent. It runs after the requests listed in d.
		Request r = new Request();
		r.DependsOnRequests = d;
		// Every request built in this class starts with Id 0 and ContinueOnError false, and
		// nothing here changes them.
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = CampaignDesignations.class;

		// campaignId is always sent and unencoded, and a null gives "campaignId=null".
		String qs_campaignId = String.format("campaignId=%s",campaignId);

		r.HttpMethod = "GET";
		// A GET carries no body, so Content stays null.
		r.Content = null;
		String queryString = String.format("Finance/CampaignDesignations/?%s",
			qs_campaignId);
		r.Uri = baseUri + queryString;

		return r;
	}
	/**
	* Summary<br>
	* Retrieve details on a single relationship of a designated campaign to another campaign (the designator).
	* @method Get
	* @param {String} relationshipId Relationship Id - The unique identifier for the designated relationship<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request Get(
		String relationshipId, 
		ArrayList<DependsOnRequest> d) {

		Request r = new Request();
		r.DependsOnRequests = d;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = CampaignDesignation.class;

		r.HttpMethod = "GET";
		r.Content = null;
		// relationshipId goes into the path unencoded, so it must be a plain id.
		String queryString = String.format("Finance/CampaignDesignations/%s",
			relationshipId);
		r.Uri = baseUri + queryString;

		return r;
	}
	/**
	* Summary<br>
	* Create a new relationship between two campaigns. This means that one campaign is designated by another, where the contributions received for the first also indicate the second.
	* @method Create
	* @param {CampaignDesignation} campaignDesignation Campaign Designation<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request Create(
		CampaignDesignation campaignDesignation, 
		ArrayList<DependsOnRequest> d) {

		Request r = new Request();
		r.DependsOnRequests = d;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = CampaignDesignation.class;

		r.HttpMethod = "POST";
		// For a POST, the designation is carried as Content and the URL has no id.
		r.Content = campaignDesignation;
		String queryString = String.format("Finance/CampaignDesignations/");
		r.Uri = baseUri + queryString;

		return r;
	}
	/**
	* Summary<br>
	* Update a designated campaign relationship with a new designation percentage.
	* @method Update
	* @param {String} relationshipId Relationship Id - The unique identifier for the designated relationship<br>
	* @param {CampaignDesignation} campaignDesignation Campaign Designation<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request Update(
		String relationshipId, 
		CampaignDesignation campaignDesignation, 
		ArrayList<DependsOnRequest> d) {

		Request r = new Request();
		r.DependsOnRequests = d;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = CampaignDesignation.class;

		// For a PUT, the target comes only from relationshipId in the URL, and the designation is
		// the Content.
		r.HttpMethod = "PUT";
		r.Content = campaignDesignation;
		String queryString = String.format("Finance/CampaignDesignations/%s",
			relationshipId);
		r.Uri = baseUri + queryString;

		return r;
	}
	/**
	* Summary<br>
	* Delete the relationship.
	* @method Delete
	* @param {String} relationshipId Relationship Id - The unique identifier for the designated relationship<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request Delete(
		String relationshipId, 
		ArrayList<DependsOnRequest> d) {

		Request r = new Request();
		r.DependsOnRequests = d;
		r.Id = 0;
		r.ContinueOnError = false;
		// Delete expects no body back, so ReturnClass is void.class, whereas the direct facade
		// reads NoResponse.
		r.ReturnClass = void.class;

		r.HttpMethod = "DELETE";
		// A DELETE carries no body, so Content stays null.
		r.Content = null;
		String queryString = String.format("Finance/CampaignDesignations/%s",
			relationshipId);
		r.Uri = baseUri + queryString;

		return r;
	}
}
