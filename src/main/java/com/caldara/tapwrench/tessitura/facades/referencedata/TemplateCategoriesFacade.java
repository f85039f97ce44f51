/*
 * Sends template category calls to the HTTP service under ReferenceData/TemplateCategories, with
 * one method for each operation. Each method builds a path from its arguments and appends it to
 * the inherited baseUri. It wraps that URL in a GsonRequest typed to the expected response class,
 * with the inherited headers and the caller's listener, and adds the request to the inherited
 * volleyQ. Every method returns void, so a result can reach the caller only through the listener.
 * Create and Update also attach the given TemplateCategory as the request body.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.TemplateCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.TemplateCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.TemplateCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class TemplateCategoriesFacade extends FacadeBase {
    private HashMap<String, String> params;

    public TemplateCategoriesFacade(Context applicationContext, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, applicationContext);
    }

    public void GetAll(String filter, String maintenanceMode, Response.Listener listener) {
        // filter goes through Uri.encode, so spaces, & or = inside it stay within the one query
        // value, while maintenanceMode is inserted as given. For example, filter "a b" with
        // maintenanceMode "true" gives
        // ReferenceData/TemplateCategories/?filter=a%20b&maintenanceMode=true.
        String pathAndQuery = String.format("ReferenceData/TemplateCategories/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        GsonRequest<TemplateCategories> request = new GsonRequest<TemplateCategories>(Request.Method.GET, baseUri + pathAndQuery, TemplateCategories.class, headers, listener, this);
        volleyQ.add(request);
    }

    public void GetSummaries(Response.Listener listener) {
        GsonRequest<TemplateCategorySummaries> request = new GsonRequest<TemplateCategorySummaries>(Request.Method.GET, baseUri + "ReferenceData/TemplateCategories/Summary", TemplateCategorySummaries.class, headers, listener, this);
        volleyQ.add(request);
    }

    public void Get(String id, String summary, String type, Response.Listener listener) {
        // The format string has a single %s, which id fills. String.format ignores the surplus
        // summary and type arguments, so they do not change the URL.
        String pathAndQuery = String.format("ReferenceData/TemplateCategories/%s", id, summary, type);
        GsonRequest<TemplateCategory> request = new GsonRequest<TemplateCategory>(Request.Method.GET, baseUri + pathAndQuery, TemplateCategory.class, headers, listener, this);
        volleyQ.add(request);
    }

    public void Create(TemplateCategory content, Response.Listener listener) {
        String pathAndQuery = "ReferenceData/TemplateCategories/";
        // Create posts to the collection path with a trailing slash and no id. Update and Delete
        // put the id in the path instead.
        GsonRequest<TemplateCategory> request = new GsonRequest<TemplateCategory>(Request.Method.POST, baseUri + pathAndQuery, TemplateCategory.class, headers, listener, this);
        // The body is attached after the request is constructed and before it is queued.
        request.setContentObj(TemplateCategory.class, content);
        volleyQ.add(request);
    }

    public void Update(String id, TemplateCategory content, Response.Listener listener) {
        String pathAndQuery = String.format("ReferenceData/TemplateCategories/%s", id);
        GsonRequest<TemplateCategory> request = new GsonRequest<TemplateCategory>(Request.Method.PUT, baseUri + pathAndQuery, TemplateCategory.class, headers, listener, this);
        // The id in the path and the body are set separately, and nothing here checks that they
        // name the same category.
        request.setContentObj(TemplateCategory.class, content);
        volleyQ.add(request);
    }

    public void Delete(String id, Response.Listener listener) {
        String pathAndQuery = String.format("ReferenceData/TemplateCategories/%s", id);
        // The response type is NoResponse rather than TemplateCategory, so no category object is
        // expected back from a delete.
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + pathAndQuery, NoResponse.class, headers, listener, this);
        volleyQ.add(request);
    }
}
