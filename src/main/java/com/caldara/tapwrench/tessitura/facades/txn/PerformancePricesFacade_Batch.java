package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePrice;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceAuditEntries;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceDetails;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePrices;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Batch counterpart of PerformancePricesFacade. It builds Request descriptors with the same paths
 * and encoding, but sends nothing; the caller collects and submits them.
 */
public class PerformancePricesFacade_Batch extends FacadeBase {

	private HashMap<String, String> params;

	public PerformancePricesFacade_Batch(Context context, String appBaseURI, HashMap<String, String> headers) {
		super(appBaseURI, headers, context);
	}

	/// <summary>Service to retrieve all performance price details.</summary>
	/// <returns>An object containing an array of performance prices.</returns>
	public Request GetAll(String performancePriceTypeId, String asOfDateTime, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request r = new Request();
		// The caller's list is stored by reference, not copied, so later changes to it show up in
		// this request.
		r.DependsOnRequests = dependsOnRequests; // depends on which requests return first, second, etc.
		// Every builder here leaves Id at 0. Any distinct numbering is left to the caller.
		r.Id = 0;
		r.ContinueOnError = false; // true = continue batching other requests if this one fails
		r.ReturnClass = PerformancePrices.class;
		r.HttpMethod = "GET";
		r.Content = null;
		// Same query as the direct GetAll: only asOfDateTime is encoded, and a null value turns
		// into the text "null".
		String url = String.format("TXN/PerformancePrices/?performancePriceTypeIds=%s&asOfDateTime=%s", performancePriceTypeId, Uri.encode(asOfDateTime));
		// The descriptor holds the full address, baseUri included, not a path relative to the
		// batch endpoint.
		r.Uri = this.baseUri + url;
		return r;
	}

	/// <summary>A service to retrieve price audit information.</summary>
	/// <returns>An object containing an array of performance price audit details.</returns>
	public Request GetAudit(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request r = new Request();
		r.DependsOnRequests = dependsOnRequests; // depends on which requests return first, second, etc.
		r.Id = 0;
		r.ContinueOnError = false; // true = continue batching other requests if this one fails
		r.ReturnClass = PerformancePriceAuditEntries.class;
		r.HttpMethod = "GET";
		r.Content = null;
		String url = String.format("TXN/PerformancePrices/Audit?performancePriceIds=%s", id);
		r.Uri = this.baseUri + url;
		return r;
	}

	/// <summary>Service to retrieve details for the given performance prices.</summary>
	/// <returns>An object containing performance price details.</returns>
	public Request GetAllWithEvents(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request r = new Request();
		r.DependsOnRequests = dependsOnRequests; // depends on which requests return first, second, etc.
		r.Id = 0;
		r.ContinueOnError = false; // true = continue batching other requests if this one fails
		r.ReturnClass = PerformancePriceDetails.class;
		r.HttpMethod = "GET";
		r.Content = null;
		String url = String.format("TXN/PerformancePrices/Details/?performancePriceIds=%s", id);
		r.Uri = this.baseUri + url;
		return r;
	}

	/// <summary>Service to retrieve details about a performance price.</summary>
	public Request Get(String id, String asOfDateTime, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request r = new Request();
		r.DependsOnRequests = dependsOnRequests; // depends on which requests return first, second, etc.
		r.Id = 0;
		r.ContinueOnError = false; // true = continue batching other requests if this one fails
		r.ReturnClass = PerformancePrice.class;
		r.HttpMethod = "GET";
		r.Content = null;
		String url = String.format("TXN/PerformancePrices/%s?asOfDateTime=%s", id, Uri.encode(asOfDateTime));
		r.Uri = this.baseUri + url;
		return r;
	}

	/// <summary>Service to create a performance price.</summary>
	public Request Create(PerformancePrice body, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request r = new Request();
		r.DependsOnRequests = dependsOnRequests; // depends on which requests return first, second, etc.
		r.Id = 0;
		r.ContinueOnError = false; // true = continue batching other requests if this one fails
		r.ReturnClass = PerformancePrice.class;
		r.HttpMethod = "POST";
		// The body is kept as an object here; serialization happens wherever the batch is sent.
		r.Content = body;
		String url = "TXN/PerformancePrices/";
		r.Uri = this.baseUri + url;
		return r;
	}

	/// <summary>Service to modify the details of a performance price.</summary>
	public Request Update(String id, PerformancePrice body, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request r = new Request();
		r.DependsOnRequests = dependsOnRequests; // depends on which requests return first, second, etc.
		r.Id = 0;
		r.ContinueOnError = false; // true = continue batching other requests if this one fails
		r.ReturnClass = PerformancePrice.class;
		r.HttpMethod = "PUT";
		r.Content = body;
		String url = String.format("TXN/PerformancePrices/%s", id);
		r.Uri = this.baseUri + url;
		return r;
	}

	/// <summary>Service to delete performance prices.</summary>
	public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
		Request r = new Request();
		r.DependsOnRequests = dependsOnRequests; // depends on which requests return first, second, etc.
		r.Id = 0;
		r.ContinueOnError = false; // true = continue batching other requests if this one fails
		// void.class marks that no result is deserialized. The direct facade uses NoResponse for
		// the same call.
		r.ReturnClass = void.class;
		r.HttpMethod = "DELETE";
		r.Content = null;
		String url = String.format("TXN/PerformancePrices/%s", id);
		r.Uri = this.baseUri + url;
		return r;
	}

}
