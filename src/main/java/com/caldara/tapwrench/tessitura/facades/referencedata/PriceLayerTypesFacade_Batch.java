/*
 * Builds request descriptions, without sending anything, for the same price layer type calls as
 * the Volley facade. Each method fills a new client Request with the caller's dependency list, an
 * Id of 0, ContinueOnError set to false, a reply class, the HTTP verb as a string, an optional
 * body and the full URI, and returns it. No queue or listener is involved, so running the returned
 * objects and reading their replies falls to the code that collects them. Each call creates a
 * fresh object, though any list or item passed in is shared rather than copied.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceLayerType;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceLayerTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceLayerTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PriceLayerTypesFacade_Batch extends FacadeBase {
    private HashMap<String,String> params;

    public PriceLayerTypesFacade_Batch(Context context, String baseUri, HashMap<String, String> parameters) {
        super(baseUri, parameters, context);
    }
        

    public Request GetAll (String maintenanceMode, ArrayList<DependsOnRequest> beforeRequests) {
        Request request = new Request();
        // The list is assigned by reference, not copied, so items the caller adds to
        // beforeRequests later are also seen through DependsOnRequests, and passing null leaves
        // the field null.
        request.DependsOnRequests = beforeRequests;
        // Each builder in this class sets Id to 0, so returned requests cannot be told apart by Id
        // unless the caller assigns one afterwards.
        request.Id = 0;
        // ContinueOnError is fixed to false, so any other setting has to be written on the
        // returned object.
        request.ContinueOnError = false;
        request.ReturnClass = PriceLayerTypes.class;
        request.HttpMethod = "GET";
        // GET and delete requests leave Content null; only Create and Update set it.
        request.Content = null;
        String relativePath = String.format("ReferenceData/PriceLayerTypes/?maintenanceMode=%s", maintenanceMode);
        request.Uri = baseUri + relativePath;
        return request;
    }

    public Request GetSummaries (ArrayList<DependsOnRequest> beforeRequests) {
        Request request = new Request();
        request.DependsOnRequests = beforeRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PriceLayerTypeSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String relativePath = "ReferenceData/PriceLayerTypes/Summary";
        request.Uri = baseUri + relativePath;
        return request;
    }

    /**
     * @param Id TypeId for this entity
     */
    public Request Get (String Id, String attribute, ArrayList<DependsOnRequest> beforeRequests) {
        Request request = new Request();
        request.DependsOnRequests = beforeRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PriceLayerType.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // Produces the same URI as the Volley Get, so Id 12 gives baseUri +
        // ReferenceData/PriceLayerTypes/12.
        String relativePath = String.format("ReferenceData/PriceLayerTypes/%s", Id, attribute);
        request.Uri = baseUri + relativePath;
        return request;
    }

    /**
     * @param item Item to add
     */
    public Request Create (PriceLayerType item, ArrayList<DependsOnRequest> beforeRequests) {
        Request request = new Request();
        request.DependsOnRequests = beforeRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PriceLayerType.class;
        request.HttpMethod = "POST";
        // The item object itself is stored, not serialized or copied, so Content refers to the
        // very instance the caller still holds.
        request.Content = item;
        String relativePath = "ReferenceData/PriceLayerTypes/";
        request.Uri = baseUri + relativePath;
        return request;
    }

    /**
     * @param Id TypeId for this entity
     * @param item Item to update
     */
    public Request Update (String Id, PriceLayerType item, ArrayList<DependsOnRequest> beforeRequests) {
        Request request = new Request();
        request.DependsOnRequests = beforeRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PriceLayerType.class;
        request.HttpMethod = "PUT";
        request.Content = item;
        String relativePath = String.format("ReferenceData/PriceLayerTypes/%s", Id);
        request.Uri = baseUri + relativePath;
        return request;
    }

    /**
     * @param Id TypeId for this entity
     */
    public Request Delete (String Id, ArrayList<DependsOnRequest> beforeRequests) {
        Request request = new Request();
        request.DependsOnRequests = beforeRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // ReturnClass is void.class here, where the Volley facade's Delete names NoResponse.class.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String relativePath = String.format("ReferenceData/PriceLayerTypes/%s", Id);
        request.Uri = baseUri + relativePath;
        return request;
    }

}
