package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Origin;
import com.caldara.tapwrench.tessitura.client.referencedata.OriginSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Origins;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Sends requests at once. Each method builds a GsonRequest, adds it to volleyQ and returns
 * nothing, so the result reaches the caller only through the listener.
 */
public class OriginsFacade extends FacadeBase
{
    public OriginsFacade(Context c, String baseUri, HashMap<String, String> headers)
    {
        super(baseUri, headers, c);
    }
	
	private HashMap<String, String> params;
	
	/**
	 * Get a list of all origins.
	 * @param maintenanceMode maintenanceMode
	* @param listener
	* Listener that will process the server response
	*/
	public void GetAll(String maintenanceMode, Response.Listener listener)
	{
		// maintenanceMode is inserted as given: "false" gives
		// ReferenceData/Origins/?maintenanceMode=false, and null gives the text "null".
		final String REQ_PATH = String.format("ReferenceData/Origins/?maintenanceMode=%s", maintenanceMode);
		// baseUri is joined to a path with no leading slash, so it must end with one.
		GsonRequest<Origins> getOriginsJsonReq = new GsonRequest<Origins>(Method.GET, baseUri + REQ_PATH, Origins.class, headers, listener, this);
		volleyQ.add(getOriginsJsonReq);
	}

	/**
	 * Get a summary list of origins.
	* @param listener
	* Listener that will process the server response
	*/
	public void GetSummaries(Response.Listener listener)
	{
		final String REQ_PATH = String.format("ReferenceData/Origins/Summary");
		GsonRequest<OriginSummaries> getOriginWithdrawalReasonSummariesJsonReq = new GsonRequest<OriginSummaries>(Method.GET, baseUri + REQ_PATH, OriginSummaries.class, headers, listener, this);
		volleyQ.add(getOriginWithdrawalReasonSummariesJsonReq);
	}

	/**
	 * Get a specific origin.
	 * @param 	id	
				id
	* @param 	source	
				not included in the request path
	* @param listener
	* Listener that will process the server response
	*/
	public void Get(String id, String source, Response.Listener listener)
	{
		// Unlike OriginalSources, this Get takes id first, and id becomes the path segment: id
		// "12" gives ReferenceData/Origins/12.
		final String REQ_PATH = String.format("ReferenceData/Origins/%s", id, source);
		GsonRequest<Origin> getOriginWithdrawalReasonJsonReq = new GsonRequest<Origin>(Method.GET, baseUri + REQ_PATH, Origin.class, headers, listener, this);
		volleyQ.add(getOriginWithdrawalReasonJsonReq);
	}

	/**
	 * Create a new origin.
	 * @param obj origin
	* @param listener
	* Listener that will process the server response
	*/
	public void Create(Origin obj, Response.Listener listener)
	{
		final String REQ_PATH = String.format("ReferenceData/Origins/");
		GsonRequest<Origin> createOriginWithdrawalReasonJsonReq = new GsonRequest<Origin>(Method.POST, baseUri + REQ_PATH, Origin.class, headers, listener, this);
			// The body must be set before the add below, because once queued, Volley may dispatch
			// the request on a worker thread at any time.
			createOriginWithdrawalReasonJsonReq.setContentObj(Origin.class, obj);
		volleyQ.add(createOriginWithdrawalReasonJsonReq);
	}

	/**
	 * Update an existing origin.
	 * @param 	id	
				The origin description
	* @param 	obj	
				origin
	* @param listener
	* Listener that will process the server response
	*/
	public void Update(String id, Origin obj, Response.Listener listener)
	{
		// id is used only in the path and is not checked against obj.
		final String REQ_PATH = String.format("ReferenceData/Origins/%s", id);
		GsonRequest<Origin> updateOriginWithdrawalReasonJsonReq = new GsonRequest<Origin>(Method.PUT, baseUri + REQ_PATH, Origin.class, headers, listener, this);
			// Set before queuing for the same reason as in Create.
			updateOriginWithdrawalReasonJsonReq.setContentObj(Origin.class, obj);
		volleyQ.add(updateOriginWithdrawalReasonJsonReq);
	}

	/**
	 * Delete an existing origin.
	 * @param 	id	
				The origin description
	* @param listener
	* Listener that will process the server response
	*/
	public void Delete(String id, Response.Listener listener)
	{
		final String REQ_PATH = String.format("ReferenceData/Origins/%s", id);
		// A delete expects no object back, so NoResponse is the declared response type.
		GsonRequest<NoResponse> deleteOriginWithdrawalReasonJsonReq = new GsonRequest<NoResponse>(Method.DELETE, baseUri + REQ_PATH, NoResponse.class, headers, listener, this);
		volleyQ.add(deleteOriginWithdrawalReasonJsonReq);
	}
}
