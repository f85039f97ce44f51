/*
 * Sends machine-setting reference data requests through Volley on the
 * ReferenceData/MachineSettings resource. Each method joins the inherited baseUri with a formatted
 * path and wraps the result in a GsonRequest. The request carries the inherited headers and the
 * class the JSON reply is parsed into, and is then handed to the shared volleyQ. Replies reach the
 * caller only through the listener argument. Paths have no leading slash, so baseUri needs a
 * trailing one.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Request.Method;
import com.android.volley.Response.Listener;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.MachineSetting;
import com.caldara.tapwrench.tessitura.client.referencedata.MachineSettingSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.MachineSettings;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class MachineSettingsFacade extends FacadeBase
{
	private HashMap<String, String> params;

	/**
	 * FacadeBase receives the arguments in a different order; the methods read the baseUri,
	 * headers and volleyQ it stores.
	 */
	public MachineSettingsFacade(Context context, String baseUri, HashMap<String, String> headers)
	{
		super(baseUri, headers, context);
	}	

	public void GetAll(String maintenanceMode, Listener<MachineSettings> responseListener)
	{
		// With maintenanceMode "true" the path is
		// ReferenceData/MachineSettings/?maintenanceMode=true; null becomes the text "null".
		String uri = String.format("ReferenceData/MachineSettings/?maintenanceMode=%s", maintenanceMode);
		Request<?> request = new GsonRequest<MachineSettings>(Method.GET, this.baseUri + uri, MachineSettings.class, this.headers, responseListener, this);
		volleyQ.add(request);
	}

	public void GetSummaries(Listener<MachineSettingSummaries> responseListener)
	{
		String uri = "ReferenceData/MachineSettings/Summary";
		Request<?> request = new GsonRequest<MachineSettingSummaries>(Method.GET, this.baseUri + uri, MachineSettingSummaries.class, this.headers, responseListener, this);
		volleyQ.add(request);
	}

	public void Get(String id, String kind, Listener<MachineSetting> responseListener)
	{
		// With id "3" the path becomes ReferenceData/MachineSettings/3.
		String uri = String.format("ReferenceData/MachineSettings/%s", id, kind);
		Request<?> request = new GsonRequest<MachineSetting>(Method.GET, this.baseUri + uri, MachineSetting.class, this.headers, responseListener, this);
		volleyQ.add(request);
	}

	/**
	 * Creates a setting by POST to the collection path; the reply is read as a MachineSetting. The
	 * unchecked cast below exposes setContentObj on the Request<?> variable.
	 */
	@SuppressWarnings("unchecked")
	public void Create(MachineSetting Content, Listener<MachineSetting> responseListener)
	{
		String uri = "ReferenceData/MachineSettings/";
		Request<?> request = new GsonRequest<MachineSetting>(Method.POST, this.baseUri + uri, MachineSetting.class, this.headers, responseListener, this);
		((GsonRequest<MachineSetting>)request).setContentObj(MachineSetting.class, Content);
		// Queueing comes last so the body is in place before the queue can send the request.
		volleyQ.add(request);
	}

	@SuppressWarnings("unchecked")
	public void Update(String id, MachineSetting Content, Listener<MachineSetting> responseListener)
	{
		String uri = String.format("ReferenceData/MachineSettings/%s", id);
		Request<?> request = new GsonRequest<MachineSetting>(Method.PUT, this.baseUri + uri, MachineSetting.class, this.headers, responseListener, this);
		((GsonRequest<MachineSetting>)request).setContentObj(MachineSetting.class, Content);
		// The PUT body is attached before queueing, in the same order as Create.
		volleyQ.add(request);
	}

	public void Delete(String id, Listener<NoResponse> responseListener)
	{
		String uri = String.format("ReferenceData/MachineSettings/%s", id);
		// The listener is typed for NoResponse because that is the class this reply is parsed
		// into.
		Request<?> request = new GsonRequest<NoResponse>(Method.DELETE, this.baseUri + uri, NoResponse.class, this.headers, responseListener, this);
		volleyQ.add(request);
	}
}
