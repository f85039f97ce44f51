/*
 * Builds batch Request objects for the media type reference-data endpoints and hands them back
 * unsent, leaving execution to whatever gathers them. Each builder sets the caller's dependencies,
 * Id 0, ContinueOnError false, a return class, the HTTP verb, an optional body, and a Uri formed
 * by appending a relative path to baseUri. The GetAll and Get builders percent-encode filter;
 * every other value goes into the Uri as given. No state is shared between calls, so the order of
 * calls does not matter.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.MediaType;
import com.caldara.tapwrench.tessitura.client.referencedata.MediaTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.MediaTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

//A Restful interface to MediaTypes (ReferenceData/MediaTypes/)


//Batchable requests: this is building Request objects...and that's it.

public class MediaTypesFacade_Batch extends FacadeBase {
    private HashMap<String,String> params;

    /**
     * Hands baseUri, headers and context to FacadeBase; none of the builders below put the headers
     * on the Request objects they return.
     */
    public MediaTypesFacade_Batch(Context ctx, String baseUri, HashMap<String,String> headers){
        super(baseUri, headers, ctx);
    }

    //GetMediaTypes//TODO: add xml, etc and generalize
    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        // The list is kept by reference, so later changes to it also change this request's
        // dependencies; the same list may be shared by several requests.
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = MediaTypes.class;
        req.HttpMethod = "GET";
        req.Content = null;
        // Uri.encode turns a filter "a b" into "a%20b", so spaces or '&' cannot break the query;
        // maintenanceMode is not encoded, and a null becomes "null".
        String path = String.format("ReferenceData/MediaTypes/?filter=%s&maintenanceMode=%s",
                Uri.encode(filter), maintenanceMode);
        // Plain concatenation means baseUri must end with "/"; "api/" plus this path gives
        // "api/ReferenceData/MediaTypes/?filter=...".
        req.Uri = baseUri + path;
        return req;
    }

    public Request GetSummaries( ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        req.DependsOnRequests = dependencies;

        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = MediaTypeSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;

        // This endpoint takes no query parameters, so the Uri is a fixed suffix.
        req.Uri = baseUri + "ReferenceData/MediaTypes/Summary";
        return req;
    }


    //GetMediaType
    public Request Get( String id, String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = MediaType.class;
        req.HttpMethod = "GET";
        req.Content = null;

        // For example, id "7", filter "x y" and maintenanceMode "true" give
        // "ReferenceData/MediaTypes/7?filter=x%20y&maintenanceMode=true"; id is not encoded.
        String path = String.format("ReferenceData/MediaTypes/%s?filter=%s&maintenanceMode=%s",id,Uri.encode(filter),maintenanceMode);
        req.Uri = baseUri + path;
        return req;
    }


    //POST/PUT/DELETE
    //CreateMediaType
    public Request Create(MediaType mediaType, ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = MediaType.class;
        req.HttpMethod = "POST";
        // The body is the entity object itself, not serialized here; it is left null for GET and
        // DELETE.
        req.Content = mediaType;

        req.Uri = baseUri + "ReferenceData/MediaTypes/";
        return req;
    }

    public Request Update(String id, MediaType mediaType, ArrayList<DependsOnRequest> dependencies) {
        Request req = new Request();
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = MediaType.class;
        req.HttpMethod = "PUT";
        req.Content = mediaType;

        // Update puts the id in the path and no query string; the body carries the new values.
        String path = String.format("ReferenceData/MediaTypes/%s",id);
        req.Uri = baseUri + path;

        return req;
    }

    //DeleteMediaType
    public Request Delete(String id, ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        // Delete names no entity class for its reply, unlike the other builders.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;

        String path = String.format("ReferenceData/MediaTypes/%s",id); //use Uri without params
        req.Uri = baseUri + path;
        return req;
    }
}
