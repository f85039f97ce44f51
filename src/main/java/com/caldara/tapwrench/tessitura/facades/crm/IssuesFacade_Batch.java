/*
 * Builds Request objects for the CRM/Issues endpoints but does not send them. Each method fills in
 * the HTTP verb, the target URI, the body object and the class the reply should be read into, and
 * returns the object to the caller. The DependsOnRequest list the caller passes in is attached to
 * each request unchanged. Nothing is queued here, so the returned objects have no effect until
 * other code submits them.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.Issue;
import com.caldara.tapwrench.tessitura.client.crm.Issues;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each method builds a fresh Request, so one instance can produce any number of independent
 * requests.
 */
public class IssuesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public IssuesFacade_Batch(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }


    /**
     * Builds a GET for the issue list, read back as Issues. All eleven filters go into the query
     * string in a fixed order, so every key is present even when its value is null.
     */
    public Request GetAll(String constituentId, String includeAffiliations, String startDate, String endDate, String contactTypeIds, String categoryIds, String activityTypeIds, String originIds, String performanceIds, String packageIds, String resolved, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        // Every builder here gives Id and ContinueOnError the same fixed values. These are public
        // fields on the returned object, so the caller can set them afterwards.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Issues.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // Only startDate and endDate pass through Uri.encode, and the other values are inserted as
        // they stand. For example, startDate "a b" appears as startDate=a%20b, while a null
        // constituentId appears as constituentId=null because String.format prints null that way.
        String fragment = "CRM/Issues/?" + String.format("constituentId=%s&includeAffiliations=%s&startDate=%s&endDate=%s&contactTypeIds=%s&categoryIds=%s&activityTypeIds=%s&originIds=%s&performanceIds=%s&packageIds=%s&resolved=%s", constituentId, includeAffiliations, Uri.encode(startDate), Uri.encode(endDate), contactTypeIds, categoryIds, activityTypeIds, originIds, performanceIds, packageIds, resolved);
        // The fragment is appended to baseUri with no slash added, so baseUri has to end in one
        // for the path to join correctly.
        request.Uri = baseUri + fragment;
        return request;
    }

    /**
     * Builds a GET for one issue by putting issueId straight into the path. The format call only
     * turns it into text, so a null id yields CRM/Issues/null.
     */
    public Request Get( String issueId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Issue.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String fragment = "CRM/Issues/" + String.format("%s",  issueId);
        request.Uri = baseUri + fragment;
        return request;
    }

    /**
     * Builds a POST to the collection path with the issue object as body, and the reply is read as
     * an Issue.
     */
    public Request Create( Issue issue, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Issue.class;
        request.HttpMethod = "POST";
        request.Content = issue;
        String fragment = "CRM/Issues/";
        request.Uri = baseUri + fragment;
        return request;
    }

    /**
     * Uses the same path as Get, but with PUT. issueId picks the record and the issue object is
     * sent as body.
     */
    public Request Update( String issueId, Issue issue, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Issue.class;
        request.HttpMethod = "PUT";
        request.Content = issue;
        String fragment = "CRM/Issues/" + String.format("%s",  issueId);
        request.Uri = baseUri + fragment;
        return request;
    }

    /**
     * Sends no body and declares void.class as its reply class, where the queued facades use
     * NoResponse.
     */
    public Request Delete( String issueId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String fragment = "CRM/Issues/" + String.format("%s",  issueId);
        request.Uri = baseUri + fragment;
        return request;
    }

}
