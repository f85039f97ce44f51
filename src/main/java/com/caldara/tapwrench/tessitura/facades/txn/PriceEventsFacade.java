/*
 * Sends price-event calls on TXN/PriceEvents at once through Volley. Each method builds a URL from
 * baseUri, wraps it in a GsonRequest typed to the expected reply, and queues it; MoveTo and Delete
 * use NoResponse, and only MoveTo attaches a body. Results come back only through the listener
 * each caller passes in, and the methods share nothing beyond the inherited baseUri, headers and
 * volleyQ.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.PriceEvent;
import com.caldara.tapwrench.tessitura.client.txn.PriceEventDates;
import com.caldara.tapwrench.tessitura.client.txn.PriceEventMoveRequest;
import com.caldara.tapwrench.tessitura.client.txn.PriceEvents;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * PriceEventsFacade will allow you to manage price events
 */
public class PriceEventsFacade extends FacadeBase {

	private HashMap<String, String> params;

	public PriceEventsFacade(Context context, String baseUri, HashMap<String, String> params) {
		super(baseUri, params, context);
	}

	/**
	 * Only fromDate and toDate go through Uri.encode, while the id lists go in raw and keep their
	 * commas. The query names also differ from the parameter names: priceLayerId fills
	 * performancePriceLayerIds and ids_CommaSeperatedList fills performancePriceIds.
	 */
	public void GetAll(String performanceIds_CommaSeperatedList, String priceLayerId, String priceTypeId, String ids_CommaSeperatedList, String fromDate, String toDate, Response.Listener r) {
		String url = String.format("TXN/PriceEvents/?performanceIds=%s&performancePriceLayerIds=%s&performancePriceTypeIds=%s&performancePriceIds=%s&fromDate=%s&toDate=%s",performanceIds_CommaSeperatedList, priceLayerId, priceTypeId, ids_CommaSeperatedList, Uri.encode(fromDate), Uri.encode(toDate));
		url = baseUri + url;
		GsonRequest<PriceEvents> req = new GsonRequest<PriceEvents>(Request.Method.GET, url, PriceEvents.class, headers, r, this);
		volleyQ.add(req);
	}

	public void Get(String priceEventId, Response.Listener r) {
		String url = String.format("TXN/PriceEvents/%s",priceEventId);
		url = baseUri + url;
		GsonRequest<PriceEvent> req = new GsonRequest<PriceEvent>(Request.Method.GET, url, PriceEvent.class, headers, r, this);
		volleyQ.add(req);
	}

	/**
	 * Sends a PUT with the PriceEventMoveRequest as its body, and the reply is read as NoResponse.
	 */
	public void MoveTo(PriceEventMoveRequest content, Response.Listener r) {
		String url = baseUri + "TXN/PriceEvents/MoveTo";
		GsonRequest<NoResponse> req = new GsonRequest<NoResponse>(Request.Method.PUT, url, NoResponse.class, headers, r, this);
		req.setContentObj(PriceEventMoveRequest.class, content);
		volleyQ.add(req);
	}

	/**
	 * The comma list is inserted raw, so "3,7" gives "TXN/PriceEvents/Dates/?performanceIds=3,7".
	 */
	public void GetDates(String performanceIds_CommaSeperatedList, Response.Listener r) {
		String url = String.format("TXN/PriceEvents/Dates/?performanceIds=%s",performanceIds_CommaSeperatedList);
		url = baseUri + url;
		GsonRequest<PriceEventDates> req = new GsonRequest<PriceEventDates>(Request.Method.GET, url, PriceEventDates.class, headers, r, this);
		volleyQ.add(req);
	}

	/**
	 * Uses the same TXN/PriceEvents/{id} URL as Get; only the DELETE verb and the NoResponse reply
	 * type differ.
	 */
	public void Delete(String priceEventId, Response.Listener r) {
		String url = String.format("TXN/PriceEvents/%s",priceEventId);
		url = baseUri + url;
		GsonRequest<NoResponse> req = new GsonRequest<NoResponse>(Request.Method.DELETE, url, NoResponse.class, headers, r, this);
		volleyQ.add(req);
	}
}
