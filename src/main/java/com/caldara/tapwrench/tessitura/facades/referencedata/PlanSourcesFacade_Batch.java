/*
 * Builds batch entries for the plan source endpoints without sending anything. Each method fills a
 * new project Request (not Volley's) with the HTTP verb, the full URI (inherited baseUri plus the
 * resource path), the class to parse the reply into, any body and the caller's dependency list,
 * then returns it. Every entry starts with Id 0 and ContinueOnError false, so a caller that needs
 * distinct ids or a batch that tolerates failures must change those fields on the returned object.
 * Nothing is queued here; submitting the entries is up to the code that collects them.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanSource;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanSourceSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanSources;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PlanSourcesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public PlanSourcesFacade_Batch(Context context, String baseServiceUri, HashMap<String, String> _params) {
        super(baseServiceUri, _params, context);
    }

	/**
	 * Same query layout as the direct facade's GetAll: filter is percent-encoded and
	 * maintenanceMode is inserted as given.
	 */
	public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        // Only the reference is stored, so entries the caller adds to this list later are visible
        // through the request; a null list stays null.
        request.DependsOnRequests = DependsOnRequests;
        // Every builder in this class uses 0, so entries built here cannot be told apart by Id
        // until the caller assigns ids.
        request.Id = 0;
        // False in every builder here; a caller that wants the batch to continue past this entry's
        // failure must set it afterwards.
        request.ContinueOnError = false;
        // Records the type the reply for this entry should be parsed into, matching the class the
        // direct facade passes to GsonRequest.
        request.ReturnClass = PlanSources.class;
        request.HttpMethod = "GET";
        // GET entries carry no body.
        request.Content = null;
        String uri = String.format("ReferenceData/PlanSources/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri + uri;
        return request;
	}
	/**
	 * Fixed summary path with no parameters; only the dependency list varies between calls.
	 */
	public Request GetSummaries(ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PlanSourceSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String uri = "ReferenceData/PlanSources/Summary";
        request.Uri = baseUri + uri;
        return request;
	}
	/**
	 * The id is placed as the last path segment: id 7 gives baseUri + ReferenceData/PlanSources/7.
	 */
	public Request Get(String planSourceId, String fields, String includes, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PlanSource.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String uri = String.format("ReferenceData/PlanSources/%s", planSourceId, fields, includes);
        request.Uri = baseUri + uri;
        return request;
	}
	/**
	 * Create posts to the collection path with a trailing slash.
	 */
	public Request Create(PlanSource planSource, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PlanSource.class;
        request.HttpMethod = "POST";
        // Stores the caller's own PlanSource object rather than a copy, so it is the same instance
        // the caller still holds.
        request.Content = planSource;
        String uri = "ReferenceData/PlanSources/";
        request.Uri = baseUri + uri;
        return request;
	}
	/**
	 * PUT to the item path for planSourceId, with the entity as Content, as in Create.
	 */
	public Request Update(String planSourceId, PlanSource planSource, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PlanSource.class;
        request.HttpMethod = "PUT";
        request.Content = planSource;
        String uri = String.format("ReferenceData/PlanSources/%s", planSourceId);
        request.Uri = baseUri + uri;
        return request;
	}
	/**
	 * Targets the same item path as Get and Update.
	 */
	public Request Delete(String planSourceId, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // Uses void.class here, whereas the direct facade parses deletes into NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String uri = String.format("ReferenceData/PlanSources/%s", planSourceId);
        request.Uri = baseUri + uri;
        return request;
	}
}
