/*
 * Sends constituent address requests to the CRM/Addresses endpoint: a filtered list, one address
 * by id, create, update and delete. Each method builds the URL from baseUri and a formatted path,
 * then passes it with the shared headers and the listener to a GsonRequest. It sets the Address
 * body for create and update, and adds the request to volleyQ, so the reply reaches the listener
 * later. Replies are parsed as Addresses for the list, Address for a single item and NoResponse
 * for delete.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.Address;
import com.caldara.tapwrench.tessitura.client.crm.Addresses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AddressesFacade extends FacadeBase {

    private HashMap<String, String> params;

    public AddressesFacade(Context ctx, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, ctx);
    }

    public void GetAll(String constituentId, String includeAffiliations, String primaryOnly, String includeFromAffiliations, Response.Listener callback) {
        // All four filters are inserted unencoded in the order shown, and a null becomes the text
        // "null". For example, "5", "true", "false", "true" give
        // "CRM/Addresses/?constituentId=5&includeAffiliations=true&primaryOnly=false&includeFromAffiliations=true".
        String apiMethod = String.format("CRM/Addresses/?constituentId=%s&includeAffiliations=%s&primaryOnly=%s&includeFromAffiliations=%s", constituentId, includeAffiliations, primaryOnly, includeFromAffiliations);
        GsonRequest req = new GsonRequest(Request.Method.GET,
                baseUri + apiMethod  , Addresses.class, headers,
                callback, this);
        volleyQ.add(req);
    }

    public void Get(String id, Response.Listener callback) {
        String apiMethod = String.format("CRM/Addresses/%s", id);
        GsonRequest req = new GsonRequest(Request.Method.GET,
                baseUri + apiMethod  , Address.class, headers,
                callback, this);
        volleyQ.add(req);
    }

    public void Create(Address address, Response.Listener callback) {
        GsonRequest req = new GsonRequest(Request.Method.POST,
                baseUri + "CRM/Addresses/"  , Address.class, headers,
                callback, this);
        // The body is registered as Address, the same class the created address is parsed back
        // into.
        req.setContentObj(Address.class, address);
        volleyQ.add(req);
    }

    public void Update(String id, Address address, Response.Listener callback) {
        // The path takes the id argument rather than any id inside address; with "12", the PUT
        // goes to "CRM/Addresses/12" carrying the whole address as its body.
        String apiMethod = String.format("CRM/Addresses/%s", id);
        GsonRequest req = new GsonRequest(Request.Method.PUT,
                baseUri + apiMethod  , Address.class, headers,
                callback, this);
        req.setContentObj(Address.class, address);
        volleyQ.add(req);
    }

    public void Delete(String id, Response.Listener callback) {
        String apiMethod = String.format("CRM/Addresses/%s", id);
        // A delete sends no body and parses the reply as NoResponse.
        GsonRequest req = new GsonRequest(Request.Method.DELETE,
                baseUri + apiMethod  , NoResponse.class, headers,
                callback, this);
        volleyQ.add(req);
    }

}
