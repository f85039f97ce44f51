/*
 * Builds discount-type requests for a batched call under ReferenceData/DiscountTypes and sends
 * nothing itself. Each method fills a new Request with the same fixed Id of 0 and ContinueOnError
 * of false. It then sets the verb, body and ReturnClass for one operation, and the Uri is the
 * inherited baseUri followed by a relative path. The returned objects are for a separate
 * submitter, and each carries the caller's dependsOn list.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.DiscountType;
import com.caldara.tapwrench.tessitura.client.referencedata.DiscountTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.DiscountTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *This class can be used to build tessitura requests as part of a batched request.
 */
public class DiscountTypesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public DiscountTypesFacade_Batch(Context context, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, context);
    }


    /**
     * Typed to DiscountTypes; with maintenanceMode "true" the path is
     * ReferenceData/DiscountTypes/?maintenanceMode=true, and a null value becomes the text null.
     */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        // The list is shared by reference rather than copied.
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        // false is set on every request here, whatever the operation.
        request.ContinueOnError = false;
        request.ReturnClass = DiscountTypes.class;
        request.Content = null;
        request.HttpMethod = "GET";

        String uri = String.format("ReferenceData/DiscountTypes/?maintenanceMode=%s", maintenanceMode);

        request.Uri = baseUri + uri;

        return request;
    }


    /**
     * The Summary path takes no parameters, and the reply is typed as DiscountTypeSummaries.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = DiscountTypeSummaries.class;
        request.Content = null;
        request.HttpMethod = "GET";

        String uri = String.format("ReferenceData/DiscountTypes/Summary");

        request.Uri = baseUri + uri;

        return request;
    }


    /**
     * discoutId goes into the path unencoded, so it must already be valid in a URL path segment.
     */
    public Request Get(String discoutId, String revId, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = DiscountType.class;
        request.Content = null;
        request.HttpMethod = "GET";

        String uri = String.format("ReferenceData/DiscountTypes/%s", discoutId, revId);

        request.Uri = baseUri + uri;

        return request;
    }

    /**
     * content becomes the POST body, and ReturnClass expects the created DiscountType back.
     */
    public Request Create(DiscountType content, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = DiscountType.class;
        request.Content = content;
        request.HttpMethod = "POST";

        String uri = String.format("ReferenceData/DiscountTypes/");

        request.Uri = baseUri + uri;

        return request;
    }

    /**
     * A PUT to the item path named by discoutId, carrying content as the replacement.
     */
    public Request Update(String discoutId, DiscountType content, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = DiscountType.class;
        request.Content = content;
        request.HttpMethod = "PUT";

        String uri = String.format("ReferenceData/DiscountTypes/%s", discoutId);

        request.Uri = baseUri + uri;

        return request;
    }

    public Request Delete(String discoutId, ArrayList<DependsOnRequest> dependsOn) {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class records that no reply type is expected for a delete; Content stays null.
        request.ReturnClass = void.class;
        request.Content = null;
        request.HttpMethod = "DELETE";

        String uri = String.format("ReferenceData/DiscountTypes/%s", discoutId);

        request.Uri = baseUri + uri;

        return request;
    }


}
