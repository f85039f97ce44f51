/*
 * Issues read-only GET calls for template types: the full list filtered by maintenanceMode, the
 * summaries, or a single type by id. Each call appends a path to the inherited baseUri and wraps
 * it in a GsonRequest with the inherited headers and the matching response class. It then queues
 * the request on volleyQ. Every method returns void, so the result can only reach the caller
 * through the listener.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.referencedata.TemplateType;
import com.caldara.tapwrench.tessitura.client.referencedata.TemplateTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.TemplateTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class TemplateTypesFacade extends FacadeBase {
    private HashMap<String, String> params;

    public TemplateTypesFacade(Context applicationContext, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, applicationContext);
    }

    public void GetAll(String maintenanceMode, Response.Listener listener) {
        // maintenanceMode is placed into the query as given, without Uri.encode. For example,
        // "false" yields ReferenceData/TemplateTypes/?maintenanceMode=false.
        String pathAndQuery = String.format("ReferenceData/TemplateTypes/?maintenanceMode=%s", maintenanceMode);
        GsonRequest<TemplateTypes> request = new GsonRequest<TemplateTypes>(Request.Method.GET, baseUri + pathAndQuery, TemplateTypes.class, headers, listener, this);
        volleyQ.add(request);
    }

    public void GetSummaries(Response.Listener listener) {
        // The summary path is fixed and takes no arguments, so the same URL is requested on every
        // call.
        GsonRequest<TemplateTypeSummaries> request = new GsonRequest<TemplateTypeSummaries>(Request.Method.GET, baseUri + "ReferenceData/TemplateTypes/Summary", TemplateTypeSummaries.class, headers, listener, this);
        volleyQ.add(request);
    }

    public void Get(String id, String summary, Response.Listener listener) {
        // The format has one %s, filled by id. summary is accepted as an argument but never
        // reaches the URL.
        String pathAndQuery = String.format("ReferenceData/TemplateTypes/%s", id, summary);
        GsonRequest<TemplateType> request = new GsonRequest<TemplateType>(Request.Method.GET, baseUri + pathAndQuery, TemplateType.class, headers, listener, this);
        volleyQ.add(request);
    }
}
