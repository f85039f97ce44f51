/*
 * Builds batch Request objects for the mail indicator reference-data endpoints and returns them
 * unsent; nothing here touches the network. Every builder fills the same fields: the caller's
 * dependency list, Id 0, ContinueOnError false, the class the reply should map to, the HTTP verb,
 * an optional body, and a Uri made by appending a relative path to baseUri. The builders share no
 * per-call state, so they can be called in any order. Each returned object is independent, apart
 * from a dependency list the caller hands to more than one builder.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.MailIndicator;
import com.caldara.tapwrench.tessitura.client.referencedata.MailIndicatorSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.MailIndicators;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

//A Restful interface to MailIndicators (ReferenceData/MailIndicators/)


//Batchable requests: this is building Request objects...and that's it.

public class MailIndicatorsFacade_Batch extends FacadeBase {
    private HashMap<String,String> params;

    /**
     * Passes baseUri, headers and the context to FacadeBase; the builders below never copy the
     * headers onto the Request objects they return.
     */
    public MailIndicatorsFacade_Batch(Context ctx, String baseUri, HashMap<String,String> headers){
        super(baseUri, headers, ctx);
    }

    //GetMailIndicators//TODO: add xml, etc and generalize
    public Request GetAll( String maintenanceMode, ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        // The caller's list is stored as the same object, not a copy, so adding to it after this
        // call also changes what the returned request depends on.
        req.DependsOnRequests = dependencies;
        // Id and ContinueOnError are fixed for every request built here; callers wanting other
        // values can set them on the returned object, since the fields are assigned directly.
        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = MailIndicators.class;
        req.HttpMethod = "GET";
        req.Content = null;
        // maintenanceMode goes into the query exactly as given, without encoding, and a null
        // becomes the text "null", as String.format renders it.
        String path = String.format("ReferenceData/MailIndicators/?maintenanceMode=%s",
                maintenanceMode);
        // No separator is added between the parts, so baseUri must end with "/"; for example
        // "api/" plus the path gives "api/ReferenceData/MailIndicators/?maintenanceMode=true".
        req.Uri = baseUri + path;
        return req;
    }

    public Request GetSummaries( ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        req.DependsOnRequests = dependencies;

        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = MailIndicatorSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;

        req.Uri = baseUri + "ReferenceData/MailIndicators/Summary";
        return req;
    }


    //GetMailIndicator
    public Request Get( String id, String maintenanceMode, ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = MailIndicator.class;
        req.HttpMethod = "GET";
        req.Content = null;

        // For example, id "12" and maintenanceMode "false" give
        // "ReferenceData/MailIndicators/12?maintenanceMode=false"; id is inserted as given, so it
        // must already be fit for a URL path.
        String path = String.format("ReferenceData/MailIndicators/%s?maintenanceMode=%s",id,maintenanceMode);
        req.Uri = baseUri + path;
        return req;
    }


    //POST/PUT/DELETE
    //CreateMailIndicator
    public Request Create(MailIndicator mailIndicator, ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = MailIndicator.class;
        req.HttpMethod = "POST";
        // The entity object itself becomes the body; it is not serialized here.
        req.Content = mailIndicator;

        req.Uri = baseUri + "ReferenceData/MailIndicators/";
        return req;
    }

    public Request Update(String id, MailIndicator mailIndicator, ArrayList<DependsOnRequest> dependencies) {
        Request req = new Request();
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = MailIndicator.class;
        req.HttpMethod = "PUT";
        req.Content = mailIndicator;

        String path = String.format("ReferenceData/MailIndicators/%s",id);
        req.Uri = baseUri + path;

        return req;
    }

    //DeleteMailIndicator
    public Request Delete(String id, ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        // Unlike the other builders, no entity class is named for the reply.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;

        String path = String.format("ReferenceData/MailIndicators/%s",id); //use Uri without params
        req.Uri = baseUri + path;
        return req;
    }
}
