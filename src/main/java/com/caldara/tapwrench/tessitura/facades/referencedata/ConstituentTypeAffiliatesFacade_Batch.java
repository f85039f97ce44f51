package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentTypeAffiliate;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentTypeAffiliateSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentTypeAffiliates;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Batch counterpart of ConstituentTypeAffiliatesFacade. Its methods build Request descriptions for
 * the same endpoints and return them without sending.
 */
public class ConstituentTypeAffiliatesFacade_Batch extends FacadeBase
{

    private HashMap<String, String> params;

    /// <summary>
    /// Constructor to create an instance of the ConstituentTypeAffiliatesFacade_Batch class
    /// </summary>
    /// <param name="uri">Base URI for the web service api endpoint</param>
    /// <param name="creds">String Dictionary of information about the web server credentials
    /// </param>
    public ConstituentTypeAffiliatesFacade_Batch(Context ctx, String uri, HashMap<String, String> creds) {
        super(uri, creds, ctx);
    }

    /**
     * Gets all of the constituent type affiliates from Tessitura.
     * @param filter The filter option used by Tessitura.
     * @param maintenanceMode The maintenance mode.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request GetAll(final String filter, final String maintenanceMode, ArrayList<DependsOnRequest> DependsOnRequests)
    {
        // All builders here set Id 0, ContinueOnError false and the caller's DependsOnRequests
        // list itself. Because the list is not copied, later edits to it reach the request. Other
        // values must be changed on the returned Request.
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        // GetAll expects the plural ConstituentTypeAffiliates, whereas Get, Create and Update
        // expect a single ConstituentTypeAffiliate.
        r.ReturnClass = ConstituentTypeAffiliates.class;
        r.HttpMethod = "GET";
        r.Content = null;

        // Only filter is percent-encoded, which keeps characters such as & and = inside its value.
        // maintenanceMode is inserted as given, and a null value becomes the text "null".
        String pathAndQuery = String.format("ReferenceData/ConstituentTypeAffiliates/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);

        // The path has no leading slash, so baseUri must end with one. For example, "api/" plus
        // this path gives "api/ReferenceData/ConstituentTypeAffiliates/?filter=...".
        String uri = baseUri + pathAndQuery;
        r.Uri = uri;

        return r;
    }

    /**
     * Builds a request for a ConstituentTypeAffiliateSummaries object with a list of ConstituentTypeAffiliateSummary objects.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> DependsOnRequests)
    {
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituentTypeAffiliateSummaries.class;
        r.HttpMethod = "GET";
        r.Content = null;

        String uri = baseUri + "ReferenceData/ConstituentTypeAffiliates/Summary";
        r.Uri = uri;

        return r;
        
    }

    /**
     * Gets a constituent type affiliate based on its ID.
     * @param ID The internal Tessitura ID of the constituent type affiliate to get.
     * @param filter The filter option used by Tessitura.
     * @param maintenanceMode The maintenance mode.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request Get(final String ID, final String filter, final String maintenanceMode, ArrayList<DependsOnRequest> DependsOnRequests)
    {
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituentTypeAffiliate.class;
        r.HttpMethod = "GET";
        r.Content = null;

        // ID is a raw path segment and must already be URL-safe. filter is encoded as in GetAll.
        String pathAndQuery = String.format("ReferenceData/ConstituentTypeAffiliates/%s?filter=%s&maintenanceMode=%s", ID, Uri.encode(filter), maintenanceMode);

        String uri = baseUri + pathAndQuery;
        r.Uri = uri;

        return r;

    }

    /**
     * Creates a new constituent type affiliate.
     * @param constituentTypeAffiliate ConstituentTypeAffiliate instance of the constituent type affiliate to be created.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request Create(ConstituentTypeAffiliate constituentTypeAffiliate, ArrayList<DependsOnRequest> DependsOnRequests)
    {
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituentTypeAffiliate.class;
        r.HttpMethod = "POST";
        // The affiliate object is stored by reference, not serialized here, so edits made to it
        // before the batch runs are included.
        r.Content = constituentTypeAffiliate;

        // Create uses the collection path with a trailing slash. Update and Delete use the item
        // path with the ID.
        String uri = baseUri + "ReferenceData/ConstituentTypeAffiliates/";
        r.Uri = uri;

        return r;
    }

    /**
     * Updates a constituent type affiliate.
     * @param constituentTypeAffiliate ConstituentTypeAffiliate instance of the constituent type affiliate to be modified.
     * @param ID The id of the constituent type affiliate to be modified.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request Update(String ID, ConstituentTypeAffiliate constituentTypeAffiliate, ArrayList<DependsOnRequest> DependsOnRequests)
    {
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituentTypeAffiliate.class;
        r.HttpMethod = "PUT";
        r.Content = constituentTypeAffiliate;

        String pathAndQuery = String.format("ReferenceData/ConstituentTypeAffiliates/%s", ID);

        String uri = baseUri + pathAndQuery;
        r.Uri = uri;

        return r;
    }

    /**
     * Deletes a constituent type affiliate.
     * @param ID Internal Tessitura id of the constituent type affiliate to delete.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request Delete(String ID, ArrayList<DependsOnRequest> DependsOnRequests)
    {
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        // void.class records that no result object is expected from the delete.
        r.ReturnClass = void.class;
        r.HttpMethod = "DELETE";
        r.Content = null;

        String pathAndQuery = String.format("ReferenceData/ConstituentTypeAffiliates/%s", ID);

        String uri = baseUri + pathAndQuery;
        r.Uri = uri;

        return r;
    }

}
