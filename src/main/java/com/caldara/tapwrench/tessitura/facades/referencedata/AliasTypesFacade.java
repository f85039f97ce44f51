/*
 * Sends the REST calls for alias type reference data through a Volley queue. Each public method
 * builds a path under ReferenceData/AliasTypes and appends it to the inherited baseUri. It then
 * wraps that in a GsonRequest with the inherited headers, the caller's listener and the facade
 * itself, and adds it to the inherited volleyQ. Calls return at once, results reach the listener
 * parsed as the class named in each request, and no state is kept between calls.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.AliasType;
import com.caldara.tapwrench.tessitura.client.referencedata.AliasTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.AliasTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AliasTypesFacade extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * Hands the base URI, auth token map and context to FacadeBase, which supplies the baseUri,
     * headers and volleyQ used below. Paths are joined to baseUri with no slash added, so baseUri
     * must end in one.
     */
    public AliasTypesFacade(Context c, String baseUri, HashMap<String, String> authTokenHashMap ){
        super(baseUri, authTokenHashMap, c);
    }

    public void GetAll(String filter, String maintenanceMode, Response.Listener listener){
        // Only filter is percent-encoded; maintenanceMode goes in as given, and a null one becomes
        // the text null. For example, filter "a b" and mode "true" give
        // ReferenceData/AliasTypes/?filter=a%20b&maintenanceMode=true.
        String endPoint = String.format("ReferenceData/AliasTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);

        GsonRequest customRequest = new GsonRequest(Request.Method.GET, baseUri + endPoint,
                AliasTypes.class,
                headers, listener, this);

        volleyQ.add(customRequest);
    }

    public void GetSummaries(Response.Listener listener){
        // Summary takes no parameters, and String.format with no arguments returns the path
        // unchanged.
        String endPoint = String.format("ReferenceData/AliasTypes/Summary");

        GsonRequest customRequest = new GsonRequest(Request.Method.GET, baseUri + endPoint,
                AliasTypeSummaries.class,
                headers, listener, this);

        volleyQ.add(customRequest);
    }

    public void Get(String id, String maintenanceMode, String filter, Response.Listener listener){
        // Here maintenanceMode comes before filter in the query, and id is placed in the path
        // unencoded, so it must already be URL-ready.
        String endPoint = String.format("ReferenceData/AliasTypes/%s?maintenanceMode=%s&filter=%s", id, maintenanceMode, Uri.encode(filter));

        GsonRequest customRequest = new GsonRequest(Request.Method.GET, baseUri + endPoint,
                AliasType.class,
                headers, listener, this);

        volleyQ.add(customRequest);
    }

    public void Create(AliasType obj, Response.Listener listener){
        String endPoint = String.format("ReferenceData/AliasTypes/");

        GsonRequest customRequest = new GsonRequest(Request.Method.POST, baseUri + endPoint,
                AliasType.class,
                headers, listener, this);
        // The given object becomes the POST body with AliasType as its declared type, and the
        // reply is parsed as AliasType too.
        customRequest.setContentObj(AliasType.class, obj);

        volleyQ.add(customRequest);
    }

    public void Update(String id, AliasType obj, Response.Listener listener){
        String endPoint = String.format("ReferenceData/AliasTypes/%s", id);

        GsonRequest customRequest = new GsonRequest(Request.Method.PUT, baseUri + endPoint,
                AliasType.class,
                headers, listener, this);
        // PUT sends the whole object to the id path, and the reply is read back as the updated
        // AliasType.
        customRequest.setContentObj(AliasType.class, obj);

        volleyQ.add(customRequest);
    }

    public void Delete(String id, Response.Listener listener){
        // Delete has no body, and its reply is read as NoResponse rather than as an alias type.
        String endPoint = String.format("ReferenceData/AliasTypes/%s", id);

        //TODO: does a delete request have a return type?
        GsonRequest customRequest = new GsonRequest(Request.Method.DELETE, baseUri + endPoint,
                NoResponse.class,
                headers, listener, this);

        volleyQ.add(customRequest);
    }
}
