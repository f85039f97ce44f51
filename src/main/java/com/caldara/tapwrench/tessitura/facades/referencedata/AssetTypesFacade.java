/*
 * Sends the REST calls for asset type reference data through a Volley queue. Each public method
 * builds a path under ReferenceData/AssetTypes and appends it to the inherited baseUri. It then
 * wraps that in a GsonRequest with the inherited headers, the caller's listener and the facade
 * itself, and adds it to the inherited volleyQ. Calls return at once, replies reach the listener
 * parsed as the class named in each request, and no state is kept between calls.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.AssetType;
import com.caldara.tapwrench.tessitura.client.referencedata.AssetTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.AssetTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AssetTypesFacade extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * Hands the base URI, auth token map and context to FacadeBase, which supplies the baseUri,
     * headers and volleyQ used below. Paths are appended to baseUri with no slash added.
     */
    public AssetTypesFacade(Context c, String baseUri, HashMap<String, String> authTokenHashMap ){
        super(baseUri, authTokenHashMap, c);
    }

    public void GetAll(String filter, String maintenanceMode, Response.Listener listener){
        // Only filter is percent-encoded; maintenanceMode goes in as given, and null becomes the
        // text null. For example, filter "a b" and mode "true" give
        // ReferenceData/AssetTypes/?filter=a%20b&maintenanceMode=true.
        String endPoint = String.format("ReferenceData/AssetTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);

        GsonRequest customRequest = new GsonRequest(Request.Method.GET, baseUri + endPoint,
                AssetTypes.class,
                headers, listener, this);

        volleyQ.add(customRequest);
    }

    public void GetSummaries(Response.Listener listener){
        // Summary takes no parameters, and String.format with no arguments returns the path
        // unchanged.
        String endPoint = String.format("ReferenceData/AssetTypes/Summary");

        GsonRequest customRequest = new GsonRequest(Request.Method.GET, baseUri + endPoint,
                AssetTypeSummaries.class,
                headers, listener, this);

        volleyQ.add(customRequest);
    }

    public void Get(String id, String maintenanceMode, String filter, Response.Listener listener){
        // Here filter comes before maintenanceMode in the query, and id goes into the path
        // unencoded, so it must already be URL-ready.
        String endPoint = String.format("ReferenceData/AssetTypes/%s?filter=%s&maintenanceMode=%s", id, Uri.encode(filter), maintenanceMode);

        GsonRequest customRequest = new GsonRequest(Request.Method.GET, baseUri + endPoint,
                AssetType.class,
                headers, listener, this);

        volleyQ.add(customRequest);
    }

    public void Create(AssetType obj, Response.Listener listener){
        String endPoint = String.format("ReferenceData/AssetTypes/");

        GsonRequest customRequest = new GsonRequest(Request.Method.POST, baseUri + endPoint,
                AssetType.class,
                headers, listener, this);
        // The given object becomes the POST body with AssetType as its declared type, and the
        // reply is parsed as AssetType too.
        customRequest.setContentObj(AssetType.class, obj);

        volleyQ.add(customRequest);
    }

    public void Update(String id, AssetType obj, Response.Listener listener){
        String endPoint = String.format("ReferenceData/AssetTypes/%s", id);

        GsonRequest customRequest = new GsonRequest(Request.Method.PUT, baseUri + endPoint,
                AssetType.class,
                headers, listener, this);
        // PUT sends the whole object to the id path, and the reply is read back as AssetType.
        customRequest.setContentObj(AssetType.class, obj);

        volleyQ.add(customRequest);
    }

    public void Delete(String id, Response.Listener listener){
        // Delete has no body, and its reply is read as NoResponse rather than as an asset type.
        String endPoint = String.format("ReferenceData/AssetTypes/%s", id);

        //TODO: does a delete request have a return type?
        GsonRequest customRequest = new GsonRequest(Request.Method.DELETE, baseUri + endPoint,
                NoResponse.class,
                headers, listener, this);

        volleyQ.add(customRequest);
    }
}
