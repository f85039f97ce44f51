/*
 * Builds batch request descriptions for the performance type reference data endpoints without
 * sending them. The endpoints cover list, summaries, single item, create, update and delete. Each
 * method fills a fresh Request with the caller's dependency list, Id 0, ContinueOnError false, the
 * HTTP verb, the body and a response class. It then joins the inherited baseUri with a relative
 * path. Nothing here queues or sends anything, so the caller must pass the returned objects on;
 * the only shared input is baseUri.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceType;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PerformanceTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PerformanceTypesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public PerformanceTypesFacade_Batch(Context ctxt, String baseUri, HashMap<String, String> params) {
        super(baseUri, params, ctxt);
    }

    
	public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		// The caller's list object is stored as is, not copied, so later changes to that list show
		// up in this request.
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PerformanceTypes.class;
		req.HttpMethod = "GET";
		req.Content = null;
		
		// The path has no leading slash, so baseUri must end with one: baseUri B/ and
		// maintenanceMode M give B/ReferenceData/PerformanceTypes/?maintenanceMode=M. M is
		// inserted as given, so it must already be valid in a query string.
		String path = String.format("ReferenceData/PerformanceTypes/?maintenanceMode=%s", maintenanceMode);
		req.Uri = this.baseUri + path;
		
		return req;
	}

	public Request GetSummaries( ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PerformanceTypeSummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;
		
		String path = String.format("ReferenceData/PerformanceTypes/Summary");
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

	public Request Get(String performanceType, String fields, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		// String.format turns a null performanceType into the text null, giving
		// B/ReferenceData/PerformanceTypes/null.
		req.ReturnClass = PerformanceType.class;
		req.HttpMethod = "GET";
		req.Content = null;
		
		String path = String.format("ReferenceData/PerformanceTypes/%s", performanceType,fields);
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

	public Request Create(PerformanceType newPerformanceType, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PerformanceType.class;
		req.HttpMethod = "POST";
		// The caller's object itself becomes the body; changes made to it before the request is
		// used will be carried along.
		req.Content = newPerformanceType;
		
		String path = String.format("ReferenceData/PerformanceTypes/");
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

	public Request Update(String id, PerformanceType performanceType, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PerformanceType.class;
		req.HttpMethod = "PUT";
		req.Content = performanceType;
		
		// The id only picks the record in the path; the new values travel separately in Content.
		String path = String.format("ReferenceData/PerformanceTypes/%s", id);
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

    
	public Request Delete(String id, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		// A delete returns no model, so void.class is recorded instead of a model class.
		req.ReturnClass = void.class;
		req.HttpMethod = "DELETE";
		req.Content = null;
		
		String path = String.format("ReferenceData/PerformanceTypes/%s", id);
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

}
