/*
 * Builds batch request descriptions for contact type reference data instead of sending anything.
 * Each method fills a new Request object from the common client package with the HTTP verb, the
 * absolute URI, the expected return class, an optional body and the caller's dependency list. It
 * then returns the object for the caller to gather and submit. Only baseUri from FacadeBase is
 * used; no queue or headers are touched.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactType;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactTypesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;


    public ContactTypesFacade_Batch(Context ctx, String baseUrl, HashMap<String, String> params) {
        // Arguments reach FacadeBase as baseUrl, params, ctx. The baseUri used below is not
        // declared here, so it comes from there.
        super(baseUrl, params, ctx);
    }


    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> DependsOn)
    {
        Request request = new Request();
        // DependsOn is assigned by reference, not copied, so the caller's list and the returned
        // request share it; null is stored unchanged.
        request.DependsOnRequests = DependsOn;
        // Id is always 0 and ContinueOnError always false on return, so requests from this class
        // cannot be told apart by Id until the caller changes it.
        request.Id = 0;
        request.ContinueOnError =  false;
        request.ReturnClass = ContactTypes.class;
        request.HttpMethod = "GET";
        // GET requests leave Content null; only Create and Update set a body.
        request.Content = null;                                         
                                                 
        String uriTemplate = "ReferenceData/ContactTypes/?maintenanceMode=%s";
        String uri = String.format(uriTemplate, maintenanceMode);
        // Uri holds the full address, baseUri plus the suffix. With maintenanceMode "false" the
        // suffix is ReferenceData/ContactTypes/?maintenanceMode=false.
        request.Uri = baseUri + uri;
        return request;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> DependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = DependsOn;
        request.Id = 0;
        request.ContinueOnError =  false;
        request.ReturnClass = ContactTypeSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;                                         
                                                 
        String uriTemplate = "ReferenceData/ContactTypes/Summary";
        // There is no specifier in the template, so the 0 is ignored and the path is the literal
        // Summary URL.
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
        request.ReturnClass = ContactType.class;
        request.HttpMethod = "GET";
        request.Content = null;                                         
                                                 
        String uriTemplate = "ReferenceData/ContactTypes/%s";
        // Only id fills the path, e.g. id "3" gives ReferenceData/ContactTypes/3.
        String uri = String.format(uriTemplate, id);
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Create(ContactType contactType, ArrayList<DependsOnRequest> DependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = DependsOn;
        request.Id = 0;
        request.ContinueOnError =  false;
        request.ReturnClass = ContactType.class;
        request.HttpMethod = "POST";
        // Content is the caller's own contactType object, not a serialized copy.
        request.Content = contactType;
                                             
                                        
        String uriTemplate = "ReferenceData/ContactTypes/";
        String uri = String.format(uriTemplate, 0);
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Update(String id, ContactType contactType, ArrayList<DependsOnRequest> DependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = DependsOn;
        request.Id = 0;
        request.ContinueOnError =  false;
        request.ReturnClass = ContactType.class;
        // Update pairs PUT on the item path with the contactType as Content.
        request.HttpMethod = "PUT";
        request.Content = contactType;
                                                     
        String uriTemplate = "ReferenceData/ContactTypes/%s";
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
        // ReturnClass is void.class here, while the direct facade's Delete uses NoResponse for the
        // same endpoint.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;                                         
                                                    
        String uriTemplate = "ReferenceData/ContactTypes/%s";
        String uri = String.format(uriTemplate, id);
        request.Uri = baseUri + uri;
        return request;
    }
}
