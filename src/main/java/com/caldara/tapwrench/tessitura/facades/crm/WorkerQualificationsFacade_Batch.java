/*
 * Builds unsent batch request descriptors for the CRM worker qualification endpoints, matching the
 * direct facade's paths one for one. Each method returns a fresh Request carrying the caller's
 * dependency list, Id 0, ContinueOnError off, the class to read the response as, the verb, an
 * optional body object and the full URI. Submitting them and linking them through DependsOnRequest
 * is left to the caller.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.WorkerQualification;
import com.caldara.tapwrench.tessitura.client.crm.WorkerQualifications;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class WorkerQualificationsFacade_Batch extends FacadeBase {
    private HashMap<String, String> params = null;

    public WorkerQualificationsFacade_Batch(Context _context, String _baseUri, HashMap<String, String> _headers) {
        super(_baseUri, _headers, _context);
    }

    /**
     * Same two-value query as the direct GetAll: "45" and "false" give baseUri +
     * CRM/WorkerQualifications/?constituentId=45&includeAffiliations=false.
     */
    public Request GetAll(String _constituentId, String _includeAffiliations, ArrayList<DependsOnRequest> _dependsOn) {
        Request req = new Request();
        // The caller's list is kept by reference, so later edits to it change this request's
        // dependencies.
        req.DependsOnRequests = _dependsOn;
        // Every builder here leaves Id at 0; distinct ids, if the batch needs them, must be set on
        // the returned object.
        req.Id = 0;
        req.ContinueOnError = false;
        // ReturnClass selects the list type for the response, standing in for the GsonRequest type
        // parameter of the direct call.
        req.ReturnClass = WorkerQualifications.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String addPath = String.format("CRM/WorkerQualifications/?constituentId=%s&includeAffiliations=%s", _constituentId, _includeAffiliations);
        req.Uri = baseUri + addPath;
        return req;
    }

    public Request Get(String _workerQualificationId, ArrayList<DependsOnRequest> _dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = _dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = WorkerQualification.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String addPath = String.format("CRM/WorkerQualifications/%s", _workerQualificationId);
        req.Uri = baseUri + addPath;
        return req;
    }

    public Request Create(WorkerQualification workerQualification, ArrayList<DependsOnRequest> _dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = _dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = WorkerQualification.class;
        req.HttpMethod = "POST";
        // The qualification object is stored as Content directly, not as text.
        req.Content = workerQualification;
        req.Uri = baseUri + "CRM/WorkerQualifications/";
        return req;
    }

    public Request Update(String _workerQualificationId, WorkerQualification workerQualification, ArrayList<DependsOnRequest> _dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = _dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        // Update expects a single WorkerQualification back, the same class Create and Get use.
        req.ReturnClass = WorkerQualification.class;
        req.HttpMethod = "PUT";
        // Both the path id and the full object travel together in the request.
        req.Content = workerQualification;
        String addPath = String.format("CRM/WorkerQualifications/%s", _workerQualificationId);
        req.Uri = baseUri + addPath;
        return req;
    }

    public Request Delete(String _workerQualificationId, ArrayList<DependsOnRequest> _dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = _dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        // void.class marks a delete with no body to read, where the direct facade uses NoResponse.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;
        String addPath = String.format("CRM/WorkerQualifications/%s", _workerQualificationId);
        req.Uri = baseUri + addPath;
        return req;
    }

}
