/*
 * Builds batch Request descriptors for the same contact-permission endpoints that
 * ContactPermissionsFacade sends directly, with the same paths and verbs. Each method fills a new
 * Request with the caller's dependency list, Id 0, ContinueOnError false, the verb, an optional
 * body and the reply class, then appends its path to baseUri. Nothing is sent here, and the
 * methods keep no state between calls. Delete records void.class as its reply type, where the
 * direct facade uses NoResponse.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.ContactPermission;
import com.caldara.tapwrench.tessitura.client.crm.ContactPermissions;
import com.caldara.tapwrench.tessitura.client.crm.ContactPermissionsTransactionRequest;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactPermissionsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public ContactPermissionsFacade_Batch(Context c, String baseUri, HashMap<String,String> headers) {
        super(baseUri, headers, c);
    }

    /**
     * The three filters are put into the query without escaping, so a null one appears as the text
     * "null".
     */
    public Request GetAll(String constituentIdTarget, String includeAffiliations, String activeOnly, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ContactPermissions.class;
        request.HttpMethod = "GET";
        request.Content = null;


    // For example, "12", "true" and "false" give
    // "CRM/ContactPermissions/?constituentId=12&includeAffiliations=true&activeOnly=false".
    String uriPath = String.format("CRM/ContactPermissions/?constituentId=%s&includeAffiliations=%s&activeOnly=%s", constituentIdTarget, includeAffiliations, activeOnly);
        request.Uri = baseUri + uriPath;
        return request;
    }

    public Request Get(String permissionId, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ContactPermission.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // The id is inserted as given, so "7" gives "CRM/ContactPermissions/7".
        String uriPath = String.format("CRM/ContactPermissions/%s", permissionId);
        request.Uri = baseUri + uriPath;
        return request;
    }

    /**
     * The transaction request object becomes the POST body, and the reply is expected as a
     * ContactPermissions collection rather than a single permission.
     */
    public Request ForTransaction(ContactPermissionsTransactionRequest content, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ContactPermissions.class;
        request.HttpMethod = "POST";
        request.Content = content;
        request.Uri = baseUri + "CRM/ContactPermissions/ForTransaction";
        return request;
    }

    /**
     * POSTs a single ContactPermission to the collection path, which ends in a slash, and expects
     * one back.
     */
    public Request Create(ContactPermission content, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ContactPermission.class;
        request.HttpMethod = "POST";
        request.Content = content;
        request.Uri = baseUri + "CRM/ContactPermissions/";
        return request;
    }

    public Request Update(String permissionId, ContactPermission content, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ContactPermission.class;
        // PUT carries the full ContactPermission as the body; the id in the path chooses the
        // record.
        request.HttpMethod = "PUT";
        request.Content = content;

        String uriPath = String.format("CRM/ContactPermissions/%s", permissionId);
        request.Uri = baseUri + uriPath;
        return request;
    }

    public Request Delete(String permissionId, ArrayList<DependsOnRequest> dependsOn)
    {
        Request request = new Request();
        request.DependsOnRequests = dependsOn;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class marks that no reply body is expected from the delete.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;

        String uriPath = String.format("CRM/ContactPermissions/%s", permissionId);
        request.Uri = baseUri + uriPath;
        return request;
    }
}
