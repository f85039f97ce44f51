/*
 * Builds batch Request objects for the NScan access area reference-data endpoints and returns them
 * unsent. Every builder fills the caller's dependencies, Id 0, ContinueOnError false, the reply
 * class, the HTTP verb, a body or null, and a Uri of baseUri plus a relative path. GetAll and Get
 * percent-encode the filter; id and maintenanceMode go in unchanged. The builders hold no per-call
 * state, so any call order works, and the returned objects are linked only through a dependency
 * list the caller shares between them.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.NScanAccessArea;
import com.caldara.tapwrench.tessitura.client.referencedata.NScanAccessAreaSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.NScanAccessAreas;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

//A Restful interface to NScanAccessAreas (ReferenceData/NScanAccessAreas/)


//Batchable requests: this is building Request objects...and that's it.

public class NScanAccessAreasFacade_Batch extends FacadeBase {
    private HashMap<String,String> params;

    /**
     * Forwards baseUri, headers and context to FacadeBase; the Request objects built here get no
     * headers.
     */
    public NScanAccessAreasFacade_Batch(Context ctx, String baseUri, HashMap<String,String> headers){
        super(baseUri, headers, ctx);
    }

    //GetNScanAccessAreas//TODO: add xml, etc and generalize
    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        // Stores the caller's list itself, so anything added to it later also becomes a dependency
        // of this request.
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = NScanAccessAreas.class;
        req.HttpMethod = "GET";
        req.Content = null;
        // filter "a b" is encoded to "a%20b"; maintenanceMode is not encoded, and a null value
        // becomes the text "null".
        String path = String.format("ReferenceData/NScanAccessAreas/?filter=%s&maintenanceMode=%s",
                Uri.encode(filter), maintenanceMode);
        // No "/" is inserted, so baseUri must end with one; "api/" gives
        // "api/ReferenceData/NScanAccessAreas/?filter=...".
        req.Uri = baseUri + path;
        return req;
    }

    public Request GetSummaries( ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        req.DependsOnRequests = dependencies;

        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = NScanAccessAreaSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;

        // The summary endpoint takes no parameters; its reply maps to NScanAccessAreaSummaries.
        req.Uri = baseUri + "ReferenceData/NScanAccessAreas/Summary";
        return req;
    }


    //GetNScanAccessArea
    public Request Get( String id, String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = NScanAccessArea.class;
        req.HttpMethod = "GET";
        req.Content = null;

        // For example, id "5", filter "x y" and maintenanceMode "false" yield
        // "ReferenceData/NScanAccessAreas/5?filter=x%20y&maintenanceMode=false"; id is placed as
        // given.
        String path = String.format("ReferenceData/NScanAccessAreas/%s?filter=%s&maintenanceMode=%s",id,Uri.encode(filter),maintenanceMode);
        req.Uri = baseUri + path;
        return req;
    }


    //POST/PUT/DELETE
    //CreateNScanAccessArea
    public Request Create(NScanAccessArea accessArea, ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = NScanAccessArea.class;
        req.HttpMethod = "POST";
        // The body is the access area object as passed, not serialized here; the GET and DELETE
        // builders leave it null.
        req.Content = accessArea;

        req.Uri = baseUri + "ReferenceData/NScanAccessAreas/";
        return req;
    }

    public Request Update(String id, NScanAccessArea accessArea, ArrayList<DependsOnRequest> dependencies) {
        Request req = new Request();
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = NScanAccessArea.class;
        req.HttpMethod = "PUT";
        req.Content = accessArea;

        // Update names the target in the path and sends no query string.
        String path = String.format("ReferenceData/NScanAccessAreas/%s",id);
        req.Uri = baseUri + path;

        return req;
    }

    //DeleteNScanAccessArea
    public Request Delete(String id, ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        // Delete names no entity class for its reply, unlike the other builders.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;

        String path = String.format("ReferenceData/NScanAccessAreas/%s",id); //use Uri without params
        req.Uri = baseUri + path;
        return req;
    }
}
