package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentGroup;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentGroupSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Batch counterpart of ConstituentGroupsFacade. Its methods build Request descriptions for the
 * same paths and return them instead of sending anything.
 */
public class ConstituentGroupsFacade_Batch extends FacadeBase
{

    private HashMap<String, String> params;

    /// <summary>
    /// Constructor to create an instance of the ConstituentGroupsFacade_Batch class
    /// </summary>
    /// <param name="uri">Base URI for the web service api endpoint</param>
    /// <param name="creds">String Dictionary of information about the web server credentials
    /// </param>
    public ConstituentGroupsFacade_Batch(Context ctx, String uri, HashMap<String, String> creds) {
        super(uri, creds, ctx);
    }

    /**
     * Gets all of the constituent groups from Tessitura.
     * @param maintenanceMode The maintenance mode.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request GetAll(final String maintenanceMode, ArrayList<DependsOnRequest> DependsOnRequests)
    {
        // Id 0, ContinueOnError false and the caller's own DependsOnRequests list (not a copy) are
        // set the same way in every builder here. A caller that needs other values changes them on
        // the returned Request.
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituentGroups.class;
        r.HttpMethod = "GET";
        r.Content = null;

        // maintenanceMode goes into the query unencoded, and a null value becomes the text "null".
        String pathAndQuery = String.format("ReferenceData/ConstituentGroups/?maintenanceMode=%s", maintenanceMode);

        // The path has no leading slash, so baseUri must end with one. For example, "api/" plus
        // this path gives "api/ReferenceData/ConstituentGroups/?maintenanceMode=...".
        String uri = baseUri + pathAndQuery;
        r.Uri = uri;

        return r;
    }

    /**
     * Builds a request for a ConstituentGroupSummaries object with a list of ConstituentGroupSummary objects.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> DependsOnRequests)
    {

        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituentGroupSummaries.class;
        r.HttpMethod = "GET";
        r.Content = null;

        String uri = baseUri + "ReferenceData/ConstituentGroups/Summary";
        r.Uri = uri;

        return r;
    }

    /**
     * Gets a constituent group based on its ID.
     * @param ID The internal Tessitura ID of the constituent group to get.
     * @param maintenanceMode The maintenance mode.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request Get(final String ID, final String maintenanceMode, ArrayList<DependsOnRequest> DependsOnRequests)
    {
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituentGroup.class;
        r.HttpMethod = "GET";
        r.Content = null;

        // ID is used as a raw path segment, so it must not contain characters such as / or ? that
        // would change the URL.
        String pathAndQuery = String.format("ReferenceData/ConstituentGroups/%s?maintenanceMode=%s", ID, maintenanceMode);

        String uri = baseUri + pathAndQuery;
        r.Uri = uri;

        return r;
    }

    /**
     * Creates a new constituent group.
     * @param constituentGroup ConstituentGroup instance of the constituent group to be created.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request Create(ConstituentGroup constituentGroup, ArrayList<DependsOnRequest> DependsOnRequests)
    {

        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituentGroup.class;
        r.HttpMethod = "POST";
        // The group object is stored by reference, not serialized here, so edits to it before the
        // batch runs are included.
        r.Content = constituentGroup;

        // Create targets the collection path with a trailing slash. Update and Delete target the
        // item path.
        String uri = baseUri + "ReferenceData/ConstituentGroups/";
        r.Uri = uri;

        return r;
    }

    /**
     * Updates a constituent group.
     * @param constituentGroup ConstituentGroup instance of the constituent group to be modified.
     * @param ID The id of the constituent group to be modified.
     * @param DependsOnRequests The requests this request depends on
     */
    public Request Update(String ID, ConstituentGroup constituentGroup, ArrayList<DependsOnRequest> DependsOnRequests)
    {
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituentGroup.class;
        r.HttpMethod = "PUT";
        r.Content = constituentGroup;

        String pathAndQuery = String.format("ReferenceData/ConstituentGroups/%s", ID);

        String uri = baseUri + pathAndQuery;
        r.Uri = uri;

        return r;
    }

    /**
     * Deletes a constituent group.
     * @param ID Internal Tessitura id of the constituent group to delete.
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

        String pathAndQuery = String.format("ReferenceData/ConstituentGroups/%s", ID);

        String uri = baseUri + pathAndQuery;
        r.Uri = uri;
        return r;

    }

}
