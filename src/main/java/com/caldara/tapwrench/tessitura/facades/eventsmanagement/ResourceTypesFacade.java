/*
 * Sends resource-type calls asynchronously: listing full types or summaries by category, and
 * reading, creating, updating or deleting one type. Each method formats a path under
 * EventsManagement/ResourceTypes, prefixes baseUri, wraps it in a GsonRequest typed to the
 * expected result with the shared headers, and adds it to volleyQ. Results arrive later through
 * the supplied listener, and no method needs another to have run first.
 */
package com.caldara.tapwrench.tessitura.facades.eventsmanagement;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ResourceType;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ResourceTypeSummaries;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ResourceTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ResourceTypesFacade extends FacadeBase 
{
    private HashMap<String, String> params;
    
    /*===================================================
     Constructor
    ===================================================*/
    public ResourceTypesFacade(Context context, String uri, HashMap<String, String> headers)
    {
        // FacadeBase takes the context, URI and headers in its own order, and supplies the
        // baseUri, headers and volleyQ that every method uses.
        super(uri, headers, context);
    }
    
    /*===================================================
     Method to get resource types by category
    ===================================================*/
    public void GetAll(String categoryIds, Response.Listener<ResourceTypes> listener)
    {
		// The categoryIds string is passed into the query as it stands, without encoding. For
		// example, "4" gives "EventsManagement/ResourceTypes/?categoryIds=4".
		String url = String.format("EventsManagement/ResourceTypes/?categoryIds=%s", categoryIds);
		
		GsonRequest<ResourceTypes> req = new GsonRequest<ResourceTypes>(
			Request.Method.GET,
			baseUri + url,
			ResourceTypes.class,
			headers,
			listener,
			this
		);
		
		// Adding the request to the queue sends it; the listener runs after this method returns.
		volleyQ.add(req);
	}

    /*===================================================
     Method to get resource type summaries by category
    ===================================================*/
    public void GetSummaries(String categoryIds, Response.Listener<ResourceTypeSummaries> listener)
    {
		// This uses the same filter as GetAll, but with the "Summary/" segment added, and it reads
		// ResourceTypeSummaries instead of ResourceTypes.
		String url = String.format("EventsManagement/ResourceTypes/Summary/?categoryIds=%s", categoryIds);
		
		GsonRequest<ResourceTypeSummaries> req = new GsonRequest<ResourceTypeSummaries>(
			Request.Method.GET,
			baseUri + url,
			ResourceTypeSummaries.class,
			headers,
			listener,
			this
		);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to get a resource type
    ===================================================*/
    public void Get(String resourceTypeId, Response.Listener<ResourceType> listener)
    {
		// The id is formatted in unencoded, so a null id becomes ".../ResourceTypes/null".
		String url = String.format("EventsManagement/ResourceTypes/%s", resourceTypeId);
		
		GsonRequest<ResourceType> req = new GsonRequest<ResourceType>(
			Request.Method.GET,
			baseUri + url,
			ResourceType.class,
			headers,
			listener,
			this
		);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to create a resource type
    ===================================================*/
    public void Create(ResourceType content, Response.Listener<ResourceType> listener)
    {
		GsonRequest<ResourceType> req = new GsonRequest<ResourceType>(
			Request.Method.POST,
			baseUri + "EventsManagement/ResourceTypes/",
			ResourceType.class,
			headers,
			listener,
			this
		);
		// The type is serialized as ResourceType into the body of a POST to the collection path,
		// which has a trailing slash and no id.
		req.setContentObj(ResourceType.class, content);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to update a resource type
    ===================================================*/
    public void Update(String resourceTypeId, ResourceType content, Response.Listener<ResourceType> listener)
    {
		// The target of the PUT comes from this id argument, not from the content.
		String url = String.format("EventsManagement/ResourceTypes/%s", resourceTypeId);
		
		GsonRequest<ResourceType> req = new GsonRequest<ResourceType>(
			Request.Method.PUT,
			baseUri + url,
			ResourceType.class,
			headers,
			listener,
			this
		);
		req.setContentObj(ResourceType.class, content);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to delete a resource type
    ===================================================*/
    public void Delete(String resourceTypeId, Response.Listener<NoResponse> listener)
    {
		String url = String.format("EventsManagement/ResourceTypes/%s", resourceTypeId);
		
		// A delete expects no entity back, so the request and the listener use NoResponse.
		GsonRequest<NoResponse> req = new GsonRequest<NoResponse>(
			Request.Method.DELETE,
			baseUri + url,
			NoResponse.class,
			headers,
			listener,
			this
		);
		
		volleyQ.add(req);
	}
}
