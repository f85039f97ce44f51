/*
 * Sends resource-schedule calls asynchronously: listing by filters, and reading, creating,
 * updating or deleting one schedule. Each method formats a path under
 * EventsManagement/ResourceSchedules, prefixes baseUri, builds a GsonRequest typed to the expected
 * result with the shared headers, and queues it on volleyQ. Results reach the caller later through
 * the supplied listener. Only the two date filters are URL-encoded; ids are inserted as given.
 */
package com.caldara.tapwrench.tessitura.facades.eventsmanagement;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ResourceSchedule;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.ResourceSchedules;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ResourceSchedulesFacade extends FacadeBase 
{
    private HashMap<String, String> params;
    
    /*===================================================
     Constructor
    ===================================================*/
    public ResourceSchedulesFacade(Context context, String uri, HashMap<String, String> headers)
    {
        // The base class receives the context, base URI and headers, and supplies baseUri, headers
        // and volleyQ to the methods below.
        super(uri, headers, context);
    }
    
    /*===================================================
     Method to get a list of resource schedules
    ===================================================*/
    public void GetAll(String resourceIds, String constituentIds, String typeIds, String startDate, String endDate, Response.Listener<ResourceSchedules> listener)
    {
		// All five filters are always present in the query, and Uri.encode is applied only to the
		// dates, so in a time such as "10:30" the colon becomes "%3A" and a space becomes "%20".
		// The three id lists are inserted raw, so any separators they contain reach the URL
		// unchanged, and a null argument becomes "null".
		String url = String.format("EventsManagement/ResourceSchedules/?resourceIds=%s&constituentIds=%s&typeIds=%s&startDate=%s&endDate=%s", resourceIds, constituentIds, typeIds, Uri.encode(startDate), Uri.encode(endDate));
		
		GsonRequest<ResourceSchedules> req = new GsonRequest<ResourceSchedules>(
			Request.Method.GET,
			baseUri + url,
			ResourceSchedules.class,
			headers,
			listener,
			this
		);
		
		// The request is sent only once it is added to the queue, and the listener runs after this
		// method returns.
		volleyQ.add(req);
	}

    /*===================================================
     Method to get a resource schedule
    ===================================================*/
    public void Get(String resourceScheduleId, Response.Listener<ResourceSchedule> listener)
    {
		String url = String.format("EventsManagement/ResourceSchedules/%s", resourceScheduleId);
		
		GsonRequest<ResourceSchedule> req = new GsonRequest<ResourceSchedule>(
			Request.Method.GET,
			baseUri + url,
			ResourceSchedule.class,
			headers,
			listener,
			this
		);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to create a resource schedule
    ===================================================*/
    public void Create(ResourceSchedule content, Response.Listener<ResourceSchedule> listener)
    {
		GsonRequest<ResourceSchedule> req = new GsonRequest<ResourceSchedule>(
			Request.Method.POST,
			baseUri + "EventsManagement/ResourceSchedules/",
			ResourceSchedule.class,
			headers,
			listener,
			this
		);
		// The schedule is serialized as ResourceSchedule into the body of a POST to the collection
		// path, which has a trailing slash and no id.
		req.setContentObj(ResourceSchedule.class, content);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to update a resource schedule
    ===================================================*/
    public void Update(String resourceScheduleId, ResourceSchedule content, Response.Listener<ResourceSchedule> listener)
    {
		// The PUT target comes only from the id argument, not from the content.
		String url = String.format("EventsManagement/ResourceSchedules/%s", resourceScheduleId);
		
		GsonRequest<ResourceSchedule> req = new GsonRequest<ResourceSchedule>(
			Request.Method.PUT,
			baseUri + url,
			ResourceSchedule.class,
			headers,
			listener,
			this
		);
		req.setContentObj(ResourceSchedule.class, content);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to delete a resource schedule
    ===================================================*/
    public void Delete(String resourceScheduleId, String resourceIds, Response.Listener<NoResponse> listener)
    {
		// Delete also carries resourceIds in the query. For example, id "9" and resourceIds "3"
		// give "EventsManagement/ResourceSchedules/9?resourceIds=3", with both values unencoded.
		String url = String.format("EventsManagement/ResourceSchedules/%s?resourceIds=%s", resourceScheduleId, resourceIds);
		
		// No entity comes back from a delete, so the request and the listener are typed
		// NoResponse.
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
