/*
 * Handles the phone record endpoints under CRM/Phones with requests that go out at once: list,
 * fetch one, create, update and delete. Each method builds the URI and picks the Volley method and
 * the class the JSON reply is parsed into. Create and update also attach a body. The GsonRequest
 * is then added to the queue held by FacadeBase. Results reach the caller only through the
 * Response.Listener passed in.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.Phone;
import com.caldara.tapwrench.tessitura.client.crm.Phones;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PhonesFacade extends FacadeBase {
    private HashMap<String, String> params;

    public PhonesFacade(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }

    public void GetAll( String constituentId,
                           String includeAffiliations,
                           String addressId,
                           String primaryOnly,
                           Response.Listener callback) {
        // The list query always sends all four keys. Values are not encoded, so any reserved
        // character in them goes into the URL as it is.
        String fragment = "CRM/Phones/?" + String.format("constituentId=%s&includeAffiliations=%s&addressId=%s&primaryOnly=%s", constituentId, includeAffiliations, addressId, primaryOnly);
        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + fragment, Phones.class, headers, callback, this);
        volleyQ.add(req);
    }

    public void Get( String phoneId,
                        Response.Listener callback) {
        // phoneId is put straight into the path, so Get, Update and Delete all address CRM/Phones/
        // followed by the same id.
        String fragment = "CRM/Phones/" + String.format("%s",  phoneId);
        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + fragment, Phone.class, headers, callback, this);
        volleyQ.add(req);
    }

    public void Create(Phone contentObj,
                        Response.Listener callback) {
        String fragment = "CRM/Phones/";
        GsonRequest req = new GsonRequest(Request.Method.POST, baseUri + fragment, Phone.class, headers, callback, this);
        // Registers the body with its class for GsonRequest. This has to happen before the request
        // is added to volleyQ.
        req.setContentObj(Phone.class, contentObj);
        volleyQ.add(req);
    }

    public void Update( String phoneId,
                    Phone contentObj,
                        Response.Listener callback) {
        String fragment = "CRM/Phones/" + String.format("%s",  phoneId);
        GsonRequest req = new GsonRequest(Request.Method.PUT, baseUri + fragment, Phone.class, headers, callback, this);
        req.setContentObj(Phone.class, contentObj);
        volleyQ.add(req);
    }

    public void Delete( String phoneId,
                        Response.Listener callback) {
        String fragment = "CRM/Phones/" + String.format("%s",  phoneId);
        // Delete reads its reply as NoResponse rather than Phone.
        GsonRequest req = new GsonRequest(Request.Method.DELETE, baseUri + fragment, NoResponse.class, headers, callback, this);
        volleyQ.add(req);
    }

}
