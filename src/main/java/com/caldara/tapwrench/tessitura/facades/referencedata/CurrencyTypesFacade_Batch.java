/*
 * Builds, without sending, Request descriptions for currency type reference data to be run as part
 * of a batch, covering reads, create, update and delete. Every method fills a new Request with the
 * verb, the class the reply should become, the body if any, and an absolute URI made by prefixing
 * the inherited baseUri. It then returns that Request. The caller's dependsOn list is stored by
 * reference, so later edits to it show through the returned object.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.CurrencyType;
import com.caldara.tapwrench.tessitura.client.referencedata.CurrencyTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.CurrencyTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class CurrencyTypesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public CurrencyTypesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    //Methods
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOn) {

        // Id starts at 0 and ContinueOnError at false in every builder. Callers can overwrite both
        // public fields after the Request is returned.
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = CurrencyTypes.class;
        req.HttpMethod = "GET";
        req.Content = null;

        String tempUri = "ReferenceData/CurrencyTypes/?maintenanceMode=%s";
        // maintenanceMode is inserted unencoded, so "false" gives
        // ReferenceData/CurrencyTypes/?maintenanceMode=false.
        String Uri = String.format(tempUri, maintenanceMode);


        // The join adds no slash, so baseUri must already end with one.
        req.Uri = this.baseUri + Uri;
        return req;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOn) {

        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = CurrencyTypeSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;

        String tempUri = "ReferenceData/CurrencyTypes/Summary";
        // With no format specifiers in the template, String.format returns it as it is.
        String Uri = String.format(tempUri);


        req.Uri = this.baseUri + Uri;
        return req;
    }

    public Request Get(String id, String describeUri, ArrayList<DependsOnRequest> dependsOn) {

        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = CurrencyType.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String tempUri = "ReferenceData/CurrencyTypes/%s";
        // id becomes the final path segment, so "9" gives ReferenceData/CurrencyTypes/9. It is not
        // escaped.
        String Uri = String.format(tempUri, id, describeUri);

        req.Uri = this.baseUri + Uri;
        return req;
    }

    public Request Create(CurrencyType incomingRec, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = CurrencyType.class;
        req.HttpMethod = "POST";
        // The record is held by reference, so later changes to incomingRec appear in req.Content.
        req.Content = incomingRec;
        // Creation targets the collection path with no id.
        req.Uri = this.baseUri + "ReferenceData/CurrencyTypes/";
        return req;
    }

    public Request Update(String id, CurrencyType incomingRec, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = CurrencyType.class;
        req.HttpMethod = "PUT";
        req.Content = incomingRec;


        String tempUri = "ReferenceData/CurrencyTypes/%s";
        // The PUT path comes from the id argument alone, so it must match the record in
        // incomingRec.
        String Uri = String.format(tempUri, id);


        req.Uri = this.baseUri + Uri;
        return req;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOn) {

        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        // void.class marks that a delete has no reply body to deserialize.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;

        String tempUri = "ReferenceData/CurrencyTypes/%s";
        String Uri = String.format(tempUri, id);


        req.Uri = this.baseUri + Uri;
        return req;
    }


}
