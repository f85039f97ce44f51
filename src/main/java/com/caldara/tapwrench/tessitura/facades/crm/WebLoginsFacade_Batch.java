/*
 * Builds batch request descriptors for the same CRM web login endpoints as the direct facade, but
 * sends nothing itself. Each method fills a fresh Request with the dependency list, a fixed Id of
 * 0, ContinueOnError off, the class its result should be read as, the HTTP verb, any body object
 * and the full URI, and returns it. The caller collects these and submits them elsewhere, and can
 * reorder or link them through the DependsOnRequest list.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.LoginCredentials;
import com.caldara.tapwrench.tessitura.client.crm.WebLogin;
import com.caldara.tapwrench.tessitura.client.crm.WebLogins;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class WebLoginsFacade_Batch extends FacadeBase {
    private HashMap<String, String> params = null;

    public WebLoginsFacade_Batch(Context _context, String _baseUri, HashMap<String, String> _headers) {
        super(_baseUri, _headers, _context);
    }

    /**
     * Gives the same URI as the direct GetAll for the same arguments, so "123", "true", "false"
     * yield baseUri + CRM/WebLogins/?constituentId=123&includeAffiliations=true&primaryOnly=false.
     */
    public Request GetAll(String _constituentId, String _includeAffiliations, String _primaryOnly, ArrayList<DependsOnRequest> _dependsOn) {
        Request req = new Request();
        // The list reference is stored as passed, so later changes the caller makes to that list
        // show up in this request; null is stored unchanged.
        req.DependsOnRequests = _dependsOn;
        // Every builder here sets Id to 0, so if a batch needs distinct ids the caller must set
        // them on the returned object.
        req.Id = 0;
        // Off by default, meaning this step is not marked to go on past an error; the caller can
        // flip the field after the call.
        req.ContinueOnError = false;
        // ReturnClass records which type the response should be read as, taking the place of the
        // typed GsonRequest the direct facade uses.
        req.ReturnClass = WebLogins.class;
        req.HttpMethod = "GET";
        // GET requests carry no body, so Content is cleared explicitly.
        req.Content = null;
        String addPath = String.format("CRM/WebLogins/?constituentId=%s&includeAffiliations=%s&primaryOnly=%s", _constituentId, _includeAffiliations, _primaryOnly);
        req.Uri = baseUri + addPath;
        return req;
    }

    public Request Search(String _emailAddress, String _loginTypeId, ArrayList<DependsOnRequest> _dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = _dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = WebLogins.class;
        req.HttpMethod = "GET";
        req.Content = null;
        // Email and login type id are inserted unencoded, exactly as in the direct Search.
        String addPath = String.format("CRM/WebLogins/Search?emailAddress=%s&loginTypeId=%s", _emailAddress, _loginTypeId);
        req.Uri = baseUri + addPath;
        return req;
    }

    public Request Get(String _webLoginId, ArrayList<DependsOnRequest> _dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = _dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = WebLogin.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String addPath = String.format("CRM/WebLogins/%s", _webLoginId);
        req.Uri = baseUri + addPath;
        return req;
    }

    public Request Create(WebLogin webLogin, ArrayList<DependsOnRequest> _dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = _dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = WebLogin.class;
        req.HttpMethod = "POST";
        // Content holds the WebLogin object itself, not serialized text.
        req.Content = webLogin;
        req.Uri = baseUri + "CRM/WebLogins/";
        return req;
    }

    public Request Update(String _webLoginId, WebLogin webLogin, ArrayList<DependsOnRequest> _dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = _dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = WebLogin.class;
        req.HttpMethod = "PUT";
        // Update carries both an id in the URI and the full object as Content.
        req.Content = webLogin;
        String addPath = String.format("CRM/WebLogins/%s", _webLoginId);
        req.Uri = baseUri + addPath;
        return req;
    }

    public Request Delete(String _webLoginId, ArrayList<DependsOnRequest> _dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = _dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        // void.class marks that no body is expected, where the direct facade uses NoResponse for
        // the same call.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;
        String addPath = String.format("CRM/WebLogins/%s", _webLoginId);
        req.Uri = baseUri + addPath;
        return req;
    }

    public Request GetLoginCredentials(String _webLoginId, ArrayList<DependsOnRequest> _dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = _dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = LoginCredentials.class;
        req.HttpMethod = "GET";
        req.Content = null;
        // Gives the credentials sub-path under one login, read back as LoginCredentials.
        String addPath = String.format("CRM/WebLogins/%s/LoginCredentials", _webLoginId);
        req.Uri = baseUri + addPath;
        return req;
    }

}
