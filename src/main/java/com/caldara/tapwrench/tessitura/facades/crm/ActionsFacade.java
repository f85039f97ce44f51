/*
 * Sends requests for actions recorded against issues to the CRM/Actions endpoint: a filtered list,
 * one action by id, create, update and delete. Each method formats a path and wraps it with
 * baseUri, the shared headers and the listener in a GsonRequest. It sets an IssueAction body where
 * one is sent and adds the request to volleyQ. The reply arrives later through the listener,
 * parsed as IssueActions, IssueAction or NoResponse.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.IssueAction;
import com.caldara.tapwrench.tessitura.client.crm.IssueActions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ActionsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public ActionsFacade(Context ctx, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, ctx);
    }

    public void GetAll(String constituentId, String issueId, Response.Listener callback) {
        // constituentId and issueId go into the query unencoded; "10" and "3" give
        // "CRM/Actions/?constituentId=10&issueId=3", and a null argument becomes the text "null".
        String apiMethod = String.format("CRM/Actions/?constituentId=%s&issueId=%s", constituentId, issueId);
        GsonRequest req = new GsonRequest(Request.Method.GET,
                baseUri + apiMethod  , IssueActions.class, headers,
                callback, this);
        volleyQ.add(req);
    }

    public void Get(String id, Response.Listener callback) {
        String apiMethod = String.format("CRM/Actions/%s", id);
        GsonRequest req = new GsonRequest(Request.Method.GET,
                baseUri + apiMethod  , IssueAction.class, headers,
                callback, this);
        volleyQ.add(req);
    }

    public void Create(IssueAction issueaction, Response.Listener callback) {
        GsonRequest req = new GsonRequest(Request.Method.POST,
                baseUri + "CRM/Actions/"  , IssueAction.class, headers,
                callback, this);
        // The body is registered as IssueAction, the same class the created action is parsed back
        // into.
        req.setContentObj(IssueAction.class, issueaction);
        volleyQ.add(req);
    }

    public void Update(String id, IssueAction issueaction, Response.Listener callback) {
        // The path id comes from the separate id argument, not from the issueaction body, and the
        // two values are not compared here.
        String apiMethod = String.format("CRM/Actions/%s", id);
        GsonRequest req = new GsonRequest(Request.Method.PUT,
                baseUri + apiMethod  , IssueAction.class, headers,
                callback, this);
        req.setContentObj(IssueAction.class, issueaction);
        volleyQ.add(req);
    }

    public void Delete(String id, Response.Listener callback) {
        String apiMethod = String.format("CRM/Actions/%s", id);
        // A delete sends no body and parses the reply as NoResponse.
        GsonRequest req = new GsonRequest(Request.Method.DELETE,
                baseUri + apiMethod  , NoResponse.class, headers,
                callback, this);
        volleyQ.add(req);
    }

}
