/*
 * Builds unsent Request descriptors for the ReferenceData/ActivityCategories endpoints and returns
 * them to the caller instead of sending them. Each public method fills a fresh Request with the
 * caller's dependency list, an Id of 0, ContinueOnError false, the class the reply is typed as,
 * the HTTP verb and an optional body. It then sets Uri to the inherited baseUri plus a relative
 * path. The methods shown do no I/O and read only baseUri, so they can be called in any order.
 * baseUri must end with a separator, because no relative path here starts with one.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ActivityCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.ActivityCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.ActivityCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityCategoriesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public ActivityCategoriesFacade_Batch(final Context context, String base_uri, HashMap<String, String> headers) {
        super(base_uri, headers, context);
    }

    /**
     * Unlike the types facades, this listing takes no filter, so the query string carries only
     * maintenanceMode.
     */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        // The caller's list is stored as is, not copied, so adding to it after this call changes
        // this request's dependencies.
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ActivityCategories.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // maintenanceMode goes in unescaped: "false" gives
        // ReferenceData/ActivityCategories/?maintenanceMode=false, and a null argument becomes the
        // literal text null because String.format prints null that way.
        String api_call = String.format("ReferenceData/ActivityCategories/?maintenanceMode=%s", maintenanceMode);
        request.Uri = baseUri + api_call;

        return request;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ActivityCategorySummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String api_call = "ReferenceData/ActivityCategories/Summary";
        request.Uri = baseUri + api_call;

        return request;
    }

    /**
     * Fetches one category; id "7" with maintenanceMode "true" gives
     * ReferenceData/ActivityCategories/7?maintenanceMode=true, with no slash before the query,
     * unlike GetAll.
     */
    public Request Get(String id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ActivityCategory.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String api_call = String.format("ReferenceData/ActivityCategories/%s?maintenanceMode=%s", id, maintenanceMode);
        request.Uri = baseUri + api_call;

        return request;
    }

    public Request Create(ActivityCategory object, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ActivityCategory.class;
        request.HttpMethod = "POST";
        // The Request holds the same object, not a copy, so later edits to it show through
        // request.Content.
        request.Content = object;

        String api_call = "ReferenceData/ActivityCategories/";
        request.Uri = baseUri + api_call;

        return request;
    }

    /**
     * PUT to the id path with the edited entity as body, and the reply is typed as
     * ActivityCategory like Get and Create.
     */
    public Request Update(String id, ActivityCategory object, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ActivityCategory.class;
        request.HttpMethod = "PUT";
        request.Content = object;

        String api_call = String.format("ReferenceData/ActivityCategories/%s", id);
        request.Uri = baseUri + api_call;

        return request;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class takes the place of an entity class because Delete expects no entity back.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;

        String api_call = String.format("ReferenceData/ActivityCategories/%s", id);
        request.Uri = baseUri + api_call;

        return request;
    }
}
