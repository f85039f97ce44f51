/*
 * Mirrors PhonesFacade for batch use: the same five phone operations become Request objects
 * carrying verb, URI, body and reply class, and nothing is sent. Each call creates a new Request,
 * attaches the caller's DependsOnRequest list without copying it, and returns it. Sending is left
 * to the caller.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.Phone;
import com.caldara.tapwrench.tessitura.client.crm.Phones;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PhonesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public PhonesFacade_Batch(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }


    /**
     * A list query with four keys in fixed order and no encoding. A null addressId still writes
     * addressId=null.
     */
    public Request GetAll(String constituentId, String includeAffiliations, String addressId, String primaryOnly, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        // Every builder here starts from Id 0 and ContinueOnError false. These are public fields,
        // so a caller that needs other values sets them on the returned object.
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Phones.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String fragment = "CRM/Phones/?" + String.format("constituentId=%s&includeAffiliations=%s&addressId=%s&primaryOnly=%s", constituentId, includeAffiliations, addressId, primaryOnly);
        request.Uri = baseUri + fragment;
        return request;
    }

    public Request Get( String phoneId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Phone.class;
        request.HttpMethod = "GET";
        request.Content = null;
        String fragment = "CRM/Phones/" + String.format("%s",  phoneId);
        request.Uri = baseUri + fragment;
        return request;
    }

    /**
     * Create targets the collection path, with a trailing slash and no id. The phone object
     * becomes the body and the reply is read as a Phone.
     */
    public Request Create( Phone phone, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Phone.class;
        request.HttpMethod = "POST";
        request.Content = phone;
        String fragment = "CRM/Phones/";
        request.Uri = baseUri + fragment;
        return request;
    }

    /**
     * Update uses the id-based path of Get and Delete, with PUT and the phone object as body.
     */
    public Request Update( String phoneId, Phone phone, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Phone.class;
        request.HttpMethod = "PUT";
        request.Content = phone;
        String fragment = "CRM/Phones/" + String.format("%s",  phoneId);
        request.Uri = baseUri + fragment;
        return request;
    }

    public Request Delete( String phoneId, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // Declares void.class as the reply class, where PhonesFacade.Delete uses NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        String fragment = "CRM/Phones/" + String.format("%s",  phoneId);
        request.Uri = baseUri + fragment;
        return request;
    }

}
