/*
 * Builds batch Request descriptors for the same purpose-map endpoints that
 * ContactPointPurposeMapsFacade sends directly. Each method fills a new Request with the caller's
 * dependency list, Id 0, ContinueOnError false, the verb, an optional body and the reply class,
 * then joins its path to baseUri. Nothing is sent here, and the methods share no state, so they
 * can be called in any order. Delete records void.class as its reply type.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.ContactPointPurposeMap;
import com.caldara.tapwrench.tessitura.client.crm.ContactPointPurposeMaps;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactPointPurposeMapsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public ContactPointPurposeMapsFacade_Batch(Context c, String baseUri, HashMap<String,String> headers) {
        super(baseUri, headers, c);
    }

    /**
     * The five filters are sent as query values in the same order as the direct facade, with
     * categoryId going out under the key contactPointCategoryId.
     */
    public Request GetAll(String constituentId, String includeAffiliations, String contactPointId, String categoryId, String purposeId, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ContactPointPurposeMaps.class;
        request.HttpMethod = "GET";
        request.Content = null;


    // For example, "5", "false", "9", "2" and "3" give
    // "CRM/ContactPointPurposeMaps/?constituentId=5&includeAffiliations=false&contactPointId=9&contactPointCategoryId=2&purposeId=3".
    String uriPath = String.format("CRM/ContactPointPurposeMaps/?constituentId=%s&includeAffiliations=%s&contactPointId=%s&contactPointCategoryId=%s&purposeId=%s", constituentId, includeAffiliations, contactPointId, categoryId, purposeId);
        request.Uri = baseUri + uriPath;
        return request;
    }

    public Request Get(String mapId, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ContactPointPurposeMap.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String uriPath = String.format("CRM/ContactPointPurposeMaps/%s", mapId);
        request.Uri = baseUri + uriPath;
        return request;
    }

    /**
     * POSTs the new map as the body to the collection path, which ends in a slash.
     */
    public Request Create(ContactPointPurposeMap content, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ContactPointPurposeMap.class;
        request.HttpMethod = "POST";
        request.Content = content;
        request.Uri = baseUri + "CRM/ContactPointPurposeMaps/";
        return request;
    }

    public Request Update(String mapId, ContactPointPurposeMap content, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ContactPointPurposeMap.class;
        request.HttpMethod = "PUT";
        // The full map object is the PUT body; the id in the path names the record to replace.
        request.Content = content;

        String uriPath = String.format("CRM/ContactPointPurposeMaps/%s", mapId);
        request.Uri = baseUri + uriPath;
        return request;
    }

    public Request Delete(String mapId, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class tells the batch consumer that the delete returns no body.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;

        String uriPath = String.format("CRM/ContactPointPurposeMaps/%s", mapId);
        request.Uri = baseUri + uriPath;
        return request;
    }
}
