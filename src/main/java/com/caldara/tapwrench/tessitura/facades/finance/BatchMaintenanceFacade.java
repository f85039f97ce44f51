package com.caldara.tapwrench.tessitura.facades.finance;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.finance.Batch;
import com.caldara.tapwrench.tessitura.client.finance.Batches;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 *This is a wrapper of the BatchMaintenance API<br>
 *
 *When it is instantiated it provides a method for each published method of the API<br>
 */
public class BatchMaintenanceFacade extends FacadeBase {
	private HashMap<String, String> params;

	/**
	 * Summary
	 * Constructs a BatchMaintenance Facade
	 * @constructor
	 * @param {Context} ctx - The context of the caller that is used when errors occur
	 * @param {String} apiUrl - the url to prefix all service calls with
	 * @param {HashMap<String, String>} headers - A hash of key value pairs that are the headers of the service calls<br>
	 */
	public BatchMaintenanceFacade (Context ctx,
		String apiUrl,
		HashMap<String,String> headers) {
		// FacadeBase takes the context last, unlike the parameter order of this constructor.
		super(apiUrl, headers, ctx);
	}

	/**
	* Summary<br>
	* Retrieve details about a batch
	* @method Get
	* @param {String} batchId Batch Id - The batch id of the batch to return information about<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void Get(
		String batchId, 
		Response.Listener r) {

		// batchId is placed in the path unencoded, so it must be a plain id with no '/' or '?'.
		String queryString = String.format("Finance/BatchMaintenance/%s",
			batchId);

		GsonRequest<Batch> request_Get = new GsonRequest<Batch>(
			Request.Method.GET,
			baseUri+queryString,
			Batch.class,
			headers,
			r,
			this);

		volleyQ.add(request_Get);

	}
	/**
	* Summary<br>
	* Retrieve details about all active batches, with the option to include other batches that are locked or in transaction.
	* @method Active
	* @param {String} includeControlled - Selects whether or not batches that are pending or in transaction should also be included in the results.<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void Active(
		String includeControlled, 
		Response.Listener r) {

		// includeControlled is inserted unencoded, and a null becomes the text "null", so the
		// parameter is always sent.
		String qs_includeControlled = String.format("includeControlled=%s",includeControlled);

		// The path ends in "Active/" before the query, giving
		// "Finance/BatchMaintenance/Active/?includeControlled=false".
		String queryString = String.format("Finance/BatchMaintenance/Active/?%s",
			qs_includeControlled);

		GsonRequest<Batches> request_Active = new GsonRequest<Batches>(
			Request.Method.GET,
			baseUri+queryString,
			Batches.class,
			headers,
			r,
			this);

		volleyQ.add(request_Active);

	}
	/**
	* Summary<br>
	* Create a new batch.
	* @method Create
	* @param {Batch} batch Batch - The information to use to initialize the newly created batch<br>
	* @param {Response.Listener} r The on response handler<br>
	* @access public
	*/
	public void Create(
		Batch batch, 
		Response.Listener r) {

		// There are no placeholders, so format returns the literal path, trailing slash included.
		String queryString = String.format("Finance/BatchMaintenance/");

		GsonRequest<Batch> request_Create = new GsonRequest<Batch>(
			Request.Method.POST,
			baseUri+queryString,
			Batch.class,
			headers,
			r,
			this);
		
		// The body must be attached before the request is queued, because the queue may start
		// sending it right away.
		request_Create.setContentObj(Batch.class,batch);

		// This only queues the call; r is called later with the created Batch.
		volleyQ.add(request_Create);

	}
}
