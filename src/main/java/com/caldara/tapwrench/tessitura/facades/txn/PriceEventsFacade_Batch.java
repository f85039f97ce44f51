/*
 * Builds, without sending, batch requests for the same five TXN/PriceEvents calls that
 * PriceEventsFacade sends directly, using the same paths and queries. Each one sets the caller's
 * dependencies, an Id of 0, ContinueOnError false, the HTTP verb and the reply class, with
 * void.class used for MoveTo and Delete. Only the date filters in GetAll are percent-encoded.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.PriceEvent;
import com.caldara.tapwrench.tessitura.client.txn.PriceEventDates;
import com.caldara.tapwrench.tessitura.client.txn.PriceEventMoveRequest;
import com.caldara.tapwrench.tessitura.client.txn.PriceEvents;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * PriceEventsFacade_Batch provides Request objects that you can add to a BatchRequest object
 */
public class PriceEventsFacade_Batch extends FacadeBase {

	private HashMap<String, String> params;

	public PriceEventsFacade_Batch(Context context, String baseUri, HashMap<String, String> params) {
		super(baseUri, params, context);
	}

	/**
	 * The parameter names differ from the direct facade, but the URL is the same:
	 * performance_idsList fills performanceIds and priceId_IdsList fills performancePriceIds, in
	 * that order.
	 */
	public Request GetAll(String performance_idsList, String priceLayerId, String priceTypeId, String priceId_IdsList, String fromDate, String toDate, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = PriceEvents.class;
		request.HttpMethod = "GET";
		request.Content = null;
		// Uri.encode applies to the two dates only, so a space in fromDate becomes "%20" while the
		// id lists are left untouched.
		String url = String.format("TXN/PriceEvents/?performanceIds=%s&performancePriceLayerIds=%s&performancePriceTypeIds=%s&performancePriceIds=%s&fromDate=%s&toDate=%s",performance_idsList, priceLayerId, priceTypeId, priceId_IdsList, Uri.encode(fromDate), Uri.encode(toDate));
		request.Uri = baseUri + url;
		return request;
	}

	/**
	 * Builds a GET for one price event, with priceEventId as the last path segment exactly as
	 * given.
	 */
	public Request Get(String priceEventId, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = PriceEvent.class;
		request.HttpMethod = "GET";
		request.Content = null;
		String url = String.format("TXN/PriceEvents/%s",priceEventId);
		request.Uri = baseUri + url;
		return request;
	}

	/**
	 * Moves price events.
	 * @param content
	 * @param dependsOnRequests
	 * @return Request with no response body
	 */
	public Request MoveTo(PriceEventMoveRequest content, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		// Uses void.class here, where PriceEventsFacade reads the same reply as NoResponse.
		request.ReturnClass = void.class;
		request.HttpMethod = "PUT";
		request.Content = content;
		request.Uri = baseUri + "TXN/PriceEvents/MoveTo";
		return request;
	}

	/**
	 * Returns the price event dates for the given performances.
	 * @param performanceIds_CommaSeperatedList
	 * @param dependsOnRequests
	 * @return Request returning PriceEventDates
	 */
	public Request GetDates(String performanceIds_CommaSeperatedList, ArrayList<DependsOnRequest> dependsOnRequests) {
		// The performance list goes into the query raw, so it must already be comma-separated in
		// the form the server expects.
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = PriceEventDates.class;
		request.HttpMethod = "GET";
		request.Content = null;
		String url = String.format("TXN/PriceEvents/Dates/?performanceIds=%s",performanceIds_CommaSeperatedList);
		request.Uri = baseUri + url;
		return request;
	}

	/**
	 * Builds a DELETE on the same URL that Get uses, with no body and void.class as the reply
	 * type, so only the verb and the return class tell the two apart.
	 */
	public Request Delete(String priceEventId, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request request = new Request();
		request.DependsOnRequests = dependsOnRequests;
		request.Id = 0;
		request.ContinueOnError = false;
		request.ReturnClass = void.class;
		request.HttpMethod = "DELETE";
		request.Content = null;
		String url = String.format("TXN/PriceEvents/%s",priceEventId);
		request.Uri = baseUri + url;
		return request;
	}
}
