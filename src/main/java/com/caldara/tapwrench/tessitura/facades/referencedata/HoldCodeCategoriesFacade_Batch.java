/*
 * Builds descriptions of hold code category REST calls for a batch instead of sending them. Each
 * method fills a fresh Request with the caller's dependency list, the HTTP method name, an
 * optional body, the class the reply should be read into, and the absolute URI, then returns it.
 * Nothing is queued or sent here, so the caller collects the returned objects and submits them by
 * some other route. Paths and query strings match those of the direct facade for the same
 * operation.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.HoldCodeCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.HoldCodeCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.HoldCodeCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class HoldCodeCategoriesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public HoldCodeCategoriesFacade_Batch(Context context, String baseurl, HashMap<String, String> headers) {
        super(baseurl, headers, context);
    }

    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOn) {
        final Request request = new Request();
        // The caller's list is stored by reference, not copied, so later changes to that list also
        // show in this request.
        request.DependsOnRequests = dependsOn;
        // Every builder in this class sets Id to 0 and ContinueOnError to false. A caller that
        // needs distinct ids or different error handling within one batch has to change them on
        // the returned object.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = HoldCodeCategories.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // filter is percent-encoded ("a b" gives "a%20b"), while maintenanceMode is not. The
        // result is appended to baseUri with no separator added.
        String uri = String.format("ReferenceData/HoldCodeCategories/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri + uri;
        return request;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOn) {
        final Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = HoldCodeCategorySummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String uri = "ReferenceData/HoldCodeCategories/Summary";
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Get(String id, String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOn) {
        final Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = HoldCodeCategory.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String uri = String.format("ReferenceData/HoldCodeCategories/%s?filter=%s&maintenanceMode=%s", id, Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Create(HoldCodeCategory content, ArrayList<DependsOnRequest> dependsOn) {
        final Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = HoldCodeCategory.class;
        request.HttpMethod = "POST";
        // The content object is stored as given; no serialization happens in this method.
        request.Content = content;
        String uri = String.format("ReferenceData/HoldCodeCategories/");
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Update(String id, HoldCodeCategory content, ArrayList<DependsOnRequest> dependsOn) {
        final Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = HoldCodeCategory.class;
        request.HttpMethod = "PUT";
        request.Content = content;
        String uri = String.format("ReferenceData/HoldCodeCategories/%s", id);
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOn) {
        final Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        // Delete records void.class as the reply type, whereas the direct facade's Delete reads
        // its reply into NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String uri = String.format("ReferenceData/HoldCodeCategories/%s", id);
        request.Uri = baseUri + uri;
        return request;
    }

}
