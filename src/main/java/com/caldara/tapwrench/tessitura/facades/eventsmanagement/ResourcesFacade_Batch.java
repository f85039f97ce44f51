package com.caldara.tapwrench.tessitura.facades.eventsmanagement;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.Resource;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ResourceDetails;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ResourceSummaries;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ResourceUsage;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.Resources;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ScheduleOccurrences;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ScheduleOccurrencesRequest;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds batch Request descriptions for the resource endpoints, matching ResourcesFacade call for
 * call. Nothing is sent here; the caller submits the returned Request.
 */
public class ResourcesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    /**
     * Creates a new instance of the class using existing parent parameters
     */
    public ResourcesFacade_Batch(Context c, String baseUri, HashMap<String, String> reqHeaders)
    {
        super(baseUri, reqHeaders, c);
    }

    /**
     * Gets the resources with no capacity information
     * @param resourceTypeIds An optional list of comma-separated resource type IDs by which to restrict the list of upcoming resources that is returned
     * @param categoryIds An optional list of comma-separated category IDs by which to include/exclude resources. Resources based on the default category will always be included at the top of the list of resources that is returned.
     * @param constituentId An optional constituent ID by which to restrict the list of resources that is returned
     * @param includeAffiliations Whether to include affiliated resources as well
     * @return Resources
     */
    public Request GetAll(String resourceTypeIds, String categoryIds, String constituentId, String includeAffiliations, ArrayList<DependsOnRequest> dependentRequests)
    {
        // dependentRequests is kept by reference, not copied. Changes the caller makes to the list
        // before submission apply to this Request.
        Request req = new Request();

        //Request Info
        req.DependsOnRequests = dependentRequests;
        req.Id=0;
        req.ContinueOnError = false;
        req.ReturnClass = Resources.class;
        req.HttpMethod = "GET";
        req.Content = null;

        // Set up the resource URI
        String uriRes = String.format("EventsManagement/Resources/?resourceTypeIds=%s&categoryIds=%s&constituentId=%s&includeAffiliations=%s", resourceTypeIds, categoryIds, constituentId, includeAffiliations);
        // baseUri must end with "/". For example, "base" would give
        // "baseEventsManagement/Resources/…".
        req.Uri = baseUri + uriRes;

        return req;
    }

    /**
     * Gets the resources with summary information
     * @param resourceTypeIds An optional comma-separated list of resource type IDs by which to include/exclude resources
     * @param categoryIds An optional comma-separated list of category IDs by which to include/exclude resources. Resources based on the default category will always be included at the top of the list of resource types that is returned.
     * @param constituentId An optional constituent ID by which to include/exclude resources
     * @param includeAffiliations Whether to include affiliated resources as well
     * @return ResourceSummaries
     */
    public Request GetSummaries(String resourceTypeIds, String categoryIds, String constituentId, String includeAffiliations, ArrayList<DependsOnRequest> dependentRequests)
    {
        Request req = new Request();

        //Request Info
        req.DependsOnRequests = dependentRequests;
        req.Id=0;
        req.ContinueOnError = false;
        req.ReturnClass = ResourceSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;

        // Set up the resource URI
        String uriRes = String.format("EventsManagement/Resources/Summary?resourceTypeIds=%s&categoryIds=%s&constituentId=%s&includeAffiliations=%s", resourceTypeIds, categoryIds, constituentId, includeAffiliations);
        req.Uri = baseUri + uriRes;

        return req;
    }

    /**
     * Gets a single resource
     * @param id The unique ID of the resource
     * @return Resource
     */
    public Request Get(String id, ArrayList<DependsOnRequest> dependentRequests)
    {
        Request req = new Request();

        //Request Info
        req.DependsOnRequests = dependentRequests;
        req.Id=0;
        req.ContinueOnError = false;
        req.ReturnClass = Resource.class;
        req.HttpMethod = "GET";
        req.Content = null;

        // Set up the resource URI
        String uriRes = String.format("EventsManagement/Resources/%s", id);
        req.Uri = baseUri + uriRes;

        return req;
    }

    /**
     * Gets any usages of the resource
     * @param resourceId The unique ID of the resource
     * @return ResourceUsage An object containing boolean values indicating whether the resource is used in any resource pool, performance/activity schedules, or availability templates.
     */
    public Request HasUsages(String resourceId, ArrayList<DependsOnRequest> dependentRequests)
    {
        Request req = new Request();

        //Request Info
        req.DependsOnRequests = dependentRequests;
        req.Id=0;
        req.ContinueOnError = false;
        req.ReturnClass = ResourceUsage.class;
        req.HttpMethod = "GET";
        req.Content = null;

        // Set up the resource URI
        String uriRes = String.format("EventsManagement/Resources/%s/Usages", resourceId);
        req.Uri = baseUri + uriRes;

        return req;
    }

    /**
     * Gets the details of multiple resources
     * @param resourceIds An optional comma-separated list of resource IDs
     * @param constituentIds An optional comma-separated list of constituent IDs by which to include/exclude resources
     * @param startDateTime An optional starting date for when to retrieve resource events
     * @param endDateTime An optional ending date for when to retrieve resource events
     * @param expandWorkerAssignments Whether or not to include WorkerAssignments for each resource
     * @return ResourceDetails
     */
    public Request GetDetails(String resourceIds, String constituentIds, String startDateTime, String endDateTime, String expandWorkerAssignments, ArrayList<DependsOnRequest> dependentRequests)
    {
        Request req = new Request();

        //Request Info
        req.DependsOnRequests = dependentRequests;
        req.Id=0;
        req.ContinueOnError = false;
        req.ReturnClass = ResourceDetails.class;
        req.HttpMethod = "GET";
        req.Content = null;

        // Set up the resource URI
        String uriRes = String.format("EventsManagement/Resources/Details?resourceIds=%s&constituentIds=%s&startDateTime=%s&endDateTime=%s&expandWorkerAssignments=%s", resourceIds, constituentIds, Uri.encode(startDateTime), Uri.encode(endDateTime), expandWorkerAssignments);
        req.Uri = baseUri + uriRes;

        return req;
    }

    /**
     * Calculates & returns resource occurrences from the supplied schedules, as well as associated duplicate conflicts
     * @param scheduleRequest The schedule details
     * @return ScheduleOccurrences
     */
    public Request GetScheduleOccurrences( ScheduleOccurrencesRequest scheduleRequest, ArrayList<DependsOnRequest> dependentRequests)
    {
        Request req = new Request();

        //Request Info
        req.DependsOnRequests = dependentRequests;
        req.Id=0;
        req.ContinueOnError = false;
        req.ReturnClass = ScheduleOccurrences.class;
        req.HttpMethod = "POST";
        // The schedule request object itself becomes the POST body. Unlike ResourcesFacade, no
        // content class is passed alongside it.
        req.Content = scheduleRequest;

        // Set up the resource URI
        req.Uri = baseUri + "EventsManagement/Resources/ScheduleOccurrences";

        return req;
    }

    /**
     * Creates an unconstrained resource
     * @param newObj The resource to create
     * @return Resource
     */
    public Request Create(Resource newObj, ArrayList<DependsOnRequest> dependentRequests)
    {
        Request req = new Request();

        //Request Info
        req.DependsOnRequests = dependentRequests;
        req.Id=0;
        req.ContinueOnError = false;
        req.ReturnClass = Resource.class;
        req.HttpMethod = "POST";
        // Content holds the caller's object, not a copy.
        req.Content = newObj;

        // Set up the resource URI
        req.Uri = baseUri + "EventsManagement/Resources/";

        return req;
    }

    /**
     * Updates a resource
     * @param id The unique ID of the resource
     * @param newObj The resource to update
     * @return Resource
     */
    public Request Update(String id, Resource newObj, ArrayList<DependsOnRequest> dependentRequests)
    {
        Request req = new Request();

        //Request Info
        req.DependsOnRequests = dependentRequests;
        req.Id=0;
        req.ContinueOnError = false;
        req.ReturnClass = Resource.class;
        req.HttpMethod = "PUT";
        // Content holds the caller's object, not a copy. id goes into the path unencoded.
        req.Content = newObj;

        // Set up the resource URI
        String uriRes = String.format("EventsManagement/Resources/%s", id);
        req.Uri = baseUri + uriRes;

        return req;
    }

    /**
     * Deletes a resource
     * @param id The unique ID of the resource
     * @param forceDeleteAll Whether or not to force delete this resource, deleting any related performance resource reservations, activity schedule links, and availability template links. This should only be used when the owner of this resource has disconnected it.
     * @return void
     */
    public Request Delete(String id, String forceDeleteAll, ArrayList<DependsOnRequest> dependentRequests)
    {
        Request req = new Request();

        //Request Info
        req.DependsOnRequests = dependentRequests;
        req.Id=0;
        req.ContinueOnError = false;
        // void.class marks an empty result here, where ResourcesFacade uses NoResponse for the
        // same call.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;

        // Set up the resource URI
        String uriRes = String.format("EventsManagement/Resources/%s?forceDeleteAll=%s", id, forceDeleteAll);
        req.Uri = baseUri + uriRes;

        return req;
    }

}
