/*
 * Sends membership level category reference-data calls through Volley, one GsonRequest per method
 * call, which is added to volleyQ straight away. Each request carries an HTTP method, a URI made
 * of baseUri plus a relative path, the class the reply maps to, the shared headers, the caller's
 * listener, and the facade itself as its last argument. Create and Update attach the entity as the
 * body before queuing. The methods return nothing; results reach the caller only through the
 * listener, and calls can come in any order because no per-call state is kept.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.MembershipLevelCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.MembershipLevelCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.MembershipLevelCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

//An all-roads-lead-to-Volley Restful interface to MembershipLevelCategories (ReferenceData/MembershipLevelCategories/)
public class MembershipLevelCategoriesFacade extends FacadeBase {
    private HashMap<String,String> params;

    /**
     * Passes baseUri, headers and context to FacadeBase; every request below reuses those headers
     * and the inherited volleyQ.
     */
    public MembershipLevelCategoriesFacade(Context ctx, String baseUri, HashMap<String,String> headers){
        super(baseUri, headers, ctx);
    }

    //GetMembershipLevelCategories//TODO: add xml, etc and generalize
    //todo: we could have these methods return the getParams and have the sub-class take it from there
    public void GetAll( String maintenanceMode, Response.Listener responseListener){
        // No filter parameter exists for this endpoint; maintenanceMode is inserted without
        // encoding, and a null shows up as "null".
        String path = String.format("ReferenceData/MembershipLevelCategories/?maintenanceMode=%s",
                maintenanceMode);

        // Besides the per-call listener, the facade itself goes in as the last argument, so every
        // request from this instance shares it.
        GsonRequest req =
                new GsonRequest(
                        Request.Method.GET,
                        baseUri + path,
                        MembershipLevelCategories.class,
                        headers,
                        responseListener,
                        this);

        // Queuing is the only step that sends anything; a GsonRequest left unqueued would never
        // run.
        volleyQ.add(req);

    }

    public void GetSummaries(Response.Listener responseListener){
        // The summary endpoint has a fixed path with no parameters; its reply maps to
        // MembershipLevelCategorySummaries instead of the full entity list.
        GsonRequest req =
                new GsonRequest(
                        Request.Method.GET,
                        baseUri + "ReferenceData/MembershipLevelCategories/Summary",
                        MembershipLevelCategorySummaries.class,
                        headers,
                        responseListener,
                        this);

        volleyQ.add(req);
    }


    //GetMembershipLevelCategory
    public void Get( String id, String maintenanceMode, Response.Listener responseListener){
        // For example, id "3" and maintenanceMode "true" give
        // "ReferenceData/MembershipLevelCategories/3?maintenanceMode=true"; id is not encoded, so
        // it must already be fit for a path.
        String path = String.format("ReferenceData/MembershipLevelCategories/%s?maintenanceMode=%s",id,
                maintenanceMode);
        GsonRequest req =
                new GsonRequest(
                        Request.Method.GET,
                        baseUri + path,
                        MembershipLevelCategory.class,
                        headers,
                        responseListener,
                        this);

        volleyQ.add(req);
    }


    //POST/PUT/DELETE
    //CreateMembershipLevelCategory
    public void Create(MembershipLevelCategory membershipLevelCategory, Response.Listener responseListener){
        GsonRequest req =
                new GsonRequest(
                        Request.Method.POST,
                        baseUri + "ReferenceData/MembershipLevelCategories/",
                        MembershipLevelCategory.class,
                        headers,
                        responseListener,
                        this);
        // Setting the body has to come before volleyQ.add, because the queue can send the request
        // as soon as it is added.
        req.setContentObj(MembershipLevelCategory.class, membershipLevelCategory);

        volleyQ.add(req);
    }

    public void Update(String id, MembershipLevelCategory membershipLevelCategory, Response.Listener responseListener){
        // baseUri must end in "/" for this to form a valid path, since no separator is added.
        String path = String.format("ReferenceData/MembershipLevelCategories/%s",id);
        GsonRequest req =
                new GsonRequest(
                        Request.Method.PUT,
                        baseUri + path,
                        MembershipLevelCategory.class,
                        headers,
                        responseListener,
                        this);

        // The PUT body replaces the record named by id; as with Create, it is attached before
        // queuing.
        req.setContentObj(MembershipLevelCategory.class, membershipLevelCategory);

        volleyQ.add(req);
    }

    //DeleteMembershipLevelCategory
    public void Delete(String id, Response.Listener responseListener){
        String path = String.format("ReferenceData/MembershipLevelCategories/%s",id);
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
