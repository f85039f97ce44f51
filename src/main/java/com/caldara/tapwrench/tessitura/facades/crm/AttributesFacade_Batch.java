/*
 * Builds the same five attribute calls as descriptors for a batched request, without sending them.
 * Each method fills a fresh Request with the caller's dependency list, an Id of 0, ContinueOnError
 * set to false, the class the reply should be read into, the HTTP verb as a string, an optional
 * body and the full URI. It then returns that Request so the caller can add it to a batch. Nothing
 * here touches the network, and the only shared state is the base URI inherited from FacadeBase.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.Attribute;
import com.caldara.tapwrench.tessitura.client.crm.Attributes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class AttributesFacade_Batch extends FacadeBase {

    private HashMap<String,String> params;
    public AttributesFacade_Batch(Context aContext, String aBaseUri, HashMap<String,String> aHeaders){
        super(aBaseUri, aHeaders, aContext);
    }

    /*
GetAll
OPERATION: GetAll
URI: CRM/Attributes/
HttpMethod: GET
*/
public Request GetAll(String constituentId, String includeAffiliations, ArrayList<DependsOnRequest> dependsOnRequests) {
Request request = new Request();
    // Stores the caller's list itself rather than a copy, so later changes to that list show up in
    // this request.
    request.DependsOnRequests = dependsOnRequests;
    // Every builder in this class sets Id to 0 and ContinueOnError to false. Callers that want
    // other values change them on the returned Request.
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = Attributes.class;
    request.HttpMethod = "GET";
    // A GET carries no body, so Content is null.
    request.Content = null;
    String uri = String.format(
            "CRM/Attributes/?constituentId=%s&includeAffiliations=%s",
            constituentId, includeAffiliations);
    // The id values are formatted in unencoded, exactly as in the direct facade, so a null becomes
    // the text "null" in the URI.
    request.Uri = baseUri + uri;

return request;

}

/*Get
OPERATION: Get
URI: CRM/Attributes/{id}
HttpMethod: GET
*/
public Request Get(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
Request request = new Request();
    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = Attribute.class;
    request.HttpMethod = "GET";
    request.Content = null;
    String uri = String.format(
            "CRM/Attributes/%s",
            id);
    request.Uri = baseUri + uri;

return request;

}

/*Create
OPERATION: Create
URI: CRM/Attributes/
HttpMethod: POST
*/
public Request Create(Attribute obj, ArrayList<DependsOnRequest> dependsOnRequests) {
Request request = new Request();
    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = Attribute.class;
    request.HttpMethod = "POST";
    // Content holds the Attribute object itself rather than serialized text.
    request.Content = obj;
    request.Uri = baseUri + "CRM/Attributes/";

return request;

}

/*Update
OPERATION: Update
URI: CRM/Attributes/{id}
HttpMethod: PUT
*/
public Request Update(String id, Attribute obj, ArrayList<DependsOnRequest> dependsOnRequests) {
Request request = new Request();
    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = Attribute.class;
    request.HttpMethod = "PUT";
    // Update and Get build the same URI; only HttpMethod and Content tell the two requests apart.
    request.Content = obj;
    String uri = String.format(
            "CRM/Attributes/%s",
            id);
    request.Uri = baseUri + uri;

return request;

}

/*Delete
OPERATION: Delete
URI: CRM/Attributes/{id}
HttpMethod: DELETE
*/
public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {
Request request = new Request();
    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    // void.class marks a reply with no body, while the direct facade uses NoResponse for the same
    // call.
    request.ReturnClass = void.class;
    request.HttpMethod = "DELETE";
    request.Content = null;
    String uri = String.format(
            "CRM/Attributes/%s",
            id);
    request.Uri = baseUri + uri;

return request;

}

}
