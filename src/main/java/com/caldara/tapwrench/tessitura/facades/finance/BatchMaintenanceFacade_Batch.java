package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.finance.Batch;
import com.caldara.tapwrench.tessitura.client.finance.Batches;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *This is a wrapper of the BatchMaintenance_Batch API<br>
 *
 *When it is instantiated it provides a method for each published method of the API<br>
 */
public class BatchMaintenanceFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	/**
	 * Summary
	 * Constructs a BatchMaintenance_Batch Facade
	 * @constructor
	 * @param {Context} ctx - The context of the caller that is used when errors occur
	 * @param {String} apiUrl - the url to prefix all service calls with
	 * @param {HashMap<String, String>} headers - A hash of key value pairs that are the headers of the service calls<br>
	 */
	public BatchMaintenanceFacade_Batch (Context ctx,
		String apiUrl,
		HashMap<String,String> headers) {
		super(apiUrl, headers, ctx);
	}

	/**
	* Summary<br>
	* Retrieve details about a batch
	* @method Get
	* @param {String} batchId Batch Id - The batch id of the batch to return information about<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request Get(
		String batchId, 
		ArrayList<DependsOnRequest> d) {

		// The request is only built here, not sent. It runs after the requests listed in d.
		Request r = new Request();
		r.DependsOnRequests = d;
		// Every request built in this class starts with Id 0 and ContinueOnError false, and
		// nothing here changes them.
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = Batch.class;

		r.HttpMethod = "GET";
		// A GET carries no body, so Content stays null.
		r.Content = null;
		// batchId goes into the path unencoded, so it must be a plain id.
		String queryString = String.format("Finance/BatchMaintenance/%s",
			batchId);
		r.Uri = baseUri + queryString;

		return r;
	}
	/**
	* Summary<br>
	* Retrieve details about all active batches, with the option to include other batches that are locked or in transaction.
	* @method Active
	* @param {String} includeControlled - Selects whether or not batches that are pending or in transaction should also be included in the results.<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request Active(
		String includeControlled, 
		ArrayList<DependsOnRequest> d) {

		Request r = new Request();
		r.DependsOnRequests = d;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = Batches.class;

		// includeControlled is inserted unencoded, and a null becomes the text "null".
		String qs_includeControlled = String.format("includeControlled=%s",includeControlled);

		r.HttpMethod = "GET";
		r.Content = null;
		// For example, true gives "Finance/BatchMaintenance/Active/?includeControlled=true" after
		// baseUri.
		String queryString = String.format("Finance/BatchMaintenance/Active/?%s",
			qs_includeControlled);
		r.Uri = baseUri + queryString;

		return r;
	}
	/**
	* Summary<br>
	* Create a new batch.
	* @method Create
	* @param {Batch} batch Batch - The information to use to initialize the newly created batch<br>
	* @param {ArrayList<DependsOnRequest>} d List of dependencies that need to be resolved before this request is executed<br>
	* @return {Request} request
	*/
	public Request Create(
		Batch batch, 
		ArrayList<DependsOnRequest> d) {

		Request r = new Request();
		r.DependsOnRequests = d;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = Batch.class;

		// Create is the only method in this class that carries a body, and Content holds the batch
		// passed in.
		r.HttpMethod = "POST";
		r.Content = batch;
		// There are no placeholders, so the literal path is kept, trailing slash included.
		String queryString = String.format("Finance/BatchMaintenance/");
		r.Uri = baseUri + queryString;

		return r;
	}
}
