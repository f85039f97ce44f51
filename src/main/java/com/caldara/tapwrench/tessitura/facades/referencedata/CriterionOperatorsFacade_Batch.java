/*
 * Builds, without sending, read-only Request descriptions for criterion operator reference data to
 * be run as part of a batch. Each method sets the verb, the class the reply should deserialize
 * into and an absolute URI under the inherited baseUri, then returns the object. The caller's
 * dependsOn list is attached by reference to each Request.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.CriterionOperator;
import com.caldara.tapwrench.tessitura.client.referencedata.CriterionOperatorSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.CriterionOperators;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class CriterionOperatorsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public CriterionOperatorsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    //Methods
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOn) {

        // Id 0 and ContinueOnError false are fixed defaults. Because the fields are public, a
        // caller can change them on the returned Request.
        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = CriterionOperators.class;
        req.HttpMethod = "GET";
        req.Content = null;

        String tempUri = "ReferenceData/CriterionOperators/?maintenanceMode=%s";
        // maintenanceMode is not encoded, so "false" gives
        // ReferenceData/CriterionOperators/?maintenanceMode=false, and null gives "null".
        String Uri = String.format(tempUri, maintenanceMode);


        // No separator is added here, so baseUri needs a trailing slash.
        req.Uri = this.baseUri + Uri;
        return req;
    }

    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOn) {

        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = CriterionOperatorSummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;

        String tempUri = "ReferenceData/CriterionOperators/Summary";
        String Uri = String.format(tempUri);


        req.Uri = this.baseUri + Uri;
        return req;
    }

    public Request Get(String id, String describeUri, ArrayList<DependsOnRequest> dependsOn) {

        Request req = new Request();
        req.DependsOnRequests = dependsOn;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = CriterionOperator.class;
        req.HttpMethod = "GET";
        req.Content = null;
        String tempUri = "ReferenceData/CriterionOperators/%s";
        // id is placed in the path as given, so "3" gives ReferenceData/CriterionOperators/3. It
        // must already be safe to use inside a URL path.
        String Uri = String.format(tempUri, id, describeUri);

        req.Uri = this.baseUri + Uri;
        return req;
    }

}
