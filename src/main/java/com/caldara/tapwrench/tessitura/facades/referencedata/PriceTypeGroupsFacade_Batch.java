/*
 * Creates unsent Request descriptions for the price type group calls, matching the Volley facade
 * method for method. Each builder makes a fresh client Request, fills in the dependency list, an
 * Id of 0, ContinueOnError false, the reply class, the verb as a string, the body or null and the
 * full URI, and returns it. No network call is made here, so sending the requests and reading the
 * replies belong to the code that gathers these objects.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeGroup;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeGroupSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PriceTypeGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PriceTypeGroupsFacade_Batch extends FacadeBase {
    private HashMap<String,String> params;

    public PriceTypeGroupsFacade_Batch(Context context, String baseUri, HashMap<String, String> parameters) {
        super(baseUri, parameters, context);
    }
        

    public Request GetAll (String filter, String maintenanceMode, ArrayList<DependsOnRequest> beforeRequests) {
        Request request = new Request();
        // The dependency list is stored as the same object, not copied, so items the caller adds
        // afterwards show up in DependsOnRequests.
        request.DependsOnRequests = beforeRequests;
        // Id 0 and ContinueOnError false are fixed for every builder here, so any other values
        // must be written onto the returned Request.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PriceTypeGroups.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // As in the Volley GetAll, only filter passes through Uri.encode, so a filter of x=1&y is
        // stored in the URI as x%3D1%26y and stays a single query value.
        String relativePath = String.format("ReferenceData/PriceTypeGroups/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri + relativePath;
        return request;
    }

    public Request GetSummaries (ArrayList<DependsOnRequest> beforeRequests) {
        Request request = new Request();
        request.DependsOnRequests = beforeRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // The summary reply class is PriceTypeGroupSummaries.
        request.ReturnClass = PriceTypeGroupSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String relativePath = "ReferenceData/PriceTypeGroups/Summary";
        request.Uri = baseUri + relativePath;
        return request;
    }

    /**
     * @param Id TypeId for this entity
     */
    public Request Get (String Id, String searchBy, String attachedType, ArrayList<DependsOnRequest> beforeRequests) {
        Request request = new Request();
        request.DependsOnRequests = beforeRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PriceTypeGroup.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // The URI matches the Volley Get, for example baseUri + ReferenceData/PriceTypeGroups/5
        // for Id 5.
        String relativePath = String.format("ReferenceData/PriceTypeGroups/%s", Id, searchBy, attachedType);
        request.Uri = baseUri + relativePath;
        return request;
    }

    /**
     * @param item Item to add
     */
    public Request Create (PriceTypeGroup item, ArrayList<DependsOnRequest> beforeRequests) {
        Request request = new Request();
        request.DependsOnRequests = beforeRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PriceTypeGroup.class;
        request.HttpMethod = "POST";
        // Content refers to the caller's item directly, and nothing is serialized or copied here.
        request.Content = item;
        String relativePath = "ReferenceData/PriceTypeGroups/";
        request.Uri = baseUri + relativePath;
        return request;
    }

    /**
     * @param Id TypeId for this entity
     * @param item Item to update
     */
    public Request Update (String Id, PriceTypeGroup item, ArrayList<DependsOnRequest> beforeRequests) {
        Request request = new Request();
        request.DependsOnRequests = beforeRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PriceTypeGroup.class;
        request.HttpMethod = "PUT";
        // The PUT pairs the item as Content with the Id in the URI.
        request.Content = item;
        String relativePath = String.format("ReferenceData/PriceTypeGroups/%s", Id);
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
        // void.class takes the place of the NoResponse.class that the Volley facade's Delete
        // passes.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String relativePath = String.format("ReferenceData/PriceTypeGroups/%s", Id);
        request.Uri = baseUri + relativePath;
        return request;
    }

}
