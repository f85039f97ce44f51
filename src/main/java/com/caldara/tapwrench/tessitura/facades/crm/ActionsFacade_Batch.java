/*
 * Builds unsent Request descriptions for the CRM/Actions operations that ActionsFacade sends
 * directly, so that they can be placed in a batch with dependencies on other requests. Every
 * builder makes a new Request, stores the caller's dependency list as given, and sets Id to 0 and
 * ContinueOnError to false. It then records the verb, the full URI from baseUri, the reply class
 * and, for create and update, the IssueAction body. Nothing is sent or remembered here; the caller
 * submits the returned objects.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.IssueAction;
import com.caldara.tapwrench.tessitura.client.crm.IssueActions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ActionsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public ActionsFacade_Batch(Context ctx, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, ctx);
    }

    public Request GetAll(String constituentId, String issueId, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        // The Request holds the same depListIn object, so later edits to that list carry through
        // to it.
        request.DependsOnRequests = depListIn;
        // All five builders use a fixed Id of 0, so requests from this file share that Id until
        // the caller changes it.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = IssueActions.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // Query values go in unencoded, so "10" and "3" give
        // "CRM/Actions/?constituentId=10&issueId=3".
        String apiMethod = String.format("CRM/Actions/?constituentId=%s&issueId=%s", constituentId, issueId);
        request.Uri = baseUri + apiMethod;
        return request;
    }

    public Request Get(String id, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = IssueAction.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // The id string is written into the path unchanged, so "8" gives "CRM/Actions/8".
        String apiMethod = String.format("CRM/Actions/%s", id);
        request.Uri = baseUri + apiMethod;
        return request;
    }

    public Request Create(IssueAction issueaction, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = IssueAction.class;
        request.HttpMethod = "POST";
        // Content holds the same IssueAction object that was passed in.
        request.Content = issueaction;
        request.Uri = baseUri + "CRM/Actions/";
        return request;
    }

    public Request Update(String id, IssueAction issueaction, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = IssueAction.class;
        request.HttpMethod = "PUT";
        request.Content = issueaction;
        // As in the direct facade, the path id is the separate id argument and is not read from
        // issueaction.
        String apiMethod = String.format("CRM/Actions/%s", id);
        request.Uri = baseUri + apiMethod;
        return request;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> depListIn) {
        Request request = new Request();
        request.DependsOnRequests = depListIn;
        request.Id = 0;
        request.ContinueOnError = false;
        // Delete records void.class as its reply type, where ActionsFacade passes
        // NoResponse.class.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String apiMethod = String.format("CRM/Actions/%s", id);
        request.Uri = baseUri + apiMethod;
        return request;
    }

}
