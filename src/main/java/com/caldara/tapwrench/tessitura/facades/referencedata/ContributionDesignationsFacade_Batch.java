/*
 * Creates batch request descriptions for contribution designation reference data without sending
 * them. Each method fills a fresh common-package Request with dependency list, Id, error policy,
 * return class, HTTP verb, body and absolute URI. It returns the object so the caller can combine
 * several into one batch and submit them elsewhere. Only baseUri comes from FacadeBase. No
 * listener or queue is involved, so nothing reaches the network from this class.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ContributionDesignation;
import com.caldara.tapwrench.tessitura.client.referencedata.ContributionDesignationSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ContributionDesignations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ContributionDesignationsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;


    public ContributionDesignationsFacade_Batch(Context ctx, String baseUrl, HashMap<String, String> params) {
        // The constructor mirrors the direct facade and passes baseUrl, params, ctx to FacadeBase.
        super(baseUrl, params, ctx);
    }


    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> DependsOn)
    {
        Request request = new Request();
        // The dependency list is stored as the same object the caller passed, not a copy; a null
        // list is kept as null.
        request.DependsOnRequests = DependsOn;
        request.Id = 0;
        // Id is fixed at 0 and ContinueOnError at false for every method in this class; any other
        // value must be set on the returned object.
        request.ContinueOnError =  false;
        request.ReturnClass = ContributionDesignations.class;
        request.HttpMethod = "GET";
        request.Content = null;                                         
                                                 
        String uriTemplate = "ReferenceData/ContributionDesignations/?filter=%s&maintenanceMode=%s";
        // Uri.encode keeps filter text such as "x&y" from splitting the query by turning it into
        // x%26y; maintenanceMode is inserted as given.
        String uri = String.format(uriTemplate, Uri.encode(filter), maintenanceMode);
        // The stored Uri is absolute: baseUri followed by the relative path, with no separator
        // added.
        request.Uri = baseUri + uri;
        return request;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> DependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = DependsOn;
        request.Id = 0;
        request.ContinueOnError =  false;
        request.ReturnClass = ContributionDesignationSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;                                         
                                                 
        String uriTemplate = "ReferenceData/ContributionDesignations/Summary";
        // The template holds no specifier, so the extra 0 is ignored.
        String uri = String.format(uriTemplate, 0);
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Get(String id, String filter, String maintenanceMode, ArrayList<DependsOnRequest> DependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = DependsOn;
        request.Id = 0;
        request.ContinueOnError =  false;
        request.ReturnClass = ContributionDesignation.class;
        request.HttpMethod = "GET";
        request.Content = null;                                         
                                                 
                                                 
        String uriTemplate = "ReferenceData/ContributionDesignations/%s";
        // Only id is placed in the path: id "12" yields ReferenceData/ContributionDesignations/12.
        String uri = String.format(uriTemplate, id);
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Create(ContributionDesignation contributionDesignation, ArrayList<DependsOnRequest> DependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = DependsOn;
        request.Id = 0;
        request.ContinueOnError =  false;
        request.ReturnClass = ContributionDesignation.class;
        request.HttpMethod = "POST";
        // Content references the caller's contributionDesignation directly rather than a
        // serialized form.
        request.Content = contributionDesignation;
                                                             
                                                        
        String uriTemplate = "ReferenceData/ContributionDesignations/";
        String uri = String.format(uriTemplate, 0);
        request.Uri = baseUri + uri;
        return request;
    }

    public Request Update(String id, ContributionDesignation contributionDesignation, ArrayList<DependsOnRequest> DependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = DependsOn;
        request.Id = 0;
        request.ContinueOnError =  false;
        request.ReturnClass = ContributionDesignation.class;
        request.HttpMethod = "PUT";
        // Update combines PUT, the item path from id, and the object as Content; ReturnClass
        // matches the body type.
        request.Content = contributionDesignation;
                                                                 
        String uriTemplate = "ReferenceData/ContributionDesignations/%s";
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
        // ReturnClass is void.class, unlike the NoResponse type the direct facade passes for the
        // same DELETE.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;                                         
                                                                    
        String uriTemplate = "ReferenceData/ContributionDesignations/%s";
        String uri = String.format(uriTemplate, id);
        request.Uri = baseUri + uri;
        return request;
    }
}
