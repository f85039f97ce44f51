/*
 * Builds the five constituency calls as unsent Request descriptors for a batch. Each method fills
 * a new Request with the caller's dependencies, an Id of 0, ContinueOnError set to false, the
 * reply class, the verb as a string, an optional body and the absolute URI, then returns it. The
 * caller decides when and how the batch is sent. The only state these methods share is the base
 * URI from FacadeBase.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.Constituencies;
import com.caldara.tapwrench.tessitura.client.crm.Constituency;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ConstituenciesFacade_Batch extends FacadeBase {

    private HashMap<String,String> params;
    public ConstituenciesFacade_Batch(Context aContext, String aBaseUri, HashMap<String,String> aHeaders){
        super(aBaseUri, aHeaders, aContext);
    }

    /*
GetAll
OPERATION: GetAll
URI: CRM/Constituencies/
HttpMethod: GET
*/
public Request GetAll(String constituentId, String includeAffiliations, ArrayList<DependsOnRequest> dependsOnRequests) {
Request request = new Request();
    // Keeps a reference to the caller's list rather than a copy, so the caller must not reuse that
    // list for another request it means to change.
    request.DependsOnRequests = dependsOnRequests;
    // Every builder here sets Id to 0 and ContinueOnError to false. Callers that need other values
    // set them on the returned Request.
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = Constituencies.class;
    request.HttpMethod = "GET";
    // A GET sends no body.
    request.Content = null;
    String uri = String.format(
            "CRM/Constituencies/?constituentId=%s&includeAffiliations=%s",
            constituentId, includeAffiliations);
    // The URI is absolute because baseUri is prefixed here, not when the batch is sent.
    request.Uri = baseUri + uri;

return request;

}

/*Get
OPERATION: Get
URI: CRM/Constituencies/{constituencyId}
HttpMethod: GET
*/
public Request Get(String constituencyId, ArrayList<DependsOnRequest> dependsOnRequests) {
Request request = new Request();
    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = Constituency.class;
    request.HttpMethod = "GET";
    request.Content = null;
    String uri = String.format(
            "CRM/Constituencies/%s",
            constituencyId);
    request.Uri = baseUri + uri;

return request;

}

/*Create
OPERATION: Create
URI: CRM/Constituencies/
HttpMethod: POST
*/
public Request Create(Constituency obj, ArrayList<DependsOnRequest> dependsOnRequests) {
Request request = new Request();
    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = Constituency.class;
    request.HttpMethod = "POST";
    // Content holds the Constituency object itself; no serialization happens in this class.
    request.Content = obj;
    request.Uri = baseUri + "CRM/Constituencies/";

return request;

}

/*Update
OPERATION: Update
URI: CRM/Constituencies/{constituencyId}
HttpMethod: PUT
*/
public Request Update(String constituencyId, Constituency obj, ArrayList<DependsOnRequest> dependsOnRequests) {
Request request = new Request();
    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = Constituency.class;
    request.HttpMethod = "PUT";
    request.Content = obj;
    String uri = String.format(
            "CRM/Constituencies/%s",
            constituencyId);
    // Get and Update build identical URIs; only HttpMethod and Content tell them apart.
    request.Uri = baseUri + uri;

return request;

}

/*Delete
OPERATION: Delete
URI: CRM/Constituencies/{constituencyId}
HttpMethod: DELETE
*/
public Request Delete(String constituencyId, ArrayList<DependsOnRequest> dependsOnRequests) {
Request request = new Request();
    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    // void.class stands for an empty reply, while the direct facade uses NoResponse for the same
    // call.
    request.ReturnClass = void.class;
    request.HttpMethod = "DELETE";
    request.Content = null;
    String uri = String.format(
            "CRM/Constituencies/%s",
            constituencyId);
    request.Uri = baseUri + uri;

return request;

}

}
