package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentTypeAffiliate;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentTypeAffiliateSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentTypeAffiliates;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Sends requests to the ConstituentTypeAffiliates reference data endpoints through volleyQ.
 * Methods return immediately, and results arrive later through the listener.
 */
public class ConstituentTypeAffiliatesFacade extends FacadeBase
{

    private HashMap<String, String> params;

    /// <summary>
    /// Constructor to create an instance of the ConstituentTypeAffiliatesFacade class
    /// </summary>
    /// <param name="uri">Base URI for the web service api endpoint</param>
    /// <param name="creds">String Dictionary of information about the web server credentials
    /// </param>
    public ConstituentTypeAffiliatesFacade(Context ctx, String uri, HashMap<String, String> creds) {
        super(uri, creds, ctx);
    }

    /**
     * Gets all of the constituent type affiliates from Tessitura.
     * @param filter The filter option used by Tessitura.
     * @param maintenanceMode The maintenance mode.
     * @param listener The callback listener
     */
    public void GetAll(final String filter, final String maintenanceMode, Response.Listener<ConstituentTypeAffiliates> listener)
    {
        // filter is percent-encoded so that &, = or spaces in it cannot split or end the query
        // parameter. maintenanceMode is not encoded and must already be URL-safe, and a null value
        // becomes the text "null". baseUri must end with a slash, since the path has none at the
        // front.
        String pathAndQuery = String.format("ReferenceData/ConstituentTypeAffiliates/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        GsonRequest<ConstituentTypeAffiliates> getRequest =
                new GsonRequest<ConstituentTypeAffiliates>(com.android.volley.Request.Method.GET
                        , baseUri + pathAndQuery
                        , ConstituentTypeAffiliates.class
                        , headers
                        , listener
                        , this);
        // Nothing is sent until the request is added to the queue.
        volleyQ.add(getRequest);
    }

    /**
     * Requests a ConstituentTypeAffiliateSummaries object with a list of ConstituentTypeAffiliateSummary objects.
     * @param listener The callback listener
     */
    public void GetSummaries(Response.Listener<ConstituentTypeAffiliateSummaries> listener)
    {
        // The summary endpoint takes no filter or maintenanceMode.
        GsonRequest<ConstituentTypeAffiliateSummaries> getRequest = new GsonRequest<ConstituentTypeAffiliateSummaries>(com.android.volley.Request.Method.GET
                , baseUri + "ReferenceData/ConstituentTypeAffiliates/Summary"
                , ConstituentTypeAffiliateSummaries.class
                , headers
                , listener
                , this);
        volleyQ.add(getRequest);
    }

    /**
     * Gets a constituent type affiliate based on its ID.
     * @param ID The internal Tessitura ID of the constituent type affiliate to get.
     * @param filter The filter option used by Tessitura.
     * @param maintenanceMode The maintenance mode.
     * @param listener The callback listener
     */
    public void Get(final String ID, final String filter, final String maintenanceMode, Response.Listener<ConstituentTypeAffiliate> listener)
    {

        // ID is placed in the path unencoded and must be a valid segment without / or ?. filter is
        // encoded here just as in GetAll.
        String pathAndQuery = String.format("ReferenceData/ConstituentTypeAffiliates/%s?filter=%s&maintenanceMode=%s", ID, Uri.encode(filter), maintenanceMode);
        GsonRequest<ConstituentTypeAffiliate> getRequest = new GsonRequest<ConstituentTypeAffiliate>(com.android.volley.Request.Method.GET
                , baseUri + pathAndQuery
                , ConstituentTypeAffiliate.class
                , headers
                , listener
                , this);
        volleyQ.add(getRequest);

    }

    /**
     * Creates a new constituent type affiliate.
     * @param constituentTypeAffiliate ConstituentTypeAffiliate instance of the constituent type affiliate to be created.
     * @param listener The callback listener
     */
    public void Create(ConstituentTypeAffiliate constituentTypeAffiliate, Response.Listener<ConstituentTypeAffiliate> listener)
    {
        // Create posts to the collection path with a trailing slash. Update and Delete address one
        // affiliate by ID.
        GsonRequest<ConstituentTypeAffiliate> getRequest =
                new GsonRequest<ConstituentTypeAffiliate>(com.android.volley.Request.Method.POST
                        , baseUri + "ReferenceData/ConstituentTypeAffiliates/"
                        , ConstituentTypeAffiliate.class
                        , headers
                        , listener
                        , this);
        // The body has to be set before enqueueing, because the queue may dispatch the request as
        // soon as it is added.
        getRequest.setContentObj(ConstituentTypeAffiliate.class, constituentTypeAffiliate);
        volleyQ.add(getRequest);
    }

    /**
     * Updates a constituent type affiliate.
     * @param constituentTypeAffiliate ConstituentTypeAffiliate instance of the constituent type affiliate to be modified.
     * @param ID The id of the constituent type affiliate to be modified.
     * @param listener The callback listener
     */
    public void Update(String ID, ConstituentTypeAffiliate constituentTypeAffiliate, Response.Listener<ConstituentTypeAffiliate> listener)
    {
        String pathAndQuery = String.format("ReferenceData/ConstituentTypeAffiliates/%s", ID);
        GsonRequest<ConstituentTypeAffiliate> getRequest =
                new GsonRequest<ConstituentTypeAffiliate>(com.android.volley.Request.Method.PUT
                        , baseUri + pathAndQuery
                        , ConstituentTypeAffiliate.class
                        , headers
                        , listener
                        , this);
        // Follows the same order as Create: attach the body, then enqueue.
        getRequest.setContentObj(ConstituentTypeAffiliate.class, constituentTypeAffiliate);
        volleyQ.add(getRequest);
    }

    /**
     * Deletes a constituent type affiliate.
     * @param ID Internal Tessitura id of the constituent type affiliate to delete.
     * @param listener The callback listener
     */
    public void Delete(String ID, Response.Listener<NoResponse> listener)
    {
        String pathAndQuery = String.format("ReferenceData/ConstituentTypeAffiliates/%s", ID);
        // Delete is parsed as NoResponse, so its listener receives no ConstituentTypeAffiliate.
        GsonRequest<NoResponse> getRequest = new GsonRequest<NoResponse>(com.android.volley.Request.Method.DELETE
                , baseUri + pathAndQuery
                , NoResponse.class
                , headers
                , listener
                , this);
        volleyQ.add(getRequest);
    }

}
