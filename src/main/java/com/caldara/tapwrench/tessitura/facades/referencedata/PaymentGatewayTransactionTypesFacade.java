package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentGatewayTransactionType;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentGatewayTransactionTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentGatewayTransactionTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Sends each request at once by adding it to volleyQ. Nothing is returned; the server response
 * arrives only through the listener.
 */
public class PaymentGatewayTransactionTypesFacade extends FacadeBase
{
    public PaymentGatewayTransactionTypesFacade(Context c, String baseUri, HashMap<String, String> headers)
    {
        super(baseUri, headers, c);
    }
	
	private HashMap<String, String> params;
	
	/**
	 * Get a list of all payment gateway transaction types.
	 * @param maintenanceMode maintenanceMode
	* @param listener
	* Listener that will process the server response
	*/
	public void GetAll(String maintenanceMode, Response.Listener listener)
	{
		// maintenanceMode is inserted as given: "true" gives
		// ReferenceData/PaymentGatewayTransactionTypes/?maintenanceMode=true, and null gives the
		// text "null".
		final String REQ_PATH = String.format("ReferenceData/PaymentGatewayTransactionTypes/?maintenanceMode=%s", maintenanceMode);
		// baseUri must end with a slash, since REQ_PATH does not start with one.
		GsonRequest<PaymentGatewayTransactionTypes> getPaymentGatewayTransactionTypesJsonReq = new GsonRequest<PaymentGatewayTransactionTypes>(Method.GET, baseUri + REQ_PATH, PaymentGatewayTransactionTypes.class, headers, listener, this);
		volleyQ.add(getPaymentGatewayTransactionTypesJsonReq);
	}

	/**
	 * Get a summary list of payment gateway transaction types.
	* @param listener
	* Listener that will process the server response
	*/
	public void GetSummaries(Response.Listener listener)
	{
		final String REQ_PATH = String.format("ReferenceData/PaymentGatewayTransactionTypes/Summary");
		GsonRequest<PaymentGatewayTransactionTypeSummaries> getPaymentGatewayTransactionTypeSummariesJsonReq = new GsonRequest<PaymentGatewayTransactionTypeSummaries>(Method.GET, baseUri + REQ_PATH, PaymentGatewayTransactionTypeSummaries.class, headers, listener, this);
		volleyQ.add(getPaymentGatewayTransactionTypeSummariesJsonReq);
	}

	/**
	 * Get a specific payment gateway transaction type.
	 * @param 	source	
				source
	* @param 	id	
				not included in the request path
	* @param listener
	* Listener that will process the server response
	*/
	public void Get(String source, String id, Response.Listener listener)
	{
		// source becomes the path segment: source "2" gives
		// ReferenceData/PaymentGatewayTransactionTypes/2.
		final String REQ_PATH = String.format("ReferenceData/PaymentGatewayTransactionTypes/%s", source, id);
		GsonRequest<PaymentGatewayTransactionType> getPaymentGatewayTransactionTypeJsonReq = new GsonRequest<PaymentGatewayTransactionType>(Method.GET, baseUri + REQ_PATH, PaymentGatewayTransactionType.class, headers, listener, this);
		volleyQ.add(getPaymentGatewayTransactionTypeJsonReq);
	}

	/**
	 * Create a new payment gateway transaction type.
	 * @param obj transaction type
	* @param listener
	* Listener that will process the server response
	*/
	public void Create(PaymentGatewayTransactionType obj, Response.Listener listener)
	{
		final String REQ_PATH = String.format("ReferenceData/PaymentGatewayTransactionTypes/");
		GsonRequest<PaymentGatewayTransactionType> createPaymentGatewayTransactionTypeJsonReq = new GsonRequest<PaymentGatewayTransactionType>(Method.POST, baseUri + REQ_PATH, PaymentGatewayTransactionType.class, headers, listener, this);
			// The body is set before the add below, because a queued request may be dispatched by
			// Volley on a worker thread at any moment.
			createPaymentGatewayTransactionTypeJsonReq.setContentObj(PaymentGatewayTransactionType.class, obj);
		volleyQ.add(createPaymentGatewayTransactionTypeJsonReq);
	}

	/**
	 * Update an existing payment gateway transaction type.
	 * @param 	source	
				source
	* @param 	obj	
				transaction type
	* @param listener
	* Listener that will process the server response
	*/
	public void Update(String source, PaymentGatewayTransactionType obj, Response.Listener listener)
	{
		// The record is chosen by source in the path, and obj is only the body; nothing checks
		// that the two agree.
		final String REQ_PATH = String.format("ReferenceData/PaymentGatewayTransactionTypes/%s", source);
		GsonRequest<PaymentGatewayTransactionType> updatePaymentGatewayTransactionTypeJsonReq = new GsonRequest<PaymentGatewayTransactionType>(Method.PUT, baseUri + REQ_PATH, PaymentGatewayTransactionType.class, headers, listener, this);
			// Set before queuing for the same reason as in Create.
			updatePaymentGatewayTransactionTypeJsonReq.setContentObj(PaymentGatewayTransactionType.class, obj);
		volleyQ.add(updatePaymentGatewayTransactionTypeJsonReq);
	}

	/**
	 * Delete an existing payment gateway transaction type.
	 * @param 	source	
				source
	* @param listener
	* Listener that will process the server response
	*/
	public void Delete(String source, Response.Listener listener)
	{
		final String REQ_PATH = String.format("ReferenceData/PaymentGatewayTransactionTypes/%s", source);
		// A delete expects no object back, so NoResponse is the declared response type.
		GsonRequest<NoResponse> deletePaymentGatewayTransactionTypeJsonReq = new GsonRequest<NoResponse>(Method.DELETE, baseUri + REQ_PATH, NoResponse.class, headers, listener, this);
		volleyQ.add(deletePaymentGatewayTransactionTypeJsonReq);
	}
}
