package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentInactive;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentInactiveSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentInactives;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Batch counterpart of ConstituentInactivesFacade. Its methods build Request descriptions for the
 * same endpoints and return them unsent.
 */
public class ConstituentInactivesFacade_Batch extends FacadeBase
{

    private HashMap<String, String> params;

    /// <summary>
    /// Constructor to create an instance of the ConstituentInactivesFacade_Batch class
    /// </summary>
    /// <param name="uri">Base URI for the web service api endpoint</param>
    /// <param name="creds">String Dictionary of information about the web server credentials
    /// </param>
    public ConstituentInactivesFacade_Batch(Context ctx, String uri, HashMap<String, String> creds) {
        super(uri, creds, ctx);
    }

    /**
     * Gets all of the constituent inactives from Tessitura.
     * @param maintenanceMode The maintenance mode.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request GetAll(final String maintenanceMode, ArrayList<DependsOnRequest> DependsOnRequests)
    {

        // Every builder here sets Id 0, ContinueOnError false and the caller's own
        // DependsOnRequests list. That list is not copied, so later changes to it are seen by the
        // request. Other values must be set on the returned Request.
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituentInactives.class;
        r.HttpMethod = "GET";
        r.Content = null;

        // maintenanceMode is inserted unencoded, and a null value becomes the text "null".
        String pathAndQuery = String.format("ReferenceData/ConstituentInactives/?maintenanceMode=%s", maintenanceMode);

        // The path has no leading slash, so baseUri must end with one. For example, "api/" plus
        // this path gives "api/ReferenceData/ConstituentInactives/?maintenanceMode=...".
        String uri = baseUri + pathAndQuery;
        r.Uri = uri;

        return r;
    }

    /**
     * Builds a request for a ConstituentInactiveSummaries object with a list of ConstituentInactiveSummary objects.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> DependsOnRequests)
    {
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituentInactiveSummaries.class;
        r.HttpMethod = "GET";
        r.Content = null;

        String uri = baseUri + "ReferenceData/ConstituentInactives/Summary";
        r.Uri = uri;

        return r;
    }

    /**
     * Gets a constituent inactive based on its ID.
     * @param ID The internal Tessitura ID of the constituent inactive to get.
     * @param maintenanceMode The maintenance mode.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request Get(final String ID, final String maintenanceMode, ArrayList<DependsOnRequest> DependsOnRequests)
    {
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituentInactive.class;
        r.HttpMethod = "GET";
        r.Content = null;

        // ID goes into the path as given, so it must already be a valid single path segment.
        String pathAndQuery = String.format("ReferenceData/ConstituentInactives/%s?maintenanceMode=%s", ID, maintenanceMode);
        String uri = baseUri + pathAndQuery;
        r.Uri = uri;

        return r;
    }

    /**
     * Creates a new constituent inactive.
     * @param constituentInactive ConstituentInactive instance of the constituent inactive to be created.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request Create(ConstituentInactive constituentInactive, ArrayList<DependsOnRequest> DependsOnRequests)
    {
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituentInactive.class;
        r.HttpMethod = "POST";
        // The ConstituentInactive is kept by reference, not serialized here, so edits to it before
        // the batch is sent are included.
        r.Content = constituentInactive;

        // Create uses the collection path with a trailing slash. Update and Delete use the item
        // path with the ID.
        String uri = baseUri + "ReferenceData/ConstituentInactives/";
        r.Uri = uri;

        return r;
    }

    /**
     * Updates a constituent inactive.
     * @param constituentInactive ConstituentInactive instance of the constituent inactive to be modified.
     * @param ID The id of the constituent inactive to be modified.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request Update(String ID, ConstituentInactive constituentInactive, ArrayList<DependsOnRequest> DependsOnRequests)
    {
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituentInactive.class;
        r.HttpMethod = "PUT";
        r.Content = constituentInactive;

        String pathAndQuery = String.format("ReferenceData/ConstituentInactives/%s", ID);

        String uri = baseUri + pathAndQuery;
        r.Uri = uri;

        return r;
    }

    /**
     * Deletes a constituent inactive.
     * @param ID Internal Tessitura id of the constituent inactive to delete.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request Delete(String ID, ArrayList<DependsOnRequest> DependsOnRequests)
    {
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        // void.class records that the delete is expected to return no result object.
        r.ReturnClass = void.class;
        r.HttpMethod = "DELETE";
        r.Content = null;

        String pathAndQuery = String.format("ReferenceData/ConstituentInactives/%s", ID);

        String uri = baseUri + pathAndQuery;
        r.Uri = uri;

        return r;
    }

}
