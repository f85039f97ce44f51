/*
 * Creates batch request descriptors for the ReferenceData/LoginTypes resource and returns them
 * unsent. Every method starts from a fresh client Request and sets the dependency list, Id 0,
 * ContinueOnError false, the return class, the HTTP verb, the body and the full URI. The URI is
 * built from the inherited baseUri, which must end with a slash because the paths begin without
 * one. Callers collect the returned objects and submit them together elsewhere.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.LoginType;
import com.caldara.tapwrench.tessitura.client.referencedata.LoginTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.LoginTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class LoginTypesFacade_Batch extends FacadeBase
{
	private HashMap<String, String> params;

	public LoginTypesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers)
	{
		super(baseUri, headers, context);
	}	

	/**
	 * The dependencies list is kept by reference rather than copied, and Id remains 0 until the
	 * caller assigns another value.
	 */
	public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = LoginTypes.class;
		r.HttpMethod = "GET";
		r.Content = null;
		// Encoding filter keeps characters such as '&' and '=' inside the parameter; filter "x=y"
		// is sent as x%3Dy.
		String uri = String.format("ReferenceData/LoginTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
		r.Uri = this.baseUri + uri;
		return r;
	}

	public Request GetSummaries(ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = LoginTypeSummaries.class;
		r.HttpMethod = "GET";
		r.Content = null;
		String uri = "ReferenceData/LoginTypes/Summary";
		r.Uri = this.baseUri + uri;
		return r;
	}

	public Request Get(String id, String categoryCode, String adHocCode, ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = LoginType.class;
		r.HttpMethod = "GET";
		r.Content = null;
		// With id "7" the Uri ends in ReferenceData/LoginTypes/7.
		String uri = String.format("ReferenceData/LoginTypes/%s", id, categoryCode, adHocCode);
		r.Uri = this.baseUri + uri;
		return r;
	}

	public Request Create(LoginType Content, ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = LoginType.class;
		r.HttpMethod = "POST";
		// Content holds the LoginType object itself; no serialization happens here.
		r.Content = Content;
		String uri = "ReferenceData/LoginTypes/";
		r.Uri = this.baseUri + uri;
		return r;
	}

	public Request Update(String id, LoginType Content, ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = LoginType.class;
		r.HttpMethod = "PUT";
		// PUT targets the item path built from id, while Create's POST targets the collection
		// path.
		r.Content = Content;
		String uri = String.format("ReferenceData/LoginTypes/%s", id);
		r.Uri = this.baseUri + uri;
		return r;
	}

	public Request Delete(String id, ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		// The return class is void.class, unlike the direct facade's Delete, which parses into
		// NoResponse.
		r.ReturnClass = void.class;
		r.HttpMethod = "DELETE";
		r.Content = null;
		String uri = String.format("ReferenceData/LoginTypes/%s", id);
		r.Uri = this.baseUri + uri;
		return r;
	}
}
