/*
 * Creates, without sending, batch request descriptors for the email-marketing indicator reference
 * data endpoints. Each method allocates a common Request, stores the dependency list, fixes Id at
 * 0 and ContinueOnError at false, and then sets the verb, result class, body and a URI formed from
 * the inherited baseUri plus a relative path. No value here is URL-encoded because these endpoints
 * take no filter. Only maintenanceMode and id are formatted into the paths, so callers must pass
 * URL-safe values. Every call returns a separate object, and the class holds no per-call state.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.EmarketIndicator;
import com.caldara.tapwrench.tessitura.client.referencedata.EmarketIndicatorSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.EmarketIndicators;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The constructor only forwards its arguments to FacadeBase, which supplies baseUri to every
 * method.
 */
public class EmarketIndicatorsFacade_Batch extends FacadeBase {
    private HashMap<String,String> params;

    public EmarketIndicatorsFacade_Batch(Context context, String baseUri, HashMap<String,String> params){
        super(baseUri, params, context);
    }

    /**
     * With maintenanceMode "true", the relative URI is
     * ReferenceData/EmarketIndicators/?maintenanceMode=true before baseUri is prefixed.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request GetAll(String maintenanceMode, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = EmarketIndicators.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = String.format("ReferenceData/EmarketIndicators/?maintenanceMode=%s", maintenanceMode);
        // Prefixing baseUri after formatting keeps any % characters in baseUri out of the format
        // string.
        request.Uri = baseUri+request.Uri;
        return request;
    }

    /**
     * Fixed Summary path with no query, and the result class is EmarketIndicatorSummaries.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request GetSummaries(ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = EmarketIndicatorSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = "ReferenceData/EmarketIndicators/Summary";
        request.Uri = baseUri+request.Uri;
        return request;
    }

    /**
     * The id becomes the last path segment, followed by the maintenanceMode query.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request Get(String id, String maintenanceMode, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = EmarketIndicator.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = String.format("ReferenceData/EmarketIndicators/%s?maintenanceMode=%s", id, maintenanceMode);
        request.Uri = baseUri+request.Uri;
        return request;
    }

    /**
     * POSTs the given indicator to the collection path; the created record is expected back as
     * EmarketIndicator.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request Create(EmarketIndicator emarketIndicator, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = EmarketIndicator.class;
        request.HttpMethod = "POST";
        request.Content = emarketIndicator;
        request.Uri = "ReferenceData/EmarketIndicators/";
        request.Uri = baseUri+request.Uri;
        return request;
    }

    /**
     * Replaces the record at the id path with the given object using PUT.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request Update(String id, EmarketIndicator emarketIndicator, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = EmarketIndicator.class;
        request.HttpMethod = "PUT";
        request.Content = emarketIndicator;
        request.Uri = String.format("ReferenceData/EmarketIndicators/%s", id);
        request.Uri = baseUri+request.Uri;
        return request;
    }

    public com.caldara.tapwrench.tessitura.client.common.Request Delete(String id, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class tells whoever runs the batch that no result is parsed for this delete.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        request.Uri = String.format("ReferenceData/EmarketIndicators/%s", id);
        request.Uri = baseUri+request.Uri;
        return request;
    }
}
