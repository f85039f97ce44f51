/*
 * Sends Gift Aid document status reference-data calls directly: three reads, plus create, update
 * and delete. Each method builds a relative path, prefixes the inherited baseUri and wraps the URI
 * in a GsonRequest with the verb and reply class. Create and update attach the entity as the body
 * first. Each request is then added to the inherited volleyQ. Methods return at once, and the
 * reply goes only to the listener passed in.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidDocumentStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidDocumentStatusSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidDocumentStatuses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class GiftAidDocumentStatusesFacade extends FacadeBase {

    private HashMap<String, String> params;

    public GiftAidDocumentStatusesFacade(Context context, String baseUri, HashMap<String, String> params)
    {
        // The arguments are forwarded to FacadeBase reordered as (baseUri, params, context);
        // baseUri, headers and volleyQ are inherited from it.
        super(baseUri, params, context);
    }

    /**
     * <p>Retrieves Gift Aid Document Statuses.</p>
     * @param maintenanceMode Value sent as the maintenanceMode query parameter.
     */
    public void GetAll(String maintenanceMode, Response.Listener listener)
    {

        // maintenanceMode goes in unencoded; a null becomes the text "null".
        String formattedUri = String.format("ReferenceData/GiftAidDocumentStatuses/?maintenanceMode=%s", maintenanceMode);

        // Each request carries the shared FacadeBase headers and passes the facade itself as the
        // last constructor argument.
        GsonRequest<GiftAidDocumentStatuses> newRequest = new GsonRequest<GiftAidDocumentStatuses>(Request.Method.GET, baseUri + formattedUri, GiftAidDocumentStatuses.class, headers, listener, this);
        volleyQ.add(newRequest);
    }

    /**
     * <p>Retrieves Gift Aid Document Status summaries.</p>
     */
    public void GetSummaries(Response.Listener listener)
    {

        String formattedUri = "ReferenceData/GiftAidDocumentStatuses/Summary";

        // A fixed path with no query parameters.
        GsonRequest<GiftAidDocumentStatusSummaries> newRequest = new GsonRequest<GiftAidDocumentStatusSummaries>(Request.Method.GET, baseUri + formattedUri, GiftAidDocumentStatusSummaries.class, headers, listener, this);
        volleyQ.add(newRequest);
    }

    /**
     * <p>Retrieves a Gift Aid Document Status.</p>
     * @param id Gift Aid Document Status identifier
     */
    public void Get(String id, String maintenanceMode, Response.Listener listener)
    {

        // With id "3" and maintenanceMode "true" the path is
        // "ReferenceData/GiftAidDocumentStatuses/3?maintenanceMode=true".
        String formattedUri = String.format("ReferenceData/GiftAidDocumentStatuses/%s?maintenanceMode=%s", id, maintenanceMode);

        GsonRequest<GiftAidDocumentStatus> newRequest = new GsonRequest<GiftAidDocumentStatus>(Request.Method.GET, baseUri + formattedUri, GiftAidDocumentStatus.class, headers, listener, this);
        volleyQ.add(newRequest);
    }

    /**
     * Creates a Gift Aid Document Status by POSTing giftAidDocumentStatus to the collection path,
     * with no id in the URI. The reply is parsed back as a GiftAidDocumentStatus.
     */
    public void Create(GiftAidDocumentStatus giftAidDocumentStatus, Response.Listener listener)
    {
        String formattedUri = "ReferenceData/GiftAidDocumentStatuses/";

        GsonRequest<GiftAidDocumentStatus> newRequest = new GsonRequest<GiftAidDocumentStatus>(Request.Method.POST, baseUri + formattedUri, GiftAidDocumentStatus.class, headers, listener, this);
        // The body is set before volleyQ.add, so it is in place before the queue can dispatch the
        // request.
        newRequest.setContentObj(GiftAidDocumentStatus.class, giftAidDocumentStatus);
        volleyQ.add(newRequest);
    }

    /**
     * Updates the status named by id with a PUT that carries giftAidDocumentStatus as the body.
     * The URI is built from id alone.
     */
    public void Update(String id, GiftAidDocumentStatus giftAidDocumentStatus, Response.Listener listener)
    {
        String formattedUri = String.format("ReferenceData/GiftAidDocumentStatuses/%s", id);

        GsonRequest<GiftAidDocumentStatus> newRequest = new GsonRequest<GiftAidDocumentStatus>(Request.Method.PUT, baseUri + formattedUri, GiftAidDocumentStatus.class, headers, listener, this);
        newRequest.setContentObj(GiftAidDocumentStatus.class, giftAidDocumentStatus);
        volleyQ.add(newRequest);
    }

    /**
     * <p>Deletes a Gift Aid Document Status.</p>
     * @param id Gift Aid Document Status identifier
     */
    public void Delete(String id, Response.Listener listener)
    {

        String formattedUri = String.format("ReferenceData/GiftAidDocumentStatuses/%s", id);

        // DELETE sends no body, and its reply class is NoResponse rather than the entity type.
        GsonRequest<NoResponse> newRequest = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + formattedUri, NoResponse.class, headers, listener, this);
        volleyQ.add(newRequest);
    }

}
