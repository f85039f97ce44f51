/*
 * Sends contact-permission calls right away through the Volley queue instead of building batch
 * descriptors. Each method formats an endpoint path, joins it to baseUri, and wraps it in a
 * GsonRequest typed with the expected reply class, together with the shared headers, the caller's
 * listener and this facade. The request is then added to volleyQ from FacadeBase. POST and PUT
 * calls attach their body with setContentObj before queueing. Because Volley's RequestQueue.add
 * does not wait for the network, every method returns before any reply exists.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.ContactPermission;
import com.caldara.tapwrench.tessitura.client.crm.ContactPermissions;
import com.caldara.tapwrench.tessitura.client.crm.ContactPermissionsTransactionRequest;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ContactPermissionsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public ContactPermissionsFacade(Context c, String baseUri, HashMap<String,String> headers) {
        super(baseUri, headers, c);
    }

    /**
     * All three strings go into the query without escaping, and String.format writes a null
     * argument as the literal text "null", for example "activeOnly=null".
     */
    public void GetAll(String constituentIdTarget, String includeAffiliations, String activeOnly, Response.Listener responseListener)
    {
        String uriPath = String.format("CRM/ContactPermissions/?constituentId=%s&includeAffiliations=%s&activeOnly=%s", constituentIdTarget, includeAffiliations, activeOnly);
        // The listener is passed in as a raw Response.Listener, so the compiler does not check
        // that it accepts a ContactPermissions.
        GsonRequest<ContactPermissions> request = new GsonRequest<ContactPermissions>(Method.GET, baseUri + uriPath, ContactPermissions.class, headers, responseListener, this);
        volleyQ.add(request);
    }
    public void Get(String permissionId, Response.Listener responseListener)
    {
        // The same path serves Get, Update and Delete; only the Volley method and the reply class
        // differ.
        String uriPath = String.format("CRM/ContactPermissions/%s", permissionId);
        GsonRequest<ContactPermission> request = new GsonRequest<ContactPermission>(Method.GET, baseUri + uriPath, ContactPermission.class, headers, responseListener, this);
        volleyQ.add(request);
    }

    public void ForTransaction(ContactPermissionsTransactionRequest request, Response.Listener responseListener)
    {
        GsonRequest<ContactPermissions> gsonrequest = new GsonRequest<ContactPermissions>(Method.POST, baseUri + "CRM/ContactPermissions/ForTransaction", ContactPermissions.class, headers, responseListener, this);
        // The body has to be attached before the request is queued, because Volley may start
        // sending it on another thread as soon as add returns.
        gsonrequest.setContentObj(ContactPermissionsTransactionRequest.class, request);
        volleyQ.add(gsonrequest);
    }

    public void Create(ContactPermission request, Response.Listener responseListener)
    {
        // POSTs the new permission as a ContactPermission body and expects one back.
        GsonRequest<ContactPermission> gsonrequest = new GsonRequest<ContactPermission>(Method.POST, baseUri + "CRM/ContactPermissions/", ContactPermission.class, headers, responseListener, this);
        gsonrequest.setContentObj(ContactPermission.class, request);
        volleyQ.add(gsonrequest);
    }

    public void Update(String permissionId, ContactPermission request, Response.Listener responseListener)
    {
        String uri = String.format("CRM/ContactPermissions/%s", permissionId);
        // The PUT body is the caller's ContactPermission, and the id in the path names the record
        // to change.
        GsonRequest<ContactPermission> gsonrequest = new GsonRequest<ContactPermission>(Method.PUT, baseUri + uri, ContactPermission.class, headers, responseListener, this);
        gsonrequest.setContentObj(ContactPermission.class, request);
        volleyQ.add(gsonrequest);
    }

    public void Delete(String permissionId, Response.Listener responseListener)
    {
        String uriPath = String.format("CRM/ContactPermissions/%s", permissionId);
        // The reply is typed as NoResponse, because a delete returns no permission object.
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Method.DELETE, baseUri + uriPath, NoResponse.class, headers, responseListener, this);
        volleyQ.add(request);
    }
}
