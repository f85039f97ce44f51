/*
 * Creates Request descriptors for the source group reference data endpoints and returns them
 * unsent. Each method starts from a new Request, stores the caller's dependsOnRequests list on it,
 * and fixes Id at 0 and ContinueOnError at false. It then sets the verb, body and expected class,
 * and finishes by joining baseUri with a relative path. Reads and deletes carry no body, while
 * Create and Update carry the SourceGroup given.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.SourceGroup;
import com.caldara.tapwrench.tessitura.client.referencedata.SourceGroupSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SourceGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SourceGroupsFacade_Batch extends FacadeBase{
    private HashMap<String, String> params;

    /**
     * The arguments go to FacadeBase. Every method here appends a relative path to its baseUri
     * without adding a separator.
     */
    public SourceGroupsFacade_Batch(Context ctx, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, ctx);
    }

    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        // The list is stored by reference, so the returned Request and the caller share it.
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = SourceGroups.class;
        ret.HttpMethod = "GET";
        ret.Content = null;

        // For example, maintenanceMode "true" gives baseUri +
        // "ReferenceData/SourceGroups/?maintenanceMode=true", and null becomes the text "null".
        String urlMethod = String.format("ReferenceData/SourceGroups/?maintenanceMode=%s", maintenanceMode);

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = SourceGroupSummaries.class;
        ret.HttpMethod = "GET";
        ret.Content = null;

        // With no arguments to format, the summary URI is fixed for a given baseUri.
        String urlMethod = String.format("ReferenceData/SourceGroups/Summary");

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

    public Request Get(String code, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = SourceGroup.class;
        ret.HttpMethod = "GET";
        ret.Content = null;

        // For example, code "G1" with mode "false" gives
        // "ReferenceData/SourceGroups/G1?maintenanceMode=false".
        String urlMethod = String.format("ReferenceData/SourceGroups/%s?maintenanceMode=%s", code, maintenanceMode);

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

    public Request Create(SourceGroup sourceGroup, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = SourceGroup.class;
        ret.HttpMethod = "POST";
        // The SourceGroup object is the body, and the POST goes to the collection path, which has
        // no code segment.
        ret.Content = sourceGroup;

        String urlMethod = String.format("ReferenceData/SourceGroups/");

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

    public Request Update(String code, SourceGroup sourceGroup, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = SourceGroup.class;
        ret.HttpMethod = "PUT";
        ret.Content = sourceGroup;

        // Only code shapes the path, and the SourceGroup travels as Content.
        String urlMethod = String.format("ReferenceData/SourceGroups/%s", code);

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

    public Request Delete(String code, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        // void.class records that the DELETE returns no body.
        ret.ReturnClass = void.class;
        ret.HttpMethod = "DELETE";
        ret.Content = null;

        String urlMethod = String.format("ReferenceData/SourceGroups/%s", code);

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

}
