/*
 * Builds descriptions of template category calls for a batch instead of sending them. Each method
 * fills a new Request with the HTTP method, the full URI, the expected return class, the body and
 * the caller's dependency list, and returns it unsent. The paths match the ones
 * TemplateCategoriesFacade sends directly. Every Request built here starts with Id 0 and
 * ContinueOnError false. GET and DELETE requests carry a null Content, while POST and PUT carry
 * the given TemplateCategory.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.TemplateCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.TemplateCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.TemplateCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class TemplateCategoriesFacade_Batch  extends FacadeBase {
    private HashMap<String, String> params;

    public TemplateCategoriesFacade_Batch(Context applicationContext, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, applicationContext);
    }

    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        // The dependency list is stored by reference, not copied. Changes the caller makes to the
        // list afterwards therefore show in this request, and a null list is stored as null.
        request.DependsOnRequests = dependencies;
        // Every request from this class gets Id 0, so requests built here cannot be told apart by
        // Id alone.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TemplateCategories.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // The encoding matches the direct call: filter is escaped by Uri.encode and
        // maintenanceMode is not. A null maintenanceMode is formatted as the text null.
        String pathAndQuery = String.format("ReferenceData/TemplateCategories/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri + pathAndQuery;
        return request;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TemplateCategorySummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = baseUri + "ReferenceData/TemplateCategories/Summary";
        return request;
    }

    public Request Get(String id, String summary, String type, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TemplateCategory.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // summary and type have no placeholder, so the URI holds only id. For example, id 12 gives
        // baseUri + ReferenceData/TemplateCategories/12.
        String pathAndQuery = String.format("ReferenceData/TemplateCategories/%s", id, summary, type);
        request.Uri = baseUri + pathAndQuery;
        return request;
    }

    public Request Create(TemplateCategory content, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TemplateCategory.class;
        request.HttpMethod = "POST";
        // The object itself is stored rather than serialized here, so later edits to content
        // remain visible through request.Content.
        request.Content = content;
        request.Uri = baseUri + "ReferenceData/TemplateCategories/";
        return request;
    }

    public Request Update(String id, TemplateCategory content, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TemplateCategory.class;
        request.HttpMethod = "PUT";
        request.Content = content;
        // id is inserted without encoding, so it must already form a single path segment.
        String pathAndQuery = String.format("ReferenceData/TemplateCategories/%s", id);
        request.Uri = baseUri + pathAndQuery;
        return request;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> dependencies) {
        Request request = new Request();
        request.DependsOnRequests = dependencies;
        request.Id = 0;
        request.ContinueOnError = false;
        // The return class for delete is void.class here, where the direct facade uses NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String pathAndQuery = String.format("ReferenceData/TemplateCategories/%s", id);
        request.Uri = baseUri + pathAndQuery;
        return request;
    }
}
