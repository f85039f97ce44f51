/*
 * Builds unsent batch request descriptors for the era reference data endpoints. Each method fills
 * a new common Request with the caller's dependency list, Id 0, ContinueOnError false, the HTTP
 * verb, the class the result is parsed into, an optional body, and a URI made from the inherited
 * baseUri followed by a relative path. The paths mirror the Volley-based era facade's paths. Only
 * maintenanceMode and id are formatted into them, without encoding. Executing the descriptors, and
 * honouring their dependencies, is handled outside this class.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Era;
import com.caldara.tapwrench.tessitura.client.referencedata.EraSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Eras;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The constructor forwards its arguments to FacadeBase, and every method reads baseUri from there.
 */
public class ErasFacade_Batch extends FacadeBase {
    private HashMap<String,String> params;

    public ErasFacade_Batch(Context context, String baseUri, HashMap<String,String> params){
        super(baseUri, params, context);
    }

    /**
     * Builds ReferenceData/Eras/?maintenanceMode= followed by the value as given; for example,
     * "false" ends the URI with maintenanceMode=false.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request GetAll(String maintenanceMode, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Eras.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = String.format("ReferenceData/Eras/?maintenanceMode=%s", maintenanceMode);
        // Because the relative path has no leading slash, baseUri must supply the separator.
        request.Uri = baseUri+request.Uri;
        return request;
    }

    /**
     * A fixed path with no query; the result is read as EraSummaries.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request GetSummaries(ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = EraSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = "ReferenceData/Eras/Summary";
        request.Uri = baseUri+request.Uri;
        return request;
    }

    /**
     * The id and maintenanceMode are placed unencoded into the path and query.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request Get(String id, String maintenanceMode, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Era.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = String.format("ReferenceData/Eras/%s?maintenanceMode=%s", id, maintenanceMode);
        request.Uri = baseUri+request.Uri;
        return request;
    }

    /**
     * The era object itself becomes the Content, so changes made to it before execution are what
     * get sent.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request Create(Era era, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Era.class;
        request.HttpMethod = "POST";
        request.Content = era;
        request.Uri = "ReferenceData/Eras/";
        request.Uri = baseUri+request.Uri;
        return request;
    }

    /**
     * PUT replaces the era at ReferenceData/Eras/{id}.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request Update(String id, Era era, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Era.class;
        request.HttpMethod = "PUT";
        request.Content = era;
        request.Uri = String.format("ReferenceData/Eras/%s", id);
        request.Uri = baseUri+request.Uri;
        return request;
    }

    public com.caldara.tapwrench.tessitura.client.common.Request Delete(String id, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class marks that no result object is expected from the delete.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        request.Uri = String.format("ReferenceData/Eras/%s", id);
        request.Uri = baseUri+request.Uri;
        return request;
    }
}
