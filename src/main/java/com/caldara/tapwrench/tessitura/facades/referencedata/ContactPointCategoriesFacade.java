/*
 * Sends contact point category REST calls through a Volley queue. Each method turns its arguments
 * into a path under ReferenceData/ContactPointCategories, prefixes baseUri, and queues a
 * GsonRequest bound to the shared headers and the model it should decode. Nothing is returned; the
 * caller's listener receives the result once Volley finishes, and Create and Update attach a body
 * before queuing.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPointCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ContactPointCategoriesFacade extends FacadeBase {
    //queryStringParams
    private HashMap<String, String> params;



    /**
     * Delegates entirely to FacadeBase, which supplies baseUri, headers and volleyQ to every
     * method.
     */
    public ContactPointCategoriesFacade(Context context, String baseUrl, HashMap<String, String> headers){
        super(baseUrl, headers, context);
    }


    /**
     * maintenanceMode is placed in the query unencoded, so "true" gives
     * ReferenceData/ContactPointCategories/?maintenanceMode=true.
     */
    public void GetAll(String maintenanceMode, Response.Listener listener){
        String commandUrl = String.format("ReferenceData/ContactPointCategories/?maintenanceMode=%s", maintenanceMode);

        // The path is appended with plain concatenation, so baseUri must end in a slash.
        GsonRequest<ContactPointCategories> gsObjRequest = new GsonRequest<ContactPointCategories>(
                Request.Method.GET,
                baseUri+commandUrl,
                ContactPointCategories.class,
                headers,
                listener,
                this);

        // The request is sent only after it is added to the queue, and the listener runs later,
        // after this method returns.
        volleyQ.add(gsObjRequest);

    }


    public void GetSummaries(Response.Listener listener){
        String commandUrl = "ReferenceData/ContactPointCategories/Summary";

        GsonRequest<ContactPointCategorySummaries> gsObjRequest = new GsonRequest<ContactPointCategorySummaries>(
                Request.Method.GET,
                baseUri+commandUrl,
                ContactPointCategorySummaries.class,
                headers,
                listener,
                this);

        volleyQ.add(gsObjRequest);

    }


    /**
     * For id "2" and maintenanceMode "false" the path becomes
     * ReferenceData/ContactPointCategories/2?maintenanceMode=false.
     */
    public void Get(String id, String maintenanceMode, Response.Listener listener){
        String commandUrl = String.format("ReferenceData/ContactPointCategories/%s?maintenanceMode=%s", id, maintenanceMode);

        GsonRequest<ContactPointCategory> gsObjRequest = new GsonRequest<ContactPointCategory>(
                Request.Method.GET,
                baseUri+commandUrl,
                ContactPointCategory.class,
                headers,
                listener,
                this);

        volleyQ.add(gsObjRequest);

    }


    public void Create(ContactPointCategory contentObj, Response.Listener listener){
        String commandUrl = "ReferenceData/ContactPointCategories/";

        GsonRequest<ContactPointCategory> gsObjRequest = new GsonRequest<ContactPointCategory>(
                Request.Method.POST,
                baseUri+commandUrl,
                ContactPointCategory.class,
                headers,
                listener,
                this);

        // The body is attached before queuing, since Volley may pick up the request on a worker
        // thread as soon as it is added.
        gsObjRequest.setContentObj(ContactPointCategory.class, contentObj);

        volleyQ.add(gsObjRequest);

    }


    /**
     * PUT to the id path sends contentObj, and the reply is decoded into a ContactPointCategory.
     */
    public void Update(String id, ContactPointCategory contentObj, Response.Listener listener){
        String commandUrl = String.format("ReferenceData/ContactPointCategories/%s", id);

        GsonRequest<ContactPointCategory> gsObjRequest = new GsonRequest<ContactPointCategory>(
                Request.Method.PUT,
                baseUri+commandUrl,
                ContactPointCategory.class,
                headers,
                listener,
                this);

        gsObjRequest.setContentObj(ContactPointCategory.class, contentObj);

        volleyQ.add(gsObjRequest);

    }

    /**
     * A delete returns no category, so the decode target is NoResponse.
     */
    public void Delete(String id, Response.Listener listener){
        String commandUrl = String.format("ReferenceData/ContactPointCategories/%s", id);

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
