/*
 * Sends program reference-data calls straight away through Volley instead of returning them. Each
 * method builds a URL from the inherited baseUri and wraps it in a GsonRequest. That request is
 * typed to the expected response class, carries the inherited headers, and is added to the shared
 * volleyQ. Methods return nothing, and results reach the supplied Response.Listener later. Create
 * and Update attach a Program body before queuing.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.Program;
import com.caldara.tapwrench.tessitura.client.referencedata.ProgramSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.Programs;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ProgramsFacade extends FacadeBase{

    private HashMap<String,String> params;

    public ProgramsFacade(Context context, String baseUri,HashMap<String,String> params) {
        // FacadeBase receives every constructor argument and provides the baseUri, headers and
        // volleyQ used by each method.
        super(baseUri,params,context);
    }


    public void GetAll(String filter,String maintenanceMode
        ,Response.Listener callback)
    {
        // filter goes through Uri.encode so a space or "&" in it cannot split the query.
        // maintenanceMode is inserted unencoded. For filter "a b" and mode "true" the path is
        // "ReferenceData/Programs/?filter=a%20b&maintenanceMode=true".
        String path = String.format(
                "ReferenceData/Programs/?filter=%s&maintenanceMode=%s"
            , Uri.encode(filter),maintenanceMode);

        // Programs.class tells the GsonRequest what type to build from the response. The facade
        // passes itself as the final argument.
        GsonRequest request = new GsonRequest<Programs>(Request.Method.GET, baseUri + path
                , Programs.class, headers, callback, this);
        // add returns at once, and callback runs only after the queue has completed the request.
        volleyQ.add(request);
    }
    public void GetSummaries(Response.Listener callback)
    {
        String path = "ReferenceData/Programs/Summary";

        GsonRequest request = new GsonRequest<ProgramSummaries>(Request.Method.GET, baseUri + path
                , ProgramSummaries.class, headers, callback, this);
        volleyQ.add(request);
    }
    public void Get(String id,String identityType,String include,Response.Listener callback)
    {
        // None of the three values are encoded. A null identityType or include appears in the
        // query as the text "null".
        String path = String.format(
                "ReferenceData/Programs/%s?identityType=%s&include=%s"
            , id,identityType,include);

        GsonRequest request = new GsonRequest<Program>(Request.Method.GET, baseUri + path
                , Program.class, headers, callback, this);
        volleyQ.add(request);
    }
    public void Create(Program data,Response.Listener callback)
    {
        String path = "ReferenceData/Programs/";

        GsonRequest request = new GsonRequest<Program>(Request.Method.POST, baseUri + path
                , Program.class, headers, callback, this);
        // The body has to be set before add, because once queued the request can be picked up by a
        // Volley worker thread.
        request.setContentObj(Program.class, data);
        volleyQ.add(request);
    }
    public void Update(String id,Program data,Response.Listener callback)
    {
        String path = String.format(
                "ReferenceData/Programs/%s"
            , id);

        GsonRequest request = new GsonRequest<Program>(Request.Method.PUT, baseUri + path
                , Program.class, headers, callback, this);
        // Update sends the same body type as Create, but with PUT and to the id-specific path.
        request.setContentObj(Program.class, data);
        volleyQ.add(request);
    }
    public void Delete(String id,Response.Listener callback)
    {
        String path = String.format(
                "ReferenceData/Programs/%s"
            , id);

        // NoResponse is the result type here in place of Program.
        GsonRequest request = new GsonRequest<NoResponse>(Request.Method.DELETE, baseUri + path
                , NoResponse.class, headers, callback, this);
        volleyQ.add(request);
    }
}
