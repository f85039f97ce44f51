/*
 * Produces batch request descriptors for the ReferenceData/MachineSettings resource without
 * sending them. Each method fills a new client Request with the caller's dependencies, Id 0,
 * ContinueOnError false, the return class, the HTTP verb and a body where one applies. It also
 * sets the full URI from the inherited baseUri and returns the request for the caller to submit
 * with others. Paths begin without a slash, so baseUri must end with one.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.MachineSetting;
import com.caldara.tapwrench.tessitura.client.referencedata.MachineSettingSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.MachineSettings;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class MachineSettingsFacade_Batch extends FacadeBase
{
	private HashMap<String, String> params;

	public MachineSettingsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers)
	{
		super(baseUri, headers, context);
	}	

	/**
	 * Dependencies are stored by reference, so the caller's later edits to the list show up here.
	 * Id stays 0 unless set on the returned request.
	 */
	public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = MachineSettings.class;
		r.HttpMethod = "GET";
		r.Content = null;
		// For maintenanceMode "false" the Uri ends in
		// ReferenceData/MachineSettings/?maintenanceMode=false.
		String uri = String.format("ReferenceData/MachineSettings/?maintenanceMode=%s", maintenanceMode);
		r.Uri = this.baseUri + uri;
		return r;
	}

	public Request GetSummaries(ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = MachineSettingSummaries.class;
		r.HttpMethod = "GET";
		r.Content = null;
		String uri = "ReferenceData/MachineSettings/Summary";
		r.Uri = this.baseUri + uri;
		return r;
	}

	public Request Get(String id, String kind, ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = MachineSetting.class;
		r.HttpMethod = "GET";
		r.Content = null;
		// With id "3" the Uri ends in ReferenceData/MachineSettings/3.
		String uri = String.format("ReferenceData/MachineSettings/%s", id, kind);
		r.Uri = this.baseUri + uri;
		return r;
	}

	public Request Create(MachineSetting Content, ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = MachineSetting.class;
		r.HttpMethod = "POST";
		// Content is the MachineSetting object itself; it is not turned into JSON in this class.
		r.Content = Content;
		String uri = "ReferenceData/MachineSettings/";
		r.Uri = this.baseUri + uri;
		return r;
	}

	public Request Update(String id, MachineSetting Content, ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		r.ReturnClass = MachineSetting.class;
		r.HttpMethod = "PUT";
		// Update pairs PUT with the item path, while Create pairs POST with the collection path.
		r.Content = Content;
		String uri = String.format("ReferenceData/MachineSettings/%s", id);
		r.Uri = this.baseUri + uri;
		return r;
	}

	public Request Delete(String id, ArrayList<DependsOnRequest> dependencies)
	{
		Request r = new Request();
		r.DependsOnRequests = dependencies;
		r.Id = 0;
		r.ContinueOnError = false;
		// void.class is recorded as the return type, whereas the direct facade's Delete parses
		// into NoResponse.
		r.ReturnClass = void.class;
		r.HttpMethod = "DELETE";
		r.Content = null;
		String uri = String.format("ReferenceData/MachineSettings/%s", id);
		r.Uri = this.baseUri + uri;
		return r;
	}
}
