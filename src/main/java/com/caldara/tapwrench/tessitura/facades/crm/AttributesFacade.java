/*
 * Sends the attribute service's read, create, update and delete calls as asynchronous Volley
 * requests whose JSON replies Gson parses. Each method formats a relative path and appends it to
 * the base URI held by FacadeBase. It then builds a GsonRequest typed to the expected reply class,
 * attaches a body for POST and PUT, and adds the request to the shared queue. No method returns
 * anything, so a caller gets its result only through the listener it passes in.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.Attribute;
import com.caldara.tapwrench.tessitura.client.crm.Attributes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AttributesFacade extends FacadeBase {

    private HashMap<String,String> params;
    public AttributesFacade(Context aContext, String aBaseUri, HashMap<String,String> aHeaders){
        super(aBaseUri, aHeaders, aContext);
    }

    /*
GetAll
OPERATION: GetAll
URI: CRM/Attributes/
HttpMethod: GET
*/
public void GetAll(String constituentId, String includeAffiliations, Response.Listener obj) {

    // Both values go into the query as given, with no URL encoding, and a null prints as "null";
    // for example "42" and "true" give CRM/Attributes/?constituentId=42&includeAffiliations=true.
    String uri = String.format(
            "CRM/Attributes/?constituentId=%s&includeAffiliations=%s",
            constituentId, includeAffiliations);
    GsonRequest<Attributes> request = new GsonRequest<Attributes>(
        Request.Method.GET,
        baseUri + uri,
        Attributes.class,
        headers,
        obj, this);
    volleyQ.add(request);

}

/*Get
OPERATION: Get
URI: CRM/Attributes/{id}
HttpMethod: GET
*/
public void Get(String id, Response.Listener obj) {

    String uri = String.format(
            "CRM/Attributes/%s",
            id);
    GsonRequest<Attribute> request = new GsonRequest<Attribute>(
        Request.Method.GET,
        baseUri + uri,
        Attribute.class,
        headers,
        obj, this);
    volleyQ.add(request);

}

/*Create
OPERATION: Create
URI: CRM/Attributes/
HttpMethod: POST
*/
public void Create(Attribute obj, Response.Listener rview) {

    GsonRequest<Attribute> request = new GsonRequest<Attribute>(
        Request.Method.POST,
        baseUri + "CRM/Attributes/",
        Attribute.class,
        headers,
        rview, this);
    // Attaches the Attribute as the request body, serialized under the Attribute class.
    request.setContentObj(Attribute.class, obj);
    volleyQ.add(request);

}

/*Update
OPERATION: Update
URI: CRM/Attributes/{id}
HttpMethod: PUT
*/
public void Update(String id, Attribute obj, Response.Listener rview) {

    String uri = String.format(
            "CRM/Attributes/%s",
            id);
    // Uses the same path as Get: the id picks the record and the body carries its new values.
    GsonRequest<Attribute> request = new GsonRequest<Attribute>(
        Request.Method.PUT,
        baseUri + uri,
        Attribute.class,
        headers,
        rview, this);
    request.setContentObj(Attribute.class, obj);
    volleyQ.add(request);

}

/*Delete
OPERATION: Delete
URI: CRM/Attributes/{id}
HttpMethod: DELETE
*/
public void Delete(String id, Response.Listener obj) {

    String uri = String.format(
            "CRM/Attributes/%s",
            id);
    // The request is typed to NoResponse because a delete is not expected to reply with an
    // Attribute.
    GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(
        Request.Method.DELETE,
        baseUri + uri,
        NoResponse.class,
        headers,
        obj, this);
    volleyQ.add(request);

}

}
