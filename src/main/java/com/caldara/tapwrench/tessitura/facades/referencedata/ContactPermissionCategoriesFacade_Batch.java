/*
 * Builds unsent request descriptors for contact permission category operations that a caller
 * collects into one batch. Each method makes a new client Request, sets its verb, its absolute Uri
 * from baseUri, the class its reply should be decoded into, any body, and the dependency list
 * supplied by the caller, then returns it. Sending, ordering and header handling are not done
 * here. The paths match those that ContactPermissionCategoriesFacade queues, including the
 * Uri.encode on filter.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPermissionCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPermissionCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.ContactPermissionCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactPermissionCategoriesFacade_Batch extends FacadeBase {
    //queryStringParams
    private HashMap<String, String> params;



    /**
     * The constructor runs FacadeBase's setup only; these builders read nothing inherited except
     * baseUri.
     */
    public ContactPermissionCategoriesFacade_Batch(Context context, String baseUrl, HashMap<String, String> headers){
        super(baseUrl, headers, context);
    }


    public Request GetAll(String filter, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests){

        //build the request
        Request batchRequestObj = new Request();
        // The caller's list is stored as the same object, so later edits to it show up in this
        // request.
        batchRequestObj.DependsOnRequests = dependsOnRequests;
        // Id is always 0 and ContinueOnError always false in this class; adjust them on the
        // returned Request if the batch needs distinct values.
        batchRequestObj.Id = 0;
        batchRequestObj.ContinueOnError = false;
        batchRequestObj.ReturnClass = ContactPermissionCategories.class;
        batchRequestObj.HttpMethod = "GET";
        batchRequestObj.Content = null;
        // filter is percent-encoded, so "x y" becomes filter=x%20y, while maintenanceMode is
        // placed unchanged.
        String path = String.format("ReferenceData/ContactPermissionCategories/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        batchRequestObj.Uri = baseUri + path;

        //return the request for addition to the batch request
        return batchRequestObj;

    }


    /**
     * The summary path has no parameters; only the dependency list changes from call to call.
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests){

        //build the request
        Request batchRequestObj = new Request();
        batchRequestObj.DependsOnRequests = dependsOnRequests;
        batchRequestObj.Id = 0;
        batchRequestObj.ContinueOnError = false;
        batchRequestObj.ReturnClass = ContactPermissionCategorySummaries.class;
        batchRequestObj.HttpMethod = "GET";
        batchRequestObj.Content = null;
        batchRequestObj.Uri = baseUri + "ReferenceData/ContactPermissionCategories/Summary";

        //return the request for addition to the batch request
        return batchRequestObj;


    }


    public Request Get(String id, String maintenanceMode, String expand, ArrayList<DependsOnRequest> dependsOnRequests){

        //build the request
        Request batchRequestObj = new Request();
        batchRequestObj.DependsOnRequests = dependsOnRequests;
        batchRequestObj.Id = 0;
        batchRequestObj.ContinueOnError = false;
        batchRequestObj.ReturnClass = ContactPermissionCategory.class;
        batchRequestObj.HttpMethod = "GET";
        batchRequestObj.Content = null;
        // With id "5", maintenanceMode "false" and expand "all" the Uri ends
        // ReferenceData/ContactPermissionCategories/5?maintenanceMode=false&expand=all; id and
        // expand are not encoded.
        String path = String.format("ReferenceData/ContactPermissionCategories/%s?maintenanceMode=%s&expand=%s", id, maintenanceMode, expand);
        batchRequestObj.Uri = baseUri + path;

        //return the request for addition to the batch request
        return batchRequestObj;


    }


    public Request Create(ContactPermissionCategory contentObj, ArrayList<DependsOnRequest> dependsOnRequests){

        //build the request
        Request batchRequestObj = new Request();
        batchRequestObj.DependsOnRequests = dependsOnRequests;
        batchRequestObj.Id = 0;
        batchRequestObj.ContinueOnError = false;
        batchRequestObj.ReturnClass = ContactPermissionCategory.class;
        batchRequestObj.HttpMethod = "POST";
        // The model is kept as an object in Content; the code that sends the batch is responsible
        // for turning it into a request body.
        batchRequestObj.Content = contentObj;
        batchRequestObj.Uri = baseUri + "ReferenceData/ContactPermissionCategories/";

        //return the request for addition to the batch request
        return batchRequestObj;
    }


    /**
     * Builds a PUT on the id path carrying contentObj, and names ContactPermissionCategory as the
     * type to decode the reply into.
     */
    public Request Update(String id, ContactPermissionCategory contentObj, ArrayList<DependsOnRequest> dependsOnRequests){

        //build the request
        Request batchRequestObj = new Request();
        batchRequestObj.DependsOnRequests = dependsOnRequests;
        batchRequestObj.Id = 0;
        batchRequestObj.ContinueOnError = false;
        batchRequestObj.ReturnClass = ContactPermissionCategory.class;
        batchRequestObj.HttpMethod = "PUT";
        batchRequestObj.Content = contentObj;
        String path = String.format("ReferenceData/ContactPermissionCategories/%s", id);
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
        // void.class marks the reply type here, where the queued Delete decodes into NoResponse
        // instead.
        batchRequestObj.ReturnClass = void.class;
        batchRequestObj.HttpMethod = "DELETE";
        batchRequestObj.Content = null;
        String path = String.format("ReferenceData/ContactPermissionCategories/%s", id);
        batchRequestObj.Uri = baseUri + path;

        //return the request for addition to the batch request
        return batchRequestObj;

    }

}
