/*
 * Builds donation-level requests for a batch under ReferenceData/DonationLevels and never sends
 * them. Each method fills a new Request with Id 0 and ContinueOnError false. It then sets the
 * verb, body and ReturnClass that fit one operation, and the Uri is the inherited baseUri followed
 * by a relative path. The caller passes the returned objects to the batch submitter, each carrying
 * its own dependsOn list.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.DonationLevel;
import com.caldara.tapwrench.tessitura.client.referencedata.DonationLevelSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.DonationLevels;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *This class can be used to build tessitura requests as part of a batched request.
 */
public class DonationLevelsFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public DonationLevelsFacade_Batch(Context context, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, context);
    }


    /**
     * The reply is typed as DonationLevels. With maintenanceMode "true" the path is
     * ReferenceData/DonationLevels/?maintenanceMode=true, and the value is not encoded.
     */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        // The caller's list is stored by reference, so edits made to it later are visible here.
        request.DependsOnRequests = dependsOn;
        // Every request built by this class has Id 0, whatever its operation.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = DonationLevels.class;
        request.Content = null;
        request.HttpMethod = "GET";

        String uri = String.format("ReferenceData/DonationLevels/?maintenanceMode=%s", maintenanceMode);

        request.Uri = baseUri + uri;

        return request;
    }


    /**
     * The Summary path needs no arguments, and the reply is typed as DonationLevelSummaries.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = DonationLevelSummaries.class;
        request.Content = null;
        request.HttpMethod = "GET";

        String uri = String.format("ReferenceData/DonationLevels/Summary");

        request.Uri = baseUri + uri;

        return request;
    }


    /**
     * donId goes into the path unencoded, so the caller must pass a value that is valid as a path
     * segment.
     */
    public Request Get(String donId, String donRevId, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = DonationLevel.class;
        request.Content = null;
        request.HttpMethod = "GET";

        String uri = String.format("ReferenceData/DonationLevels/%s", donId, donRevId);

        request.Uri = baseUri + uri;

        return request;
    }

    /**
     * content is the POST body, and ReturnClass expects the created DonationLevel in reply.
     */
    public Request Create(DonationLevel content, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = DonationLevel.class;
        request.Content = content;
        request.HttpMethod = "POST";

        String uri = String.format("ReferenceData/DonationLevels/");

        request.Uri = baseUri + uri;

        return request;
    }

    /**
     * A PUT to the item path chosen by donId, with content as the new state.
     */
    public Request Update(String donId, DonationLevel content, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = DonationLevel.class;
        request.Content = content;
        request.HttpMethod = "PUT";

        String uri = String.format("ReferenceData/DonationLevels/%s", donId);

        request.Uri = baseUri + uri;

        return request;
    }

    public Request Delete(String donId, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class shows that no response body type is expected after a delete.
        request.ReturnClass = void.class;
        request.Content = null;
        request.HttpMethod = "DELETE";

        String uri = String.format("ReferenceData/DonationLevels/%s", donId);

        request.Uri = baseUri + uri;

        return request;
    }


}
