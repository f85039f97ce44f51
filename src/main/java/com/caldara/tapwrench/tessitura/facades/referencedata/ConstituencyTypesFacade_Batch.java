package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituencyType;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituencyTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituencyTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds batch Request descriptions for the ConstituencyTypes reference data endpoints. Nothing is
 * sent here; each method returns a new Request for the caller to submit.
 */
public class ConstituencyTypesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    /// <summary>
    /// Constructor to create an instance of the ConstituencyTypesFacade_Batch class
    /// </summary>
    /// <param name="serviceUri">Base URI for the web service api endpoint</param>
    /// <param name="creds">String Dictionary of information about the web server credentials
    /// </param>
    public ConstituencyTypesFacade_Batch(Context context, String serviceUri, HashMap<String, String> creds) {
        super(serviceUri, creds, context);
    }


    /**
     * Gets all of the constituency types from Tessitura.
     *
     * @param filter          The filter option used by Tessitura.
     * @param maintenanceMode The maintenance mode.
     */
    public Request GetAll(final String filter
            , final String maintenanceMode, ArrayList<DependsOnRequest> DependsOnRequests) {
        // Every builder here sets the same values: Id 0, ContinueOnError false, and the caller's
        // own DependsOnRequests list rather than a copy. Later edits to that list show up in the
        // request, and a caller that needs other values sets them on the returned Request.
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        // ReturnClass records the result type for this request. GetAll uses the plural
        // ConstituencyTypes, not a single ConstituencyType.
        r.ReturnClass = ConstituencyTypes.class;
        r.HttpMethod = "GET";
        r.Content = null;

        // filter is percent-encoded, so characters such as &, = or spaces stay inside the filter
        // value. maintenanceMode is inserted as given, and String.format writes a null one as the
        // text "null".
        String pathAndQuery =
                String.format("ReferenceData/ConstituencyTypes/?filter=%s&maintenanceMode=%s"
                        , Uri.encode(filter), maintenanceMode);

        // Paths have no leading slash, so baseUri must end with one. For example, a baseUri ending
        // in "api/" gives "api/ReferenceData/ConstituencyTypes/?filter=...".
        String uri = baseUri + pathAndQuery;
        r.Uri = uri;

        return r;
    }

    /**
     * Builds a request for a ConstituencyTypeSummaries object with a list of ConstituencyTypeSummary objects.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> DependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituencyTypeSummaries.class;
        r.HttpMethod = "GET";
        r.Content = null;

        // The summary endpoint takes no query parameters.
        String uri = baseUri + "ReferenceData/ConstituencyTypes/Summary";
        r.Uri = uri;

        return r;
    }

    /**
     * Gets a constituency type based on its constituency type code.
     *
     * @param constituencyTypeCode Constituency type code.
     * @param maintenanceMode      The maintenance mode.
     * @param filter               The filter option used by Tessitura.
     */
    public Request Get(final String constituencyTypeCode, final String filter, final String maintenanceMode, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituencyType.class;
        r.HttpMethod = "GET";
        r.Content = null;

        // The type code goes into the path unencoded, so it must already be valid as a single URL
        // path segment. filter is encoded as in GetAll.
        String pathAndQuery = String.format("ReferenceData/ConstituencyTypes/%s?filter=%s&maintenanceMode=%s", constituencyTypeCode, Uri.encode(filter), maintenanceMode);
        String uri = baseUri + pathAndQuery;
        r.Uri = uri;

        return r;
    }

    /**
     * Creates a new constituency type.
     *
     * @param constituencyType ConstituencyType instance of the constituency type to be created.
     */
    public Request Create(ConstituencyType constituencyType, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituencyType.class;
        r.HttpMethod = "POST";
        // The ConstituencyType is stored by reference, not serialized here, so changes made to it
        // before the batch is sent are included.
        r.Content = constituencyType;

        // Create posts to the collection path with a trailing slash. Update and Delete address one
        // item by its id instead.
        String uri = baseUri + "ReferenceData/ConstituencyTypes/";
        r.Uri = uri;

        return r;
    }

    /**
     * Updates a constituency type.
     *
     * @param constituencyType             ConstituencyType instance of the constituency type to be modified.
     * @param id The id of the constituency type to be modified.
     */
    public Request Update(String id, ConstituencyType constituencyType, ArrayList<DependsOnRequest> DependsOnRequests) {
        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = ConstituencyType.class;
        r.HttpMethod = "PUT";
        r.Content = constituencyType;

        String pathAndQuery =
                String.format("ReferenceData/ConstituencyTypes/%s", id);
        String uri = baseUri + pathAndQuery;
        r.Uri = uri;

        return r;
    }

    /**
     * Deletes a constituency type.
     *
     * @param id  Internal Tessitura id of the constituency type to delete.
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> DependsOnRequests) {

        Request r = new Request();
        r.DependsOnRequests = DependsOnRequests;
        r.Id = 0;
        r.ContinueOnError = false;
        // void.class records that no result object is expected from a delete.
        r.ReturnClass = void.class;
        r.HttpMethod = "DELETE";
        r.Content = null;

        String pathAndQuery = String.format("ReferenceData/ConstituencyTypes/%s", id);

        String uri = baseUri + pathAndQuery;
        r.Uri = uri;
        return r;
    }
}
