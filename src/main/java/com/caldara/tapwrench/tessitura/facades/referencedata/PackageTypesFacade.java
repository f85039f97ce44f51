package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PackageType;
import com.caldara.tapwrench.tessitura.client.referencedata.PackageTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PackageTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Sends each request straight to volleyQ. Methods return nothing, and the response comes back only
 * through the listener.
 */
public class PackageTypesFacade extends FacadeBase
{
    public PackageTypesFacade(Context c, String baseUri, HashMap<String, String> headers)
    {
        super(baseUri, headers, c);
    }
	
	private HashMap<String, String> params;
	
	/**
	 * Get a list of all package types.
	 * @param maintenanceMode maintenanceMode
	* @param listener
	* Listener that will process the server response
	*/
	public void GetAll(String maintenanceMode, Response.Listener listener)
	{
		// maintenanceMode is inserted as given: "true" gives
		// ReferenceData/PackageTypes/?maintenanceMode=true, and null gives the text "null".
		final String REQ_PATH = String.format("ReferenceData/PackageTypes/?maintenanceMode=%s", maintenanceMode);
		// baseUri must end with a slash, since REQ_PATH has none at the start.
		GsonRequest<PackageTypes> getPackageTypesJsonReq = new GsonRequest<PackageTypes>(Method.GET, baseUri + REQ_PATH, PackageTypes.class, headers, listener, this);
		volleyQ.add(getPackageTypesJsonReq);
	}

	/**
	 * Get a summary list of package types.
	* @param listener
	* Listener that will process the server response
	*/
	public void GetSummaries(Response.Listener listener)
	{
		final String REQ_PATH = String.format("ReferenceData/PackageTypes/Summary");
		GsonRequest<PackageTypeSummaries> getPackageTypeSummariesJsonReq = new GsonRequest<PackageTypeSummaries>(Method.GET, baseUri + REQ_PATH, PackageTypeSummaries.class, headers, listener, this);
		volleyQ.add(getPackageTypeSummariesJsonReq);
	}

	/**
	 * Get a specific package type.
	 * @param 	source	
				summary title
	* @param 	id	
				not included in the request path
	* @param listener
	* Listener that will process the server response
	*/
	public void Get(String source, String id, Response.Listener listener)
	{
		// source is the path segment here: source "3" gives ReferenceData/PackageTypes/3.
		final String REQ_PATH = String.format("ReferenceData/PackageTypes/%s", source, id);
		GsonRequest<PackageType> getPackageTypeJsonReq = new GsonRequest<PackageType>(Method.GET, baseUri + REQ_PATH, PackageType.class, headers, listener, this);
		volleyQ.add(getPackageTypeJsonReq);
	}

	/**
	 * Create a new package type.
	 * @param obj package type
	* @param listener
	* Listener that will process the server response
	*/
	public void Create(PackageType obj, Response.Listener listener)
	{
		final String REQ_PATH = String.format("ReferenceData/PackageTypes/");
		GsonRequest<PackageType> createPackageTypeJsonReq = new GsonRequest<PackageType>(Method.POST, baseUri + REQ_PATH, PackageType.class, headers, listener, this);
			// The body must be attached before the request is added, because Volley can dispatch a
			// queued request on another thread straight away.
			createPackageTypeJsonReq.setContentObj(PackageType.class, obj);
		volleyQ.add(createPackageTypeJsonReq);
	}

	/**
	 * Update an existing package type.
	 * @param 	source	
				summary title
	* @param 	obj	
				package type
	* @param listener
	* Listener that will process the server response
	*/
	public void Update(String source, PackageType obj, Response.Listener listener)
	{
		// Update and Delete also put source, not an id, in the path.
		final String REQ_PATH = String.format("ReferenceData/PackageTypes/%s", source);
		GsonRequest<PackageType> updatePackageTypeJsonReq = new GsonRequest<PackageType>(Method.PUT, baseUri + REQ_PATH, PackageType.class, headers, listener, this);
			// Attached before queuing for the same reason as in Create.
			updatePackageTypeJsonReq.setContentObj(PackageType.class, obj);
		volleyQ.add(updatePackageTypeJsonReq);
	}

	/**
	 * Delete an existing package type.
	 * @param 	source	
				summary title
	* @param listener
	* Listener that will process the server response
	*/
	public void Delete(String source, Response.Listener listener)
	{
		final String REQ_PATH = String.format("ReferenceData/PackageTypes/%s", source);
		// A delete returns no object, so NoResponse is the declared response type.
		GsonRequest<NoResponse> deletePackageTypeJsonReq = new GsonRequest<NoResponse>(Method.DELETE, baseUri + REQ_PATH, NoResponse.class, headers, listener, this);
		volleyQ.add(deletePackageTypeJsonReq);
	}
}
