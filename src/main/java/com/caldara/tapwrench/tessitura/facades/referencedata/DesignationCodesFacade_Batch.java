/*
 * Builds designation-code requests for a batched call under ReferenceData/DesignationCodes,
 * without sending any of them. Each public method creates a new Request and gives it the same
 * fixed Id of 0 and ContinueOnError of false. It then sets the verb, body and ReturnClass for one
 * operation and sets Uri to the inherited baseUri followed by a relative path. The caller keeps
 * the returned objects and hands them, each with its own dependsOn list, to the code that submits
 * the batch.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.DesignationCode;
import com.caldara.tapwrench.tessitura.client.referencedata.DesignationCodeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.DesignationCodes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *This class can be used to build tessitura requests as part of a batched request.
 */
public class DesignationCodesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public DesignationCodesFacade_Batch(Context context, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, context);
    }


    /**
     * Returns a GET typed to DesignationCodes. For maintenanceMode "true" the path is
     * ReferenceData/DesignationCodes/?maintenanceMode=true. The value is not URL-encoded, so a
     * null argument is written as the text null.
     */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        // The caller's list is kept by reference, so changes made to it after this call also show
        // in the returned request.
        request.DependsOnRequests = dependsOn;
        // Every request built by this class has Id 0; no per-request id is worked out here.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = DesignationCodes.class;
        request.Content = null;
        request.HttpMethod = "GET";

        String uri = String.format("ReferenceData/DesignationCodes/?maintenanceMode=%s", maintenanceMode);

        // The relative path has no leading slash, so baseUri must already end where a path can be
        // appended directly.
        request.Uri = baseUri + uri;

        return request;
    }


    /**
     * Needs no parameters: the format pattern has no placeholders, so the path is used exactly as
     * written.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = DesignationCodeSummaries.class;
        request.Content = null;
        request.HttpMethod = "GET";

        String uri = String.format("ReferenceData/DesignationCodes/Summary");

        request.Uri = baseUri + uri;

        return request;
    }


    /**
     * designationCode becomes a path segment without encoding, so the caller must pass a value
     * that is already valid inside a URL path.
     */
    public Request Get(String designationCode, String maintenanceMode, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = DesignationCode.class;
        request.Content = null;
        request.HttpMethod = "GET";

        String uri = String.format("ReferenceData/DesignationCodes/%s?maintenanceMode=%s", designationCode, maintenanceMode);

        request.Uri = baseUri + uri;

        return request;
    }

    /**
     * Content carries the DesignationCode to be POSTed, and ReturnClass expects a DesignationCode
     * in reply.
     */
    public Request Create(DesignationCode content, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = DesignationCode.class;
        request.Content = content;
        request.HttpMethod = "POST";

        String uri = String.format("ReferenceData/DesignationCodes/");

        request.Uri = baseUri + uri;

        return request;
    }

    /**
     * This is a PUT to the item's own path: designationCode picks the target and content holds the
     * replacement.
     */
    public Request Update(String designationCode, DesignationCode content, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = DesignationCode.class;
        request.Content = content;
        request.HttpMethod = "PUT";

        String uri = String.format("ReferenceData/DesignationCodes/%s", designationCode);

        request.Uri = baseUri + uri;

        return request;
    }

    public Request Delete(String designationCode, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class records that no response body type is expected after a delete.
        request.ReturnClass = void.class;
        request.Content = null;
        request.HttpMethod = "DELETE";

        String uri = String.format("ReferenceData/DesignationCodes/%s", designationCode);

        request.Uri = baseUri + uri;

        return request;
    }


}
