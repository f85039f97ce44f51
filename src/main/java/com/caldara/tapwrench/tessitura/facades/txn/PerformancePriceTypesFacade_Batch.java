/*
 * Describes TXN/PerformancePriceTypes calls as Request objects for a batch instead of sending
 * them. Each method fills a new Request with the caller's DependsOnRequests, Id 0, ContinueOnError
 * false, the verb, the body object as Content, and a URI built from baseUri. Filters that the
 * Volley facade passes through addParam are written into the URI query here. No state is kept
 * between calls.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceType;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceTypeUpdateRequests;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePriceTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extends FacadeBase for baseUri, which starts every URI here; the headers and context passed to
 * the constructor go up to FacadeBase.
 */
public class PerformancePriceTypesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public PerformancePriceTypesFacade_Batch(Context theContext, String uri, HashMap<String, String> headers) {
        super(uri, headers, theContext);
    }

    public Request GetAll(String performanceIds, String priceTypeIds, String asOfDateTime, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        // Id and ContinueOnError take the same fixed values in every method of this class.
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = PerformancePriceTypes.class;
        thisRequest.HttpMethod = "GET";
        thisRequest.Content = null;
        // Only asOfDateTime is passed through Uri.encode, and the id lists are written as given.
        // So ids "1,2" and "5" give
        // "TXN/PerformancePriceTypes/?performanceIds=1,2&priceTypeIds=5&asOfDateTime=" followed by
        // the encoded time.
        thisRequest.Uri = baseUri + String.format("TXN/PerformancePriceTypes/?performanceIds=%s&priceTypeIds=%s&asOfDateTime=%s", performanceIds, priceTypeIds, Uri.encode(asOfDateTime));

        return thisRequest;
    }

    public Request Get(String id, String w, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = PerformancePriceType.class;
        thisRequest.HttpMethod = "GET";
        thisRequest.Content = null;
        // Id "9" yields baseUri + "TXN/PerformancePriceTypes/9".
        thisRequest.Uri = baseUri + String.format("TXN/PerformancePriceTypes/%s", id, w);

        return thisRequest;
    }

    /**
     * Create and BulkUpdate share the collection path; POST with one PerformancePriceType versus
     * PUT with a set of update requests tells them apart.
     */
    public Request Create(PerformancePriceType thePriceType, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = PerformancePriceType.class;
        thisRequest.HttpMethod = "POST";
        thisRequest.Content = thePriceType;
        thisRequest.Uri = baseUri + "TXN/PerformancePriceTypes/";

        return thisRequest;
    }

    public Request BulkUpdate(PerformancePriceTypeUpdateRequests thePerformancePriceTypeUpdateRequests, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        // void.class marks that no result object is expected, as in UpdateBase, Delete and
        // DeleteAll.
        thisRequest.ReturnClass = void.class;
        thisRequest.HttpMethod = "PUT";
        thisRequest.Content = thePerformancePriceTypeUpdateRequests;
        thisRequest.Uri = baseUri + "TXN/PerformancePriceTypes/";

        return thisRequest;
    }

    /**
     * Update sends the full price type as Content to the path with its id appended.
     */
    public Request Update(String id, PerformancePriceType thePriceType, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = PerformancePriceType.class;
        thisRequest.HttpMethod = "PUT";
        thisRequest.Content = thePriceType;
        thisRequest.Uri = baseUri + String.format("TXN/PerformancePriceTypes/%s", id);

        return thisRequest;
    }

    public Request UpdateBase(String performanceIds, String priceTypeIds, String basePrice, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = void.class;
        thisRequest.HttpMethod = "PUT";
        // The base price string is the whole body and the ids go in the query, so ids "1,2" and
        // "5" give "TXN/PerformancePriceTypes/Base/?performanceIds=1,2&priceTypeIds=5".
        thisRequest.Content = basePrice;
        thisRequest.Uri = baseUri + String.format("TXN/PerformancePriceTypes/Base/?performanceIds=%s&priceTypeIds=%s", performanceIds, priceTypeIds);

        return thisRequest;
    }

    /**
     * Deletes one price type by id, with no body.
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = void.class;
        thisRequest.HttpMethod = "DELETE";
        thisRequest.Content = null;
        thisRequest.Uri = baseUri + String.format("TXN/PerformancePriceTypes/%s", id);

        return thisRequest;
    }

    public Request DeleteAll(String performanceIds, String priceTypeIds, String asOfDateTime, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = void.class;
        thisRequest.HttpMethod = "DELETE";
        thisRequest.Content = null;
        // Same query shape as GetAll, with asOfDateTime again passed through Uri.encode, but under
        // DELETE so the filters pick what is removed.
        thisRequest.Uri = baseUri + String.format("TXN/PerformancePriceTypes/?performanceIds=%s&priceTypeIds=%s&asOfDateTime=%s", performanceIds, priceTypeIds, Uri.encode(asOfDateTime));

        return thisRequest;
    }
}
