/*
 * Builds unsent Request descriptors for the two read-only service resource endpoints and returns
 * them to the caller. Each descriptor is a GET with no body, Id 0 and ContinueOnError false. Each
 * carries the caller's dependsOnRequests list by reference and names the class expected back.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ServiceResourceSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ServiceResources;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ServiceResourcesFacade_Batch extends FacadeBase{
    private HashMap<String, String> params;

    public ServiceResourcesFacade_Batch(Context ctx, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, ctx);
    }

    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        // No copy is made, so edits the caller later makes to this list are seen through ret.
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = ServiceResources.class;
        ret.HttpMethod = "GET";
        ret.Content = null;

        // maintenanceMode is substituted as given, so a null value becomes the text "null" in the
        // query.
        String urlMethod = String.format("ReferenceData/ServiceResources/?maintenanceMode=%s", maintenanceMode);

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request ret = new Request();
        ret.DependsOnRequests = dependsOnRequests;
        ret.Id = 0;
        ret.ContinueOnError = false;
        ret.ReturnClass = ServiceResourceSummaries.class;
        ret.HttpMethod = "GET";
        ret.Content = null;

        String urlMethod = String.format("ReferenceData/ServiceResources/Summary");

        ret.Uri = baseUri + urlMethod;
        return ret;
    }

}
