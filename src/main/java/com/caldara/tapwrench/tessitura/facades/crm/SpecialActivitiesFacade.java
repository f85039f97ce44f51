/*
 * Sends CRM Special Activity calls directly through Volley: list by constituent, fetch, create,
 * update and delete. Each method formats a path under the inherited baseUri and builds a
 * GsonRequest that uses the inherited headers and parses the reply into the named class. Create
 * and Update also attach a body. Each request is then queued. Results reach the supplied listener
 * asynchronously.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.SpecialActivities;
import com.caldara.tapwrench.tessitura.client.crm.SpecialActivity;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class SpecialActivitiesFacade extends FacadeBase {

    private HashMap<String,String> params;

    public SpecialActivitiesFacade(Context ctx, String apiUri, HashMap<String,String> authHeader) {
        super (apiUri, authHeader, ctx);
    }

    /***
     * Get all Special Activities by constituent id
     * @param constituentId
     * @param includeAffiliations
     */
    
    public void GetAll (String constituentId, String includeAffiliations, Response.Listener specialActivitiesListener) {
        // Neither value is encoded. constituentId "7" with includeAffiliations "false" gives
        // "CRM/SpecialActivities/?constituentId=7&includeAffiliations=false".
        String reqPath = String.format("CRM/SpecialActivities/?constituentId=%s&includeAffiliations=%s",
                constituentId, 
                includeAffiliations);

        // The reply is parsed as the SpecialActivities collection type, and the facade itself is
        // passed as the last argument.
        GsonRequest<SpecialActivities> r = new GsonRequest<SpecialActivities>(
                Request.Method.GET,
                this.baseUri + reqPath,
                SpecialActivities.class,
                this.headers,
                specialActivitiesListener,
                this);

        // Queuing returns at once, so the listener, not GetAll, receives the result.
        volleyQ.add(r);
    }

    /**
     * Get a single SpecialActivity by SpecialActivities_No
     * @param NumericIdentifier
     */
    public void Get (String NumericIdentifier, Response.Listener specialActivityListener) {
        // The identifier is placed in the path unencoded.
        String reqPath = String.format("CRM/SpecialActivities/%s",
                NumericIdentifier);

        // A single-item fetch, so the reply is parsed as one SpecialActivity.
        GsonRequest<SpecialActivity> r = new GsonRequest<SpecialActivity>(
                Request.Method.GET,
                this.baseUri + reqPath,
                SpecialActivity.class,
                this.headers,
                specialActivityListener,
                this);

        // GET goes onto the same queue as every other method in this facade.
        volleyQ.add(r);
    }

    /**
     * Create a SpecialActivity
     * @param Content
     */
    public void Create (SpecialActivity Content, Response.Listener specialActivityListener) {
        // The POST path has no identifier, unlike Update and Delete.
        GsonRequest<SpecialActivity> r = new GsonRequest<SpecialActivity>(
                Request.Method.POST,
                this.baseUri + String.format("CRM/SpecialActivities/"),
                SpecialActivity.class,
                this.headers,
                specialActivityListener,
                this);
        // The body is attached after construction but before add. Once queued, the request may be
        // dispatched, so it must already carry its content.
        r.setContentObj(SpecialActivity.class, Content);

        volleyQ.add(r);
    }


    /**
     * Update a single SpecialActivity by SpecialActivities_No
     * @param NumericIdentifier
     * @param Content
     */
    public void Update (String NumericIdentifier, SpecialActivity Content, Response.Listener specialActivityListener) {
        // The same path shape as Get and Delete, with the identifier inserted raw.
        String reqPath = String.format("CRM/SpecialActivities/%s",
                NumericIdentifier);

        GsonRequest<SpecialActivity> r = new GsonRequest<SpecialActivity>(
                Request.Method.PUT,
                this.baseUri + reqPath,
                SpecialActivity.class,
                this.headers,
                specialActivityListener,
                this);
        // As in Create, the body is set before the request is queued.
        r.setContentObj(SpecialActivity.class, Content);

        volleyQ.add(r);
    }

    /**
     * Delete a single SpecialActivity by SpecialActivities_No
     * @param NumericIdentifier
     */
    public void Delete (String NumericIdentifier, Response.Listener nullListener) {
        String reqPath = String.format("CRM/SpecialActivities/%s",
                NumericIdentifier);

        // NoResponse is used as the result class because a delete expects no SpecialActivity back.
        GsonRequest<NoResponse> r = new GsonRequest<NoResponse>(
                Request.Method.DELETE,
                this.baseUri + reqPath,
                NoResponse.class,
                this.headers,
                nullListener,
                this);

        // nullListener is called once the delete completes.
        volleyQ.add(r);
    }
    
}
