/*
 * Sends REST calls for portfolio custom element reference data. Each method builds a path under
 * ReferenceData/PortfolioCustomElements, prefixes the inherited baseUri, and creates a GsonRequest
 * with the inherited headers and the class to parse into. The request is then added to volleyQ.
 * Every method returns void, so the parsed result is delivered only through the listener argument.
 * Create and Update must set their body before queueing, because once added to the queue the
 * request can be sent. Calls share no mutable state here and may be made in any order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PortfolioCustomElement;
import com.caldara.tapwrench.tessitura.client.referencedata.PortfolioCustomElementSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PortfolioCustomElements;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Unlike its siblings, this class has no batch counterpart in this package listing, so
 * dependency-ordered calls must be arranged through the listeners.
 */
public class PortfolioCustomElementsFacade extends FacadeBase {
    private HashMap<String, String> params;

    /**
     * FacadeBase takes the context, base URI and params and supplies the baseUri, headers and
     * volleyQ fields, which this class does not declare.
     */
    public PortfolioCustomElementsFacade(Context context, String baseServiceUri, HashMap<String, String> _params) {
        super(baseServiceUri, _params, context);
    }

	/**
	 * filter is percent-encoded so its characters stay inside the value: "x&y=z" becomes
	 * x%26y%3Dz, giving ?filter=x%26y%3Dz&maintenanceMode=... . maintenanceMode is placed into the
	 * query as given.
	 */
	public void GetAll(String filter, String maintenanceMode, Response.Listener<PortfolioCustomElements> callback) {
        String uri = String.format("ReferenceData/PortfolioCustomElements/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        GsonRequest<PortfolioCustomElements> request = new GsonRequest<PortfolioCustomElements>(Request.Method.GET, baseUri + uri, PortfolioCustomElements.class, headers, callback, this);
        volleyQ.add(request);
	}
	/**
	 * Requests the full summary list from a fixed path and parses it into a single
	 * PortfolioCustomElementSummaries object.
	 */
	public void GetSummaries(Response.Listener<PortfolioCustomElementSummaries> callback) {
        String uri = "ReferenceData/PortfolioCustomElements/Summary";
        GsonRequest<PortfolioCustomElementSummaries> request = new GsonRequest<PortfolioCustomElementSummaries>(Request.Method.GET, baseUri + uri, PortfolioCustomElementSummaries.class, headers, callback, this);
        volleyQ.add(request);
	}
	/**
	 * The id becomes the last path segment, inserted as given: id 5 requests baseUri +
	 * ReferenceData/PortfolioCustomElements/5. The reply is parsed into a PortfolioCustomElement.
	 */
	public void Get(String portfolioCustomElementId, String fields, String includes, Response.Listener<PortfolioCustomElement> callback) {
        String uri = String.format("ReferenceData/PortfolioCustomElements/%s", portfolioCustomElementId, fields, includes);
        GsonRequest<PortfolioCustomElement> request = new GsonRequest<PortfolioCustomElement>(Request.Method.GET, baseUri + uri, PortfolioCustomElement.class, headers, callback, this);
        volleyQ.add(request);
	}
	/**
	 * POST to the collection path with a trailing slash. The element and its class are given to
	 * the request before volleyQ.add, and the server's reply is parsed back into a
	 * PortfolioCustomElement for the listener.
	 */
	public void Create(PortfolioCustomElement portfolioCustomElement, Response.Listener<PortfolioCustomElement> callback) {
        String uri = "ReferenceData/PortfolioCustomElements/";
        GsonRequest<PortfolioCustomElement> request = new GsonRequest<PortfolioCustomElement>(Request.Method.POST, baseUri + uri, PortfolioCustomElement.class, headers, callback, this);
        request.setContentObj(PortfolioCustomElement.class, portfolioCustomElement);
        volleyQ.add(request);
	}
	/**
	 * PUT to the same item path that Get and Delete build. As in Create, the body is set before
	 * the request is queued, and the reply is parsed into a PortfolioCustomElement.
	 */
	public void Update(String portfolioCustomElementId, PortfolioCustomElement portfolioCustomElement, Response.Listener<PortfolioCustomElement> callback) {
        String uri = String.format("ReferenceData/PortfolioCustomElements/%s", portfolioCustomElementId);
        GsonRequest<PortfolioCustomElement> request = new GsonRequest<PortfolioCustomElement>(Request.Method.PUT, baseUri + uri, PortfolioCustomElement.class, headers, callback, this);
        request.setContentObj(PortfolioCustomElement.class, portfolioCustomElement);
        volleyQ.add(request);
	}
	/**
	 * The listener is typed on NoResponse rather than PortfolioCustomElement, so nothing
	 * describing the deleted element is handed back. The item path is built the same way as in Get
	 * and Update.
	 */
	public void Delete(String portfolioCustomElementId, Response.Listener<NoResponse> callback) {
        String uri = String.format("ReferenceData/PortfolioCustomElements/%s", portfolioCustomElementId);
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, callback, this);
        volleyQ.add(request);
	}
}
