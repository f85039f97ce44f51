/*
 * Builds batch Request descriptors for seat-code operations and returns them unsent. Each method
 * fills a new Request with the caller's dependency list, an Id of 0, ContinueOnError false, the
 * class expected back, the verb as a string, an optional SeatCode body, and a Uri of baseUri plus
 * a ReferenceData/SeatCodes path. The caller owns each Request and controls its submission, so
 * nothing here is queued and no headers are used. Calls share no state.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.SeatCode;
import com.caldara.tapwrench.tessitura.client.referencedata.SeatCodeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.SeatCodes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class SeatCodesFacade_Batch extends FacadeBase {

    private HashMap<String,String> params;


    public SeatCodesFacade_Batch(Context context, String baseUri, HashMap<String,String> params) {
        // The builders below read only the inherited baseUri.
        super(baseUri, params, context);
    }
        

                    
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        // The list is kept by reference, so the caller's later edits to it carry over into this
        // Request.
        req.DependsOnRequests = dependsOnRequests;
        // Every builder here assigns Id 0, which leaves entries built by this class
        // indistinguishable by Id until the caller sets one.
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        req.ReturnClass = SeatCodes.class;
        req.HttpMethod = "GET";
        req.Content = null;
        
        // The mode is formatted unencoded before baseUri is prepended. For example, mode "false"
        // yields baseUri + "ReferenceData/SeatCodes/?maintenanceMode=false".
        String url = String.format("ReferenceData/SeatCodes/?maintenanceMode=%s",maintenanceMode);
        req.Uri = baseUri + url;
        return req;
    }


    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        req.ReturnClass = SeatCodeSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;
        
        String url = "ReferenceData/SeatCodes/Summary";
        req.Uri = baseUri + url;
        return req;
    }


    public Request Get(String Id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        req.ReturnClass = SeatCode.class;
        req.HttpMethod = "GET";
        req.Content = null;
        
        // The Id argument only fills the path and is unrelated to req.Id, which stays 0.
        String url = String.format("ReferenceData/SeatCodes/%s?maintenanceMode=%s",Id,maintenanceMode);
        req.Uri = baseUri + url;
        return req;
    }


    public Request Create(SeatCode objectContent, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        req.ReturnClass = SeatCode.class;
        req.HttpMethod = "POST";
        // Content holds the SeatCode object itself, not a serialized form.
        req.Content = objectContent;
        
        String url = "ReferenceData/SeatCodes/";
        req.Uri = baseUri + url;
        return req;
    }


    public Request Update(String Id, SeatCode objectContent, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        req.ReturnClass = SeatCode.class;
        req.HttpMethod = "PUT";
        req.Content = objectContent;
        
        String url = String.format("ReferenceData/SeatCodes/%s",Id);
        req.Uri = baseUri + url;
        return req;
    }


    public Request Delete(String Id, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = Boolean.FALSE;
        // void.class marks a delete that yields no result object, whereas the direct facade uses
        // NoResponse.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;
        
        String url = String.format("ReferenceData/SeatCodes/%s",Id);
        req.Uri = baseUri + url;
        return req;
    }
            
    
}
