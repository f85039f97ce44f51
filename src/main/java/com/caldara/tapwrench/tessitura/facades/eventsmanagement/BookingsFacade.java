/*
 * Sends booking calls asynchronously, together with calls on the documents attached to a booking.
 * Each method formats a path under EventsManagement/Bookings, puts baseUri in front of it, wraps
 * it in a GsonRequest typed to the expected result, and queues it on volleyQ. Results come back
 * later through the supplied listener. Booking ids and document ids are placed into the paths
 * unencoded. The shared header map goes on every request, and no call depends on another having
 * run first.
 */
package com.caldara.tapwrench.tessitura.facades.eventsmanagement;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.Document;
import com.caldara.tapwrench.tessitura.client.common.DocumentSummaries;
import com.caldara.tapwrench.tessitura.client.common.DocumentSummary;
import com.caldara.tapwrench.tessitura.client.common.Documents;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.Booking;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.BookingSummary;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class BookingsFacade extends FacadeBase 
{
    private HashMap<String, String> params;
    
    /*===================================================
     Constructor
    ===================================================*/
    public BookingsFacade(Context context, String uri, HashMap<String, String> headers)
    {
        // The base class owns the context, base URI and headers, and supplies the queue that all
        // methods add their requests to.
        super(uri, headers, context);
    }
    
    /*===================================================
     Method to get a booking
    ===================================================*/
    public void Get(String bookingId, Response.Listener<Booking> listener)
    {
		// The id is formatted into the path through %s without encoding; a null id produces
		// ".../Bookings/null".
		String url = String.format("EventsManagement/Bookings/%s", bookingId);
		
		GsonRequest<Booking> req = new GsonRequest<Booking>(
			Request.Method.GET,
			baseUri + url,
			Booking.class,
			headers,
			listener,
			this
		);
		
		// Adding the request to the queue sends it; the listener runs later, after this method has
		// already returned.
		volleyQ.add(req);
	}

    /*===================================================
     Method to get a booking summary
    ===================================================*/
    public void GetSummary(String bookingId, Response.Listener<BookingSummary> listener)
    {
		// Here the summary path puts "Summary" before the id ("Bookings/Summary/5"). The document
		// summaries path below puts it after the id and the Documents segment instead.
		String url = String.format("EventsManagement/Bookings/Summary/%s", bookingId);
		
		GsonRequest<BookingSummary> req = new GsonRequest<BookingSummary>(
			Request.Method.GET,
			baseUri + url,
			BookingSummary.class,
			headers,
			listener,
			this
		);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to create a booking
    ===================================================*/
    public void Create(Booking content, Response.Listener<Booking> listener)
    {
		GsonRequest<Booking> req = new GsonRequest<Booking>(
			Request.Method.POST,
			baseUri + "EventsManagement/Bookings/",
			Booking.class,
			headers,
			listener,
			this
		);
		// The Booking is attached as the JSON body after construction, and the POST targets the
		// collection path, which has a trailing slash and no id.
		req.setContentObj(Booking.class, content);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to update a booking
    ===================================================*/
    public void Update(String bookingId, Booking content, Response.Listener<Booking> listener)
    {
		// The target of the PUT comes from this id argument alone, not from any field inside the
		// content.
		String url = String.format("EventsManagement/Bookings/%s", bookingId);
		
		GsonRequest<Booking> req = new GsonRequest<Booking>(
			Request.Method.PUT,
			baseUri + url,
			Booking.class,
			headers,
			listener,
			this
		);
		req.setContentObj(Booking.class, content);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to delete a booking
    ===================================================*/
    public void Delete(String bookingId, Response.Listener<NoResponse> listener)
    {
		String url = String.format("EventsManagement/Bookings/%s", bookingId);
		
		// A delete returns nothing, so the request and the listener use NoResponse.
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

    /*===================================================
     Method to get summaries of all documents for this booking
    ===================================================*/
    public void GetAllDocumentSummaries(String bookingId, Response.Listener<DocumentSummaries> listener)
    {
		// For example, bookingId "5" gives "EventsManagement/Bookings/5/Documents/Summary/", which
		// ends in a slash, unlike the single-booking paths.
		String url = String.format("EventsManagement/Bookings/%s/Documents/Summary/", bookingId);
		
		GsonRequest<DocumentSummaries> req = new GsonRequest<DocumentSummaries>(
			Request.Method.GET,
			baseUri + url,
			DocumentSummaries.class,
			headers,
			listener,
			this
		);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to get all documents for this booking
    ===================================================*/
    public void GetAllDocuments(String bookingId, Response.Listener<Documents> listener)
    {
		// This is the same collection path that AddDocument posts to; the HTTP verb is the only
		// difference.
		String url = String.format("EventsManagement/Bookings/%s/Documents/", bookingId);
		
		GsonRequest<Documents> req = new GsonRequest<Documents>(
			Request.Method.GET,
			baseUri + url,
			Documents.class,
			headers,
			listener,
			this
		);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to get a document
    ===================================================*/
    public void GetDocument(String bookingId, String documentId, Response.Listener<Document> listener)
    {
		// Two ids fill the template in order, bookingId first and then documentId, so swapping the
		// arguments addresses the wrong resource.
		String url = String.format("EventsManagement/Bookings/%s/Documents/%s", bookingId, documentId);
		
		GsonRequest<Document> req = new GsonRequest<Document>(
			Request.Method.GET,
			baseUri + url,
			Document.class,
			headers,
			listener,
			this
		);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to add a document to this booking
    ===================================================*/
    public void AddDocument(String bookingId, Document content, Response.Listener<DocumentSummary> listener)
    {
		String url = String.format("EventsManagement/Bookings/%s/Documents/", bookingId);
		
		GsonRequest<DocumentSummary> req = new GsonRequest<DocumentSummary>(
			Request.Method.POST,
			baseUri + url,
			DocumentSummary.class,
			headers,
			listener,
			this
		);
		// The body is serialized as Document, but the reply is read as DocumentSummary, so the
		// request type and the listener type differ from the payload type.
		req.setContentObj(Document.class, content);
		
		volleyQ.add(req);
	}

    /*===================================================
     Method to delete a document associated with this booking
    ===================================================*/
    public void DeleteDocument(String bookingId, String documentId, Response.Listener<NoResponse> listener)
    {
		// This uses the same two-id path as GetDocument with the DELETE verb, and expects no
		// response body.
		String url = String.format("EventsManagement/Bookings/%s/Documents/%s", bookingId, documentId);
		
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
