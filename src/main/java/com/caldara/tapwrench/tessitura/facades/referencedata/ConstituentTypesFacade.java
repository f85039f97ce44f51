/*
 * Sends constituent type REST calls through a Volley queue. Each method builds a relative path,
 * appends it to baseUri, wraps it in a GsonRequest typed to the model it expects back, and adds it
 * to volleyQ. The methods return at once, and the result reaches the caller's listener later, when
 * Volley finishes the request. baseUri, headers and volleyQ come from FacadeBase and are shared by
 * every call on one instance.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentType;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ConstituentTypesFacade extends FacadeBase {
    //queryStringParams
    private HashMap<String, String> params;



    /**
     * Only forwards its arguments to FacadeBase, in a different order (baseUrl, headers, context),
     * which sets up the fields used below.
     */
    public ConstituentTypesFacade(Context context, String baseUrl, HashMap<String, String> headers){
        super(baseUrl, headers, context);
    }


    /**
     * maintenanceMode is inserted as given, so "true" yields
     * ReferenceData/ConstituentTypes/?maintenanceMode=true, and a null argument becomes the text
     * "null".
     */
    public void GetAll(String maintenanceMode, Response.Listener listener){
        String commandUrl = String.format("ReferenceData/ConstituentTypes/?maintenanceMode=%s", maintenanceMode);

        // baseUri is joined with no separator, so it must end in a slash for the path to attach
        // correctly. The facade itself is the last constructor argument.
        GsonRequest<ConstituentTypes> gsObjRequest = new GsonRequest<ConstituentTypes>(
                Request.Method.GET,
                baseUri+commandUrl,
                ConstituentTypes.class,
                headers,
                listener,
                this);

        // Adding to the queue is the step that starts network work; a request that is built but
        // never added is never sent.
        volleyQ.add(gsObjRequest);

    }


    public void GetSummaries(Response.Listener listener){
        String commandUrl = "ReferenceData/ConstituentTypes/Summary";

        GsonRequest<ConstituentTypeSummaries> gsObjRequest = new GsonRequest<ConstituentTypeSummaries>(
                Request.Method.GET,
                baseUri+commandUrl,
                ConstituentTypeSummaries.class,
                headers,
                listener,
                this);

        volleyQ.add(gsObjRequest);

    }


    /**
     * For id "7" and maintenanceMode "false" the path is
     * ReferenceData/ConstituentTypes/7?maintenanceMode=false; neither value is URL-encoded.
     */
    public void Get(String id, String maintenanceMode, Response.Listener listener){
        String commandUrl = String.format("ReferenceData/ConstituentTypes/%s?maintenanceMode=%s", id, maintenanceMode);

        GsonRequest<ConstituentType> gsObjRequest = new GsonRequest<ConstituentType>(
                Request.Method.GET,
                baseUri+commandUrl,
                ConstituentType.class,
                headers,
                listener,
                this);

        volleyQ.add(gsObjRequest);

    }


    public void Create(ConstituentType contentObj, Response.Listener listener){
        String commandUrl = "ReferenceData/ConstituentTypes/";

        GsonRequest<ConstituentType> gsObjRequest = new GsonRequest<ConstituentType>(
                Request.Method.POST,
                baseUri+commandUrl,
                ConstituentType.class,
                headers,
                listener,
                this);

        // The body is attached before queuing because Volley may dispatch the request on a worker
        // thread as soon as it is added.
        gsObjRequest.setContentObj(ConstituentType.class, contentObj);

        volleyQ.add(gsObjRequest);

    }


    public void Update(String id, ConstituentType contentObj, Response.Listener listener){
        String commandUrl = String.format("ReferenceData/ConstituentTypes/%s", id);

        GsonRequest<ConstituentType> gsObjRequest = new GsonRequest<ConstituentType>(
                Request.Method.PUT,
                baseUri+commandUrl,
                ConstituentType.class,
                headers,
                listener,
                this);

        gsObjRequest.setContentObj(ConstituentType.class, contentObj);

        volleyQ.add(gsObjRequest);

    }

    /**
     * DELETE returns no entity, so the response is decoded into NoResponse rather than
     * ConstituentType.
     */
    public void Delete(String id, Response.Listener listener){
        String commandUrl = String.format("ReferenceData/ConstituentTypes/%s", id);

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
