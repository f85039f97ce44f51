/*
 * Builds batch descriptions of the booking and booking-document calls without sending them. Each
 * method fills a new client Request with the verb, the absolute URI, any body, the result class
 * and the caller's dependency list, and returns it for the caller to gather and submit elsewhere.
 * The paths are the same as those BookingsFacade uses. Every builder applies Id 0 and
 * ContinueOnError false. Delete methods use void.class for the result, whereas reads and writes
 * name a model class.
 */
package com.caldara.tapwrench.tessitura.facades.eventsmanagement;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Document;
import com.caldara.tapwrench.tessitura.client.common.DocumentSummaries;
import com.caldara.tapwrench.tessitura.client.common.DocumentSummary;
import com.caldara.tapwrench.tessitura.client.common.Documents;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.Booking;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.BookingSummary;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class BookingsFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    /*===================================================
     Constructor
    ===================================================*/
    public BookingsFacade_Batch(Context context, String uri, HashMap<String, String> headers) {
        // Only baseUri from the base class is used by these builders; the headers passed here are
        // not copied onto the Request objects by this class.
        super(uri, headers, context);
    }

    /*===================================================
     Method to get a booking
    ===================================================*/
    public Request Get(String bookingId, ArrayList<DependsOnRequest> dependsOnRequests) {
        // This is the client.common Request model, not Volley's. A new instance per call keeps the
        // returned objects independent.
        Request requestObj = new Request();
        // The list is stored by reference, so later changes the caller makes to it are seen by
        // this request. A null list is stored as null.
        requestObj.DependsOnRequests = dependsOnRequests;
        // Every builder in this class leaves Id at 0, so any distinct numbering has to be set on
        // the returned object.
        requestObj.Id = 0;
        // ContinueOnError is fixed to false in all builders here; a caller who wants different
        // behaviour must override it after the call.
        requestObj.ContinueOnError = false;
        // ReturnClass stands in for the typed listener of the direct facade, because the batch
        // form has no callback from which to infer the result type.
        requestObj.ReturnClass = Booking.class;
        requestObj.HttpMethod = "GET";
        // A GET has no body, so Content is set to null explicitly.
        requestObj.Content = null;
        String url = String.format("EventsManagement/Bookings/%s", bookingId);
        // The URI is absolute and the id is unencoded; for example, bookingId "5" gives baseUri +
        // "EventsManagement/Bookings/5".
        requestObj.Uri = baseUri + url;

        return requestObj;
    }

    /*===================================================
     Method to get a booking summary
    ===================================================*/
    public Request GetSummary(String bookingId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        requestObj.ReturnClass = BookingSummary.class;
        requestObj.HttpMethod = "GET";
        requestObj.Content = null;
        // "Summary" comes before the id here, for example "Bookings/Summary/5", matching the
        // direct GetSummary.
        String url = String.format("EventsManagement/Bookings/Summary/%s", bookingId);
        requestObj.Uri = baseUri + url;

        return requestObj;
    }

    /*===================================================
     Method to create a booking
    ===================================================*/
    public Request Create(Booking content, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        requestObj.ReturnClass = Booking.class;
        requestObj.HttpMethod = "POST";
        // Content holds the Booking object itself; this class does not serialize it.
        requestObj.Content = content;
        requestObj.Uri = baseUri + "EventsManagement/Bookings/";

        return requestObj;
    }

    /*===================================================
     Method to update a booking
    ===================================================*/
    public Request Update(String bookingId, Booking content, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        requestObj.ReturnClass = Booking.class;
        requestObj.HttpMethod = "PUT";
        requestObj.Content = content;
        // Only the id argument chooses the booking that is updated; nothing in the content is read
        // for the URI.
        String url = String.format("EventsManagement/Bookings/%s", bookingId);
        requestObj.Uri = baseUri + url;

        return requestObj;
    }

    /*===================================================
     Method to delete a booking
    ===================================================*/
    public Request Delete(String bookingId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        // void.class signals that no response body is expected, where the direct facade uses
        // NoResponse.
        requestObj.ReturnClass = void.class;
        requestObj.HttpMethod = "DELETE";
        requestObj.Content = null;
        String url = String.format("EventsManagement/Bookings/%s", bookingId);
        requestObj.Uri = baseUri + url;

        return requestObj;
    }

    /*===================================================
     Method to get summaries of all documents for this booking
    ===================================================*/
    public Request GetAllDocumentSummaries(String bookingId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        requestObj.ReturnClass = DocumentSummaries.class;
        requestObj.HttpMethod = "GET";
        requestObj.Content = null;
        // With bookingId "5" this gives "EventsManagement/Bookings/5/Documents/Summary/", trailing
        // slash included.
        String url = String.format("EventsManagement/Bookings/%s/Documents/Summary/", bookingId);
        requestObj.Uri = baseUri + url;

        return requestObj;
    }

    /*===================================================
     Method to get all documents for this booking
    ===================================================*/
    public Request GetAllDocuments(String bookingId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        requestObj.ReturnClass = Documents.class;
        requestObj.HttpMethod = "GET";
        requestObj.Content = null;
        // This collection path is also the one AddDocument posts to; only the verb and the return
        // class differ.
        String url = String.format("EventsManagement/Bookings/%s/Documents/", bookingId);
        requestObj.Uri = baseUri + url;

        return requestObj;
    }

    /*===================================================
     Method to get a document
    ===================================================*/
    public Request GetDocument(String bookingId, String documentId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        requestObj.ReturnClass = Document.class;
        requestObj.HttpMethod = "GET";
        requestObj.Content = null;
        // The arguments fill the template in order, booking first and then document, so reversing
        // them targets a different resource.
        String url = String.format("EventsManagement/Bookings/%s/Documents/%s", bookingId, documentId);
        requestObj.Uri = baseUri + url;

        return requestObj;
    }

    /*===================================================
     Method to add a document to this booking
    ===================================================*/
    public Request AddDocument(String bookingId, Document content, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        // The body is a Document, but the reply is declared as DocumentSummary, just as in the
        // direct AddDocument.
        requestObj.ReturnClass = DocumentSummary.class;
        requestObj.HttpMethod = "POST";
        requestObj.Content = content;
        String url = String.format("EventsManagement/Bookings/%s/Documents/", bookingId);
        requestObj.Uri = baseUri + url;

        return requestObj;
    }

    /*===================================================
     Method to delete a document associated with this booking
    ===================================================*/
    public Request DeleteDocument(String bookingId, String documentId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        // A document delete, like a booking delete, uses void.class as its result type.
        requestObj.ReturnClass = void.class;
        requestObj.HttpMethod = "DELETE";
        requestObj.Content = null;
        String url = String.format("EventsManagement/Bookings/%s/Documents/%s", bookingId, documentId);
        requestObj.Uri = baseUri + url;

        return requestObj;
    }
}
