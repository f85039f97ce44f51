/*
 * Sends the REST calls for appeal category reference data through a Volley queue. Each public
 * method builds a path under ReferenceData/AppealCategories and joins it to the inherited baseUri.
 * It then wraps that in a GsonRequest with the inherited headers, the caller's listener and the
 * facade itself, and adds it to the inherited volleyQ. Calls return at once, and replies reach the
 * listener parsed as the class named in each request.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.AppealCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.AppealCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.AppealCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AppealCategoriesFacade extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * FacadeBase turns these arguments into the baseUri, headers and volleyQ used below. baseUri
     * gets paths appended with no slash added, so it must end in one.
     */
    public AppealCategoriesFacade(Context c, String baseUri, HashMap<String, String> authTokenHashMap ){
        super(baseUri, authTokenHashMap, c);
    }

    public void GetAll(String maintenanceMode, Response.Listener listener){
        // maintenanceMode is inserted unencoded: mode "true" gives
        // ReferenceData/AppealCategories/?maintenanceMode=true, and null gives
        // maintenanceMode=null.
        String endPoint = String.format("ReferenceData/AppealCategories/?maintenanceMode=%s", maintenanceMode);

        GsonRequest customRequest = new GsonRequest(Request.Method.GET, baseUri + endPoint,
                AppealCategories.class,
                headers, listener, this);

        volleyQ.add(customRequest);
    }

    public void GetSummaries(Response.Listener listener){
        // Summary takes no parameters, and String.format with no arguments returns the path
        // unchanged.
        String endPoint = String.format("ReferenceData/AppealCategories/Summary");

        GsonRequest customRequest = new GsonRequest(Request.Method.GET, baseUri + endPoint,
                AppealCategorySummaries.class,
                headers, listener, this);

        volleyQ.add(customRequest);
    }

    public void Get(String id, String maintenanceMode, Response.Listener listener){
        // id goes into the path as given, so it must already be URL-ready.
        String endPoint = String.format("ReferenceData/AppealCategories/%s?maintenanceMode=%s", id, maintenanceMode);

        GsonRequest customRequest = new GsonRequest(Request.Method.GET, baseUri + endPoint,
                AppealCategory.class,
                headers, listener, this);

        volleyQ.add(customRequest);
    }

    public void Create(AppealCategory obj, Response.Listener listener){
        String endPoint = String.format("ReferenceData/AppealCategories/");

        GsonRequest customRequest = new GsonRequest(Request.Method.POST, baseUri + endPoint,
                AppealCategory.class,
                headers, listener, this);
        // The body is the given object declared as AppealCategory, and the reply is parsed as
        // AppealCategory too.
        customRequest.setContentObj(AppealCategory.class, obj);

        volleyQ.add(customRequest);
    }

    public void Update(String id, AppealCategory obj, Response.Listener listener){
        String endPoint = String.format("ReferenceData/AppealCategories/%s", id);

        GsonRequest customRequest = new GsonRequest(Request.Method.PUT, baseUri + endPoint,
                AppealCategory.class,
                headers, listener, this);
        // PUT sends the whole object to the id path, with id not encoded.
        customRequest.setContentObj(AppealCategory.class, obj);

        volleyQ.add(customRequest);
    }

    public void Delete(String id, Response.Listener listener){
        // Delete sends no body and reads its reply as NoResponse.
        String endPoint = String.format("ReferenceData/AppealCategories/%s", id);

        //TODO: does a delete request have a return type?
        GsonRequest customRequest = new GsonRequest(Request.Method.DELETE, baseUri + endPoint,
                NoResponse.class,
                headers, listener, this);

        volleyQ.add(customRequest);
    }
}
