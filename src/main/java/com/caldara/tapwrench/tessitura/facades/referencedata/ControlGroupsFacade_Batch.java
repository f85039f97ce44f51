/*
 * Prepares control group reference data calls as batch Request objects from the common client
 * package instead of sending them. Every method sets the same fields in the same order:
 * dependencies, Id, error policy, return class, HTTP verb, body, then the absolute URI built from
 * baseUri. The filled object is returned to the caller, who decides when and how the batch is
 * submitted.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroup;
import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroupSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ControlGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ControlGroupsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;


    public ControlGroupsFacade_Batch(Context ctx, String baseUrl, HashMap<String, String> params) {
        // Passes baseUrl, params, ctx to FacadeBase; only baseUri from it is used below.
        super(baseUrl, params, ctx);
    }


    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> DependsOn)
    {
        Request request = new Request();
        // The caller's DependsOn list is kept by reference, so edits to it after this call are
        // visible through the request.
        request.DependsOnRequests = DependsOn;
        // Id 0 and ContinueOnError false are the only values this class ever assigns; changing
        // them is left to the caller.
        request.Id = 0;
        request.ContinueOnError =  false;
        request.ReturnClass = ControlGroups.class;
        request.HttpMethod = "GET";
        // GET requests in this class leave Content null.
        request.Content = null;                                         
                                                 
        String uriTemplate = "ReferenceData/ControlGroups/?maintenanceMode=%s";
        String uri = String.format(uriTemplate, maintenanceMode);
        // Uri is absolute: baseUri with the formatted path appended and no separator inserted.
        request.Uri = baseUri + uri;
        return request;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> DependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = DependsOn;
        request.Id = 0;
        request.ContinueOnError =  false;
        request.ReturnClass = ControlGroupSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;                                         
                                                 
        String uriTemplate = "ReferenceData/ControlGroups/Summary";
        // With no specifier in the template, the 0 has no effect.
        String uri = String.format(uriTemplate, 0);
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Get(String id, String maintenanceMode, ArrayList<DependsOnRequest> DependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = DependsOn;
        request.Id = 0;
        request.ContinueOnError =  false;
        request.ReturnClass = ControlGroup.class;
        request.HttpMethod = "GET";
        request.Content = null;                                         
                                                 
                                                    
        String uriTemplate = "ReferenceData/ControlGroups/%s";
        // Only id reaches the path; id "4" yields ReferenceData/ControlGroups/4.
        String uri = String.format(uriTemplate, id);
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Create(ControlGroup controlGroup, ArrayList<DependsOnRequest> DependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = DependsOn;
        request.Id = 0;
        request.ContinueOnError =  false;
        request.ReturnClass = ControlGroup.class;
        request.HttpMethod = "POST";
        // Content is the caller's controlGroup object itself.
        request.Content = controlGroup;
                                             
                                             
                                        
        String uriTemplate = "ReferenceData/ControlGroups/";
        String uri = String.format(uriTemplate, 0);
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Update(String id, ControlGroup controlGroup, ArrayList<DependsOnRequest> DependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = DependsOn;
        request.Id = 0;
        request.ContinueOnError =  false;
        request.ReturnClass = ControlGroup.class;
        // PUT with the object as body; ReturnClass is ControlGroup, as for Create.
        request.HttpMethod = "PUT";
        request.Content = controlGroup;
                                                     
        String uriTemplate = "ReferenceData/ControlGroups/%s";
        String uri = String.format(uriTemplate, id);
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> DependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = DependsOn;
        request.Id = 0;
        request.ContinueOnError =  false;
        // ReturnClass is void.class here, while ControlGroupsFacade.Delete passes NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;                                         
                                                    
        String uriTemplate = "ReferenceData/ControlGroups/%s";
        String uri = String.format(uriTemplate, id);
        request.Uri = baseUri + uri;
        return request;
    }
}
