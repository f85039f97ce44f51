/*
 * Sends Gift Aid contact method reference-data calls directly: three reads, plus create, update
 * and delete. Each method builds a relative path and prefixes the inherited baseUri. It wraps the
 * URI in a GsonRequest with the verb and the class the reply is parsed into, then adds it to the
 * inherited volleyQ. Create and update also attach the entity as the body through setContentObj
 * before queuing. Every method returns immediately, so callers learn the outcome only through the
 * listener they pass.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidContactMethod;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidContactMethodSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidContactMethods;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class GiftAidContactMethodsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public GiftAidContactMethodsFacade(Context context, String baseUri, HashMap<String, String> params)
    {
        // The arguments are forwarded to FacadeBase reordered as (baseUri, params, context). The
        // baseUri, headers and volleyQ used below come from there.
        super(baseUri, params, context);
    }

    /**
     * <p>Retrieves Gift Aid Contact Methods.</p>
     * @param maintenanceMode Value sent as the maintenanceMode query parameter.
     */
    public void GetAll(String maintenanceMode, Response.Listener listener)
    {

        // maintenanceMode is inserted without encoding, and String.format turns null into the text
        // "null", giving "?maintenanceMode=null".
        String formattedUri = String.format("ReferenceData/GiftAidContactMethods/?maintenanceMode=%s", maintenanceMode);

        // Each request carries the shared headers from FacadeBase and passes the facade itself as
        // the last constructor argument.
        GsonRequest<GiftAidContactMethods> newRequest = new GsonRequest<GiftAidContactMethods>(Request.Method.GET, baseUri + formattedUri, GiftAidContactMethods.class, headers, listener, this);
        volleyQ.add(newRequest);
    }

    /**
     * <p>Retrieves Gift Aid Contact Method summaries.</p>
     */
    public void GetSummaries(Response.Listener listener)
    {

        // A fixed path with no query parameters; only the listener varies.
        String formattedUri = "ReferenceData/GiftAidContactMethods/Summary";

        GsonRequest<GiftAidContactMethodSummaries> newRequest = new GsonRequest<GiftAidContactMethodSummaries>(Request.Method.GET, baseUri + formattedUri, GiftAidContactMethodSummaries.class, headers, listener, this);
        volleyQ.add(newRequest);
    }

    /**
     * <p>Retrieves a Gift Aid Contact Method.</p>
     * @param id Gift Aid Contact Method identifier
     */
    public void Get(String id, String maintenanceMode, Response.Listener listener)
    {

        // With id "5" and maintenanceMode "true" this is
        // "ReferenceData/GiftAidContactMethods/5?maintenanceMode=true". The id goes into the path
        // as given.
        String formattedUri = String.format("ReferenceData/GiftAidContactMethods/%s?maintenanceMode=%s", id, maintenanceMode);

        GsonRequest<GiftAidContactMethod> newRequest = new GsonRequest<GiftAidContactMethod>(Request.Method.GET, baseUri + formattedUri, GiftAidContactMethod.class, headers, listener, this);
        volleyQ.add(newRequest);
    }

    /**
     * <p>Creates a Gift Aid Contact Method.</p>
     * @param giftAidContactMethod GiftAidContactMethod data.
     */
    public void Create(GiftAidContactMethod giftAidContactMethod, Response.Listener listener)
    {
        // POST targets the collection path with a trailing slash and no id.
        String formattedUri = "ReferenceData/GiftAidContactMethods/";

        GsonRequest<GiftAidContactMethod> newRequest = new GsonRequest<GiftAidContactMethod>(Request.Method.POST, baseUri + formattedUri, GiftAidContactMethod.class, headers, listener, this);
        // The body is attached before volleyQ.add, so it is in place before the queue can dispatch
        // the request. GiftAidContactMethod.class is passed as the type to serialize it as.
        newRequest.setContentObj(GiftAidContactMethod.class, giftAidContactMethod);
        volleyQ.add(newRequest);
    }

    /**
     * <p>Updates a Gift Aid Contact Method.</p>
     * @param giftAidContactMethod GiftAidContactMethod data.
     */
    public void Update(String id, GiftAidContactMethod giftAidContactMethod, Response.Listener listener)
    {
        // The path is built from the separate id argument; nothing inside giftAidContactMethod
        // affects the URI.
        String formattedUri = String.format("ReferenceData/GiftAidContactMethods/%s", id);

        GsonRequest<GiftAidContactMethod> newRequest = new GsonRequest<GiftAidContactMethod>(Request.Method.PUT, baseUri + formattedUri, GiftAidContactMethod.class, headers, listener, this);
        newRequest.setContentObj(GiftAidContactMethod.class, giftAidContactMethod);
        volleyQ.add(newRequest);
    }

    /**
     * <p>Deletes a Gift Aid Contact Method.</p>
     * @param id Gift Aid Contact Method identifier
     */
    public void Delete(String id, Response.Listener listener)
    {

        String formattedUri = String.format("ReferenceData/GiftAidContactMethods/%s", id);

        // DELETE attaches no body, and its reply class is NoResponse rather than an entity type.
        GsonRequest<NoResponse> newRequest = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + formattedUri, NoResponse.class, headers, listener, this);
        volleyQ.add(newRequest);
    }

}
