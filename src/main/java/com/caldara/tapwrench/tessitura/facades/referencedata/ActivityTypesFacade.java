/*
 * Sends requests to the ReferenceData/ActivityTypes endpoints at once through the inherited
 * volleyQ instead of returning descriptors. Each method picks a Volley method constant and builds
 * a relative path. It wraps baseUri plus that path, the reply class, the inherited headers, the
 * caller's listener and this facade in a GsonRequest, sets a body for Create and Update, and adds
 * the request to volleyQ. The methods return void, so the caller's only handle on a reply is the
 * listener it passes in. No method depends on another having run first.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ActivityType;
import com.caldara.tapwrench.tessitura.client.referencedata.ActivityTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ActivityTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ActivityTypesFacade extends FacadeBase {
    private HashMap<String, String> params;

    public ActivityTypesFacade(final Context context, String base_uri, HashMap<String, String> headers) {
        super(base_uri, headers, context);
    }

    /**
     * Lists activity types, narrowed by filter and maintenanceMode in the query string.
     */
    public void GetAll(String filter, String maintenanceMode, Response.Listener<ActivityTypes> response) {
        int method = Request.Method.GET;
        // Uri.encode percent-escapes filter so spaces or & cannot split the query: "a b&c" becomes
        // filter=a%20b%26c, while maintenanceMode goes in unescaped.
        String api_call = String.format("ReferenceData/ActivityTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        Class<ActivityTypes> clazz = ActivityTypes.class;

        // The class token and the listener share one type parameter, so the compiler keeps the
        // listener's type in line with the class passed for the reply.
        GsonRequest<ActivityTypes> request = new GsonRequest<ActivityTypes>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        // Queuing is the last step; nothing on the request is changed after it is added.
        volleyQ.add(request);
    }

    /**
     * Takes only the listener and uses a fixed path, so every call asks for the same summary list.
     */
    public void GetSummaries(Response.Listener<ActivityTypeSummaries> response) {
        int method = Request.Method.GET;
        String api_call = "ReferenceData/ActivityTypes/Summary";
        Class<ActivityTypeSummaries> clazz = ActivityTypeSummaries.class;

        GsonRequest<ActivityTypeSummaries> request = new GsonRequest<ActivityTypeSummaries>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        volleyQ.add(request);
    }

    /**
     * Fetches one type by id; id "12" gives baseUri + ReferenceData/ActivityTypes/12 with no query
     * string.
     */
    public void Get(String id, String maintenanceMode, String x_userId, Response.Listener<ActivityType> response) {
        int method = Request.Method.GET;
        // only the id goes into the path; the other arguments are not used by the format
        String api_call = String.format("ReferenceData/ActivityTypes/%s", id, maintenanceMode, x_userId);
        Class<ActivityType> clazz = ActivityType.class;

        GsonRequest<ActivityType> request = new GsonRequest<ActivityType>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        volleyQ.add(request);
    }

    public void Create(ActivityType object, Response.Listener<ActivityType> response) {
        int method = Request.Method.POST;
        String api_call = "ReferenceData/ActivityTypes/";
        Class<ActivityType> clazz = ActivityType.class;

        GsonRequest<ActivityType> request = new GsonRequest<ActivityType>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        // The body is attached after construction but before volleyQ.add, so it is in place when
        // the request enters the queue; only Create and Update set one.
        request.setContentObj(ActivityType.class, object);

        volleyQ.add(request);
    }

    public void Update(String id, ActivityType object, Response.Listener<ActivityType> response) {
        int method = Request.Method.PUT;
        String api_call = String.format("ReferenceData/ActivityTypes/%s", id);
        Class<ActivityType> clazz = ActivityType.class;

        GsonRequest<ActivityType> request = new GsonRequest<ActivityType>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        request.setContentObj(ActivityType.class, object);

        volleyQ.add(request);
    }

    /**
     * Delete is typed on NoResponse, so its listener receives that type rather than an
     * ActivityType.
     */
    public void Delete(String id, Response.Listener<NoResponse> response) {
        int method = Request.Method.DELETE;
        String api_call = String.format("ReferenceData/ActivityTypes/%s", id);
        Class<NoResponse> clazz = NoResponse.class;

        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        volleyQ.add(request);
    }
}
