/*
 * Prepares batch Request descriptors for season operations without sending them. Each method fills
 * a new Request with the caller's dependency list, an Id of 0, ContinueOnError false, a return
 * class, the verb as a string, an optional Season body, and a Uri of baseUri plus a
 * ReferenceData/Seasons path. Filters pass through Uri.encode, just as in the direct facade, so
 * both produce the same URLs. The caller receives the Request and is responsible for submitting
 * it. No state is kept between calls.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Season;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Seasons;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SeasonsFacade_Batch extends FacadeBase {

    private HashMap<String,String> params;


    public SeasonsFacade_Batch(Context context, String baseUri, HashMap<String,String> params) {
        // Only baseUri from the base class is read by the builders below.
        super(baseUri, params, context);
    }
        

                    
    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        // The dependency list is kept as the same reference, so changes the caller makes after
        // this call are visible in the Request.
        req.DependsOnRequests = dependsOnRequests;
        // Id is 0 in every builder here, so any ordering or matching by Id has to be arranged by
        // the caller after this returns.
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        req.ReturnClass = Seasons.class;
        req.HttpMethod = "GET";
        req.Content = null;
        
        // filter is encoded and maintenanceMode is not. For example, filter "a&b" with mode
        // "false" gives "ReferenceData/Seasons/?filter=a%26b&maintenanceMode=false", prefixed by
        // baseUri.
        String url = String.format("ReferenceData/Seasons/?filter=%s&maintenanceMode=%s",Uri.encode(filter),maintenanceMode);
        req.Uri = baseUri + url;
        return req;
    }


    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        req.ReturnClass = SeasonSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;
        
        // The summary path takes no arguments, so only the dependency list varies between calls.
        String url = "ReferenceData/Seasons/Summary";
        req.Uri = baseUri + url;
        return req;
    }


    public Request Get(String seasonId, String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        req.ReturnClass = Season.class;
        req.HttpMethod = "GET";
        req.Content = null;
        
        // seasonId is placed in the path as given, unencoded, ahead of the encoded filter.
        String url = String.format("ReferenceData/Seasons/%s?filter=%s&maintenanceMode=%s",seasonId,Uri.encode(filter),maintenanceMode);
        req.Uri = baseUri + url;
        return req;
    }


    public Request Create(Season objectContent, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        req.ReturnClass = Season.class;
        req.HttpMethod = "POST";
        // Content is the Season instance itself, shared with the caller rather than serialized
        // here.
        req.Content = objectContent;
        
        String url = "ReferenceData/Seasons/";
        req.Uri = baseUri + url;
        return req;
    }


    public Request Update(String seasonId, Season objectContent, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        req.ReturnClass = Season.class;
        req.HttpMethod = "PUT";
        req.Content = objectContent;
        
        String url = String.format("ReferenceData/Seasons/%s",seasonId);
        req.Uri = baseUri + url;
        return req;
    }


    public Request Delete(String seasonId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        // void.class signals that a delete yields no result object.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;
        
        String url = String.format("ReferenceData/Seasons/%s",seasonId);
        req.Uri = baseUri + url;
        return req;
    }
            
    
}
