/*
 * Builds batch Request descriptors for season-type operations without sending anything. Each
 * method fills a fresh Request with the caller's dependency list, an Id of 0, ContinueOnError
 * false, the class expected back, the verb as a string, an optional body, and a Uri of baseUri
 * plus a ReferenceData/SeasonTypes path. The returned object belongs to the caller, who decides
 * when and how it is submitted. No queue or headers are used here, and no state is kept between
 * calls.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonType;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SeasonTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SeasonTypesFacade_Batch extends FacadeBase {

    private HashMap<String,String> params;


    public SeasonTypesFacade_Batch(Context context, String baseUri, HashMap<String,String> params) {
        // Forwards baseUri, params and context to FacadeBase. The batch builders below read only
        // the inherited baseUri.
        super(baseUri, params, context);
    }
        

                    
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        // The caller's list is stored by reference, not copied, so later edits to that list show
        // up in this Request.
        req.DependsOnRequests = dependsOnRequests;
        // Every builder in this class sets Id to 0, so requests built here cannot be told apart by
        // Id unless the caller changes it afterwards.
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        // ReturnClass records which type the result of this entry is expected to have.
        req.ReturnClass = SeasonTypes.class;
        req.HttpMethod = "GET";
        req.Content = null;
        
        // The path is formatted first and baseUri prepended afterwards. For example, mode "true"
        // gives baseUri + "ReferenceData/SeasonTypes/?maintenanceMode=true", with the mode left
        // unencoded.
        String url = String.format("ReferenceData/SeasonTypes/?maintenanceMode=%s",maintenanceMode);
        req.Uri = baseUri + url;
        return req;
    }


    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        req.ReturnClass = SeasonTypeSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;
        
        String url = "ReferenceData/SeasonTypes/Summary";
        req.Uri = baseUri + url;
        return req;
    }


    public Request Get(String Id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        req.ReturnClass = SeasonType.class;
        req.HttpMethod = "GET";
        req.Content = null;
        
        // The Id parameter only fills the URL path. It is separate from req.Id, which stays 0.
        String url = String.format("ReferenceData/SeasonTypes/%s?maintenanceMode=%s",Id,maintenanceMode);
        req.Uri = baseUri + url;
        return req;
    }


    public Request Create(SeasonType objectContent, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        req.ReturnClass = SeasonType.class;
        req.HttpMethod = "POST";
        // Content holds the SeasonType object itself, not serialized text.
        req.Content = objectContent;
        
        String url = "ReferenceData/SeasonTypes/";
        req.Uri = baseUri + url;
        return req;
    }


    public Request Update(String Id, SeasonType objectContent, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        req.ReturnClass = SeasonType.class;
        req.HttpMethod = "PUT";
        req.Content = objectContent;
        
        String url = String.format("ReferenceData/SeasonTypes/%s",Id);
        req.Uri = baseUri + url;
        return req;
    }


    public Request Delete(String Id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        // void.class marks a delete with no result object, where the direct facade uses
        // NoResponse.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;
        
        String url = String.format("ReferenceData/SeasonTypes/%s",Id);
        req.Uri = baseUri + url;
        return req;
    }
            
    
}
