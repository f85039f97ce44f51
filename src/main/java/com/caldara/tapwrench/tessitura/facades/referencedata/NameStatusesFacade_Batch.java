/*
 * Builds descriptors for the same six name-status calls as NameStatusesFacade but sends nothing.
 * Each method fills a fresh client Request with the HTTP verb, the full URL, the body and the
 * expected return class, then hands it back to the caller, who decides how and when it is
 * submitted. The dependsOnRequests list is stored by reference, not copied, so later changes to
 * that list show up in the returned request. Every request built here starts with Id 0 and
 * ContinueOnError false.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.NameStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.NameStatusSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.NameStatuses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class NameStatusesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * Reorders its arguments for the superclass constructor, which takes baseUri, headers and
     * context.
     */
    public NameStatusesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

        // A new Request on each call keeps the returned descriptors independent, so a caller can
        // change one without affecting another.
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        // Id is always 0 here; any other numbering is left to whoever assembles the requests.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = NameStatuses.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // The URL is built the same way as in the direct facade: maintenanceMode "false" gives
        // baseUri + "ReferenceData/NameStatuses/?maintenanceMode=false", with no encoding and
        // "null" for a null value.
        String path = String.format("ReferenceData/NameStatuses/?maintenanceMode=%s",maintenanceMode);
        request.Uri = this.baseUri + path;

        return request;
    }

    /**
     * Has no parameters besides the dependencies; its URL is the fixed Summary path, and its
     * return class is the summaries type.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = NameStatusSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = this.baseUri + "ReferenceData/NameStatuses/Summary";

        return request;
    }

    /**
     * Content stays null for a GET; id "7" yields baseUri + "ReferenceData/NameStatuses/7".
     */
    public Request Get(String id, String altStatements, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = NameStatus.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // only the id goes into the path
        String path = String.format("ReferenceData/NameStatuses/%s",id, altStatements);
        request.Uri = this.baseUri + path;

        return request;
    }

    /**
     * Targets the collection path with its trailing slash.
     */
    public Request Create(NameStatus nameStatus, ArrayList<DependsOnRequest> dependsOnRequests) {
    
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = NameStatus.class;
        request.HttpMethod = "POST";
        // The entity object itself is stored as the body, not a serialized copy.
        request.Content = nameStatus;
        request.Uri = this.baseUri + "ReferenceData/NameStatuses/";

        return request;
    }

    /**
     * Same item path as Get, but the method is PUT and the object to write is carried in Content.
     */
    public Request Update(String id, NameStatus nameStatus, ArrayList<DependsOnRequest> dependsOnRequests) {
    
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = NameStatus.class;
        request.HttpMethod = "PUT";
        request.Content = nameStatus;
        String path = String.format("ReferenceData/NameStatuses/%s",id);
        request.Uri = this.baseUri + path;

        return request;
    }

    /**
     * Content is null because a delete sends no body.
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
    
        Request request = new Request();

        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // ReturnClass is void.class here, whereas NameStatusesFacade.Delete reads its reply as
        // NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String path = String.format("ReferenceData/NameStatuses/%s",id);
        request.Uri = this.baseUri + path;

        return request;
    }
}
