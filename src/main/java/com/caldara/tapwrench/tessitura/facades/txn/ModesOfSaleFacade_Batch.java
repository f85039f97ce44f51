/*
 * Builds unsent Request descriptions for the same TXN/ModesOfSale paths and HTTP methods that
 * ModesOfSaleFacade sends directly. Here each method returns the object for the caller to submit
 * as part of a batch. Every builder sets the same fixed Id and ContinueOnError, stores the
 * caller's dependency list by reference, and prefixes the path with the inherited baseUri. Only
 * Create and Update carry a body.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSale;
import com.caldara.tapwrench.tessitura.client.txn.ModeOfSaleSummaries;
import com.caldara.tapwrench.tessitura.client.txn.ModesOfSale;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ModesOfSaleFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public ModesOfSaleFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }


    /**
     * Describes a GET of the full collection, and the result is to be read as ModesOfSale.
     */
    public Request GetAll(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = ModesOfSale.class;
        queuedRequest.HttpMethod = "GET";
        queuedRequest.Content = null;
        String apiFunction = "TXN/ModesOfSale/";
        // No slash is inserted between baseUri and the path, so baseUri has to end with one.
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * Targets the Summary path, so the expected class is ModeOfSaleSummaries and not the full
     * record list.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = ModeOfSaleSummaries.class;
        queuedRequest.HttpMethod = "GET";
        queuedRequest.Content = null;
        String apiFunction = "TXN/ModesOfSale/Summary";
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * The id goes into the path unencoded, so "7" gives TXN/ModesOfSale/7 and a null id gives
     * TXN/ModesOfSale/null.
     */
    public Request Get(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = ModeOfSale.class;
        queuedRequest.HttpMethod = "GET";
        queuedRequest.Content = null;
        String apiFunction = String.format("TXN/ModesOfSale/%s", id);
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * The parameter shares its type's name. ModeOfSale.class is still the class literal, and
     * ModeOfSale on its own is the argument.
     */
    public Request Create(ModeOfSale ModeOfSale, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = ModeOfSale.class;
        queuedRequest.HttpMethod = "POST";
        // The argument is kept as the body object exactly as passed, and it is not serialised
        // here.
        queuedRequest.Content = ModeOfSale;
        String apiFunction = "TXN/ModesOfSale/";
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * Describes a PUT of the whole object to the id's URI. Nothing here checks id against the
     * object's fields.
     */
    public Request Update(String id, ModeOfSale ModeOfSale, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = ModeOfSale.class;
        queuedRequest.HttpMethod = "PUT";
        queuedRequest.Content = ModeOfSale;
        String apiFunction = String.format("TXN/ModesOfSale/%s", id);
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

    /**
     * Unlike the direct facade, which parses deletes as NoResponse, this builder marks the result
     * as void.class.
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request queuedRequest = new Request();

        queuedRequest.DependsOnRequests = dependsOnRequests;
        queuedRequest.Id = 0;
        queuedRequest.ContinueOnError = false;
        queuedRequest.ReturnClass = void.class;
        queuedRequest.HttpMethod = "DELETE";
        queuedRequest.Content = null;
        String apiFunction = String.format("TXN/ModesOfSale/%s", id);
        queuedRequest.Uri = baseUri + apiFunction;

        return queuedRequest;
    }

}
