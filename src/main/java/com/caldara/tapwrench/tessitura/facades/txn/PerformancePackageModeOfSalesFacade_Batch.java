/*
 * Describes HTTP calls on the TXN/PerformancePackageModeOfSales resource as Request objects
 * instead of sending them. Each method fills a new Request with the caller's DependsOnRequests
 * list, Id 0, ContinueOnError false, an HTTP verb, an optional body and a URI. The URI is made by
 * appending a relative path to the inherited baseUri. Nothing here sends the Request or keeps
 * state between calls, so the methods may be called in any order and each result is independent.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePackageModeOfSale;
import com.caldara.tapwrench.tessitura.client.txn.PerformancePackageModeOfSales;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PerformancePackageModeOfSalesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public PerformancePackageModeOfSalesFacade_Batch(Context theContext, String uri, HashMap<String, String> headers) {
        super(uri, headers, theContext);
    }


    /**
     * Reads the whole collection. The path ends in a slash with no id, and ReturnClass is the
     * plural PerformancePackageModeOfSales type, while Get, Create and Update name the single
     * PerformancePackageModeOfSale type.
     */
    public Request GetAll(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = PerformancePackageModeOfSales.class;
        thisRequest.HttpMethod = "GET";
        thisRequest.Content = null;
        thisRequest.Uri = baseUri + "TXN/PerformancePackageModeOfSales/";

        return thisRequest;
    }

    public Request Get(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = PerformancePackageModeOfSale.class;
        thisRequest.HttpMethod = "GET";
        thisRequest.Content = null;
        // The id is inserted as given by %s, so id "12" yields baseUri +
        // "TXN/PerformancePackageModeOfSales/12"; a null id becomes the text "null".
        thisRequest.Uri = baseUri + String.format("TXN/PerformancePackageModeOfSales/%s", id);

        return thisRequest;
    }

    public Request Create(PerformancePackageModeOfSale thePerformancePackageModeOfSale, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = PerformancePackageModeOfSale.class;
        thisRequest.HttpMethod = "POST";
        // The object itself is stored as Content; this class does not serialize it.
        thisRequest.Content = thePerformancePackageModeOfSale;
        thisRequest.Uri = baseUri + "TXN/PerformancePackageModeOfSales/";

        return thisRequest;
    }

    public Request Update(String id, PerformancePackageModeOfSale thePerformancePackageModeOfSale, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        thisRequest.ReturnClass = PerformancePackageModeOfSale.class;
        thisRequest.HttpMethod = "PUT";
        thisRequest.Content = thePerformancePackageModeOfSale;
        thisRequest.Uri = baseUri + String.format("TXN/PerformancePackageModeOfSales/%s", id);

        return thisRequest;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request thisRequest = new Request();

        thisRequest.DependsOnRequests = dependsOnRequests;
        thisRequest.Id = 0;
        thisRequest.ContinueOnError = false;
        // void.class marks that no result object is expected from this delete.
        thisRequest.ReturnClass = void.class;
        thisRequest.HttpMethod = "DELETE";
        thisRequest.Content = null;
        thisRequest.Uri = baseUri + String.format("TXN/PerformancePackageModeOfSales/%s", id);

        return thisRequest;
    }

}
