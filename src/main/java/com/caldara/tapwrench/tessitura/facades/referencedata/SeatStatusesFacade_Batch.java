/*
 * Builds Request descriptors for the seat status reference data endpoints without sending
 * anything. Each method fills a new Request with the HTTP verb, the target URI, the body object
 * and the class expected back, then returns it to the caller. The dependsOnRequests list is stored
 * on each Request as passed. Every method sets Id to 0 and ContinueOnError to false. Each URI is
 * built by appending a relative path to the baseUri handed to FacadeBase.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.SeatStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.SeatStatusSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SeatStatuses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SeatStatusesFacade_Batch extends FacadeBase{
    private HashMap<String, String> params;

    /**
     * Passes baseUri, headers and ctx to FacadeBase in a different order than they arrive. baseUri
     * must end with a path separator, because every method appends a relative path to it directly.
     */
    public SeatStatusesFacade_Batch(Context ctx, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, ctx);
    }

    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        // The same list object is kept, not a copy, so later changes the caller makes to it show
        // up in this Request.
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = SeatStatuses.class;
        ret.HttpMethod = "GET";
        ret.Content = null;

        // maintenanceMode is inserted with %s as given. For example, "true" yields baseUri +
        // "ReferenceData/SeatStatuses/?maintenanceMode=true", and a null argument becomes the text
        // "null".
        String urlMethod = String.format("ReferenceData/SeatStatuses/?maintenanceMode=%s", maintenanceMode);

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = SeatStatusSummaries.class;
        ret.HttpMethod = "GET";
        ret.Content = null;

        // There are no filter arguments, so the URI is always baseUri +
        // "ReferenceData/SeatStatuses/Summary".
        String urlMethod = String.format("ReferenceData/SeatStatuses/Summary");

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

    public Request Get(String code, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = SeatStatus.class;
        ret.HttpMethod = "GET";
        ret.Content = null;

        // code becomes a path segment and maintenanceMode a query value. For example, code "A"
        // with mode "false" gives ".../SeatStatuses/A?maintenanceMode=false".
        String urlMethod = String.format("ReferenceData/SeatStatuses/%s?maintenanceMode=%s", code, maintenanceMode);

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

    public Request Create(SeatStatus seatStatus, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = SeatStatus.class;
        ret.HttpMethod = "POST";
        // The SeatStatus object itself is the body, and the POST goes to the collection path,
        // which has no code.
        ret.Content = seatStatus;

        String urlMethod = String.format("ReferenceData/SeatStatuses/");

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

    public Request Update(String code, SeatStatus seatStatus, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = SeatStatus.class;
        ret.HttpMethod = "PUT";
        ret.Content = seatStatus;

        String urlMethod = String.format("ReferenceData/SeatStatuses/%s", code);

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

    public Request Delete(String code, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        // Nothing comes back from the DELETE, so ReturnClass is void.class rather than a model
        // type.
        ret.ReturnClass = void.class;
        ret.HttpMethod = "DELETE";
        ret.Content = null;

        String urlMethod = String.format("ReferenceData/SeatStatuses/%s", code);

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

}
