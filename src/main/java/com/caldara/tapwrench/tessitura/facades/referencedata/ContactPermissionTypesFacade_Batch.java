/*
 * Prepares contact permission type requests for a batch without sending them. Each method creates
 * a client Request, sets its verb, its full Uri built from baseUri, the class to decode the reply
 * into, any body and the caller's dependencies, and returns it to be added to a larger batch.
 * Headers and the Volley queue are not touched, so the batch sender controls when and how each
 * request runs. The query building mirrors ContactPermissionTypesFacade, with filter URL-encoded
 * and the other values inserted as given.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPermissionType;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPermissionTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPermissionTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactPermissionTypesFacade_Batch extends FacadeBase {
    //queryStringParams
    private HashMap<String, String> params;



    /**
     * Runs FacadeBase's constructor; the builders below depend only on the baseUri it provides.
     */
    public ContactPermissionTypesFacade_Batch(Context context, String baseUrl, HashMap<String, String> headers){
        super(baseUrl, headers, context);
    }


    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests){

        //build the request
        Request batchRequestObj = new Request();
        // The dependency list is shared with the caller rather than copied, so changing it later
        // alters this request as well.
        batchRequestObj.DependsOnRequests = dependsOnRequests;
        // Id 0 and ContinueOnError false are fixed for every builder here; change them on the
        // returned object where a batch needs something else.
        batchRequestObj.Id = 0;
        batchRequestObj.ContinueOnError = false;
        batchRequestObj.ReturnClass = ContactPermissionTypes.class;
        batchRequestObj.HttpMethod = "GET";
        batchRequestObj.Content = null;
        // A filter of "a b" turns into filter=a%20b via Uri.encode; maintenanceMode is appended as
        // given.
        String path = String.format("ReferenceData/ContactPermissionTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        batchRequestObj.Uri = baseUri + path;

        //return the request for addition to the batch request
        return batchRequestObj;

    }


    /**
     * The summary endpoint has no inputs, so each call differs only in its dependency list.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests){

        //build the request
        Request batchRequestObj = new Request();
        batchRequestObj.DependsOnRequests = dependsOnRequests;
        batchRequestObj.Id = 0;
        batchRequestObj.ContinueOnError = false;
        batchRequestObj.ReturnClass = ContactPermissionTypeSummaries.class;
        batchRequestObj.HttpMethod = "GET";
        batchRequestObj.Content = null;
        batchRequestObj.Uri = baseUri + "ReferenceData/ContactPermissionTypes/Summary";

        //return the request for addition to the batch request
        return batchRequestObj;


    }


    public Request Get(String id, String maintenanceMode, String expand, ArrayList<DependsOnRequest> dependsOnRequests){

        //build the request
        Request batchRequestObj = new Request();
        batchRequestObj.DependsOnRequests = dependsOnRequests;
        batchRequestObj.Id = 0;
        batchRequestObj.ContinueOnError = false;
        batchRequestObj.ReturnClass = ContactPermissionType.class;
        batchRequestObj.HttpMethod = "GET";
        batchRequestObj.Content = null;
        // id "4", maintenanceMode "false" and expand "all" give a Uri ending in
        // ReferenceData/ContactPermissionTypes/4?maintenanceMode=false&expand=all.
        String path = String.format("ReferenceData/ContactPermissionTypes/%s?maintenanceMode=%s&expand=%s", id, maintenanceMode, expand);
        batchRequestObj.Uri = baseUri + path;

        //return the request for addition to the batch request
        return batchRequestObj;


    }


    public Request Create(ContactPermissionType contentObj, ArrayList<DependsOnRequest> dependsOnRequests){

        //build the request
        Request batchRequestObj = new Request();
        batchRequestObj.DependsOnRequests = dependsOnRequests;
        batchRequestObj.Id = 0;
        batchRequestObj.ContinueOnError = false;
        batchRequestObj.ReturnClass = ContactPermissionType.class;
        batchRequestObj.HttpMethod = "POST";
        // Content is the model object, not serialized text; producing the body is left to whatever
        // sends the batch.
        batchRequestObj.Content = contentObj;
        batchRequestObj.Uri = baseUri + "ReferenceData/ContactPermissionTypes/";

        //return the request for addition to the batch request
        return batchRequestObj;
    }


    /**
     * Pairs PUT on the id path with contentObj as the body, and expects a ContactPermissionType
     * back.
     */
    public Request Update(String id, ContactPermissionType contentObj, ArrayList<DependsOnRequest> dependsOnRequests){

        //build the request
        Request batchRequestObj = new Request();
        batchRequestObj.DependsOnRequests = dependsOnRequests;
        batchRequestObj.Id = 0;
        batchRequestObj.ContinueOnError = false;
        batchRequestObj.ReturnClass = ContactPermissionType.class;
        batchRequestObj.HttpMethod = "PUT";
        batchRequestObj.Content = contentObj;
        String path = String.format("ReferenceData/ContactPermissionTypes/%s", id);
        batchRequestObj.Uri = baseUri + path;

        //return the request for addition to the batch request
        return batchRequestObj;
    }


    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests){

        //build the request
        Request batchRequestObj = new Request();
        batchRequestObj.DependsOnRequests = dependsOnRequests;
        batchRequestObj.Id = 0;
        batchRequestObj.ContinueOnError = false;
        // The reply class is void.class, unlike the NoResponse that the queued Delete in
        // ContactPermissionTypesFacade decodes into.
        batchRequestObj.ReturnClass = void.class;
        batchRequestObj.HttpMethod = "DELETE";
        batchRequestObj.Content = null;
        String path = String.format("ReferenceData/ContactPermissionTypes/%s", id);
        batchRequestObj.Uri = baseUri + path;

        //return the request for addition to the batch request
        return batchRequestObj;

    }

}
