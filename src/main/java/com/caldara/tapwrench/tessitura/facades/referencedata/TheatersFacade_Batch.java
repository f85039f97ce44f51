/*
 * Builds Request descriptors for theater operations to be sent later as part of a batch, rather
 * than sending them now. Each method copies the caller's dependency list into a new Request and
 * sets the HTTP method, return class, body and a URI built from baseUri. It returns the Request
 * without queuing it. The URIs match those in TheatersFacade. Every Request here has Id 0 and
 * ContinueOnError false. Only POST and PUT carry a body, which is the Theater passed in.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Theater;
import com.caldara.tapwrench.tessitura.client.referencedata.TheaterSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Theaters;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class TheatersFacade_Batch  extends FacadeBase {
    private HashMap<String, String> params;

    public TheatersFacade_Batch(Context applicationContext, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, applicationContext);
    }

    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        // This is an assignment, not a copy: the request shares the caller's list, and a null list
        // stays null.
        request.DependsOnRequests = dependencies;
        // All requests from this class get Id 0, so requests built here cannot be distinguished by
        // Id alone.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Theaters.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // For example, maintenanceMode "false" gives baseUri +
        // ReferenceData/Theaters/?maintenanceMode=false. A null value becomes the text null.
        String pathAndQuery = String.format("ReferenceData/Theaters/?maintenanceMode=%s", maintenanceMode);
        request.Uri = baseUri + pathAndQuery;
        return request;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TheaterSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = baseUri + "ReferenceData/Theaters/Summary";
        return request;
    }

    public Request Get(String id, String summary, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Theater.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // summary has no %s to fill, so String.format ignores it and only id appears in the URI.
        String pathAndQuery = String.format("ReferenceData/Theaters/%s", id, summary);
        request.Uri = baseUri + pathAndQuery;
        return request;
    }

    public Request Create(Theater content, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Theater.class;
        request.HttpMethod = "POST";
        // The Theater is stored as an object reference and is not converted to JSON here.
        request.Content = content;
        request.Uri = baseUri + "ReferenceData/Theaters/";
        return request;
    }

    public Request Update(String id, Theater content, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Theater.class;
        request.HttpMethod = "PUT";
        request.Content = content;
        // id is inserted without encoding, so it should already be a single path segment.
        String pathAndQuery = String.format("ReferenceData/Theaters/%s", id);
        request.Uri = baseUri + pathAndQuery;
        return request;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        // The return class is void.class, where the direct Delete uses NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String pathAndQuery = String.format("ReferenceData/Theaters/%s", id);
        request.Uri = baseUri + pathAndQuery;
        return request;
    }
}
