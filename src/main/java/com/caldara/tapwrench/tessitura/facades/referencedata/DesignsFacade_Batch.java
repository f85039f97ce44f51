/*
 * Builds design requests for inclusion in a batch and never sends them. Each method returns a new
 * Request with Id 0, ContinueOnError false, no body, the GET verb, a reply class, and a Uri made
 * of baseUri plus a path under ReferenceData/Designs. The caller's dependsOn list is attached
 * unchanged.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Design;
import com.caldara.tapwrench.tessitura.client.referencedata.DesignSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Designs;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *This class can be used to build tessitura requests as part of a batched request.
 */
public class DesignsFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public DesignsFacade_Batch(Context context, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, context);
    }


    /**
     * The reply type is Designs. With maintenanceMode "false" the path is
     * ReferenceData/Designs/?maintenanceMode=false, and the value is not encoded.
     */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        // Assigned by reference, so the request sees later edits to the caller's list.
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Designs.class;
        request.Content = null;
        request.HttpMethod = "GET";

        String uri = String.format("ReferenceData/Designs/?maintenanceMode=%s", maintenanceMode);

        request.Uri = baseUri + uri;

        return request;
    }

    /**
     * The reply is typed as DesignSummaries, and the path has no placeholders.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = DesignSummaries.class;
        request.Content = null;
        request.HttpMethod = "GET";

        String uri = String.format("ReferenceData/Designs/Summary");

        request.Uri = baseUri + uri;

        return request;
    }

    /**
     * Only read operations exist here, so Content stays null in every request this class returns.
     */
    public Request Get(String designId, String designRevisionId, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Design.class;
        request.Content = null;
        request.HttpMethod = "GET";

        // designId is not URL-encoded, so it must already be valid as a path segment.
        String uri = String.format("ReferenceData/Designs/%s", designId, designRevisionId);

        request.Uri = baseUri + uri;

        return request;
    }

}
