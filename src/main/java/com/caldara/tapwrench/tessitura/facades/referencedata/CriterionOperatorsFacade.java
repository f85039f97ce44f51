/*
 * Sends read-only criterion operator reference-data requests at once through Volley. Each method
 * builds a path, prefixes it with baseUri and wraps it in a GsonRequest that parses the JSON reply
 * into the given class. That request is then added to the volleyQ inherited from FacadeBase. Calls
 * return before any reply arrives, and the parsed result is delivered later to httpslistener. The
 * facade itself is passed as the final GsonRequest argument.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.referencedata.CriterionOperator;
import com.caldara.tapwrench.tessitura.client.referencedata.CriterionOperatorSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.CriterionOperators;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class CriterionOperatorsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public CriterionOperatorsFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    //Methods
    public void GetAll(String maintenanceMode, Response.Listener httpslistener) {
        String tempUri = "ReferenceData/CriterionOperators/?maintenanceMode=%s";
        // maintenanceMode is formatted in without encoding, so "true" yields
        // ReferenceData/CriterionOperators/?maintenanceMode=true.
        String Uri = String.format(tempUri, maintenanceMode);


        // baseUri is joined with no separator, so it must end with a slash.
        GsonRequest request = new GsonRequest<>(Request.Method.GET, baseUri + Uri, CriterionOperators.class, headers, httpslistener, this );

        volleyQ.add(request);
    }

    public void GetSummaries(Response.Listener httpslistener) {
        String tempUri = "ReferenceData/CriterionOperators/Summary";
        String Uri = String.format(tempUri);


        GsonRequest request = new GsonRequest<>(Request.Method.GET, baseUri + Uri, CriterionOperatorSummaries.class, headers, httpslistener, this );

        volleyQ.add(request);
    }

    public void Get(String id, String describeUri, Response.Listener httpslistener) {
        String tempUri = "ReferenceData/CriterionOperators/%s";
        // id becomes the last path segment, so "7" yields ReferenceData/CriterionOperators/7.
        String Uri = String.format(tempUri, id, describeUri);

        GsonRequest request = new GsonRequest<>(Request.Method.GET, baseUri + Uri, CriterionOperator.class, headers, httpslistener, this );

        volleyQ.add(request);
    }


}
