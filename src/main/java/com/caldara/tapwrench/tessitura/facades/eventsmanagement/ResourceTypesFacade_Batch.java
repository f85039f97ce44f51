package com.caldara.tapwrench.tessitura.facades.eventsmanagement;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ResourceType;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ResourceTypeSummaries;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ResourceTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds batch Request descriptions for the resource type endpoints. Nothing is sent here; the
 * caller submits the returned Request.
 */
public class ResourceTypesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    /**
     * Creates a new instance of the class using existing parent parameters
     */
    public ResourceTypesFacade_Batch(Context c, String baseUri, HashMap<String, String> reqHeaders)
    {
        super(baseUri, reqHeaders, c);
    }

    /**
     * Gets the resource types with no capacity information
     * @param categoryIds An optional comma-separated list of categories by which to include/exclude resource types. Resource types based on the default category will always be included at the top of the list of resource types that is returned.
     * @return ResourceTypes
     */
    public Request GetAll(String categoryIds, ArrayList<DependsOnRequest> dependentRequests)
    {
        // dependentRequests is stored by reference, not copied, so later changes the caller makes
        // to that list show up in this Request.
        Request req = new Request();

        //Request Info
        req.DependsOnRequests = dependentRequests;
        req.Id=0;
        req.ContinueOnError = false;
        req.ReturnClass = ResourceTypes.class;
        req.HttpMethod = "GET";
        req.Content = null;

        // Set up the resource URI
        String uriRes = String.format("EventsManagement/ResourceTypes/?categoryIds=%s", categoryIds);
        // baseUri must end with "/" because the path is appended with no separator. For example,
        // "base" gives "baseEventsManagement/ResourceTypes/…" while "base/" gives
        // "base/EventsManagement/ResourceTypes/…".
        req.Uri = baseUri + uriRes;

        return req;
    }

    /**
     * Gets the resource types with summary information
     * @param categoryIds An optional comma-separated list of categories by which to include/exclude resource types. Resource types based on the default category will always be included at the top of the list of resource types that is returned.
     * @return ResourceTypeSummaries
     */
    public Request GetSummaries(String categoryIds, ArrayList<DependsOnRequest> dependentRequests)
    {
        Request req = new Request();

        //Request Info
        req.DependsOnRequests = dependentRequests;
        req.Id=0;
        req.ContinueOnError = false;
        req.ReturnClass = ResourceTypeSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;

        // Set up the resource URI
        String uriRes = String.format("EventsManagement/ResourceTypes/Summary/?categoryIds=%s", categoryIds);
        req.Uri = baseUri + uriRes;

        return req;
    }

    /**
     * Gets a single resource type
     * @param id The unique ID of the resource type
     * @return ResourceType
     */
    public Request Get(String id, ArrayList<DependsOnRequest> dependentRequests)
    {
        Request req = new Request();

        //Request Info
        req.DependsOnRequests = dependentRequests;
        req.Id=0;
        req.ContinueOnError = false;
        req.ReturnClass = ResourceType.class;
        req.HttpMethod = "GET";
        req.Content = null;

        // Set up the resource URI
        String uriRes = String.format("EventsManagement/ResourceTypes/%s", id);
        req.Uri = baseUri + uriRes;

        return req;
    }

    /**
     * Creates a resource type
     * @param newObj The resource type to create
     * @return ResourceType
     */
    public Request Create(ResourceType newObj, ArrayList<DependsOnRequest> dependentRequests)
    {
        Request req = new Request();

        //Request Info
        req.DependsOnRequests = dependentRequests;
        req.Id=0;
        req.ContinueOnError = false;
        req.ReturnClass = ResourceType.class;
        req.HttpMethod = "POST";
        // Content holds the caller's object itself, not a copy.
        req.Content = newObj;

        // Set up the resource URI
        req.Uri = baseUri + "EventsManagement/ResourceTypes/";

        return req;
    }

    /**
     * Updates a resource type
     * @param resourceTypeId The unique ID of the resource type
     * @param newObj The modified resource type
     * @return ResourceType
     */
    public Request Update(String resourceTypeId, ResourceType newObj, ArrayList<DependsOnRequest> dependentRequests)
    {
        Request req = new Request();

        //Request Info
        req.DependsOnRequests = dependentRequests;
        req.Id=0;
        req.ContinueOnError = false;
        req.ReturnClass = ResourceType.class;
        req.HttpMethod = "PUT";
        req.Content = newObj;

        // Set up the resource URI
        String uriRes = String.format("EventsManagement/ResourceTypes/%s", resourceTypeId);
        req.Uri = baseUri + uriRes;

        return req;
    }

    /**
     * Deletes a resource type
     * @param resourceTypeId The unique ID of the resource type
     * @return void
     */
    public Request Delete(String resourceTypeId, ArrayList<DependsOnRequest> dependentRequests)
    {
        Request req = new Request();

        //Request Info
        req.DependsOnRequests = dependentRequests;
        req.Id=0;
        req.ContinueOnError = false;
        // The endpoint returns nothing, so void.class is the expected result type.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;

        // Set up the resource URI
        String uriRes = String.format("EventsManagement/ResourceTypes/%s", resourceTypeId);
        req.Uri = baseUri + uriRes;

        return req;
    }

}
