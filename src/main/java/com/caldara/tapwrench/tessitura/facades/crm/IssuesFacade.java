/*
 * Sends issue requests for constituents to the CRM service through Volley, one GsonRequest per
 * call. Each method formats a path under CRM/Issues, prefixes the inherited baseUri, adds the
 * inherited headers and queues the request on volleyQ. Results reach the caller only through the
 * supplied listener. GetAll is the only method here that encodes any of its arguments. Create and
 * Update attach an Issue body before the request is queued.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.Issue;
import com.caldara.tapwrench.tessitura.client.crm.Issues;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class IssuesFacade extends FacadeBase
{
    //region Fields
    private HashMap<String, String> params;
    //endregion

    //region Constructors
    public IssuesFacade(Context context, String baseUri, HashMap<String, String> headers){
        super(baseUri,headers,context);
    }
    //endregion

    //region Methods
    //region GetAll
    public void GetAll(String constituentId, String includeAffiliations, String startDate, String endDate, String contactTypeIds, String categoryIds, String activityTypeIds, String originIds, String performanceIds, String packageIds, String resolved, Response.Listener listener)
    {
        // Uri.encode percent-escapes startDate and endDate, so characters such as ':' or '+' in a
        // date string stay inside their query values. The other nine values are inserted as given.
        // Argument order must match the eleven placeholders exactly, because String.format fills
        // them by position.
        String appendedUri = String.format("CRM/Issues/?constituentId=%s&includeAffiliations=%s&startDate=%s&endDate=%s&contactTypeIds=%s&categoryIds=%s&activityTypeIds=%s&originIds=%s&performanceIds=%s&packageIds=%s&resolved=%s", constituentId, includeAffiliations, Uri.encode(startDate), Uri.encode(endDate), contactTypeIds, categoryIds, activityTypeIds, originIds, performanceIds, packageIds, resolved);
        GsonRequest<Issues> myReq = new GsonRequest<Issues>(Request.Method.GET,
                baseUri + appendedUri,
                Issues.class,
                headers,
                listener,
                this);
        // The request is queued only after the full query has been built, and the listener later
        // receives the parsed Issues object.
        volleyQ.add(myReq);
    }
    //endregion

    //region Get
    public void Get(String Id, Response.Listener listener)
    {
        String appendedUri = String.format("CRM/Issues/%s", Id);
        GsonRequest<Issue> myReq = new GsonRequest<Issue>(Request.Method.GET,
                baseUri + appendedUri,
                Issue.class,
                headers,
                listener,
                this);
        volleyQ.add(myReq);
    }
    //endregion

    //region Create
    public void Create(Issue newItem, Response.Listener listener)
    {
        String appendedUri = "CRM/Issues/";
        GsonRequest<Issue> myReq = new GsonRequest<Issue>(Request.Method.POST,
                baseUri + appendedUri,
                Issue.class,
                headers,
                listener,
                this);
        // setContentObj attaches newItem as the POST body before queuing. The collection path
        // carries no id.
        myReq.setContentObj(Issue.class, newItem);
        volleyQ.add(myReq);
    }
    //endregion

    //region Update
    public void Update(String id, Issue newItem, Response.Listener listener)
    {
        String appendedUri = String.format("CRM/Issues/%s", id);
        // Only id shapes the URI, and newItem is sent as the PUT body.
        GsonRequest<Issue> myReq = new GsonRequest<Issue>(Request.Method.PUT,
                baseUri + appendedUri,
                Issue.class,
                headers,
                listener,
                this);
        myReq.setContentObj(Issue.class, newItem);
        volleyQ.add(myReq);
    }
    //endregion

    //region Delete
    public void Delete(String Id, Response.Listener listener)
    {
        String appendedUri = String.format("CRM/Issues/%s", Id);
        // The delete response is parsed as NoResponse because no Issue is returned.
        GsonRequest<NoResponse> myReq = new GsonRequest<>(Request.Method.DELETE,
                baseUri + appendedUri,
                NoResponse.class,
                headers,
                listener,
                this);
        volleyQ.add(myReq);
    }
    //endregion
    //endregion
}
