/*
 * Issues reporting list calls over HTTP. Each method formats a path under Reporting/Lists, appends
 * it to the inherited baseUri and adds a GsonRequest with the inherited headers to volleyQ; the
 * reply arrives only through clientCallback. Reads use GET; Generate, Create and Search use POST;
 * Update and UpdateContents use PUT. Several methods share a path and differ only in verb and
 * body: Reporting/Lists/ for GetAll and Create, Reporting/Lists/{id} for Get and Update, and
 * {id}/Contents for GetContents and UpdateContents. Results and GetListCriterionMatchReasons read
 * the reply as plain Object rather than a typed model.
 */
package com.caldara.tapwrench.tessitura.facades.reporting;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.reporting.List;
import com.caldara.tapwrench.tessitura.client.reporting.ListContents;
import com.caldara.tapwrench.tessitura.client.reporting.ListContentsDetails;
import com.caldara.tapwrench.tessitura.client.reporting.ListImportRequest;
import com.caldara.tapwrench.tessitura.client.reporting.ListImportResponse;
import com.caldara.tapwrench.tessitura.client.reporting.ListSearchRequest;
import com.caldara.tapwrench.tessitura.client.reporting.ListSearchResults;
import com.caldara.tapwrench.tessitura.client.reporting.ListSummaries;
import com.caldara.tapwrench.tessitura.client.reporting.Lists;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;


public class ListsFacade extends FacadeBase
{
    /**
     * The super call reorders the arguments. FacadeBase then supplies the baseUri, headers and
     * volleyQ used below.
     */
    public ListsFacade(Context context, String baseUri, HashMap<String, String> headers)
    {
        super(baseUri, headers, context);
    }

    private HashMap<String, String> params;

    /**
     * Get all lists
     */
    public void GetAll(Response.Listener clientCallback)
    {
        // The trailing slash is part of the path, and Create posts to the same address.
        String opUri = String.format("Reporting/Lists/");

        GsonRequest<Lists> getRequest = new GsonRequest<>(Request.Method.GET,
                baseUri + opUri,
                Lists.class,
                headers,
                clientCallback,
                this);

        volleyQ.add(getRequest);

    }

    /**
     * Get details of a list
     */
    public void Get(String listId, Response.Listener clientCallback)
    {
        // The id is inserted as given; for listId "42" the path is Reporting/Lists/42.
        String opUri = String.format("Reporting/Lists/%s", listId);

        GsonRequest<List> getRequest = new GsonRequest<>(Request.Method.GET,
                baseUri + opUri,
                List.class,
                headers,
                clientCallback,
                this);

        volleyQ.add(getRequest);

    }

    /**
     * Get summary data of all lists
     */
    public void GetSummaries(Response.Listener clientCallback)
    {
        // A fixed path with no placeholders, so format returns it unchanged.
        String opUri = String.format("Reporting/Lists/Summary");

        GsonRequest<ListSummaries> getRequest = new GsonRequest<>(Request.Method.GET,
                baseUri + opUri,
                ListSummaries.class,
                headers,
                clientCallback,
                this);

        volleyQ.add(getRequest);

    }

    /**
     * Get contents of a list
     */
    public void GetContents(String listId, Response.Listener clientCallback)
    {
        // Same address that UpdateContents writes with PUT. Here it is read as ListContents.
        String opUri = String.format("Reporting/Lists/%s/Contents", listId);

        GsonRequest<ListContents> getRequest = new GsonRequest<>(Request.Method.GET,
                baseUri + opUri,
                ListContents.class,
                headers,
                clientCallback,
                this);

        volleyQ.add(getRequest);

    }

    /**
     * Get detailed contents of a list
     */
    public void GetContentsDetail(String listId, Response.Listener clientCallback)
    {
        // Adding /Details changes the reply type to ListContentsDetails.
        String opUri = String.format("Reporting/Lists/%s/Contents/Details", listId);

        GsonRequest<ListContentsDetails> getRequest = new GsonRequest<>(Request.Method.GET,
                baseUri + opUri,
                ListContentsDetails.class,
                headers,
                clientCallback,
                this);

        volleyQ.add(getRequest);

    }

    /**
     * Generate the contents of a list
     */
    public void Generate(String listId, Response.Listener clientCallback)
    {
        // listId fills the path here and is also sent as the body below.
        String opUri = String.format("Reporting/Lists/%s/Generate", listId);

        GsonRequest<List> updateRequest = new GsonRequest<>(Request.Method.POST,
                baseUri + opUri,
                List.class,
                headers,
                clientCallback,
                this);

        // The id string itself is the body, attached before queuing so it is in place when the
        // request is dispatched.
        updateRequest.setContentObj(String.class, listId);

        volleyQ.add(updateRequest);
    }

    /**
     * Create a list
     */
    public void Create(List list, Response.Listener clientCallback)
    {
        String opUri = String.format("Reporting/Lists/");

        GsonRequest<List> createRequest = new GsonRequest<>(Request.Method.POST,
                baseUri + opUri,
                List.class,
                headers,
                clientCallback,
                this);

        // The List is attached as the body before the request is queued.
        createRequest.setContentObj(List.class, list);

        volleyQ.add(createRequest);
    }

    /**
     * Update a list
     */
    public void Update(String listId, List list, Response.Listener clientCallback)
    {
        // Get uses the same address, so only the verb and the body make this an update.
        String opUri = String.format("Reporting/Lists/%s", listId);

        GsonRequest<List> updateRequest = new GsonRequest<>(Request.Method.PUT,
                baseUri + opUri,
                List.class,
                headers,
                clientCallback,
                this);

        updateRequest.setContentObj(List.class, list);

        volleyQ.add(updateRequest);
    }

    /**
     * Update a list contents
     */
    public void UpdateContents(String listId, ListImportRequest importRequest, Response.Listener clientCallback)
    {
        String opUri = String.format("Reporting/Lists/%s/Contents", listId);

        // The body is a ListImportRequest, but the reply is read as ListImportResponse rather than
        // a List.
        GsonRequest<ListImportResponse> updateRequest = new GsonRequest<>(Request.Method.PUT,
                baseUri + opUri,
                ListImportResponse.class,
                headers,
                clientCallback,
                this);

        updateRequest.setContentObj(ListImportRequest.class, importRequest);

        volleyQ.add(updateRequest);
    }

    /**
     * Get results.
     */
    public void Results(String listId, String outputSetId, String fields, String sortColumn, String sortDirection, String paging, String pageSize, String pages, String start, String showUnsubscribed, String showBounced, String firstName, String lastName, Response.Listener clientCallback)
    {
        // Thirteen placeholders are filled strictly in argument order, and none are encoded.
        // Callers must pass values that are already valid in a path or query string. For listId
        // "5" and outputSetId "2" the path starts Reporting/Lists/5/OutputSets/2/Results?fields=.
        // Any null argument appears as the text "null".
        String opUri = String.format("Reporting/Lists/%s/OutputSets/%s/Results?fields=%s&sortColumn=%s&sortDirection=%s&paging=%s&pageSize=%s&pages=%s&start=%s&showUnsubscribed=%s&showBounced=%s&firstName=%s&lastName=%s", listId, outputSetId, fields, sortColumn, sortDirection, paging, pageSize, pages, start, showUnsubscribed, showBounced, firstName, lastName);

        // Object.class leaves the reply untyped, so the callback receives it without a model
        // class.
        GsonRequest<Object> getRequest = new GsonRequest<>(Request.Method.GET,
                baseUri + opUri,
                Object.class,
                headers,
                clientCallback,
                this);

        volleyQ.add(getRequest);

    }

    /**
     * Search on lists
     */
    public void Search(ListSearchRequest searchRequest, Response.Listener clientCallback)
    {
        // Search posts a ListSearchRequest body to a fixed path, with ListSearchResults as the
        // reply type.
        String opUri = String.format("Reporting/Lists/Search");

        GsonRequest<ListSearchResults> createRequest = new GsonRequest<>(Request.Method.POST,
                baseUri + opUri,
                ListSearchResults.class,
                headers,
                clientCallback,
                this);

        createRequest.setContentObj(ListSearchRequest.class, searchRequest);

        volleyQ.add(createRequest);
    }

    /**
     * Get all recordmatch reasons for a list.
     */
    public void GetListCriterionMatchReasons(String id, String constituentId, Response.Listener clientCallback)
    {
        // Both ids go into the path unencoded. For id "5" and constituentId "77" the path is
        // Reporting/Lists/5/Contents/77/MatchReasons.
        String opUri = String.format("Reporting/Lists/%s/Contents/%s/MatchReasons", id, constituentId);

        // As with Results, the reply is read as plain Object.
        GsonRequest<Object> getRequest = new GsonRequest<>(Request.Method.GET,
                baseUri + opUri,
                Object.class,
                headers,
                clientCallback,
                this);

        volleyQ.add(getRequest);

    }
}
