/*
 * Sends contact-point purpose map calls right away through the Volley queue inherited from
 * FacadeBase. Each method builds the endpoint path, wraps it in a GsonRequest with the reply
 * class, the shared headers, the caller's listener and this facade, and adds it to volleyQ. Create
 * and Update attach their body with setContentObj before queueing, since the queue may send the
 * request as soon as it is added. All methods return before any reply is received.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.ContactPointPurposeMap;
import com.caldara.tapwrench.tessitura.client.crm.ContactPointPurposeMaps;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ContactPointPurposeMapsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public ContactPointPurposeMapsFacade(Context c, String baseUri, HashMap<String,String> headers) {
        super(baseUri, headers, c);
    }

    public void GetAll(String constituentId, String includeAffiliations, String contactPointId, String categoryId, String purposeId, Response.Listener responseListener)
    {
        // The parameter categoryId is sent under the key contactPointCategoryId. All five filters
        // are inserted unescaped, so a null one becomes the text "null" in the query.
        String uriPath = String.format("CRM/ContactPointPurposeMaps/?constituentId=%s&includeAffiliations=%s&contactPointId=%s&contactPointCategoryId=%s&purposeId=%s", constituentId, includeAffiliations, contactPointId, categoryId, purposeId);
        GsonRequest<ContactPointPurposeMaps> request = new GsonRequest<ContactPointPurposeMaps>(Method.GET, baseUri + uriPath, ContactPointPurposeMaps.class, headers, responseListener, this);
        volleyQ.add(request);
    }
    public void Get(String mapId, Response.Listener responseListener)
    {
        // The same per-id path is used by Get, Update and Delete; only the verb and reply class
        // change.
        String uriPath = String.format("CRM/ContactPointPurposeMaps/%s", mapId);
        GsonRequest<ContactPointPurposeMap> request = new GsonRequest<ContactPointPurposeMap>(Method.GET, baseUri + uriPath, ContactPointPurposeMap.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    public void Create(ContactPointPurposeMap request, Response.Listener responseListener)
    {
        GsonRequest<ContactPointPurposeMap> gsonrequest = new GsonRequest<ContactPointPurposeMap>(Method.POST, baseUri + "CRM/ContactPointPurposeMaps/", ContactPointPurposeMap.class, headers, responseListener, this);
        // Sets the body before add, so the request never reaches the queue without content.
        gsonrequest.setContentObj(ContactPointPurposeMap.class, request);
        volleyQ.add(gsonrequest);
    }

    public void Update(String mapId, ContactPointPurposeMap request, Response.Listener responseListener)
    {
        String uri = String.format("CRM/ContactPointPurposeMaps/%s", mapId);
        GsonRequest<ContactPointPurposeMap> gsonrequest = new GsonRequest<ContactPointPurposeMap>(Method.PUT, baseUri + uri, ContactPointPurposeMap.class, headers, responseListener, this);
        // PUT sends the caller's map object as the body to the path of the given id.
        gsonrequest.setContentObj(ContactPointPurposeMap.class, request);
        volleyQ.add(gsonrequest);
    }

    public void Delete(String mapId, Response.Listener responseListener)
    {
        String uriPath = String.format("CRM/ContactPointPurposeMaps/%s", mapId);
        // The reply is typed as NoResponse, because a delete returns no map.
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Method.DELETE, baseUri + uriPath, NoResponse.class, headers, responseListener, this);
        volleyQ.add(request);
    }
}
