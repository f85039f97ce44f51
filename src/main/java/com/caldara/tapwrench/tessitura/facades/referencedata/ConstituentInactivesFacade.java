package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentInactive;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentInactiveSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentInactives;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Sends requests to the ConstituentInactives reference data endpoints through volleyQ. Every
 * method returns at once, and the listener is called later with the parsed result.
 */
public class ConstituentInactivesFacade extends FacadeBase
{

    private HashMap<String, String> params;

    /// <summary>
    /// Constructor to create an instance of the ConstituentInactivesFacade class
    /// </summary>
    /// <param name="uri">Base URI for the web service api endpoint</param>
    /// <param name="creds">String Dictionary of information about the web server credentials
    /// </param>
    public ConstituentInactivesFacade(Context ctx, String uri, HashMap<String, String> creds) {
        super(uri, creds, ctx);
    }

    /**
     * Gets all of the constituent inactives from Tessitura.
     * @param maintenanceMode The maintenance mode.
     * @param listener The callback listener
     */
    public void GetAll(final String maintenanceMode, Response.Listener<ConstituentInactives> listener)
    {
        // maintenanceMode is written into the query unencoded, so it must already be URL-safe, and
        // String.format turns null into the text "null". baseUri must end with a slash because the
        // path has none at the front.
        String pathAndQuery = String.format("ReferenceData/ConstituentInactives/?maintenanceMode=%s", maintenanceMode);
        GsonRequest<ConstituentInactives> getRequest =
                new GsonRequest<ConstituentInactives>(com.android.volley.Request.Method.GET
                        , baseUri + pathAndQuery
                        , ConstituentInactives.class
                        , headers
                        , listener
                        , this);
        // The request only goes out once it is on the queue. Omitting this call leaves the
        // listener uncalled.
        volleyQ.add(getRequest);
    }

    /**
     * Requests a ConstituentInactiveSummaries object with a list of ConstituentInactiveSummary objects.
     * @param listener The callback listener
     */
    public void GetSummaries(Response.Listener<ConstituentInactiveSummaries> listener)
    {
        GsonRequest<ConstituentInactiveSummaries> getRequest = new GsonRequest<ConstituentInactiveSummaries>(com.android.volley.Request.Method.GET
                , baseUri + "ReferenceData/ConstituentInactives/Summary"
                , ConstituentInactiveSummaries.class
                , headers
                , listener
                , this);
        volleyQ.add(getRequest);
    }

    /**
     * Gets a constituent inactive based on its ID.
     * @param ID The internal Tessitura ID of the constituent inactive to get.
     * @param maintenanceMode The maintenance mode.
     * @param listener The callback listener
     */
    public void Get(final String ID, final String maintenanceMode, Response.Listener<ConstituentInactive> listener)
    {
        // ID becomes a path segment as given and must not contain / or ?, which would change the
        // URL.
        String pathAndQuery = String.format("ReferenceData/ConstituentInactives/%s?maintenanceMode=%s", ID, maintenanceMode);
        GsonRequest<ConstituentInactive> getRequest = new GsonRequest<ConstituentInactive>(com.android.volley.Request.Method.GET
                , baseUri + pathAndQuery
                , ConstituentInactive.class
                , headers
                , listener
                , this);
        volleyQ.add(getRequest);
    }

    /**
     * Creates a new constituent inactive.
     * @param constituentInactive ConstituentInactive instance of the constituent inactive to be created.
     * @param listener The callback listener
     */
    public void Create(ConstituentInactive constituentInactive, Response.Listener<ConstituentInactive> listener)
    {
        // Create posts to the collection path with a trailing slash. Update and Delete address an
        // item by ID.
        GsonRequest<ConstituentInactive> getRequest =
                new GsonRequest<ConstituentInactive>(com.android.volley.Request.Method.POST
                        , baseUri + "ReferenceData/ConstituentInactives/"
                        , ConstituentInactive.class
                        , headers
                        , listener
                        , this);
        // The body object is attached before enqueueing, since a queued request may be dispatched
        // immediately.
        getRequest.setContentObj(ConstituentInactive.class, constituentInactive);
        volleyQ.add(getRequest);


    }

    /**
     * Updates a constituent inactive.
     * @param constituentInactive ConstituentInactive instance of the constituent inactive to be modified.
     * @param ID The id of the constituent inactive to be modified.
     * @param listener The callback listener
     */
    public void Update(String ID, ConstituentInactive constituentInactive, Response.Listener<ConstituentInactive> listener)
    {
        String pathAndQuery = String.format("ReferenceData/ConstituentInactives/%s", ID);
        GsonRequest<ConstituentInactive> getRequest =
                new GsonRequest<ConstituentInactive>(com.android.volley.Request.Method.PUT
                        , baseUri + pathAndQuery
                        , ConstituentInactive.class
                        , headers
                        , listener
                        , this);
        // As in Create, the body is set before the request is queued.
        getRequest.setContentObj(ConstituentInactive.class, constituentInactive);
        volleyQ.add(getRequest);
    }

    /**
     * Deletes a constituent inactive.
     * @param ID Internal Tessitura id of the constituent inactive to delete.
     * @param listener The callback listener
     */
    public void Delete(String ID, Response.Listener<NoResponse> listener)
    {
        String pathAndQuery = String.format("ReferenceData/ConstituentInactives/%s", ID);
        // The response is parsed as NoResponse, so the listener gets no ConstituentInactive back
        // from a delete.
        GsonRequest<NoResponse> getRequest = new GsonRequest<NoResponse>(com.android.volley.Request.Method.DELETE
                , baseUri + pathAndQuery
                , NoResponse.class
                , headers
                , listener
                , this);
        volleyQ.add(getRequest);
    }

}
