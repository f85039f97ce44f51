/*
 * Sends Gift Aid ineligible reason reference-data calls directly: three reads, plus create, update
 * and delete. Each method builds a relative path, prefixes the inherited baseUri and wraps the URI
 * in a GsonRequest with the verb and reply class. Create and update attach the entity as the body
 * first. Each request is then added to the inherited volleyQ. Calls return immediately, and
 * results arrive only through the listener argument.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidIneligibleReason;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidIneligibleReasonSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidIneligibleReasons;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class GiftAidIneligibleReasonsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public GiftAidIneligibleReasonsFacade(Context context, String baseUri, HashMap<String, String> params)
    {
        // The arguments are forwarded to FacadeBase reordered as (baseUri, params, context);
        // baseUri, headers and volleyQ are inherited from it.
        super(baseUri, params, context);
    }

    /**
     * <p>Retrieves Gift Aid Ineligible Reasons.</p>
     * @param maintenanceMode Value sent as the maintenanceMode query parameter.
     */
    public void GetAll(String maintenanceMode, Response.Listener listener)
    {

        // maintenanceMode goes in unencoded, and String.format turns null into the text "null".
        String formattedUri = String.format("ReferenceData/GiftAidIneligibleReasons/?maintenanceMode=%s", maintenanceMode);

        // Each request carries the shared FacadeBase headers and passes the facade itself as the
        // last constructor argument.
        GsonRequest<GiftAidIneligibleReasons> newRequest = new GsonRequest<GiftAidIneligibleReasons>(Request.Method.GET, baseUri + formattedUri, GiftAidIneligibleReasons.class, headers, listener, this);
        volleyQ.add(newRequest);
    }

    /**
     * <p>Retrieves Gift Aid Ineligible Reason summaries.</p>
     */
    public void GetSummaries(Response.Listener listener)
    {

        String formattedUri = "ReferenceData/GiftAidIneligibleReasons/Summary";

        // A fixed path with no query parameters; only the listener varies.
        GsonRequest<GiftAidIneligibleReasonSummaries> newRequest = new GsonRequest<GiftAidIneligibleReasonSummaries>(Request.Method.GET, baseUri + formattedUri, GiftAidIneligibleReasonSummaries.class, headers, listener, this);
        volleyQ.add(newRequest);
    }

    /**
     * <p>Retrieves a Gift Aid Ineligible Reason.</p>
     * @param id Gift Aid Ineligible Reason identifier
     */
    public void Get(String id, String maintenanceMode, Response.Listener listener)
    {

        // With id "9" and maintenanceMode "false" the path is
        // "ReferenceData/GiftAidIneligibleReasons/9?maintenanceMode=false".
        String formattedUri = String.format("ReferenceData/GiftAidIneligibleReasons/%s?maintenanceMode=%s", id, maintenanceMode);

        GsonRequest<GiftAidIneligibleReason> newRequest = new GsonRequest<GiftAidIneligibleReason>(Request.Method.GET, baseUri + formattedUri, GiftAidIneligibleReason.class, headers, listener, this);
        volleyQ.add(newRequest);
    }

    /**
     * Creates a Gift Aid Ineligible Reason by POSTing giftAidIneligibleReason to the collection
     * path, with no id in the URI. The reply is parsed as a GiftAidIneligibleReason.
     */
    public void Create(GiftAidIneligibleReason giftAidIneligibleReason, Response.Listener listener)
    {
        String formattedUri = "ReferenceData/GiftAidIneligibleReasons/";

        GsonRequest<GiftAidIneligibleReason> newRequest = new GsonRequest<GiftAidIneligibleReason>(Request.Method.POST, baseUri + formattedUri, GiftAidIneligibleReason.class, headers, listener, this);
        // The body is attached before volleyQ.add, so it is set before the queue can dispatch the
        // request.
        newRequest.setContentObj(GiftAidIneligibleReason.class, giftAidIneligibleReason);
        volleyQ.add(newRequest);
    }

    /**
     * Updates the reason named by id with a PUT carrying giftAidIneligibleReason as the body. The
     * URI is built from id alone.
     */
    public void Update(String id, GiftAidIneligibleReason giftAidIneligibleReason, Response.Listener listener)
    {
        String formattedUri = String.format("ReferenceData/GiftAidIneligibleReasons/%s", id);

        // The same path shape serves Update and Delete; only the verb and body differ.
        GsonRequest<GiftAidIneligibleReason> newRequest = new GsonRequest<GiftAidIneligibleReason>(Request.Method.PUT, baseUri + formattedUri, GiftAidIneligibleReason.class, headers, listener, this);
        newRequest.setContentObj(GiftAidIneligibleReason.class, giftAidIneligibleReason);
        volleyQ.add(newRequest);
    }

    /**
     * <p>Deletes a Gift Aid Ineligible Reason.</p>
     * @param id Gift Aid Ineligible Reason identifier
     */
    public void Delete(String id, Response.Listener listener)
    {

        String formattedUri = String.format("ReferenceData/GiftAidIneligibleReasons/%s", id);

        // DELETE sends no body, and its reply class is NoResponse rather than the entity type.
        GsonRequest<NoResponse> newRequest = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + formattedUri, NoResponse.class, headers, listener, this);
        volleyQ.add(newRequest);
    }

}
