/*
 * Expresses the five program listing operations as batch Request objects instead of sending them.
 * Each builder fills a fresh Request with the verb and a URI under CRM/ProgramListings built from
 * baseUri. Create and update also carry the listing body. Each builder sets the reply class,
 * attaches the caller's DependsOnRequest list as passed, and returns the Request. The URIs match
 * those ProgramListingsFacade builds for the same arguments.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.ProgramListing;
import com.caldara.tapwrench.tessitura.client.crm.ProgramListings;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ProgramListingsFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public ProgramListingsFacade_Batch(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }


    /**
     * Builds a list of listings for a constituent, read back as ProgramListings. The two query
     * values go in unencoded.
     */
    public Request GetAll(String constituentId, String includeAffiliations, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        // The dependency list is kept by reference, not copied, so changes the caller makes to it
        // afterwards show up here.
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ProgramListings.class;
        request.HttpMethod = "GET";
        // Content stays null for every GET and DELETE built here. Only Create and Update set a
        // body.
        request.Content = null;
        String fragment = "CRM/ProgramListings/?" + String.format("constituentId=%s&includeAffiliations=%s", constituentId, includeAffiliations);
        request.Uri = baseUri + fragment;
        return request;
    }

    public Request Get( String listingId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ProgramListing.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String fragment = "CRM/ProgramListings/" + String.format("%s",  listingId);
        request.Uri = baseUri + fragment;
        return request;
    }

    /**
     * A POST to the collection path with the listing as body, and the reply is read as a
     * ProgramListing.
     */
    public Request Create( ProgramListing listing, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ProgramListing.class;
        request.HttpMethod = "POST";
        request.Content = listing;
        String fragment = "CRM/ProgramListings/";
        request.Uri = baseUri + fragment;
        return request;
    }

    /**
     * A PUT to the id-based path. listingId picks the target while the listing object is sent as
     * body.
     */
    public Request Update( String listingId, ProgramListing listing, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ProgramListing.class;
        request.HttpMethod = "PUT";
        request.Content = listing;
        String fragment = "CRM/ProgramListings/" + String.format("%s",  listingId);
        request.Uri = baseUri + fragment;
        return request;
    }

    public Request Delete( String listingId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // Declares void.class as the reply class, where the queued delete uses NoResponse instead.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String fragment = "CRM/ProgramListings/" + String.format("%s",  listingId);
        // As in the other builders, the fragment is joined to baseUri with no separator added.
        request.Uri = baseUri + fragment;
        return request;
    }

}
