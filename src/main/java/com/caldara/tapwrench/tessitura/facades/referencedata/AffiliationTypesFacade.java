/*
 * Sends requests to the ReferenceData/AffiliationTypes endpoints at once by adding a GsonRequest
 * to the inherited volleyQ. Each method forms a relative path and joins it to baseUri. It passes
 * the URL, the reply class, the inherited headers, the caller's listener and this facade to
 * GsonRequest, sets a body for Create and Update, and queues the request. The methods return void,
 * so the listener is the caller's only handle on a reply. This listing, unlike the other types
 * facades, can also be narrowed by constituent type.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.AffiliationType;
import com.caldara.tapwrench.tessitura.client.referencedata.AffiliationTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.AffiliationTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AffiliationTypesFacade extends FacadeBase {
    private HashMap<String, String> params;

    public AffiliationTypesFacade(final Context context, String base_uri, HashMap<String, String> headers) {
        super(base_uri, headers, context);
    }

    /**
     * The parameter contituentTypeId fills the query key constituentTypeId.
     */
    public void GetAll(String contituentTypeId, String filter, String maintenanceMode, Response.Listener<AffiliationTypes> response) {
        int method = Request.Method.GET;
        // Only filter is escaped: contituentTypeId "3", filter "x y" and maintenanceMode "false"
        // give ?constituentTypeId=3&filter=x%20y&maintenanceMode=false, and a null id or mode
        // prints as null.
        String api_call = String.format("ReferenceData/AffiliationTypes/?constituentTypeId=%s&filter=%s&maintenanceMode=%s", contituentTypeId, Uri.encode(filter), maintenanceMode);
        Class<AffiliationTypes> clazz = AffiliationTypes.class;

        // The class token and listener share a type parameter, so the compiler rejects a listener
        // for the wrong reply type.
        GsonRequest<AffiliationTypes> request = new GsonRequest<AffiliationTypes>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        // Queuing comes last; the request is not changed once added.
        volleyQ.add(request);
    }

    /**
     * No parameters and a fixed path, so each call asks for the full summary set.
     */
    public void GetSummaries(Response.Listener<AffiliationTypeSummaries> response) {
        int method = Request.Method.GET;
        String api_call = "ReferenceData/AffiliationTypes/Summary";
        Class<AffiliationTypeSummaries> clazz = AffiliationTypeSummaries.class;

        GsonRequest<AffiliationTypeSummaries> request = new GsonRequest<AffiliationTypeSummaries>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        volleyQ.add(request);
    }

    /**
     * Fetches one affiliation type; id "9" gives baseUri + ReferenceData/AffiliationTypes/9.
     */
    public void Get(String id, String maintenanceMode, String x_userId, Response.Listener<AffiliationType> response) {
        int method = Request.Method.GET;
        // only the id goes into the path; the other arguments are not used by the format
        String api_call = String.format("ReferenceData/AffiliationTypes/%s", id, maintenanceMode, x_userId);
        Class<AffiliationType> clazz = AffiliationType.class;

        GsonRequest<AffiliationType> request = new GsonRequest<AffiliationType>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        volleyQ.add(request);
    }

    public void Create(AffiliationType object, Response.Listener<AffiliationType> response) {
        int method = Request.Method.POST;
        String api_call = "ReferenceData/AffiliationTypes/";
        Class<AffiliationType> clazz = AffiliationType.class;

        GsonRequest<AffiliationType> request = new GsonRequest<AffiliationType>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        // The body is attached before volleyQ.add so it is set when the request enters the queue;
        // only Create and Update do this.
        request.setContentObj(AffiliationType.class, object);

        volleyQ.add(request);
    }

    /**
     * PUT to the id path with the entity as body, and the reply is typed as AffiliationType.
     */
    public void Update(String id, AffiliationType object, Response.Listener<AffiliationType> response) {
        int method = Request.Method.PUT;
        String api_call = String.format("ReferenceData/AffiliationTypes/%s", id);
        Class<AffiliationType> clazz = AffiliationType.class;

        GsonRequest<AffiliationType> request = new GsonRequest<AffiliationType>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        request.setContentObj(AffiliationType.class, object);

        volleyQ.add(request);
    }

    /**
     * Delete's listener gets NoResponse rather than an AffiliationType.
     */
    public void Delete(String id, Response.Listener<NoResponse> response) {
        int method = Request.Method.DELETE;
        String api_call = String.format("ReferenceData/AffiliationTypes/%s", id);
        Class<NoResponse> clazz = NoResponse.class;

        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        volleyQ.add(request);
    }
}
