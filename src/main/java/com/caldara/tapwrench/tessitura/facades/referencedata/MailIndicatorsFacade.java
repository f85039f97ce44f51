/*
 * Sends mail-indicator reference data requests through Volley against the
 * ReferenceData/MailIndicators resource. Each method formats a path onto the inherited baseUri and
 * builds a GsonRequest with the inherited headers and the class the reply is parsed into. That
 * request is queued on the shared volleyQ. Results come back asynchronously to the caller's
 * listener, so nothing is returned. Paths start without a slash, so baseUri must end with one.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Request.Method;
import com.android.volley.Response.Listener;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.MailIndicator;
import com.caldara.tapwrench.tessitura.client.referencedata.MailIndicatorSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.MailIndicators;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class MailIndicatorsFacade extends FacadeBase
{
	private HashMap<String, String> params;

	/**
	 * Arguments are passed to FacadeBase in a different order; the methods depend on the baseUri,
	 * headers and volleyQ held there.
	 */
	public MailIndicatorsFacade(Context context, String baseUri, HashMap<String, String> headers)
	{
		super(baseUri, headers, context);
	}	

	public void GetAll(String maintenanceMode, Listener<MailIndicators> responseListener)
	{
		// With maintenanceMode "true" the path is
		// ReferenceData/MailIndicators/?maintenanceMode=true; a null value is formatted as "null".
		String uri = String.format("ReferenceData/MailIndicators/?maintenanceMode=%s", maintenanceMode);
		Request<?> request = new GsonRequest<MailIndicators>(Method.GET, this.baseUri + uri, MailIndicators.class, this.headers, responseListener, this);
		volleyQ.add(request);
	}

	public void GetSummaries(Listener<MailIndicatorSummaries> responseListener)
	{
		String uri = "ReferenceData/MailIndicators/Summary";
		Request<?> request = new GsonRequest<MailIndicatorSummaries>(Method.GET, this.baseUri + uri, MailIndicatorSummaries.class, this.headers, responseListener, this);
		volleyQ.add(request);
	}

	public void Get(String id, String maintenanceMode, Listener<MailIndicator> responseListener)
	{
		// With id "5" the path becomes ReferenceData/MailIndicators/5.
		String uri = String.format("ReferenceData/MailIndicators/%s", id, maintenanceMode);
		Request<?> request = new GsonRequest<MailIndicator>(Method.GET, this.baseUri + uri, MailIndicator.class, this.headers, responseListener, this);
		volleyQ.add(request);
	}

	/**
	 * Posts the new indicator to the collection path and parses the reply as a MailIndicator. The
	 * unchecked cast below is required to call setContentObj through the Request<?> variable.
	 */
	@SuppressWarnings("unchecked")
	public void Create(MailIndicator Content, Listener<MailIndicator> responseListener)
	{
		String uri = "ReferenceData/MailIndicators/";
		Request<?> request = new GsonRequest<MailIndicator>(Method.POST, this.baseUri + uri, MailIndicator.class, this.headers, responseListener, this);
		((GsonRequest<MailIndicator>)request).setContentObj(MailIndicator.class, Content);
		// The request is added only after the body is set, because the queue may dispatch it right
		// away.
		volleyQ.add(request);
	}

	@SuppressWarnings("unchecked")
	public void Update(String id, MailIndicator Content, Listener<MailIndicator> responseListener)
	{
		String uri = String.format("ReferenceData/MailIndicators/%s", id);
		Request<?> request = new GsonRequest<MailIndicator>(Method.PUT, this.baseUri + uri, MailIndicator.class, this.headers, responseListener, this);
		((GsonRequest<MailIndicator>)request).setContentObj(MailIndicator.class, Content);
		// The PUT body is set first, then the request is queued, as in Create.
		volleyQ.add(request);
	}

	public void Delete(String id, Listener<NoResponse> responseListener)
	{
		String uri = String.format("ReferenceData/MailIndicators/%s", id);
		// The reply is parsed into NoResponse, which is why the listener is typed for that class
		// and not MailIndicator.
		Request<?> request = new GsonRequest<NoResponse>(Method.DELETE, this.baseUri + uri, NoResponse.class, this.headers, responseListener, this);
		volleyQ.add(request);
	}
}
