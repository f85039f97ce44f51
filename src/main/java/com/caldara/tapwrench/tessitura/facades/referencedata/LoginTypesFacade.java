/*
 * Sends login-type reference data requests through Volley against the ReferenceData/LoginTypes
 * resource. Each method formats a path, prefixes the inherited baseUri, and builds a GsonRequest
 * carrying the inherited headers and the class the reply is parsed into. The request is then added
 * to the shared volleyQ. Callers get results only through the listener they pass, since every
 * method returns void. Paths lack a leading slash, so baseUri must end with one.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Request.Method;
import com.android.volley.Response.Listener;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.LoginType;
import com.caldara.tapwrench.tessitura.client.referencedata.LoginTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.LoginTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class LoginTypesFacade extends FacadeBase
{
	private HashMap<String, String> params;

	/**
	 * The arguments go to FacadeBase in a different order; the methods rely on the baseUri,
	 * headers and volleyQ kept there.
	 */
	public LoginTypesFacade(Context context, String baseUri, HashMap<String, String> headers)
	{
		super(baseUri, headers, context);
	}	

	public void GetAll(String filter, String maintenanceMode, Listener<LoginTypes> responseListener)
	{
		// Uri.encode percent-encodes filter, so "a b&c" becomes a%20b%26c and cannot split the
		// query string. maintenanceMode is formatted as given.
		String uri = String.format("ReferenceData/LoginTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
		Request<?> request = new GsonRequest<LoginTypes>(Method.GET, this.baseUri + uri, LoginTypes.class, this.headers, responseListener, this);
		volleyQ.add(request);
	}

	public void GetSummaries(Listener<LoginTypeSummaries> responseListener)
	{
		String uri = "ReferenceData/LoginTypes/Summary";
		Request<?> request = new GsonRequest<LoginTypeSummaries>(Method.GET, this.baseUri + uri, LoginTypeSummaries.class, this.headers, responseListener, this);
		volleyQ.add(request);
	}

	public void Get(String id, String categoryCode, String adHocCode, Listener<LoginType> responseListener)
	{
		// With id "7" the path becomes ReferenceData/LoginTypes/7.
		String uri = String.format("ReferenceData/LoginTypes/%s", id, categoryCode, adHocCode);
		Request<?> request = new GsonRequest<LoginType>(Method.GET, this.baseUri + uri, LoginType.class, this.headers, responseListener, this);
		volleyQ.add(request);
	}

	/**
	 * Posts the new login type to the collection path and reads the reply back as a LoginType. The
	 * cast below reaches setContentObj, which Request<?> does not expose.
	 */
	@SuppressWarnings("unchecked")
	public void Create(LoginType Content, Listener<LoginType> responseListener)
	{
		String uri = "ReferenceData/LoginTypes/";
		Request<?> request = new GsonRequest<LoginType>(Method.POST, this.baseUri + uri, LoginType.class, this.headers, responseListener, this);
		((GsonRequest<LoginType>)request).setContentObj(LoginType.class, Content);
		// The body is attached before queueing, because the queue may dispatch the request as soon
		// as it is added.
		volleyQ.add(request);
	}

	@SuppressWarnings("unchecked")
	public void Update(String id, LoginType Content, Listener<LoginType> responseListener)
	{
		String uri = String.format("ReferenceData/LoginTypes/%s", id);
		Request<?> request = new GsonRequest<LoginType>(Method.PUT, this.baseUri + uri, LoginType.class, this.headers, responseListener, this);
		((GsonRequest<LoginType>)request).setContentObj(LoginType.class, Content);
		// Same ordering as Create: the PUT body is set before the request enters the queue.
		volleyQ.add(request);
	}

	public void Delete(String id, Listener<NoResponse> responseListener)
	{
		String uri = String.format("ReferenceData/LoginTypes/%s", id);
		// Parsing into NoResponse means the listener is typed for that class, not LoginType.
		Request<?> request = new GsonRequest<NoResponse>(Method.DELETE, this.baseUri + uri, NoResponse.class, this.headers, responseListener, this);
		volleyQ.add(request);
	}
}
