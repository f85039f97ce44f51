/*
 * Queues contact permission type REST calls through Volley. Every method composes a path under
 * ReferenceData/ContactPermissionTypes, prefixes baseUri, and adds a GsonRequest that carries the
 * shared headers and the class for decoding the reply. Results arrive asynchronously at the
 * listener the caller passes in, not as return values. Writes attach a body with setContentObj
 * before queuing, and reads shape the result with query parameters.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPermissionType;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPermissionTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPermissionTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ContactPermissionTypesFacade extends FacadeBase {
    //queryStringParams
    private HashMap<String, String> params;



    /**
     * Hands its arguments to FacadeBase, which owns baseUri, headers and the volleyQ used by each
     * call.
     */
    public ContactPermissionTypesFacade(Context context, String baseUrl, HashMap<String, String> headers){
        super(baseUrl, headers, context);
    }


    /**
     * Uri.encode protects the query against reserved characters in filter, so "p&q" becomes p%26q.
     * maintenanceMode is not encoded.
     */
    public void GetAll(String filter, String maintenanceMode, Response.Listener listener){
        String commandUrl = String.format("ReferenceData/ContactPermissionTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);

        // The plain string join means baseUri must end with a slash, or the first path segment
        // runs into it.
        GsonRequest<ContactPermissionTypes> gsObjRequest = new GsonRequest<ContactPermissionTypes>(
                Request.Method.GET,
                baseUri+commandUrl,
                ContactPermissionTypes.class,
                headers,
                listener,
                this);

        // Queuing starts the request; the listener fires only after Volley completes it.
        volleyQ.add(gsObjRequest);

    }


    public void GetSummaries(Response.Listener listener){
        String commandUrl = "ReferenceData/ContactPermissionTypes/Summary";

        GsonRequest<ContactPermissionTypeSummaries> gsObjRequest = new GsonRequest<ContactPermissionTypeSummaries>(
                Request.Method.GET,
                baseUri+commandUrl,
                ContactPermissionTypeSummaries.class,
                headers,
                listener,
                this);

        volleyQ.add(gsObjRequest);

    }


    /**
     * For id "9", maintenanceMode "true" and expand "x" the path is
     * ReferenceData/ContactPermissionTypes/9?maintenanceMode=true&expand=x; id and expand go in
     * unencoded.
     */
    public void Get(String id, String maintenanceMode, String expand, Response.Listener listener){
        String commandUrl = String.format("ReferenceData/ContactPermissionTypes/%s?maintenanceMode=%s&expand=%s", id, maintenanceMode, expand);

        GsonRequest<ContactPermissionType> gsObjRequest = new GsonRequest<ContactPermissionType>(
                Request.Method.GET,
                baseUri+commandUrl,
                ContactPermissionType.class,
                headers,
                listener,
                this);

        volleyQ.add(gsObjRequest);

    }


    public void Create(ContactPermissionType contentObj, Response.Listener listener){
        String commandUrl = "ReferenceData/ContactPermissionTypes/";

        GsonRequest<ContactPermissionType> gsObjRequest = new GsonRequest<ContactPermissionType>(
                Request.Method.POST,
                baseUri+commandUrl,
                ContactPermissionType.class,
                headers,
                listener,
                this);

        // Setting the body after the add could race with Volley sending the request, so it is done
        // first.
        gsObjRequest.setContentObj(ContactPermissionType.class, contentObj);

        volleyQ.add(gsObjRequest);

    }


    /**
     * PUT to the id path replaces that record with contentObj, and the response is read as a
     * ContactPermissionType.
     */
    public void Update(String id, ContactPermissionType contentObj, Response.Listener listener){
        String commandUrl = String.format("ReferenceData/ContactPermissionTypes/%s", id);

        GsonRequest<ContactPermissionType> gsObjRequest = new GsonRequest<ContactPermissionType>(
                Request.Method.PUT,
                baseUri+commandUrl,
                ContactPermissionType.class,
                headers,
                listener,
                this);

        gsObjRequest.setContentObj(ContactPermissionType.class, contentObj);

        volleyQ.add(gsObjRequest);

    }

    /**
     * No body is expected back, so NoResponse is used as the decode target.
     */
    public void Delete(String id, Response.Listener listener){
        String commandUrl = String.format("ReferenceData/ContactPermissionTypes/%s", id);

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
