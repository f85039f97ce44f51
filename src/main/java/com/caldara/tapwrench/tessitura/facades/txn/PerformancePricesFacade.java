/*
 * Builds REST URLs for performance prices and queues one Volley GsonRequest per call on the shared
 * volleyQ. Each method therefore returns at once, and its result arrives later through the given
 * listener. Read methods use GET, Create POSTs and Update PUTs a PerformancePrice set through
 * setContentObj, and Delete expects a NoResponse body. The headers given to the constructor go to
 * FacadeBase and are attached to every request.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request.Method;
import com.android.volley.Response.Listener;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePrice;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceAuditEntries;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceDetails;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePrices;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PerformancePricesFacade extends FacadeBase {

	private HashMap<String, String> params;

	public PerformancePricesFacade(Context context, String appBaseURI, HashMap<String, String> headers) {
		// Context, base URI and headers are passed on in FacadeBase's argument order, which
		// differs from this constructor's.
		super(appBaseURI, headers, context);
	}

	/// <summary>Service to retrieve all performance price details.</summary>
	/// <returns>An object containing an array of performance prices.</returns>
	public void GetAll(String performancePriceTypeId, String asOfDateTime, Listener<PerformancePrices> listener) {
		// Only asOfDateTime goes through Uri.encode, so ":" becomes "%3A" and "+" becomes "%2B".
		// The type id is inserted as given, and String.format turns a null argument into the text
		// "null". The path is appended straight onto baseUri, so baseUri must end with a slash.
		String url = this.baseUri + String.format("TXN/PerformancePrices/?performancePriceTypeIds=%s&asOfDateTime=%s", performancePriceTypeId, Uri.encode(asOfDateTime));
		GsonRequest<PerformancePrices> req = new GsonRequest<PerformancePrices>(Method.GET, url, PerformancePrices.class, headers, listener, this);

		// Adding the request to the queue starts it; the listener receives the parsed
		// PerformancePrices later, so the caller has no data when this method returns.
		volleyQ.add(req);
	}

	/// <summary>A service to retrieve price audit information.</summary>
	/// <returns>An object containing an array of performance price audit details.</returns>
	public void GetAudit(String id, Listener<PerformancePriceAuditEntries> listener) {
		// Unlike the asOfDateTime values elsewhere, the id fills the performancePriceIds query
		// value without encoding.
		String url = this.baseUri + String.format("TXN/PerformancePrices/Audit?performancePriceIds=%s", id);
		GsonRequest<PerformancePriceAuditEntries> req = new GsonRequest<PerformancePriceAuditEntries>(Method.GET, url, PerformancePriceAuditEntries.class, headers, listener, this);
		volleyQ.add(req);
	}

	/// <summary>Service to retrieve details for the given performance prices.</summary>
	/// <returns>An object containing performance price details.</returns>
	public void GetAllWithEvents(String id, Listener<PerformancePriceDetails> listener) {
		String url = this.baseUri + String.format("TXN/PerformancePrices/Details/?performancePriceIds=%s", id);
		GsonRequest<PerformancePriceDetails> req = new GsonRequest<PerformancePriceDetails>(Method.GET, url, PerformancePriceDetails.class, headers, listener, this);
		volleyQ.add(req);
	}

	/// <summary>Service to retrieve details about a performance price.</summary>
	public void Get(String id, String asOfDateTime, Listener<PerformancePrice> listener) {
		// Here the id is a path segment, while asOfDateTime is an encoded query value.
		String url = this.baseUri + String.format("TXN/PerformancePrices/%s?asOfDateTime=%s", id, Uri.encode(asOfDateTime));
		GsonRequest<PerformancePrice> req = new GsonRequest<PerformancePrice>(Method.GET, url, PerformancePrice.class, headers, listener, this);
		volleyQ.add(req);
	}

	/// <summary>Service to create a performance price.</summary>
	public void Create(PerformancePrice body, Listener<PerformancePrice> listener) {
		String url = this.baseUri + "TXN/PerformancePrices/";
		GsonRequest<PerformancePrice> req = new GsonRequest<PerformancePrice>(Method.POST, url, PerformancePrice.class, headers, listener, this);

		// The body has to be set before the request is queued, because the queue may send it at
		// any point after add.
		req.setContentObj(PerformancePrice.class, body);

		volleyQ.add(req);
	}

	/// <summary>Service to modify the details of a performance price.</summary>
	public void Update(String id, PerformancePrice perfPrice, Listener<PerformancePrice> listener) {
		String url = this.baseUri + String.format("TXN/PerformancePrices/%s", id);
		GsonRequest<PerformancePrice> req = new GsonRequest<PerformancePrice>(Method.PUT, url, PerformancePrice.class, headers, listener, this);

		// The PUT body is the whole perfPrice object, serialized as PerformancePrice; the id that
		// selects the record comes from the URL path.
		req.setContentObj(PerformancePrice.class, perfPrice);

		volleyQ.add(req);
	}

	/// <summary>Service to delete performance prices.</summary>
	public void Delete(String id, Listener<NoResponse> listener) {
		String url = this.baseUri + String.format("TXN/PerformancePrices/%s", id);
		// The response is parsed as NoResponse because a delete returns no price data to the
		// listener.
		GsonRequest<NoResponse> req = new GsonRequest<NoResponse>(Method.DELETE, url, NoResponse.class, headers, listener, this);
		volleyQ.add(req);
	}

}
