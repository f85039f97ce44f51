/*
 * Wraps the CRM web login endpoints for an Android client, one public method per call: list by
 * constituent, search by email, fetch, create, update, delete and fetch login credentials. Each
 * method builds a path relative to the base URI taken at construction, wraps it in a GsonRequest
 * typed to the expected response body, and adds that request to the volleyQ queue inherited from
 * FacadeBase. No method returns a value, so the caller sees the outcome only through the listener
 * it passes in.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.LoginCredentials;
import com.caldara.tapwrench.tessitura.client.crm.WebLogin;
import com.caldara.tapwrench.tessitura.client.crm.WebLogins;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class WebLoginsFacade extends FacadeBase {
    private HashMap<String, String> params = null;

    /**
     * Hands the arguments to FacadeBase in the order base URI, headers, context, which differs
     * from this constructor's own order.
     */
    public WebLoginsFacade(Context _context, String _baseUri, HashMap<String, String> _headers ) {
        super(_baseUri, _headers, _context);
    }

    public void GetAll(String _constituentId, String _includeAffiliations, String _primaryOnly, Response.Listener _listener ) {
        // Arguments go in through %s as given, so null prints as the text null, and baseUri must
        // end in a slash because it is joined with no separator; for example "123", "true",
        // "false" give
        // CRM/WebLogins/?constituentId=123&includeAffiliations=true&primaryOnly=false.
        String addPath = String.format("CRM/WebLogins/?constituentId=%s&includeAffiliations=%s&primaryOnly=%s", _constituentId, _includeAffiliations, _primaryOnly);
        // The facade itself is passed as the last argument, next to the caller's listener;
        // WebLogins.class names the type the response body is parsed into.
        GsonRequest<WebLogins> request = new GsonRequest<WebLogins>(Request.Method.GET, baseUri + addPath, WebLogins.class, headers, _listener, this);
        volleyQ.add(request);
    }

    public void Search(String _emailAddress, String _loginTypeId, Response.Listener _listener ) {
        // Both values are pasted into the query string unchanged, so an email address holding
        // characters such as + or & must be prepared by the caller.
        String addPath = String.format("CRM/WebLogins/Search?emailAddress=%s&loginTypeId=%s", _emailAddress, _loginTypeId);
        GsonRequest<WebLogins> request = new GsonRequest<WebLogins>(Request.Method.GET, baseUri + addPath, WebLogins.class, headers, _listener, this);
        volleyQ.add(request);
    }

    public void Get(String _webLoginId, Response.Listener _listener ) {
        String addPath = String.format("CRM/WebLogins/%s", _webLoginId);
        GsonRequest<WebLogin> request = new GsonRequest<WebLogin>(Request.Method.GET, baseUri + addPath, WebLogin.class, headers, _listener, this);
        volleyQ.add(request);
    }

    public void Create(WebLogin webLogin, Response.Listener _listener ) {
        // Posts to the collection path with its trailing slash; the new login's id is not part of
        // the URL.
        GsonRequest<WebLogin> request = new GsonRequest<WebLogin>(Request.Method.POST, baseUri + "CRM/WebLogins/", WebLogin.class, headers, _listener, this);
        // The body object has to be attached before the request is added to the queue below.
        request.setContentObj(WebLogin.class, webLogin);
        volleyQ.add(request);
    }

    public void Update(String _webLoginId, WebLogin webLogin, Response.Listener _listener ) {
        String addPath = String.format("CRM/WebLogins/%s", _webLoginId);
        // The id in the URL and the WebLogin in the body are separate arguments; nothing here
        // checks that they match.
        GsonRequest<WebLogin> request = new GsonRequest<WebLogin>(Request.Method.PUT, baseUri + addPath, WebLogin.class, headers, _listener, this);
        request.setContentObj(WebLogin.class, webLogin);
        volleyQ.add(request);
    }

    public void Delete(String _webLoginId, Response.Listener _listener ) {
        String addPath = String.format("CRM/WebLogins/%s", _webLoginId);
        // NoResponse is the response type because a delete yields no login to read back.
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + addPath, NoResponse.class, headers, _listener, this);
        volleyQ.add(request);
    }

    public void GetLoginCredentials(String _webLoginId, Response.Listener _listener ) {
        // Points at a sub-resource of one login, so the listener receives a LoginCredentials
        // object instead of a WebLogin.
        String addPath = String.format("CRM/WebLogins/%s/LoginCredentials", _webLoginId);
        GsonRequest<LoginCredentials> request = new GsonRequest<LoginCredentials>(Request.Method.GET, baseUri + addPath, LoginCredentials.class, headers, _listener, this);
        volleyQ.add(request);
    }


}
