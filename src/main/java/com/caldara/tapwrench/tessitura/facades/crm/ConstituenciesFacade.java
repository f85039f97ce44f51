/*
 * Sends the constituency service's read, create, update and delete calls as asynchronous Volley
 * requests whose JSON replies Gson parses into Constituency or Constituencies objects. Each method
 * formats a relative path, appends it to FacadeBase's base URI and types a GsonRequest to the
 * reply class. It attaches a body for POST and PUT and adds the request to the shared queue. The
 * methods return nothing, so callers get results only through the listener they pass.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.Constituencies;
import com.caldara.tapwrench.tessitura.client.crm.Constituency;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ConstituenciesFacade extends FacadeBase {

    private HashMap<String,String> params;
    public ConstituenciesFacade(Context aContext, String aBaseUri, HashMap<String,String> aHeaders){
        super(aBaseUri, aHeaders, aContext);
    }

    /*
GetAll
OPERATION: GetAll
URI: CRM/Constituencies/
HttpMethod: GET
*/
public void GetAll(String constituentId, String includeAffiliations, Response.Listener obj) {

    // constituentId and includeAffiliations are inserted unencoded, and a null prints as "null";
    // "7" and "false" yield CRM/Constituencies/?constituentId=7&includeAffiliations=false.
    String uri = String.format(
            "CRM/Constituencies/?constituentId=%s&includeAffiliations=%s",
            constituentId, includeAffiliations);
    GsonRequest<Constituencies> request = new GsonRequest<Constituencies>(
        Request.Method.GET,
        baseUri + uri,
        Constituencies.class,
        headers,
        obj, this);
    volleyQ.add(request);

}

/*Get
OPERATION: Get
URI: CRM/Constituencies/{constituencyId}
HttpMethod: GET
*/
public void Get(String constituencyId, Response.Listener obj) {

    // The id becomes a path segment exactly as given, so it must not contain a slash or other
    // reserved characters.
    String uri = String.format(
            "CRM/Constituencies/%s",
            constituencyId);
    GsonRequest<Constituency> request = new GsonRequest<Constituency>(
        Request.Method.GET,
        baseUri + uri,
        Constituency.class,
        headers,
        obj, this);
    volleyQ.add(request);

}

/*Create
OPERATION: Create
URI: CRM/Constituencies/
HttpMethod: POST
*/
public void Create(Constituency obj, Response.Listener rview) {

    GsonRequest<Constituency> request = new GsonRequest<Constituency>(
        Request.Method.POST,
        baseUri + "CRM/Constituencies/",
        Constituency.class,
        headers,
        rview, this);
    // Sets the Constituency as the POST body, serialized under its own class.
    request.setContentObj(Constituency.class, obj);
    volleyQ.add(request);

}

/*Update
OPERATION: Update
URI: CRM/Constituencies/{constituencyId}
HttpMethod: PUT
*/
public void Update(String constituencyId, Constituency obj, Response.Listener rview) {

    String uri = String.format(
            "CRM/Constituencies/%s",
            constituencyId);
    // Uses the same path as Get: the id picks the record and the body carries its replacement
    // values.
    GsonRequest<Constituency> request = new GsonRequest<Constituency>(
        Request.Method.PUT,
        baseUri + uri,
        Constituency.class,
        headers,
        rview, this);
    request.setContentObj(Constituency.class, obj);
    volleyQ.add(request);

}

/*Delete
OPERATION: Delete
URI: CRM/Constituencies/{constituencyId}
HttpMethod: DELETE
*/
public void Delete(String constituencyId, Response.Listener obj) {

    String uri = String.format(
            "CRM/Constituencies/%s",
            constituencyId);
    // The request is typed to NoResponse because a delete is not expected to return a
    // Constituency.
    GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(
        Request.Method.DELETE,
        baseUri + uri,
        NoResponse.class,
        headers,
        obj, this);
    volleyQ.add(request);

}

}
