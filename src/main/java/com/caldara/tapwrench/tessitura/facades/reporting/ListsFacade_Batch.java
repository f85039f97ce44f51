/*
 * Describes the reporting list calls of ListsFacade as client Request objects without sending
 * them. Each method creates a fresh Request and stores the caller's dependsOnRequests list on it.
 * It then sets the verb, body and reply type and joins the formatted path to baseUri. The returned
 * object is all the method produces; submitting it is left to the caller. Paths and query strings
 * match the immediate facade. The reply types also match, except Results and
 * GetListCriterionMatchReasons, which record ArrayList where the immediate facade reads Object.
 */
package com.caldara.tapwrench.tessitura.facades.reporting;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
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

import java.util.ArrayList;
import java.util.HashMap;


public class ListsFacade_Batch extends FacadeBase
{


    /**
     * Only baseUri from FacadeBase is read by the builders here; headers and the queue are not
     * touched.
     */
    public ListsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers)
    {
        super(baseUri, headers, context);
    }

    private HashMap<String, String> params;

    /**
     * Get all lists
     */
public Request GetAll(ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        // The list is stored by reference, so changes the caller makes to it afterwards are
        // visible in this request.
        request.DependsOnRequests = dependsOnRequests;
        // Id is 0 in every builder in this class; none assigns a distinct number.
        request.Id = 0;
        // ContinueOnError is false in every builder here.
        request.ContinueOnError = false;
        request.ReturnClass = Lists.class;
        request.HttpMethod = "GET";
        // Reads carry no body, so Content is null.
        request.Content = null;

        // The trailing slash is kept, and Create targets the same address with POST.
        String opUri = String.format("Reporting/Lists/");
        // Plain concatenation, so baseUri must end with a separator.
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Get details of a list
     */
public Request Get(String listId, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = List.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // listId is inserted unencoded; "42" gives Reporting/Lists/42, the same address Update
        // uses with PUT.
        String opUri = String.format("Reporting/Lists/%s", listId);
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Get summary data of all lists
     */
public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ListSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // No placeholders, so the path is returned unchanged by format.
        String opUri = String.format("Reporting/Lists/Summary");
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Get contents of a list
     */
public Request GetContents(String listId, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ListContents.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // Same address as UpdateContents; the verb and ReturnClass tell them apart.
        String opUri = String.format("Reporting/Lists/%s/Contents", listId);
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Get detailed contents of a list
     */
public Request GetContentsDetail(String listId, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ListContentsDetails.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // The /Details suffix selects ListContentsDetails as the reply type.
        String opUri = String.format("Reporting/Lists/%s/Contents/Details", listId);
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Generate the contents of a list
     */
public Request Generate(String listId, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = List.class;
        request.HttpMethod = "POST";
        // The id string doubles as the body, matching what the immediate facade sends for
        // Generate.
        request.Content = listId;

        String opUri = String.format("Reporting/Lists/%s/Generate", listId);
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Create a list
     */
public Request Create(List list, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = List.class;
        request.HttpMethod = "POST";
        // The List object itself is stored, so edits made to it before it is serialized reach the
        // body.
        request.Content = list;

        String opUri = String.format("Reporting/Lists/");
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Update a list
     */
public Request Update(String listId, List list, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = List.class;
        request.HttpMethod = "PUT";
        // Update uses the same Uri as Get. POST versus PUT and the body distinguish Create and
        // Update from the reads.
        request.Content = list;

        String opUri = String.format("Reporting/Lists/%s", listId);
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Update a list contents
     */
public Request UpdateContents(String listId, ListImportRequest importRequest, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // The body is a ListImportRequest, while the recorded reply type is ListImportResponse.
        request.ReturnClass = ListImportResponse.class;
        request.HttpMethod = "PUT";
        request.Content = importRequest;

        String opUri = String.format("Reporting/Lists/%s/Contents", listId);
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Get results.
     */
public Request Results(String listId, String outputSetId, String fields, String sortColumn, String sortDirection, String paging, String pageSize, String pages, String start, String showUnsubscribed, String showBounced, String firstName, String lastName, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // ArrayList.class records the reply as a list, whereas the immediate facade reads the same
        // call as Object.
        request.ReturnClass = ArrayList.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // The thirteen placeholders are filled in argument order without encoding, so values must
        // already be valid in a URL. For listId "5" and outputSetId "2" the Uri continues
        // Reporting/Lists/5/OutputSets/2/Results?fields=. A null argument becomes the text "null".
        String opUri = String.format("Reporting/Lists/%s/OutputSets/%s/Results?fields=%s&sortColumn=%s&sortDirection=%s&paging=%s&pageSize=%s&pages=%s&start=%s&showUnsubscribed=%s&showBounced=%s&firstName=%s&lastName=%s", listId, outputSetId, fields, sortColumn, sortDirection, paging, pageSize, pages, start, showUnsubscribed, showBounced, firstName, lastName);
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Search on lists
     */
public Request Search(ListSearchRequest searchRequest, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ListSearchResults.class;
        request.HttpMethod = "POST";
        // The search criteria are the body of a POST to a fixed path.
        request.Content = searchRequest;

        String opUri = String.format("Reporting/Lists/Search");
        request.Uri = baseUri + opUri;

return request;
    }

    /**
     * Get all recordmatch reasons for a list.
     */
public Request GetListCriterionMatchReasons(String id, String constituentId, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // As with Results, the reply is recorded as ArrayList.
        request.ReturnClass = ArrayList.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // Both ids go in unencoded. For "5" and "77" the path is
        // Reporting/Lists/5/Contents/77/MatchReasons.
        String opUri = String.format("Reporting/Lists/%s/Contents/%s/MatchReasons", id, constituentId);
        request.Uri = baseUri + opUri;

return request;
    }
}
