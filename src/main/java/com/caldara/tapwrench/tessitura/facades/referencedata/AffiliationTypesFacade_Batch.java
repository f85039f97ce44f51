/*
 * Builds unsent Request descriptors for the ReferenceData/AffiliationTypes endpoints, matching the
 * paths AffiliationTypesFacade sends directly. Each method starts a new Request and sets the
 * caller's dependency list, Id 0, ContinueOnError false, the reply class, the verb string and a
 * body or null. It then builds Uri from baseUri and a relative path. Nothing is sent here, and
 * only baseUri is read, so calls can come in any order. baseUri must end with a separator, since
 * every relative path here lacks a leading one.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.AffiliationType;
import com.caldara.tapwrench.tessitura.client.referencedata.AffiliationTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.AffiliationTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class AffiliationTypesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public AffiliationTypesFacade_Batch(final Context context, String base_uri, HashMap<String, String> headers) {
        super(base_uri, headers, context);
    }

    /**
     * Takes a constituent type id along with filter and maintenanceMode, and contituentTypeId
     * fills the query key constituentTypeId.
     */
    public Request GetAll(String contituentTypeId, String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        // The list is stored by reference; a later change to it alters this request's
        // dependencies.
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AffiliationTypes.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // Only filter is escaped: "3", "a&b" and "true" give
        // ?constituentTypeId=3&filter=a%26b&maintenanceMode=true, so the & in the filter cannot
        // start a new parameter.
        String api_call = String.format("ReferenceData/AffiliationTypes/?constituentTypeId=%s&filter=%s&maintenanceMode=%s", contituentTypeId, Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri + api_call;

        return request;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AffiliationTypeSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String api_call = "ReferenceData/AffiliationTypes/Summary";
        request.Uri = baseUri + api_call;

        return request;
    }

    /**
     * GET for one affiliation type; id "9" gives baseUri + ReferenceData/AffiliationTypes/9.
     */
    public Request Get(String id, String maintenanceMode, String x_userId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AffiliationType.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // only the id goes into the path; the other arguments are not used by the format
        String api_call = String.format("ReferenceData/AffiliationTypes/%s", id, maintenanceMode, x_userId);
        request.Uri = baseUri + api_call;

        return request;
    }

    public Request Create(AffiliationType object, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AffiliationType.class;
        request.HttpMethod = "POST";
        // The caller's object becomes Content without a copy, so edits to it after this call show
        // through.
        request.Content = object;

        String api_call = "ReferenceData/AffiliationTypes/";
        request.Uri = baseUri + api_call;

        return request;
    }

    /**
     * Needs the id for the path and the entity for Content; the reply is typed as AffiliationType.
     */
    public Request Update(String id, AffiliationType object, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = AffiliationType.class;
        request.HttpMethod = "PUT";
        request.Content = object;

        String api_call = String.format("ReferenceData/AffiliationTypes/%s", id);
        request.Uri = baseUri + api_call;

        return request;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class fills the reply class slot because Delete has no entity to return.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;

        String api_call = String.format("ReferenceData/AffiliationTypes/%s", id);
        request.Uri = baseUri + api_call;

        return request;
    }
}
