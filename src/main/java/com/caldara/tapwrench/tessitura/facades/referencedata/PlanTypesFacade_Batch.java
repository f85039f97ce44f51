/*
 * Assembles unsent batch entries for the plan type endpoints. Each builder creates a new project
 * Request and fills in the caller's dependency list, the verb, the full URI (inherited baseUri
 * plus a ReferenceData/PlanTypes path), the reply class and, for writes, the entity. Every builder
 * fixes Id at 0 and ContinueOnError at false, so a caller that needs other values must set them on
 * the returned object. Nothing is sent here; the returned objects are inputs to whatever code
 * submits the batch.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanType;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PlanTypesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public PlanTypesFacade_Batch(Context context, String baseServiceUri, HashMap<String, String> _params) {
        super(baseServiceUri, _params, context);
    }

	/**
	 * The query mirrors the direct facade's: filter is encoded with Uri.encode, and
	 * maintenanceMode is inserted unchanged.
	 */
	public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        // Only the caller's list reference is stored, so later additions to that list show up in
        // this entry.
        request.DependsOnRequests = DependsOnRequests;
        // Fixed at 0 in each builder here; ids must be assigned afterwards if entries must be told
        // apart.
        request.Id = 0;
        // False in every builder; the caller changes it if the batch should continue past this
        // entry's failure.
        request.ContinueOnError = false;
        // The type the reply to this entry should be parsed into, matching the class the direct
        // facade gives GsonRequest.
        request.ReturnClass = PlanTypes.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String uri = String.format("ReferenceData/PlanTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri + uri;
        return request;
	}
	/**
	 * Fixed summary path with no arguments apart from dependencies.
	 */
	public Request GetSummaries(ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PlanTypeSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String uri = "ReferenceData/PlanTypes/Summary";
        request.Uri = baseUri + uri;
        return request;
	}
	/**
	 * The id forms the final path segment, inserted as given: id 12 gives baseUri +
	 * ReferenceData/PlanTypes/12.
	 */
	public Request Get(String planTypeId, String fields, String includes, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PlanType.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String uri = String.format("ReferenceData/PlanTypes/%s", planTypeId, fields, includes);
        request.Uri = baseUri + uri;
        return request;
	}
	/**
	 * POST entry to the collection path with a trailing slash.
	 */
	public Request Create(PlanType planType, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PlanType.class;
        request.HttpMethod = "POST";
        // Holds the caller's own PlanType object, not a copy.
        request.Content = planType;
        String uri = "ReferenceData/PlanTypes/";
        request.Uri = baseUri + uri;
        return request;
	}
	/**
	 * PUT entry to the item path, with the entity as Content, as in Create.
	 */
	public Request Update(String planTypeId, PlanType planType, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PlanType.class;
        request.HttpMethod = "PUT";
        request.Content = planType;
        String uri = String.format("ReferenceData/PlanTypes/%s", planTypeId);
        request.Uri = baseUri + uri;
        return request;
	}
	/**
	 * Item path shared with Get and Update; no Content.
	 */
	public Request Delete(String planTypeId, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class here, while the direct facade's Delete parses into NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String uri = String.format("ReferenceData/PlanTypes/%s", planTypeId);
        request.Uri = baseUri + uri;
        return request;
	}
}
