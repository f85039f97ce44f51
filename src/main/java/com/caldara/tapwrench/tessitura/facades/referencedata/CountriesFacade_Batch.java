/*
 * Builds descriptions of country reference-data calls for a batch rather than sending them. Each
 * public method fills a new Request with the HTTP verb, the class to deserialize the reply into,
 * an optional body and an absolute URI, then returns it. Nothing is queued or sent here. The only
 * inherited state read is baseUri, which prefixes every URI. The dependsOn list is stored by
 * reference on the Request, so later changes to that list show through the returned object.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.Countries;
import com.caldara.tapwrench.tessitura.client.referencedata.Country;
import com.caldara.tapwrench.tessitura.client.referencedata.CountrySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class CountriesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public CountriesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    //Methods
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOn) {

        // Every builder starts from a new Request with Id 0 and ContinueOnError false. These are
        // public fields, so a caller assembling a batch can overwrite them on the returned object.
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Countries.class;
        req.HttpMethod = "GET";
        req.Content = null;

        String tempUri = "ReferenceData/Countries/?maintenanceMode=%s";
        // maintenanceMode is inserted as plain text without URL encoding. For example, "false"
        // gives ReferenceData/Countries/?maintenanceMode=false, and a null argument becomes the
        // literal text "null".
        String Uri = String.format(tempUri, maintenanceMode);


        // Plain concatenation adds no separator, so baseUri must end with a slash for the path to
        // join correctly.
        req.Uri = this.baseUri + Uri;
        return req;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOn) {

        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = CountrySummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;

        String tempUri = "ReferenceData/Countries/Summary";
        // The template has no format specifiers, so String.format returns it unchanged.
        String Uri = String.format(tempUri);


        req.Uri = this.baseUri + Uri;
        return req;
    }

    public Request Get(String id, String describeUri, ArrayList<DependsOnRequest> dependsOn) {

        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Country.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String tempUri = "ReferenceData/Countries/%s";
        // id goes straight into the path, so "12" gives ReferenceData/Countries/12. It is not
        // encoded, so it must not contain a slash, question mark or similar character.
        String Uri = String.format(tempUri, id, describeUri);

        req.Uri = this.baseUri + Uri;
        return req;
    }

    public Request Create(Country incomingRec, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Country.class;
        req.HttpMethod = "POST";
        // The record is assigned by reference, so changes made to incomingRec after this call are
        // visible through req.Content.
        req.Content = incomingRec;
        // Create targets the collection path without an id, because the new record has no
        // identifier yet.
        req.Uri = this.baseUri + "ReferenceData/Countries/";
        return req;
    }

    public Request Update(String id, Country incomingRec, ArrayList<DependsOnRequest> dependsOn) {
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = Country.class;
        req.HttpMethod = "PUT";
        req.Content = incomingRec;


        String tempUri = "ReferenceData/Countries/%s";
        String Uri = String.format(tempUri, id);


        req.Uri = this.baseUri + Uri;
        return req;
    }

    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOn) {

        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        // A delete expects no reply body, so ReturnClass is void.class instead of a Country type.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;

        String tempUri = "ReferenceData/Countries/%s";
        String Uri = String.format(tempUri, id);


        req.Uri = this.baseUri + Uri;
        return req;
    }


}
