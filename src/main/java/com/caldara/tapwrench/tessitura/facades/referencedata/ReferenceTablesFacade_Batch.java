package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ReferenceTableSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ReferenceTables;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds reference-table Request descriptors for a batch call. Nothing here sends them; each
 * method only fills fields and returns the object.
 */
public class ReferenceTablesFacade_Batch extends FacadeBase {
	private HashMap<String, String> params;

	public ReferenceTablesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
		super(baseUri, headers, context);
	}

	
	/**
	 * maintenanceMode is inserted into the query unencoded, and a null argument becomes the
	 * literal text "null".
	 */
	public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOn)
	{
		Request getAll = new Request();
		getAll.DependsOnRequests = dependsOn;
		getAll.Id = 0;
		getAll.ContinueOnError = false;
		getAll.ReturnClass = ReferenceTables.class;
		getAll.HttpMethod = "GET";
		getAll.Content = null;
		String relative = String.format("ReferenceData/ReferenceTables/?maintenanceMode=%s", 
			maintenanceMode);
		// baseUri is joined with no separator, so it must end with "/".
		getAll.Uri = baseUri + relative;
		return getAll;
	}
	
	public Request GetSummaries(ArrayList<DependsOnRequest> dependsOn)
	{
		Request getSummaries = new Request();
		getSummaries.DependsOnRequests = dependsOn;
		getSummaries.Id = 0;
		getSummaries.ContinueOnError = false;
		getSummaries.ReturnClass = ReferenceTableSummaries.class;
		getSummaries.HttpMethod = "GET";
		getSummaries.Content = null;
		getSummaries.Uri = baseUri + "ReferenceData/ReferenceTables/Summary";
		return getSummaries;
	}
	
}
