/*
 * Builds, without sending, Request descriptions for delivery method reference data to be run as
 * part of a batch, for reads, create, update and delete. Every method sets the verb, the reply
 * class, an optional body and an absolute URI formed by prefixing the inherited baseUri onto a
 * path, then returns the Request. The dependsOn list supplied by the caller is attached by
 * reference rather than copied.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.DeliveryMethod;
import com.caldara.tapwrench.tessitura.client.referencedata.DeliveryMethodSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.DeliveryMethods;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class DeliveryMethodsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public DeliveryMethodsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    //Methods
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOn) {

        // Every builder fixes Id at 0 and ContinueOnError at false. Both are public fields that a
        // caller can reassign on the returned object.
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = DeliveryMethods.class;
        req.HttpMethod = "GET";
        req.Content = null;

        String tempUri = "ReferenceData/DeliveryMethods/?maintenanceMode=%s";
        // maintenanceMode is inserted as text, so "false" gives
        // ReferenceData/DeliveryMethods/?maintenanceMode=false, and null gives "null".
        String Uri = String.format(tempUri, maintenanceMode);


        req.Uri = this.baseUri + Uri;
        return req;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOn) {

        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = DeliveryMethodSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;

        String tempUri = "ReferenceData/DeliveryMethods/Summary";
        // The template contains no specifiers, so formatting leaves it unchanged.
        String Uri = String.format(tempUri);


        req.Uri = this.baseUri + Uri;
        return req;
    }

    public Request Get(String id, String describeUri, ArrayList<DependsOnRequest> dependsOn) {

        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = DeliveryMethod.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String tempUri = "ReferenceData/DeliveryMethods/%s";
        // id fills the path directly, so "5" gives ReferenceData/DeliveryMethods/5. It is not
        // URL-encoded.
        String Uri = String.format(tempUri, id, describeUri);

        req.Uri = this.baseUri + Uri;
        return req;
    }

    public Request Create(DeliveryMethod incomingRec, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = DeliveryMethod.class;
        req.HttpMethod = "POST";
        // incomingRec is stored by reference, so edits made to it after this call are seen through
        // req.Content.
        req.Content = incomingRec;
        req.Uri = this.baseUri + "ReferenceData/DeliveryMethods/";
        return req;
    }

    public Request Update(String id, DeliveryMethod incomingRec, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = DeliveryMethod.class;
        req.HttpMethod = "PUT";
        req.Content = incomingRec;


        String tempUri = "ReferenceData/DeliveryMethods/%s";
        // The PUT path depends only on id, so it should name the same record as incomingRec.
        String Uri = String.format(tempUri, id);


        req.Uri = this.baseUri + Uri;
        return req;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOn) {

        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        // void.class is used because a delete has no body to deserialize.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;

        String tempUri = "ReferenceData/DeliveryMethods/%s";
        String Uri = String.format(tempUri, id);


        req.Uri = this.baseUri + Uri;
        return req;
    }


}
