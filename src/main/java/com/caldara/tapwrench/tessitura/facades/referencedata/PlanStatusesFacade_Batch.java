/*
 * Builds batch entries for the plan status endpoints and returns them without sending anything.
 * Each builder creates a fresh project Request and sets the dependency list, the verb, the full
 * URI (inherited baseUri plus a ReferenceData/PlanStatuses path), the reply class and, for writes,
 * the entity as Content. All six builders fix Id at 0 and ContinueOnError at false, so callers
 * adjust those fields on the returned object if a batch needs otherwise. The entries are only
 * assembled here; collecting and submitting them happens elsewhere.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanStatusSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PlanStatuses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PlanStatusesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public PlanStatusesFacade_Batch(Context context, String baseServiceUri, HashMap<String, String> _params) {
        super(baseServiceUri, _params, context);
    }

	/**
	 * The query matches the direct facade's: filter is percent-encoded with Uri.encode, and
	 * maintenanceMode is used as passed.
	 */
	public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        // Only the reference is stored; later changes the caller makes to this list are seen
        // through the request.
        request.DependsOnRequests = DependsOnRequests;
        // Identical in every builder here, so the caller must set distinct ids if entries need to
        // be distinguished.
        request.Id = 0;
        // Set to false in each builder; a caller wanting a failure here to let the batch continue
        // must change it after return.
        request.ContinueOnError = false;
        // The type this entry's reply should be parsed into, the same class the direct facade
        // hands to GsonRequest.
        request.ReturnClass = PlanStatuses.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String uri = String.format("ReferenceData/PlanStatuses/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri + uri;
        return request;
	}
	/**
	 * Fixed summary path; only the dependency list differs from call to call.
	 */
	public Request GetSummaries(ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PlanStatusSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String uri = "ReferenceData/PlanStatuses/Summary";
        request.Uri = baseUri + uri;
        return request;
	}
	/**
	 * The id becomes the last path segment, inserted as given: id 3 gives baseUri +
	 * ReferenceData/PlanStatuses/3.
	 */
	public Request Get(String planStatusId, String fields, String includes, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PlanStatus.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String uri = String.format("ReferenceData/PlanStatuses/%s", planStatusId, fields, includes);
        request.Uri = baseUri + uri;
        return request;
	}
	/**
	 * POST entry to the collection path with a trailing slash.
	 */
	public Request Create(PlanStatus planStatus, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PlanStatus.class;
        request.HttpMethod = "POST";
        // Holds the caller's own PlanStatus object rather than a copy.
        request.Content = planStatus;
        String uri = "ReferenceData/PlanStatuses/";
        request.Uri = baseUri + uri;
        return request;
	}
	/**
	 * PUT entry for the item path, with the status object as Content, as in Create.
	 */
	public Request Update(String planStatusId, PlanStatus planStatus, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PlanStatus.class;
        request.HttpMethod = "PUT";
        request.Content = planStatus;
        String uri = String.format("ReferenceData/PlanStatuses/%s", planStatusId);
        request.Uri = baseUri + uri;
        return request;
	}
	/**
	 * Same item path as Get and Update, with no body.
	 */
	public Request Delete(String planStatusId, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class here, where the direct facade's Delete uses NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String uri = String.format("ReferenceData/PlanStatuses/%s", planStatusId);
        request.Uri = baseUri + uri;
        return request;
	}
}
