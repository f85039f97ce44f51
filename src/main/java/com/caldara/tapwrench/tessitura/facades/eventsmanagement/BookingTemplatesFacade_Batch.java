/*
 * Builds, without sending, descriptions of the same booking-template calls for use in a batch.
 * Each method fills a new client Request with the HTTP verb, the full URI, the body, the expected
 * result class and the caller's dependency list, then returns it. The network is never touched
 * here; the caller collects the returned objects and submits them elsewhere. Every builder applies
 * the same defaults, Id 0 and ContinueOnError false. The path strings are the same as in
 * BookingTemplatesFacade.
 */
package com.caldara.tapwrench.tessitura.facades.eventsmanagement;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.BookingTemplate;
import com.caldara.tapwrench.tessitura.client.eventsmanagement.BookingTemplateSummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class BookingTemplatesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    /*===================================================
     Constructor
    ===================================================*/
    public BookingTemplatesFacade_Batch(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }

    /*===================================================
     Method to get booking template summaries by category
    ===================================================*/
    public Request GetSummaries(String categoryId, ArrayList<DependsOnRequest> dependsOnRequests) {
        // This Request is the client model from client.common, not Volley's. A fresh one is made
        // on each call, so returned objects share nothing except the dependency list passed in.
        Request requestObj = new Request();
        // The caller's list is stored by reference, so entries added to it afterwards become this
        // request's dependencies too. A null list is stored as null.
        requestObj.DependsOnRequests = dependsOnRequests;
        // Id is set to 0 in every builder. Nothing here gives requests distinct ids, so any
        // numbering has to be done on the returned object.
        requestObj.Id = 0;
        // ContinueOnError is fixed to false here. A caller who wants different behaviour must
        // change the field on the returned object.
        requestObj.ContinueOnError = false;
        // ReturnClass records the type the response body should become. The batch form has no
        // typed listener to carry that information.
        requestObj.ReturnClass = BookingTemplateSummaries.class;
        requestObj.HttpMethod = "GET";
        // A GET has no body, so Content is set to null explicitly.
        requestObj.Content = null;
        String url = String.format("EventsManagement/BookingTemplates/Summary?categoryId=%s", categoryId);
        // The stored URI is absolute. For example, categoryId "7" gives baseUri +
        // "EventsManagement/BookingTemplates/Summary?categoryId=7", with the id inserted
        // unencoded.
        requestObj.Uri = baseUri + url;

        return requestObj;
    }

    /*===================================================
     Method to get a booking template
    ===================================================*/
    public Request Get(String bookingTemplateId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        requestObj.ReturnClass = BookingTemplate.class;
        requestObj.HttpMethod = "GET";
        requestObj.Content = null;
        String url = String.format("EventsManagement/BookingTemplates/%s", bookingTemplateId);
        requestObj.Uri = baseUri + url;

        return requestObj;
    }

    /*===================================================
     Method to create a booking template
    ===================================================*/
    public Request Create(BookingTemplate content, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        requestObj.ReturnClass = BookingTemplate.class;
        requestObj.HttpMethod = "POST";
        // Content holds the BookingTemplate object itself rather than serialized text, whereas the
        // direct facade serializes it through setContentObj.
        requestObj.Content = content;
        requestObj.Uri = baseUri + "EventsManagement/BookingTemplates/";

        return requestObj;
    }

    /*===================================================
     Method to update a booking template
    ===================================================*/
    public Request Update(String bookingTemplateId, BookingTemplate content, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        requestObj.ReturnClass = BookingTemplate.class;
        requestObj.HttpMethod = "PUT";
        requestObj.Content = content;
        // As in the direct Update, only the id argument decides which template the PUT targets.
        String url = String.format("EventsManagement/BookingTemplates/%s", bookingTemplateId);
        requestObj.Uri = baseUri + url;

        return requestObj;
    }

    /*===================================================
     Method to delete a booking template
    ===================================================*/
    public Request Delete(String bookingTemplateId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request requestObj = new Request();
        requestObj.DependsOnRequests = dependsOnRequests;
        requestObj.Id = 0;
        requestObj.ContinueOnError = false;
        // void.class marks that no response body is expected; the direct Delete uses NoResponse
        // for the same case.
        requestObj.ReturnClass = void.class;
        requestObj.HttpMethod = "DELETE";
        requestObj.Content = null;
        String url = String.format("EventsManagement/BookingTemplates/%s", bookingTemplateId);
        requestObj.Uri = baseUri + url;

        return requestObj;
    }
}
