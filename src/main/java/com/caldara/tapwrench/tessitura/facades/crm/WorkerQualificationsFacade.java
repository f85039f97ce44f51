/*
 * Wraps the CRM worker qualification endpoints for an Android client: list by constituent, fetch,
 * create, update and delete. Each method builds a path relative to the base URI given at
 * construction, wraps it in a GsonRequest typed to the expected body, and adds it to the inherited
 * volleyQ. Results reach the caller only through the listener argument, because every method
 * returns void.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.WorkerQualification;
import com.caldara.tapwrench.tessitura.client.crm.WorkerQualifications;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class WorkerQualificationsFacade extends FacadeBase {
    private HashMap<String, String> params = null;

    /**
     * Passes base URI, headers and context to FacadeBase, reordered from this constructor's own
     * parameters.
     */
    public WorkerQualificationsFacade(Context _context, String _baseUri, HashMap<String, String> _headers ) {
        super(_baseUri, _headers, _context);
    }

    public void GetAll(String _constituentId, String _includeAffiliations, Response.Listener _listener ) {
        // No primaryOnly flag here, only two query values; "45" and "false" give baseUri +
        // CRM/WorkerQualifications/?constituentId=45&includeAffiliations=false, with baseUri
        // needing its own trailing slash.
        String addPath = String.format("CRM/WorkerQualifications/?constituentId=%s&includeAffiliations=%s", _constituentId, _includeAffiliations);
        // WorkerQualifications.class sets the list type for parsing, and the facade is passed as
        // the last argument alongside the listener.
        GsonRequest<WorkerQualifications> request = new GsonRequest<WorkerQualifications>(Request.Method.GET, baseUri + addPath, WorkerQualifications.class, headers, _listener, this);
        volleyQ.add(request);
    }

    public void Get(String _workerQualificationId, Response.Listener _listener ) {
        String addPath = String.format("CRM/WorkerQualifications/%s", _workerQualificationId);
        GsonRequest<WorkerQualification> request = new GsonRequest<WorkerQualification>(Request.Method.GET, baseUri + addPath, WorkerQualification.class, headers, _listener, this);
        volleyQ.add(request);
    }

    public void Create(WorkerQualification workerQualification, Response.Listener _listener ) {
        // Create posts to the collection path; the server-side id is not part of the URL.
        GsonRequest<WorkerQualification> request = new GsonRequest<WorkerQualification>(Request.Method.POST, baseUri + "CRM/WorkerQualifications/", WorkerQualification.class, headers, _listener, this);
        // The qualification object is attached as the body before the request is queued.
        request.setContentObj(WorkerQualification.class, workerQualification);
        volleyQ.add(request);
    }

    public void Update(String _workerQualificationId, WorkerQualification workerQualification, Response.Listener _listener ) {
        String addPath = String.format("CRM/WorkerQualifications/%s", _workerQualificationId);
        // The id in the path and the object in the body are supplied separately and not compared
        // here.
        GsonRequest<WorkerQualification> request = new GsonRequest<WorkerQualification>(Request.Method.PUT, baseUri + addPath, WorkerQualification.class, headers, _listener, this);
        request.setContentObj(WorkerQualification.class, workerQualification);
        volleyQ.add(request);
    }

    public void Delete(String _workerQualificationId, Response.Listener _listener ) {
        String addPath = String.format("CRM/WorkerQualifications/%s", _workerQualificationId);
        // NoResponse is used as the response type because a delete returns no qualification.
        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + addPath, NoResponse.class, headers, _listener, this);
        volleyQ.add(request);
    }


}
