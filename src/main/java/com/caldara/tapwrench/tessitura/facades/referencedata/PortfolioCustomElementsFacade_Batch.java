/*
 * Builds unsent request descriptors for the portfolio custom element endpoints so they can be
 * grouped and chained by dependency. Each method fills a new Request with the caller's dependency
 * list, a zero Id, ContinueOnError off, an HTTP verb, the class the response should be read into
 * and an optional body. It then sets Uri to the inherited baseUri joined to a resource path. No
 * network call happens here, and baseUri from FacadeBase is the only state the methods read, so
 * they can be called in any order.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.PortfolioCustomElement;
import com.caldara.tapwrench.tessitura.client.referencedata.PortfolioCustomElementSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PortfolioCustomElements;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PortfolioCustomElementsFacade_Batch extends FacadeBase {

    private HashMap<String,String> params = null;


	/**
	 * Hands the base URI, parameter map and context to FacadeBase, which supplies the baseUri
	 * every builder below reads.
	 */
	public PortfolioCustomElementsFacade_Batch(Context appContext, String baseURI, HashMap<String,String> params) {
		super(baseURI, params, appContext);
	}

    /**
     * dependsOnRequests is assigned by reference, so later changes the caller makes to that list
     * are visible through the returned Request.
     */
    public Request GetAll(String filter, String maintenanceMode,ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        rq.ReturnClass = PortfolioCustomElements.class;
        rq.HttpMethod = "GET";
        rq.Content = null;

        // Only filter goes through Uri.encode, so a filter of "a b" is sent as "a%20b";
        // maintenanceMode is placed into the query as given.
        String res = String.format("ReferenceData/PortfolioCustomElements/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        // The two parts are joined with no separator, so baseUri must end in a slash for the path
        // to be well formed.
        rq.Uri = baseUri + res;

        return rq;

    }



    /**
     * Same collection path with a Summary segment; the result is read as
     * PortfolioCustomElementSummaries, not the full element list.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        rq.ReturnClass = PortfolioCustomElementSummaries.class;
        rq.HttpMethod = "GET";
        rq.Content = null;

        String res = String.format("ReferenceData/PortfolioCustomElements/Summary");
        rq.Uri = baseUri + res;

        return rq;

    }



    /**
     * Fetches one element: id "7" gives baseUri + "ReferenceData/PortfolioCustomElements/7", read
     * back as a single PortfolioCustomElement.
     */
    public Request Get(String id,String fields, String actionCodes,ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        rq.ReturnClass = PortfolioCustomElement.class;
        rq.HttpMethod = "GET";
        rq.Content = null;

        String res = String.format("ReferenceData/PortfolioCustomElements/%s", id, fields,actionCodes);
        rq.Uri = baseUri + res;

        return rq;

    }



    /**
     * Posts obj as Content to the collection path, which keeps its trailing slash, and names the
     * same class as ReturnClass, so the reply is read as an element.
     */
    public Request  Create(PortfolioCustomElement obj,ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        rq.ReturnClass = PortfolioCustomElement.class;
        rq.HttpMethod = "POST";
        rq.Content = obj;

        String res = String.format("ReferenceData/PortfolioCustomElements/");
        rq.Uri = baseUri + res;

        return rq;

    }



    public Request Update(String id, PortfolioCustomElement obj,ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        rq.ReturnClass = PortfolioCustomElement.class;
        rq.HttpMethod = "PUT";
        rq.Content = obj;

        // %s renders a null id as "null" and an empty id as nothing, which leaves the collection
        // path that Create posts to.
        String res = String.format("ReferenceData/PortfolioCustomElements/%s", id);
        rq.Uri = baseUri + res;

        return rq;

    }



    public Request Delete(String id,ArrayList<DependsOnRequest> dependsOnRequests
                                ) {
        Request rq = new Request();
        rq.DependsOnRequests = dependsOnRequests;
        rq.Id = 0;
        rq.ContinueOnError = false;
        // void.class tells whoever runs the batch that no response body is to be parsed for a
        // delete.
        rq.ReturnClass = void.class;
        rq.HttpMethod = "DELETE";
        rq.Content = null;

        String res = String.format("ReferenceData/PortfolioCustomElements/%s", id);
        rq.Uri = baseUri + res;

        return rq;

    }



}
