/*
 * Sends qualification reference-data calls immediately through Volley. Each method builds a URL
 * from the inherited baseUri and a path under ReferenceData/Qualifications. It wraps that URL in a
 * GsonRequest typed to the expected response class, and adds it to the shared volleyQ with the
 * inherited headers. Results reach the passed Response.Listener after the method has returned.
 * Create and Update set a Qualification body before queuing; the other methods send none.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Qualification;
import com.caldara.tapwrench.tessitura.client.referencedata.QualificationSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Qualifications;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class QualificationsFacade extends FacadeBase{

    private HashMap<String,String> params;

    public QualificationsFacade(Context context, String baseUri,HashMap<String,String> params) {
        // Every argument goes to FacadeBase, the source of baseUri, headers and volleyQ.
        super(baseUri,params,context);
    }


    public void GetAll(String filter,String maintenance,Response.Listener callback)
    {
        // filter is percent-encoded so "&" or spaces stay inside its value. maintenance is placed
        // in maintenanceMode as given.
        String path = String.format(
                "ReferenceData/Qualifications/?filter=%s&maintenanceMode=%s"
            , Uri.encode(filter),maintenance);

        // Qualifications.class selects the collection type built from the response. The facade
        // itself is the last argument.
        GsonRequest request = new GsonRequest<Qualifications>(Request.Method.GET, baseUri + path
                , Qualifications.class, headers, callback, this);
        // Adding to the queue does not block, so callback fires later, not before this returns.
        volleyQ.add(request);
    }
    public void GetSummaries(Response.Listener callback)
    {
        String path = "ReferenceData/Qualifications/Summary";

        GsonRequest request = new GsonRequest<QualificationSummaries>(Request.Method.GET, baseUri + path
                , QualificationSummaries.class, headers, callback, this);
        volleyQ.add(request);
    }
    public void Get(String qual_number,String identityType,String include,Response.Listener callback)
    {
        // qual_number "7", identityType "x", include "y" give
        // "ReferenceData/Qualifications/7?identityType=x&include=y", with no encoding applied.
        String path = String.format(
                "ReferenceData/Qualifications/%s?identityType=%s&include=%s"
            , qual_number,identityType,include);

        GsonRequest request = new GsonRequest<Qualification>(Request.Method.GET, baseUri + path
                , Qualification.class, headers, callback, this);
        volleyQ.add(request);
    }
    public void Create(Qualification newQualification,Response.Listener callback)
    {
        String path = "ReferenceData/Qualifications/";

        GsonRequest request = new GsonRequest<Qualification>(Request.Method.POST, baseUri + path
                , Qualification.class, headers, callback, this);
        // The body is attached before add, since a queued request may be dispatched at once on a
        // worker thread.
        request.setContentObj(Qualification.class, newQualification);
        volleyQ.add(request);
    }
    public void Update(String qual_number,Qualification updatedQualification,Response.Listener callback)
    {
        String path = String.format(
                "ReferenceData/Qualifications/%s"
            , qual_number);

        // PUT goes to the single-qualification path and returns the Qualification type.
        GsonRequest request = new GsonRequest<Qualification>(Request.Method.PUT, baseUri + path
                , Qualification.class, headers, callback, this);
        // The updated Qualification is serialised as the body in the same way as in Create.
        request.setContentObj(Qualification.class, updatedQualification);
        volleyQ.add(request);
    }
    public void Delete(String qual_number,Response.Listener callback)
    {
        String path = String.format(
                "ReferenceData/Qualifications/%s"
            , qual_number);

        // NoResponse is the result type, so no Qualification is delivered for a delete.
        GsonRequest request = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + path
                , NoResponse.class, headers, callback, this);
        volleyQ.add(request);
    }
}
