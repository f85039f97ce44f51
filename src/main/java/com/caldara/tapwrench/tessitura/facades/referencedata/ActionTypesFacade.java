package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ActionType;
import com.caldara.tapwrench.tessitura.client.referencedata.ActionTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ActionTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Provides access to manage action types.
 */
public class ActionTypesFacade extends FacadeBase {

    /**
     * Construct new instance of ActionTypes service client
     * @param context - context of call, usually the Activity the call originates from
     * @param baseUriStr - Base URI to the Tessitura API
     * @param headersMap - Built authorization headers
     */
    public ActionTypesFacade(Context context, String baseUriStr, HashMap<String, String> headersMap) {
        // The base class receives base URI, headers and context in that order, which differs from
        // this constructor's parameter order.
        super(baseUriStr, headersMap, context);
    }

    /**
     * Get all action types
     * @param maintenanceMode True to include inactive action types.
     * @param volleyListener - the callback that handles the response
     */
    public void GetAll(String maintenanceMode, Response.Listener volleyListener) {

        // maintenanceMode is text, not a boolean, and is placed into the query without encoding,
        // so null becomes "maintenanceMode=null". The collection path keeps its slash before "?".
        String pathFormat = "ReferenceData/ActionTypes/?maintenanceMode=%s";
        String path = String.format(pathFormat, maintenanceMode);
        String url = baseUri + path;
        GsonRequest volleyRequest = new GsonRequest(Request.Method.GET, url, ActionTypes.class, headers, volleyListener, this);
        volleyQ.add(volleyRequest);
    }

    /**
     * Get all action type summaries
     * @param volleyListener - the callback that handles the response
     */
    public void GetSummaries(Response.Listener volleyListener) {

        // The Summary address has no trailing slash and no query. baseUri must end with a slash,
        // because paths are joined with no separator.
        String url = baseUri + "ReferenceData/ActionTypes/Summary";
        GsonRequest volleyRequest = new GsonRequest(Request.Method.GET, url, ActionTypeSummaries.class, headers, volleyListener, this);
        volleyQ.add(volleyRequest);
    }

    /**
     * Get a single action type
     * @param id the ID of the action type
     * @param maintenanceMode True to include inactive action types.
     * @param volleyListener - the callback that handles the response
     */
    public void Get(String id, String maintenanceMode, Response.Listener volleyListener) {

        String pathFormat = "ReferenceData/ActionTypes/%s?maintenanceMode=%s";
        // The ID fills the first placeholder and maintenanceMode the second. ID "3" with "true"
        // gives "ReferenceData/ActionTypes/3?maintenanceMode=true".
        String path = String.format(pathFormat, id, maintenanceMode);
        String url = baseUri + path;
        GsonRequest volleyRequest = new GsonRequest(Request.Method.GET, url, ActionType.class, headers, volleyListener, this);
        volleyQ.add(volleyRequest);
    }

    /**
     * Create a single action type
     * @param actionTypeObj An action type
     * @param volleyListener - the callback that handles the response
     */
    public void Create(ActionType actionTypeObj, Response.Listener volleyListener) {

        String url = baseUri + "ReferenceData/ActionTypes/";
        GsonRequest volleyRequest = new GsonRequest(Request.Method.POST, url, ActionType.class, headers, volleyListener, this);
        // The content is set before queueing, because the queue may dispatch the request as soon
        // as it is added.
        volleyRequest.setContentObj(ActionType.class, actionTypeObj);
        volleyQ.add(volleyRequest);
    }

    /**
     * Update a single action type
     * @param id the ID of the action type
     * @param actionTypeObj An action type being updated
     * @param volleyListener - the callback that handles the response
     */
    public void Update(String id, ActionType actionTypeObj, Response.Listener volleyListener) {

        String pathFormat = "ReferenceData/ActionTypes/%s";
        // Update and Delete take no maintenanceMode and target only the ID path. The ID is
        // inserted unencoded.
        String path = String.format(pathFormat, id);
        String url = baseUri + path;
        GsonRequest volleyRequest = new GsonRequest(Request.Method.PUT, url, ActionType.class, headers, volleyListener, this);
        volleyRequest.setContentObj(ActionType.class, actionTypeObj);
        volleyQ.add(volleyRequest);
    }

    /**
     * Delete a single action type
     * @param id the ID of the action type
     * @param volleyListener - the callback that handles the response
     */
    public void Delete(String id, Response.Listener volleyListener) {

        String pathFormat = "ReferenceData/ActionTypes/%s";
        String path = String.format(pathFormat, id);
        String url = baseUri + path;
        // The response is parsed as NoResponse, not as an action type.
        GsonRequest volleyRequest = new GsonRequest(Request.Method.DELETE, url, NoResponse.class, headers, volleyListener, this);
        volleyQ.add(volleyRequest);
    }
}
