/*
 * Sends the booking-template calls of the EventsManagement REST area asynchronously. Each public
 * method builds a relative path, puts the inherited baseUri in front of it, wraps the result in a
 * GsonRequest typed to the expected JSON result, and adds that request to the inherited volleyQ.
 * Methods return at once, and the result arrives later through the listener passed in. The header
 * map given to the constructor is reused on every request. Calls can be made in any order because
 * no method depends on another.
 */
package com.caldara.tapwrench.tessitura.facades.eventsmanagement;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.BookingTemplate;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.BookingTemplateSummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class BookingTemplatesFacade extends FacadeBase 
{
    private HashMap<String, String> params;
    
    /*===================================================
     Constructor
    ===================================================*/
    public BookingTemplatesFacade(Context context, String uri, HashMap<String, String> headers)
    {
        // The arguments reach FacadeBase in a different order (uri, headers, context) from this
        // constructor. That base class supplies the baseUri, headers and volleyQ fields that every
        // method below reads.
        super(uri, headers, context);
    }
    
    /*===================================================
     Method to get booking template summaries by category
    ===================================================*/
    public void GetSummaries(String categoryId, Response.Listener<BookingTemplateSummaries> listener)
    {
		// The category id goes into the query string through %s as it stands, without URL
		// encoding, so a null id becomes the text "null". For example, categoryId "7" gives
		// "EventsManagement/BookingTemplates/Summary?categoryId=7".
		String url = String.format("EventsManagement/BookingTemplates/Summary?categoryId=%s", categoryId);
		
		// No separator is added between baseUri and the path, so baseUri needs its own trailing
		// slash. The facade itself is passed as the last argument, next to the success listener.
		GsonRequest<BookingTemplateSummaries> req = new GsonRequest<BookingTemplateSummaries>(
			Request.Method.GET,
			baseUri + url,
			BookingTemplateSummaries.class,
			headers,
			listener,
			this
		);
		
		// The request is sent only once it is added to the queue; if this step is left out,
		// nothing goes out and the listener never runs.
		volleyQ.add(req);
	}

    /*===================================================
     Method to get a booking template
    ===================================================*/
    public void Get(String bookingTemplateId, Response.Listener<BookingTemplate> listener)
    {
		String url = String.format("EventsManagement/BookingTemplates/%s", bookingTemplateId);
		
		GsonRequest<BookingTemplate> req = new GsonRequest<BookingTemplate>(
			Request.Method.GET,
			baseUri + url,
			BookingTemplate.class,
			headers,
			listener,
			this
		);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to create a booking template
    ===================================================*/
    public void Create(BookingTemplate content, Response.Listener<BookingTemplate> listener)
    {
		GsonRequest<BookingTemplate> req = new GsonRequest<BookingTemplate>(
			Request.Method.POST,
			baseUri + "EventsManagement/BookingTemplates/",
			BookingTemplate.class,
			headers,
			listener,
			this
		);
		// The body is attached after the request is built, with the template serialized as
		// BookingTemplate. The POST goes to the collection path, which ends in a slash and carries
		// no id.
		req.setContentObj(BookingTemplate.class, content);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to update a booking template
    ===================================================*/
    public void Update(String bookingTemplateId, BookingTemplate content, Response.Listener<BookingTemplate> listener)
    {
		// The id in the URL comes only from this argument and not from the content, so the caller
		// must keep the two consistent.
		String url = String.format("EventsManagement/BookingTemplates/%s", bookingTemplateId);
		
		GsonRequest<BookingTemplate> req = new GsonRequest<BookingTemplate>(
			Request.Method.PUT,
			baseUri + url,
			BookingTemplate.class,
			headers,
			listener,
			this
		);
		req.setContentObj(BookingTemplate.class, content);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to delete a booking template
    ===================================================*/
    public void Delete(String bookingTemplateId, Response.Listener<NoResponse> listener)
    {
		String url = String.format("EventsManagement/BookingTemplates/%s", bookingTemplateId);
		
		// A delete returns no entity, so the request and the listener are typed NoResponse instead
		// of BookingTemplate.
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
