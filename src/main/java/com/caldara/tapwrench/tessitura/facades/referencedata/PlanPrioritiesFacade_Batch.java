/*
 * Prepares batch request descriptions for the plan priority endpoints without sending any of them.
 * The endpoints cover list, summaries, single item, create, update and delete. Each method starts
 * from a new Request and records the caller's dependencies, Id 0, ContinueOnError false, the verb,
 * the body and the response class. It then sets Uri to the inherited baseUri plus a relative path.
 * The returned objects must be submitted by the caller; this class keeps no state of its own
 * beyond what FacadeBase holds.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanPriorities;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanPriority;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanPrioritySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PlanPrioritiesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public PlanPrioritiesFacade_Batch(Context ctxt, String baseUri, HashMap<String, String> params) {
        super(baseUri, params, ctxt);
    }

    
	public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		// The dependency list is assigned, not copied, so changes the caller makes to it later are
		// seen by this request.
		req.DependsOnRequests = parentIDs;
		// Id stays 0 and ContinueOnError stays false for every request this class builds.
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PlanPriorities.class;
		req.HttpMethod = "GET";
		req.Content = null;
		
		// "x y" as filter is encoded to x%20y, so with baseUri B/ and mode M the Uri is
		// B/ReferenceData/PlanPriorities/?filter=x%20y&maintenanceMode=M; the mode value is not
		// encoded.
		String path = String.format("ReferenceData/PlanPriorities/?filter=%s&maintenanceMode=%s", Uri.encode(filter),maintenanceMode);
		req.Uri = this.baseUri + path;
		
		return req;
	}

	public Request GetSummaries( ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PlanPrioritySummaries.class;
		req.HttpMethod = "GET";
		req.Content = null;
		
		String path = String.format("ReferenceData/PlanPriorities/Summary");
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

	public Request Get(String PlanPriority, String fields, String baseVersion, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PlanPriority.class;
		req.HttpMethod = "GET";
		req.Content = null;
		
		// A null PlanPriority argument is formatted as the text null, giving
		// B/ReferenceData/PlanPriorities/null.
		String path = String.format("ReferenceData/PlanPriorities/%s", PlanPriority,fields,baseVersion);
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

	public Request Create(PlanPriority newPlanPriority, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PlanPriority.class;
		req.HttpMethod = "POST";
		// The caller's object is used directly as the body.
		req.Content = newPlanPriority;
		
		String path = String.format("ReferenceData/PlanPriorities/");
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

	public Request Update(String id, PlanPriority PlanPriority, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		req.ReturnClass = PlanPriority.class;
		req.HttpMethod = "PUT";
		// Content takes the parameter named PlanPriority, while ReturnClass above names the model
		// type.
		req.Content = PlanPriority;
		
		String path = String.format("ReferenceData/PlanPriorities/%s", id);
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

    
	public Request Delete(String id, ArrayList<DependsOnRequest> parentIDs)
	{
		Request req = new Request();
		req.DependsOnRequests = parentIDs;
		req.Id = 0;
		req.ContinueOnError = false;
		// A delete returns no model, so the response class is void.class.
		req.ReturnClass = void.class;
		req.HttpMethod = "DELETE";
		req.Content = null;
		
		String path = String.format("ReferenceData/PlanPriorities/%s", id);
		
		req.Uri = this.baseUri + path;
		
		return req;
	}

}
