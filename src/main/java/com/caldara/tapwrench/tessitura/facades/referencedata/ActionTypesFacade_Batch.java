package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ActionType;
import com.caldara.tapwrench.tessitura.client.referencedata.ActionTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ActionTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ActionTypesFacade_Batch facade.
 */
public class ActionTypesFacade_Batch extends FacadeBase {

    /**
     * Construct new instance of ActionTypes service client
     * @param context - context of call, usually the Activity the call originates from
     * @param baseUriStr - Base URI to the Tessitura API
     * @param headersMap - Built authorization headers
     */
    public ActionTypesFacade_Batch(Context context, String baseUriStr, HashMap<String, String> headersMap) {
        super(baseUriStr, headersMap, context);
    }

    /**
     * Get all action types
     * @param maintenanceMode True to include inactive action types.
     */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

        // This only builds a batch entry. No request is queued or sent, unlike the matching
        // ActionTypesFacade method.
        Request tessiRequest = new Request();
        // The list passed in is stored as the same reference, so the caller's later edits affect
        // this request.
        tessiRequest.DependsOnRequests = dependsOnRequests;
        // Every builder here fixes Id at 0 and ContinueOnError at false. Different values must be
        // set on the returned object.
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        tessiRequest.ReturnClass = ActionTypes.class;
        tessiRequest.HttpMethod = "GET";
        tessiRequest.Content = null;
        // This matches the direct GetAll URL, with maintenanceMode inserted unencoded and null
        // giving "maintenanceMode=null".
        String pathFormat = "ReferenceData/ActionTypes/?maintenanceMode=%s";
        String path = String.format(pathFormat, maintenanceMode);
        tessiRequest.Uri = baseUri + path;
        return tessiRequest;
    }

    /**
     * Get all action type summaries
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {

        Request tessiRequest = new Request();
        tessiRequest.DependsOnRequests = dependsOnRequests;
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        tessiRequest.ReturnClass = ActionTypeSummaries.class;
        tessiRequest.HttpMethod = "GET";
        tessiRequest.Content = null;
        // The Summary address has no trailing slash and no query parameter.
        tessiRequest.Uri = baseUri + "ReferenceData/ActionTypes/Summary";
        return tessiRequest;
    }

    /**
     * Get a single action type
     * @param id the ID of the action type
     * @param maintenanceMode True to include inactive action types.
     */
    public Request Get(String id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request tessiRequest = new Request();
        tessiRequest.DependsOnRequests = dependsOnRequests;
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        tessiRequest.ReturnClass = ActionType.class;
        tessiRequest.HttpMethod = "GET";
        tessiRequest.Content = null;
        String pathFormat = "ReferenceData/ActionTypes/%s?maintenanceMode=%s";
        // Placeholders are filled ID first, then maintenanceMode. ID "3" with "false" gives
        // "ReferenceData/ActionTypes/3?maintenanceMode=false".
        String path = String.format(pathFormat, id, maintenanceMode);
        tessiRequest.Uri = baseUri + path;
        return tessiRequest;
    }

    /**
     * Create a single action type
     * @param actionTypeObj An action type
     */
    public Request Create(ActionType actionTypeObj, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request tessiRequest = new Request();
        tessiRequest.DependsOnRequests = dependsOnRequests;
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        tessiRequest.ReturnClass = ActionType.class;
        tessiRequest.HttpMethod = "POST";
        // The action type object is kept by reference as Content and is not serialized at this
        // point.
        tessiRequest.Content = actionTypeObj;
        tessiRequest.Uri = baseUri + "ReferenceData/ActionTypes/";
        return tessiRequest;
    }

    /**
     * Update a single action type
     * @param id the ID of the action type
     * @param actionTypeObj An action type being updated
     */
    public Request Update(String id, ActionType actionTypeObj, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request tessiRequest = new Request();
        tessiRequest.DependsOnRequests = dependsOnRequests;
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        tessiRequest.ReturnClass = ActionType.class;
        tessiRequest.HttpMethod = "PUT";
        tessiRequest.Content = actionTypeObj;
        String pathFormat = "ReferenceData/ActionTypes/%s";
        // The PUT address comes from the ID argument alone, without maintenanceMode.
        String path = String.format(pathFormat, id);
        tessiRequest.Uri = baseUri + path;
        return tessiRequest;
    }

    /**
     * Delete a single action type
     * @param id the ID of the action type
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request tessiRequest = new Request();
        tessiRequest.DependsOnRequests = dependsOnRequests;
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        // The return class is void.class here, while the direct facade's Delete parses into
        // NoResponse.
        tessiRequest.ReturnClass = void.class;
        tessiRequest.HttpMethod = "DELETE";
        tessiRequest.Content = null;
        String pathFormat = "ReferenceData/ActionTypes/%s";
        String path = String.format(pathFormat, id);
        tessiRequest.Uri = baseUri + path;
        return tessiRequest;
    }
}
