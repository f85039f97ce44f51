/*
 * Builds request descriptors for constituent type operations to be grouped into a batch, and sends
 * nothing itself. Each method fills a new client Request with the HTTP verb, an absolute Uri made
 * from baseUri, the class to decode the reply into, an optional body and the caller's dependency
 * list, then returns it. Nothing here uses volleyQ or headers, so sending and sequencing are left
 * to the code that assembles the batch. The paths are the same strings that ConstituentTypesFacade
 * queues directly.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentType;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ConstituentTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ConstituentTypesFacade_Batch extends FacadeBase {
    //queryStringParams
    private HashMap<String, String> params;



    /**
     * Only FacadeBase's constructor runs here; baseUri, which it sets, is the only inherited value
     * these builders read.
     */
    public ConstituentTypesFacade_Batch(Context context, String baseUrl, HashMap<String, String> headers){
        super(baseUrl, headers, context);
    }


    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests){

        //build the request
        Request batchRequestObj = new Request();
        // The list is assigned by reference, not copied, so anything the caller adds to it
        // afterwards also changes this request's dependencies.
        batchRequestObj.DependsOnRequests = dependsOnRequests;
        // Every builder in this class fixes Id at 0 and ContinueOnError at false; a caller that
        // needs other values must set them on the returned object.
        batchRequestObj.Id = 0;
        batchRequestObj.ContinueOnError = false;
        batchRequestObj.ReturnClass = ConstituentTypes.class;
        batchRequestObj.HttpMethod = "GET";
        batchRequestObj.Content = null;
        // maintenanceMode goes in unencoded; "true" produces
        // ReferenceData/ConstituentTypes/?maintenanceMode=true after baseUri.
        String path = String.format("ReferenceData/ConstituentTypes/?maintenanceMode=%s", maintenanceMode);
        batchRequestObj.Uri = baseUri + path;

        //return the request for addition to the batch request
        return batchRequestObj;

    }


    /**
     * The summary endpoint takes no parameters, so the dependency list is the only thing that
     * differs between calls.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests){

        //build the request
        Request batchRequestObj = new Request();
        batchRequestObj.DependsOnRequests = dependsOnRequests;
        batchRequestObj.Id = 0;
        batchRequestObj.ContinueOnError = false;
        batchRequestObj.ReturnClass = ConstituentTypeSummaries.class;
        batchRequestObj.HttpMethod = "GET";
        batchRequestObj.Content = null;
        batchRequestObj.Uri = baseUri + "ReferenceData/ConstituentTypes/Summary";

        //return the request for addition to the batch request
        return batchRequestObj;


    }


    public Request Get(String id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests){

        //build the request
        Request batchRequestObj = new Request();
        batchRequestObj.DependsOnRequests = dependsOnRequests;
        batchRequestObj.Id = 0;
        batchRequestObj.ContinueOnError = false;
        batchRequestObj.ReturnClass = ConstituentType.class;
        batchRequestObj.HttpMethod = "GET";
        batchRequestObj.Content = null;
        // For id "12" and maintenanceMode "false" the Uri ends in
        // ReferenceData/ConstituentTypes/12?maintenanceMode=false.
        String path = String.format("ReferenceData/ConstituentTypes/%s?maintenanceMode=%s", id, maintenanceMode);
        batchRequestObj.Uri = baseUri + path;

        //return the request for addition to the batch request
        return batchRequestObj;


    }


    public Request Create(ConstituentType contentObj, ArrayList<DependsOnRequest> dependsOnRequests){

        //build the request
        Request batchRequestObj = new Request();
        batchRequestObj.DependsOnRequests = dependsOnRequests;
        batchRequestObj.Id = 0;
        batchRequestObj.ContinueOnError = false;
        batchRequestObj.ReturnClass = ConstituentType.class;
        batchRequestObj.HttpMethod = "POST";
        // Content holds the model object itself; turning it into a request body is left to
        // whatever sends the batch.
        batchRequestObj.Content = contentObj;
        batchRequestObj.Uri = baseUri + "ReferenceData/ConstituentTypes/";

        //return the request for addition to the batch request
        return batchRequestObj;
    }


    /**
     * Sends PUT on the id path with contentObj as the body, and names ConstituentType as the class
     * to decode the updated record into.
     */
    public Request Update(String id, ConstituentType contentObj, ArrayList<DependsOnRequest> dependsOnRequests){

        //build the request
        Request batchRequestObj = new Request();
        batchRequestObj.DependsOnRequests = dependsOnRequests;
        batchRequestObj.Id = 0;
        batchRequestObj.ContinueOnError = false;
        batchRequestObj.ReturnClass = ConstituentType.class;
        batchRequestObj.HttpMethod = "PUT";
        batchRequestObj.Content = contentObj;
        String path = String.format("ReferenceData/ConstituentTypes/%s", id);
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
        // ReturnClass is void.class here, while the queued Delete in ConstituentTypesFacade
        // decodes into NoResponse.
        batchRequestObj.ReturnClass = void.class;
        batchRequestObj.HttpMethod = "DELETE";
        batchRequestObj.Content = null;
        String path = String.format("ReferenceData/ConstituentTypes/%s", id);
        batchRequestObj.Uri = baseUri + path;

        //return the request for addition to the batch request
        return batchRequestObj;

    }

}
