/*
 * Sends NScan access area reference-data calls through Volley: each method builds a single
 * GsonRequest and adds it to volleyQ before returning. A request combines an HTTP method, a URI of
 * baseUri plus a relative path, the class the reply maps to, the shared headers, the caller's
 * listener, and the facade itself as its final argument. GetAll and Get percent-encode only the
 * filter value. Results reach the caller only through the listener, since no method returns
 * anything, and no per-call state is kept.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.NScanAccessArea;
import com.caldara.tapwrench.tessitura.client.referencedata.NScanAccessAreaSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.NScanAccessAreas;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

//An all-roads-lead-to-Volley Restful interface to NScanAccessAreas (ReferenceData/NScanAccessAreas/)
public class NScanAccessAreasFacade extends FacadeBase {
    private HashMap<String,String> params;

    /**
     * Hands baseUri, headers and context to FacadeBase; the methods here use those headers and the
     * inherited volleyQ.
     */
    public NScanAccessAreasFacade(Context ctx, String baseUri, HashMap<String,String> headers){
        super(baseUri, headers, ctx);
    }

    //GetNScanAccessAreas//TODO: add xml, etc and generalize
    //todo: we could have these methods return the getParams and have the sub-class take it from there
    public void GetAll(String filter, String maintenanceMode, Response.Listener responseListener){
        // Uri.encode makes a filter such as "a b" into "a%20b", keeping '&' or spaces inside it
        // from breaking the query; maintenanceMode is left as given.
        String path = String.format("ReferenceData/NScanAccessAreas/?filter=%s&maintenanceMode=%s",
                Uri.encode(filter), maintenanceMode);

        // The facade passes itself as the final argument, so that object is shared by every
        // request from this instance, while the listener differs per call.
        GsonRequest req =
                new GsonRequest(
                        Request.Method.GET,
                        baseUri + path,
                        NScanAccessAreas.class,
                        headers,
                        responseListener,
                        this);

        // Nothing is sent until this add; after it, the reply comes back only through
        // responseListener.
        volleyQ.add(req);

    }

    public void GetSummaries(Response.Listener responseListener){
        GsonRequest req =
                new GsonRequest(
                        Request.Method.GET,
                        baseUri + "ReferenceData/NScanAccessAreas/Summary",
                        NScanAccessAreaSummaries.class,
                        headers,
                        responseListener,
                        this);

        volleyQ.add(req);
    }


    //GetNScanAccessArea
    public void Get( String id, String filter, String maintenanceMode, Response.Listener responseListener){
        // For example, id "5", filter "x y" and maintenanceMode "true" produce
        // "ReferenceData/NScanAccessAreas/5?filter=x%20y&maintenanceMode=true"; id is not encoded.
        String path = String.format("ReferenceData/NScanAccessAreas/%s?filter=%s&maintenanceMode=%s",id,
                Uri.encode(filter), maintenanceMode);
        GsonRequest req =
                new GsonRequest(
                        Request.Method.GET,
                        baseUri + path,
                        NScanAccessArea.class,
                        headers,
                        responseListener,
                        this);

        volleyQ.add(req);
    }


    //POST/PUT/DELETE
    //CreateNScanAccessArea
    public void Create(NScanAccessArea accessArea, Response.Listener responseListener){
        GsonRequest req =
                new GsonRequest(
                        Request.Method.POST,
                        baseUri + "ReferenceData/NScanAccessAreas/",
                        NScanAccessArea.class,
                        headers,
                        responseListener,
                        this);
        // The body must be set before the add below, because a request in volleyQ can be sent at
        // any moment.
        req.setContentObj(NScanAccessArea.class, accessArea);

        volleyQ.add(req);
    }

    public void Update(String id, NScanAccessArea accessArea, Response.Listener responseListener){
        // Paths are joined to baseUri with no separator, so baseUri must end in "/".
        String path = String.format("ReferenceData/NScanAccessAreas/%s",id);
        GsonRequest req =
                new GsonRequest(
                        Request.Method.PUT,
                        baseUri + path,
                        NScanAccessArea.class,
                        headers,
                        responseListener,
                        this);

        // Same ordering as in Create: the body goes on before queuing, and the id in the path
        // chooses the record to replace.
        req.setContentObj(NScanAccessArea.class, accessArea);

        volleyQ.add(req);
    }

    //DeleteNScanAccessArea
    public void Delete(String id, Response.Listener responseListener){
        String path = String.format("ReferenceData/NScanAccessAreas/%s",id);
        GsonRequest req =
                new GsonRequest(
                        Request.Method.DELETE,
                        baseUri + path,
                        NoResponse.class,
                        headers,
                        responseListener,
                        this);

        volleyQ.add(req);
    }
}
