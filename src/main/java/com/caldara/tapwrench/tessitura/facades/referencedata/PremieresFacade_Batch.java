/*
 * Produces premiere requests as data for a batch instead of sending them. Each builder returns a
 * new Request with the caller's dependency list, a zero Id, ContinueOnError off, an HTTP verb, the
 * class to read the reply into, a body for Create and Update, and a Uri of baseUri followed by a
 * resource path. The only state read is the inherited baseUri, so calls are independent and their
 * order does not matter. Sending, ordering by dependency and error handling are left to whatever
 * runs the batch.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Premiere;
import com.caldara.tapwrench.tessitura.client.referencedata.PremiereSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Premieres;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PremieresFacade_Batch extends FacadeBase {

    private HashMap<String,String> params = null;


	public PremieresFacade_Batch(Context appContext, String baseURI, HashMap<String,String> params) {
		super(baseURI, params, appContext);
	}

    public Request GetAll(String maintenanceMode,ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        // The dependency list is kept by reference, so edits to it after this call still affect
        // the returned Request.
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        rq.ReturnClass = Premieres.class;
        rq.HttpMethod = "GET";
        rq.Content = null;

        // maintenanceMode is inserted into the query unchanged; the reply is expected as
        // Premieres.
        String res = String.format("ReferenceData/Premieres/?maintenanceMode=%s", maintenanceMode);
        // Plain concatenation: baseUri must end in a slash, or "ReferenceData" runs into its last
        // segment.
        rq.Uri = baseUri + res;

        return rq;

    }



    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        // Summaries use their own class, so a batch reader parses this reply differently from
        // GetAll.
        rq.ReturnClass = PremiereSummaries.class;
        rq.HttpMethod = "GET";
        rq.Content = null;

        String res = String.format("ReferenceData/Premieres/Summary");
        rq.Uri = baseUri + res;

        return rq;

    }



    public Request Get(String id,String actionCodes,ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        rq.ReturnClass = Premiere.class;
        rq.HttpMethod = "GET";
        rq.Content = null;

        // id is the last path segment; id "4" yields baseUri + "ReferenceData/Premieres/4".
        String res = String.format("ReferenceData/Premieres/%s", id, actionCodes);
        rq.Uri = baseUri + res;

        return rq;

    }



    public Request  Create(Premiere obj,ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        rq.ReturnClass = Premiere.class;
        rq.HttpMethod = "POST";
        // obj is stored by reference as the body, so it is serialized as it stands when the batch
        // runs, not when this method returns.
        rq.Content = obj;

        String res = String.format("ReferenceData/Premieres/");
        rq.Uri = baseUri + res;

        return rq;

    }



    public Request Update(String id, Premiere obj,ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        rq.ReturnClass = Premiere.class;
        rq.HttpMethod = "PUT";
        rq.Content = obj;

        // A null id is formatted as "null", and an empty id collapses to the collection path used
        // by Create.
        String res = String.format("ReferenceData/Premieres/%s", id);
        rq.Uri = baseUri + res;

        return rq;

    }



    public Request Delete(String id,ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        // void.class signals that the delete has no response body to read.
        rq.ReturnClass = void.class;
        rq.HttpMethod = "DELETE";
        rq.Content = null;

        String res = String.format("ReferenceData/Premieres/%s", id);
        rq.Uri = baseUri + res;

        return rq;

    }



}
