package com.caldara.tapwrench.tessitura.facades.eventsmanagement;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.Resource;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ResourceDetails;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ResourceSummaries;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ResourceUsage;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.Resources;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ScheduleOccurrences;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ScheduleOccurrencesRequest;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Sends resource requests right away through the Volley queue. Each method returns before the
 * response arrives, and the result goes to the listener. For batching, ResourcesFacade_Batch
 * builds the same calls as Request objects instead.
 */
public class ResourcesFacade extends FacadeBase {
    private HashMap<String, String> params;

    /**
     * Creates a new instance of the class using existing parent parameters
     */
    public ResourcesFacade(Context c, String baseUri, HashMap<String, String> reqHeaders)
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
    public void GetAll(String resourceTypeIds, String categoryIds, String constituentId, String includeAffiliations, Response.Listener listener)
    {
        // Set up the request
        String uriRes = String.format("EventsManagement/Resources/?resourceTypeIds=%s&categoryIds=%s&constituentId=%s&includeAffiliations=%s", resourceTypeIds, categoryIds, constituentId, includeAffiliations);
        // baseUri must end with "/". The path is appended directly, so "base" would give
        // "baseEventsManagement/Resources/…".
        String uri = baseUri + uriRes;

        // Finalize the request
        GsonRequest<Resources> request = new GsonRequest<Resources>(Request.Method.GET, uri, Resources.class, headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Gets the resources with summary information
     * @param resourceTypeIds An optional comma-separated list of resource type IDs by which to include/exclude resources
     * @param categoryIds An optional comma-separated list of category IDs by which to include/exclude resources. Resources based on the default category will always be included at the top of the list of resource types that is returned.
     * @param constituentId An optional constituent ID by which to include/exclude resources
     * @param includeAffiliations Whether to include affiliated resources as well
     * @return ResourceSummaries
     */
    public void GetSummaries(String resourceTypeIds, String categoryIds, String constituentId, String includeAffiliations, Response.Listener listener)
    {
        // Set up the request
        String uriRes = String.format("EventsManagement/Resources/Summary?resourceTypeIds=%s&categoryIds=%s&constituentId=%s&includeAffiliations=%s", resourceTypeIds, categoryIds, constituentId, includeAffiliations);
        String uri = baseUri + uriRes;
        // Finalize the request
        GsonRequest<ResourceSummaries> request = new GsonRequest<ResourceSummaries>(Request.Method.GET, uri, ResourceSummaries.class, headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Gets a single resource
     * @param id The unique ID of the resource
     * @return Resource
     */
    public void Get(String id, Response.Listener listener)
    {
        // Set up the request
        String uriRes = String.format("EventsManagement/Resources/%s", id);
        String uri = baseUri + uriRes;
        // Finalize the request
        GsonRequest<Resource> request = new GsonRequest<Resource>(Request.Method.GET, uri, Resource.class, headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Gets any usages of the resource
     * @param resourceId The unique ID of the resource
     * @return ResourceUsage An object containing boolean values indicating whether the resource is used in any resource pool, performance/activity schedules, or availability templates.
     */
    public void HasUsages(String resourceId, Response.Listener listener)
    {
        // Set up the request
        String uriRes = String.format("EventsManagement/Resources/%s/Usages", resourceId);
        String uri = baseUri + uriRes;
        // Finalize the request
        GsonRequest<ResourceUsage> request = new GsonRequest<ResourceUsage>(Request.Method.GET, uri, ResourceUsage.class, headers, listener, this);
        volleyQ.add(request);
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
    public void GetDetails(String resourceIds, String constituentIds, String startDateTime, String endDateTime, String expandWorkerAssignments, Response.Listener listener)
    {
        // Set up the request
        String uriRes = String.format("EventsManagement/Resources/Details?resourceIds=%s&constituentIds=%s&startDateTime=%s&endDateTime=%s&expandWorkerAssignments=%s", resourceIds, constituentIds, Uri.encode(startDateTime), Uri.encode(endDateTime), expandWorkerAssignments);
        String uri = baseUri + uriRes;
        // Finalize the request
        GsonRequest<ResourceDetails> request = new GsonRequest<ResourceDetails>(Request.Method.GET, uri, ResourceDetails.class, headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * Calculates & returns resource occurrences from the supplied schedules, as well as associated duplicate conflicts
     * @param scheduleRequest The schedule details
     * @return ScheduleOccurrences
     */
    public void GetScheduleOccurrences(ScheduleOccurrencesRequest scheduleRequest, Response.Listener listener)
    {
        // Set up the request
        String uri = baseUri + "EventsManagement/Resources/ScheduleOccurrences";
        // Finalize the request
        GsonRequest<ScheduleOccurrences> request = new GsonRequest<ScheduleOccurrences>(Request.Method.POST, uri, ScheduleOccurrences.class, headers, listener, this);
        // The body is attached before the request is queued. Once added, Volley may dispatch it on
        // a worker thread, so content set after add() might not be part of what is sent.
        request.setContentObj(ScheduleOccurrencesRequest.class, scheduleRequest);
        volleyQ.add(request);
    }

    /**
     * Creates an unconstrained resource
     * @param newObj The resource to create
     * @return Resource
     */
    public void Create(Resource newObj, Response.Listener listener)
    {
        // Set up the request
        String uri = baseUri + "EventsManagement/Resources/";
        // Finalize the request
        GsonRequest<Resource> request = new GsonRequest<Resource>(Request.Method.POST, uri, Resource.class, headers, listener, this);
        // Set the body before volleyQ.add for the same reason as in GetScheduleOccurrences.
        request.setContentObj(Resource.class, newObj);
        volleyQ.add(request);
    }

    /**
     * Updates a resource
     * @param id The unique ID of the resource
     * @param newObj The resource to update
     * @return Resource
     */
    public void Update(String id, Resource newObj, Response.Listener listener)
    {
        // Set up the request
        String uriRes = String.format("EventsManagement/Resources/%s", id);
        String uri = baseUri + uriRes;
        // Finalize the request
        GsonRequest<Resource> request = new GsonRequest<Resource>(Request.Method.PUT, uri, Resource.class, headers, listener, this);
        // The body is attached before queueing, and id goes into the path unencoded.
        request.setContentObj(Resource.class, newObj);
        volleyQ.add(request);
    }

    /**
     * Deletes a resource
     * @param id The unique ID of the resource
     * @param forceDeleteAll Whether or not to force delete this resource, deleting any related performance resource reservations, activity schedule links, and availability template links. This should only be used when the owner of this resource has disconnected it.
     * @return void
     */
    public void Delete(String id, String forceDeleteAll, Response.Listener listener)
    {
        // Set up the request
        String uriRes = String.format("EventsManagement/Resources/%s?forceDeleteAll=%s", id, forceDeleteAll);
        String uri = baseUri + uriRes;
        // Finalize the request
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, uri, NoResponse.class, headers, listener, this);
        volleyQ.add(request);
    }

}
