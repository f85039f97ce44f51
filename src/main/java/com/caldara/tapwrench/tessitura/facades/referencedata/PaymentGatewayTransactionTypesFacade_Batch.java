package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentGatewayTransactionType;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentGatewayTransactionTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentGatewayTransactionTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Batch counterpart of PaymentGatewayTransactionTypesFacade. It builds Request descriptors with
 * the same paths and methods and sends nothing itself.
 */
public class PaymentGatewayTransactionTypesFacade_Batch extends FacadeBase
{
    public PaymentGatewayTransactionTypesFacade_Batch(Context c, String baseUri, HashMap<String, String> headers)
    {
        super(baseUri, headers, c);
    }
	
	private HashMap<String, String> params;
	
	/**
	 * Get a list of all payment gateway transaction types.
	 * @param maintenanceMode maintenanceMode
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		// Stored by reference, not copied, so later changes to the list are seen; null stays null.
		req.DependsOnRequests = dependsOnRequests;
		// Id is always 0 and ContinueOnError always false. Any other value must be set on the
		// returned Request.
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PaymentGatewayTransactionTypes.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// "false" gives ReferenceData/PaymentGatewayTransactionTypes/?maintenanceMode=false. A
		// null maintenanceMode becomes the text "null".
		final String REQ_PATH = String.format("ReferenceData/PaymentGatewayTransactionTypes/?maintenanceMode=%s", maintenanceMode);
		// baseUri must end with a slash, because REQ_PATH has none at the start.
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Get a summary list of payment gateway transaction types.
	 * @param 	dependsOnRequests	
				Request IDs for which this request must complete first.
	*/
	public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PaymentGatewayTransactionTypeSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;
		final String REQ_PATH = String.format("ReferenceData/PaymentGatewayTransactionTypes/Summary");
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Get a specific payment gateway transaction type.
	 * @param 	source	
				source
	* @param 	id	
				not included in the request path
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request Get(String source, String id, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PaymentGatewayTransactionType.class;
		req.HttpMethod = "GET";
		req.Content = null;
		// source is the path segment: source "2" gives
		// ReferenceData/PaymentGatewayTransactionTypes/2.
		final String REQ_PATH = String.format("ReferenceData/PaymentGatewayTransactionTypes/%s", source, id);
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Create a new payment gateway transaction type.
	 * @param obj transaction type
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request Create(PaymentGatewayTransactionType obj, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PaymentGatewayTransactionType.class;
		req.HttpMethod = "POST";
		// The caller's object is kept by reference as the body.
		req.Content = obj;
		// Create targets the collection path, ending in a slash, with no key.
		final String REQ_PATH = String.format("ReferenceData/PaymentGatewayTransactionTypes/");
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Update an existing payment gateway transaction type.
	 * @param 	source	
				source
	* @param 	obj	
				transaction type
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request Update(String source, PaymentGatewayTransactionType obj, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PaymentGatewayTransactionType.class;
		req.HttpMethod = "PUT";
		req.Content = obj;
		// source picks the record, and obj is the body; they are not compared.
		final String REQ_PATH = String.format("ReferenceData/PaymentGatewayTransactionTypes/%s", source);
		req.Uri = baseUri + REQ_PATH;
		return req;
	}

	/**
	 * Delete an existing payment gateway transaction type.
	 * @param 	source	
				source
	* @param dependsOnRequests Request IDs for which this request must complete first.
	*/
	public Request Delete(String source, ArrayList<DependsOnRequest> dependsOnRequests)
	{
		Request req = new Request();
		req.DependsOnRequests = dependsOnRequests;
		req.Id = 0;
		req.ContinueOnError = false;
		// A delete returns nothing to parse, hence void.class rather than a model type.
		req.ReturnClass = void.class;
		req.HttpMethod = "DELETE";
		req.Content = null;
		final String REQ_PATH = String.format("ReferenceData/PaymentGatewayTransactionTypes/%s", source);
		req.Uri = baseUri + REQ_PATH;
		return req;
	}
}
