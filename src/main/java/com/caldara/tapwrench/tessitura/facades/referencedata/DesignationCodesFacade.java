/*
 * Sends designation code reference-data requests immediately through Volley, covering reads,
 * create, update and delete. Each method builds a path under baseUri and wraps it in a GsonRequest
 * naming the class the JSON reply is parsed into. For create and update, the record is attached as
 * the body. The request is then added to the volleyQ inherited from FacadeBase. Methods return at
 * once, results reach httpslistener asynchronously, and the facade itself is passed as the final
 * GsonRequest argument.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.DesignationCode;
import com.caldara.tapwrench.tessitura.client.referencedata.DesignationCodeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.DesignationCodes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class DesignationCodesFacade extends FacadeBase {

    private HashMap<String, String> params;

    public DesignationCodesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    //Methods
    public void GetAll(String maintenanceMode, Response.Listener httpslistener) {
        String tempUri = "ReferenceData/DesignationCodes/?maintenanceMode=%s";
        // maintenanceMode is inserted unencoded, so "true" gives
        // ReferenceData/DesignationCodes/?maintenanceMode=true, and null becomes "null".
        String Uri = String.format(tempUri, maintenanceMode);


        // Concatenation adds no separator, so baseUri must end with a slash.
        GsonRequest request = new GsonRequest<>(Request.Method.GET, baseUri + Uri, DesignationCodes.class, headers, httpslistener, this );

        volleyQ.add(request);
    }

    public void GetSummaries(Response.Listener httpslistener) {
        String tempUri = "ReferenceData/DesignationCodes/Summary";
        String Uri = String.format(tempUri);


        GsonRequest request = new GsonRequest<>(Request.Method.GET, baseUri + Uri, DesignationCodeSummaries.class, headers, httpslistener, this );

        volleyQ.add(request);
    }

    public void Get(String id, String describeUri, Response.Listener httpslistener) {
        String tempUri = "ReferenceData/DesignationCodes/%s";
        // id becomes the final path segment, so "8" gives ReferenceData/DesignationCodes/8. It
        // must already be URL-safe.
        String Uri = String.format(tempUri, id, describeUri);

        GsonRequest request = new GsonRequest<>(Request.Method.GET, baseUri + Uri, DesignationCode.class, headers, httpslistener, this );

        volleyQ.add(request);
    }

    public void Create(DesignationCode incomingRec, Response.Listener httpslistener) {
        GsonRequest<DesignationCode> request = new GsonRequest<DesignationCode>(Request.Method.POST, baseUri + "ReferenceData/DesignationCodes/", DesignationCode.class, headers, httpslistener, this );

        // The record is attached before queuing, because the queue may begin dispatching the
        // request once it has been added.
        request.setContentObj(DesignationCode.class, incomingRec);

        volleyQ.add(request);
    }

    public void Update(String id, DesignationCode incomingRec, Response.Listener httpslistener) {

        String tempUri = "ReferenceData/DesignationCodes/%s";
        String Uri = String.format(tempUri, id);

        // Which record is replaced depends on the id in the path, not on any field of incomingRec.
        GsonRequest<DesignationCode> request = new GsonRequest<DesignationCode>(Request.Method.PUT, baseUri + Uri, DesignationCode.class, headers, httpslistener, this );
        request.setContentObj(DesignationCode.class, incomingRec);

        volleyQ.add(request);
    }

    public void Delete(String id, Response.Listener httpslistener) {

        String tempUri = "ReferenceData/DesignationCodes/%s";
        String Uri = String.format(tempUri, id);

        // No record comes back from a delete, so the reply is parsed as NoResponse.
        GsonRequest request = new GsonRequest<>(Request.Method.DELETE, baseUri + Uri, NoResponse.class, headers, httpslistener, this );

        volleyQ.add(request);
    }


}
