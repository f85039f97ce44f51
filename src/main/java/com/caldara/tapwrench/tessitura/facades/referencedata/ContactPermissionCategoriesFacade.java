/*
 * Queues contact permission category REST calls on Volley. Each method formats a path under
 * ReferenceData/ContactPermissionCategories, appends it to baseUri from FacadeBase, and wraps it
 * in a GsonRequest bound to the expected model and the shared headers. Calls return immediately,
 * and the caller's listener receives the outcome once Volley completes. Create and Update set a
 * body before queuing; reads add query parameters (filter, maintenanceMode, expand) that decide
 * what the server returns.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPermissionCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPermissionCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPermissionCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ContactPermissionCategoriesFacade extends FacadeBase {
    //queryStringParams
    private HashMap<String, String> params;



    /**
     * Passes its arguments on to FacadeBase, which sets baseUri, headers and volleyQ for every
     * method below.
     */
    public ContactPermissionCategoriesFacade(Context context, String baseUrl, HashMap<String, String> headers){
        super(baseUrl, headers, context);
    }


    /**
     * filter is run through Uri.encode, so a value such as "a b&c" becomes a%20b%26c and cannot
     * split the query string. maintenanceMode is inserted raw.
     */
    public void GetAll(String filter, String maintenanceMode, Response.Listener listener){
        String commandUrl = String.format("ReferenceData/ContactPermissionCategories/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);

        // baseUri needs a trailing slash, because the relative path is appended with plain
        // concatenation.
        GsonRequest<ContactPermissionCategories> gsObjRequest = new GsonRequest<ContactPermissionCategories>(
                Request.Method.GET,
                baseUri+commandUrl,
                ContactPermissionCategories.class,
                headers,
                listener,
                this);

        // The request runs only after it joins the queue, and the listener is called later, not
        // before this method returns.
        volleyQ.add(gsObjRequest);

    }


    public void GetSummaries(Response.Listener listener){
        String commandUrl = "ReferenceData/ContactPermissionCategories/Summary";

        GsonRequest<ContactPermissionCategorySummaries> gsObjRequest = new GsonRequest<ContactPermissionCategorySummaries>(
                Request.Method.GET,
                baseUri+commandUrl,
                ContactPermissionCategorySummaries.class,
                headers,
                listener,
                this);

        volleyQ.add(gsObjRequest);

    }


    /**
     * expand is appended as a third parameter without encoding; id "3", maintenanceMode "true" and
     * expand "all" give
     * ReferenceData/ContactPermissionCategories/3?maintenanceMode=true&expand=all.
     */
    public void Get(String id, String maintenanceMode, String expand, Response.Listener listener){
        String commandUrl = String.format("ReferenceData/ContactPermissionCategories/%s?maintenanceMode=%s&expand=%s", id, maintenanceMode, expand);

        GsonRequest<ContactPermissionCategory> gsObjRequest = new GsonRequest<ContactPermissionCategory>(
                Request.Method.GET,
                baseUri+commandUrl,
                ContactPermissionCategory.class,
                headers,
                listener,
                this);

        volleyQ.add(gsObjRequest);

    }


    public void Create(ContactPermissionCategory contentObj, Response.Listener listener){
        String commandUrl = "ReferenceData/ContactPermissionCategories/";

        GsonRequest<ContactPermissionCategory> gsObjRequest = new GsonRequest<ContactPermissionCategory>(
                Request.Method.POST,
                baseUri+commandUrl,
                ContactPermissionCategory.class,
                headers,
                listener,
                this);

        // The body must be set before the add below, since Volley may start the request on another
        // thread as soon as it is queued.
        gsObjRequest.setContentObj(ContactPermissionCategory.class, contentObj);

        volleyQ.add(gsObjRequest);

    }


    /**
     * The id selects the record in the path, and the reply is decoded as the updated
     * ContactPermissionCategory.
     */
    public void Update(String id, ContactPermissionCategory contentObj, Response.Listener listener){
        String commandUrl = String.format("ReferenceData/ContactPermissionCategories/%s", id);

        GsonRequest<ContactPermissionCategory> gsObjRequest = new GsonRequest<ContactPermissionCategory>(
                Request.Method.PUT,
                baseUri+commandUrl,
                ContactPermissionCategory.class,
                headers,
                listener,
                this);

        gsObjRequest.setContentObj(ContactPermissionCategory.class, contentObj);

        volleyQ.add(gsObjRequest);

    }

    /**
     * The response type is NoResponse because a delete yields no category to decode.
     */
    public void Delete(String id, Response.Listener listener){
        String commandUrl = String.format("ReferenceData/ContactPermissionCategories/%s", id);

        GsonRequest<NoResponse> gsObjRequest = new GsonRequest<NoResponse>(
                Request.Method.DELETE,
                baseUri+commandUrl,
                NoResponse.class,
                headers,
                listener,
                this);

        volleyQ.add(gsObjRequest);

    }

}
