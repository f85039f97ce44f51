package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentGroup;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentGroupSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Sends requests to the ConstituentGroups reference data endpoints immediately through volleyQ.
 * Each method returns before the response arrives, and results reach the given listener later.
 */
public class ConstituentGroupsFacade extends FacadeBase
{

    private HashMap<String, String> params;

    /// <summary>
    /// Constructor to create an instance of the ConstituentGroupsFacade class
    /// </summary>
    /// <param name="uri">Base URI for the web service api endpoint</param>
    /// <param name="creds">String Dictionary of information about the web server credentials
    /// </param>
    public ConstituentGroupsFacade(Context ctx, String uri, HashMap<String, String> creds) {
        super(uri, creds, ctx);
    }

    /**
     * Gets all of the constituent groups from Tessitura.
     * @param maintenanceMode The maintenance mode.
     * @param listener The callback listener
     */
    public void GetAll(final String maintenanceMode, Response.Listener<ConstituentGroups> listener)
    {
        // maintenanceMode is inserted without encoding, so it must already be URL-safe, and a null
        // value is sent as the text "null". Paths have no leading slash, so baseUri must end with
        // one.
        String pathAndQuery = String.format("ReferenceData/ConstituentGroups/?maintenanceMode=%s", maintenanceMode);
        GsonRequest<ConstituentGroups> getRequest =
                new GsonRequest<ConstituentGroups>(com.android.volley.Request.Method.GET
                        , baseUri + pathAndQuery
                        , ConstituentGroups.class
                        , headers
                        , listener
                        , this);
        // Adding the request to the queue is what sends it. A GsonRequest that is built but never
        // added does not go out.
        volleyQ.add(getRequest);
    }

    /**
     * Requests a ConstituentGroupSummaries object with a list of ConstituentGroupSummary objects.
     * @param listener The callback listener
     */
    public void GetSummaries(Response.Listener<ConstituentGroupSummaries> listener)
    {
        GsonRequest<ConstituentGroupSummaries> getRequest = new GsonRequest<ConstituentGroupSummaries>(com.android.volley.Request.Method.GET
                , baseUri + "ReferenceData/ConstituentGroups/Summary"
                , ConstituentGroupSummaries.class
                , headers
                , listener
                , this);
        volleyQ.add(getRequest);
    }

    /**
     * Gets a constituent group based on its ID.
     * @param ID The internal Tessitura ID of the constituent group to get.
     * @param maintenanceMode The maintenance mode.
     * @param listener The callback listener
     */
    public void Get(final String ID, final String maintenanceMode, Response.Listener<ConstituentGroup> listener)
    {
        // ID is placed in the path as given, so it must be a valid path segment without / or ?.
        String pathAndQuery = String.format("ReferenceData/ConstituentGroups/%s?maintenanceMode=%s", ID, maintenanceMode);
        GsonRequest<ConstituentGroup> getRequest = new GsonRequest<ConstituentGroup>(com.android.volley.Request.Method.GET
                , baseUri + pathAndQuery
                , ConstituentGroup.class
                , headers
                , listener
                , this);
        volleyQ.add(getRequest);
    }

    /**
     * Creates a new constituent group.
     * @param constituentGroup ConstituentGroup instance of the constituent group to be created.
     * @param listener The callback listener
     */
    public void Create(ConstituentGroup constituentGroup, Response.Listener<ConstituentGroup> listener)
    {
        // Create posts to the collection path with a trailing slash. Update and Delete use the
        // item path instead.
        GsonRequest<ConstituentGroup> getRequest =
                new GsonRequest<ConstituentGroup>(com.android.volley.Request.Method.POST
                        , baseUri + "ReferenceData/ConstituentGroups/"
                        , ConstituentGroup.class
                        , headers
                        , listener
                        , this);
        // The body must be set before the request is queued, because the queue can start
        // dispatching as soon as the request is added.
        getRequest.setContentObj(ConstituentGroup.class, constituentGroup);
        volleyQ.add(getRequest);
    }

    /**
     * Updates a constituent group.
     * @param constituentGroup ConstituentGroup instance of the constituent group to be modified.
     * @param ID The id of the constituent group to be modified.
     * @param listener The callback listener
     */
    public void Update(String ID, ConstituentGroup constituentGroup, Response.Listener<ConstituentGroup> listener)
    {
        String pathAndQuery = String.format("ReferenceData/ConstituentGroups/%s", ID);
        GsonRequest<ConstituentGroup> getRequest =
                new GsonRequest<ConstituentGroup>(com.android.volley.Request.Method.PUT
                        , baseUri + pathAndQuery
                        , ConstituentGroup.class
                        , headers
                        , listener
                        , this);
        // Follows the same order as Create: set the body first, then enqueue.
        getRequest.setContentObj(ConstituentGroup.class, constituentGroup);
        volleyQ.add(getRequest);
    }

    /**
     * Deletes a constituent group.
     * @param ID Internal Tessitura id of the constituent group to delete.
     * @param listener The callback listener
     */
    public void Delete(String ID, Response.Listener<NoResponse> listener)
    {
        String pathAndQuery = String.format("ReferenceData/ConstituentGroups/%s", ID);
        // Delete is parsed as NoResponse, so its listener receives a NoResponse rather than a
        // ConstituentGroup.
        GsonRequest<NoResponse> getRequest =
                new GsonRequest<NoResponse>(com.android.volley.Request.Method.DELETE
                        , baseUri + pathAndQuery
                        , NoResponse.class
                        , headers
                        , listener
                        , this);
        volleyQ.add(getRequest);
    }

}
