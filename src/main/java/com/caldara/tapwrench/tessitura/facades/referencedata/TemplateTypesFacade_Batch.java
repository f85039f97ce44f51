/*
 * Produces unsent Request descriptors for the same three template type reads that
 * TemplateTypesFacade performs, for use in a batch with dependencies. Each method creates a fresh
 * Request and records the caller's dependency list, the GET method, a null body and the response
 * class. It then builds the URI from baseUri and a fixed or formatted path. Id is always 0 and
 * ContinueOnError is always false.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.TemplateType;
import com.caldara.tapwrench.tessitura.client.referencedata.TemplateTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.TemplateTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class TemplateTypesFacade_Batch  extends FacadeBase {
    private HashMap<String, String> params;

    public TemplateTypesFacade_Batch(Context applicationContext, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, applicationContext);
    }

    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        // The caller's list goes in as the same object. Passing null leaves the request with no
        // dependency list.
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TemplateTypes.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // For example, maintenanceMode "true" yields baseUri +
        // ReferenceData/TemplateTypes/?maintenanceMode=true. The value is not escaped.
        String pathAndQuery = String.format("ReferenceData/TemplateTypes/?maintenanceMode=%s", maintenanceMode);
        request.Uri = baseUri + pathAndQuery;
        return request;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TemplateTypeSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // The summary URI is fixed, so repeated calls produce requests that differ only in their
        // dependency lists.
        request.Uri = baseUri + "ReferenceData/TemplateTypes/Summary";
        return request;
    }

    public Request Get(String id, String summary, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TemplateType.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // summary has no matching placeholder and String.format ignores it, so only id ends up in
        // the URI.
        String pathAndQuery = String.format("ReferenceData/TemplateTypes/%s", id, summary);
        request.Uri = baseUri + pathAndQuery;
        return request;
    }
}
