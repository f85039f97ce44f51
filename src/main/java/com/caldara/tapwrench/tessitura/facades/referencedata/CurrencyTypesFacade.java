/*
 * Sends currency type reference-data requests immediately through Volley, covering reads, create,
 * update and delete. Each method forms a path under baseUri and builds a GsonRequest naming the
 * class that the JSON reply is parsed into. Create and update attach the record as the request
 * body. Every request is then added to the volleyQ inherited from FacadeBase. Methods return at
 * once, and results arrive asynchronously at httpslistener, with the facade itself passed as the
 * last GsonRequest argument.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.CurrencyType;
import com.caldara.tapwrench.tessitura.client.referencedata.CurrencyTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.CurrencyTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class CurrencyTypesFacade extends FacadeBase {

    private HashMap<String, String> params;

    public CurrencyTypesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    //Methods
    public void GetAll(String maintenanceMode, Response.Listener httpslistener) {
        String tempUri = "ReferenceData/CurrencyTypes/?maintenanceMode=%s";
        // maintenanceMode is inserted unencoded, so "true" gives
        // ReferenceData/CurrencyTypes/?maintenanceMode=true, and a null value becomes "null".
        String Uri = String.format(tempUri, maintenanceMode);


        GsonRequest request = new GsonRequest<>(Request.Method.GET, baseUri + Uri, CurrencyTypes.class, headers, httpslistener, this );

        volleyQ.add(request);
    }

    public void GetSummaries(Response.Listener httpslistener) {
        String tempUri = "ReferenceData/CurrencyTypes/Summary";
        String Uri = String.format(tempUri);


        GsonRequest request = new GsonRequest<>(Request.Method.GET, baseUri + Uri, CurrencyTypeSummaries.class, headers, httpslistener, this );

        volleyQ.add(request);
    }

    public void Get(String id, String describeUri, Response.Listener httpslistener) {
        String tempUri = "ReferenceData/CurrencyTypes/%s";
        // id fills the path segment directly, so "4" gives ReferenceData/CurrencyTypes/4.
        String Uri = String.format(tempUri, id, describeUri);

        GsonRequest request = new GsonRequest<>(Request.Method.GET, baseUri + Uri, CurrencyType.class, headers, httpslistener, this );

        volleyQ.add(request);
    }

    public void Create(CurrencyType incomingRec, Response.Listener httpslistener) {
        GsonRequest<CurrencyType> request = new GsonRequest<CurrencyType>(Request.Method.POST, baseUri + "ReferenceData/CurrencyTypes/", CurrencyType.class, headers, httpslistener, this );

        // The body is attached before the request is queued, because once added the queue may
        // start dispatching it.
        request.setContentObj(CurrencyType.class, incomingRec);

        volleyQ.add(request);
    }

    public void Update(String id, CurrencyType incomingRec, Response.Listener httpslistener) {

        String tempUri = "ReferenceData/CurrencyTypes/%s";
        String Uri = String.format(tempUri, id);

        // The id argument, not any field inside incomingRec, decides which record path the PUT
        // goes to. The two should refer to the same record.
        GsonRequest<CurrencyType> request = new GsonRequest<CurrencyType>(Request.Method.PUT, baseUri + Uri, CurrencyType.class, headers, httpslistener, this );
        request.setContentObj(CurrencyType.class, incomingRec);

        volleyQ.add(request);
    }

    public void Delete(String id, Response.Listener httpslistener) {

        String tempUri = "ReferenceData/CurrencyTypes/%s";
        String Uri = String.format(tempUri, id);

        // A delete returns no meaningful body, so the reply is parsed as NoResponse rather than
        // CurrencyType.
        GsonRequest request = new GsonRequest<>(Request.Method.DELETE, baseUri + Uri, NoResponse.class, headers, httpslistener, this );

        volleyQ.add(request);
    }


}
