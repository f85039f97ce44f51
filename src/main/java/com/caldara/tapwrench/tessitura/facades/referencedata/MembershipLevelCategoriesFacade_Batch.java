/*
 * Builds batch Request objects for the membership level category reference-data endpoints and
 * returns them without sending anything. Each builder fills the same fields in the same order: the
 * caller's dependencies, Id 0, ContinueOnError false, the reply class, the HTTP verb, the body or
 * null, and a Uri of baseUri plus a relative path. None of these endpoints take a filter; GetAll
 * and Get add only maintenanceMode to the query. The builders share no state, so they can be
 * called in any order. The only link between returned objects is a dependency list passed to more
 * than one of them.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.MembershipLevelCategories;
import com.caldara.tapwrench.tessitura.client.referencedata.MembershipLevelCategory;
import com.caldara.tapwrench.tessitura.client.referencedata.MembershipLevelCategorySummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

//A Restful interface to MembershipLevelCategories (ReferenceData/MembershipLevelCategories/)


//Batchable requests: this is building Request objects...and that's it.

public class MembershipLevelCategoriesFacade_Batch extends FacadeBase {
    private HashMap<String,String> params;

    /**
     * Forwards baseUri, headers and context to FacadeBase; the headers are not set on any Request
     * object built below.
     */
    public MembershipLevelCategoriesFacade_Batch(Context ctx, String baseUri, HashMap<String,String> headers){
        super(baseUri, headers, ctx);
    }

    //GetMembershipLevelCategories//TODO: add xml, etc and generalize
    public Request GetAll( String maintenanceMode, ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        // Holding the caller's list itself rather than a copy means later additions to that list
        // also affect this request.
        req.DependsOnRequests = dependencies;
        // These two values are the same for every request this class builds; the public fields let
        // a caller change them on the returned object.
        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = MembershipLevelCategories.class;
        req.HttpMethod = "GET";
        req.Content = null;
        // maintenanceMode is inserted without encoding; String.format writes a null as "null".
        String path = String.format("ReferenceData/MembershipLevelCategories/?maintenanceMode=%s",
                maintenanceMode);
        // baseUri must end with "/", since the pieces are joined directly; "api/" gives
        // "api/ReferenceData/MembershipLevelCategories/?maintenanceMode=...".
        req.Uri = baseUri + path;
        return req;
    }

    public Request GetSummaries( ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        req.DependsOnRequests = dependencies;

        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = MembershipLevelCategorySummaries.class;
        req.HttpMethod = "GET";
        req.Content = null;

        // This endpoint has no query parameters, so the Uri is a fixed suffix.
        req.Uri = baseUri + "ReferenceData/MembershipLevelCategories/Summary";
        return req;
    }


    //GetMembershipLevelCategory
    public Request Get( String id, String maintenanceMode, ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = MembershipLevelCategory.class;
        req.HttpMethod = "GET";
        req.Content = null;

        // For example, id "3" and maintenanceMode "false" yield
        // "ReferenceData/MembershipLevelCategories/3?maintenanceMode=false"; id is not encoded.
        String path = String.format("ReferenceData/MembershipLevelCategories/%s?maintenanceMode=%s",id,maintenanceMode);
        req.Uri = baseUri + path;
        return req;
    }


    //POST/PUT/DELETE
    //CreateMembershipLevelCategory
    public Request Create(MembershipLevelCategory membershipLevelCategory, ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = MembershipLevelCategory.class;
        req.HttpMethod = "POST";
        // The body is the entity object as passed, with no serialization here; GET and DELETE
        // leave it null.
        req.Content = membershipLevelCategory;

        req.Uri = baseUri + "ReferenceData/MembershipLevelCategories/";
        return req;
    }

    public Request Update(String id, MembershipLevelCategory membershipLevelCategory, ArrayList<DependsOnRequest> dependencies) {
        Request req = new Request();
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        req.ReturnClass = MembershipLevelCategory.class;
        req.HttpMethod = "PUT";
        req.Content = membershipLevelCategory;

        // Update puts the target id in the path and no query string.
        String path = String.format("ReferenceData/MembershipLevelCategories/%s",id);
        req.Uri = baseUri + path;

        return req;
    }

    //DeleteMembershipLevelCategory
    public Request Delete(String id, ArrayList<DependsOnRequest> dependencies){
        Request req = new Request();
        req.DependsOnRequests = dependencies;
        req.Id = 0; req.ContinueOnError = false;
        // Delete names no entity class for its reply, unlike the other builders here.
        req.ReturnClass = void.class;
        req.HttpMethod = "DELETE";
        req.Content = null;

        String path = String.format("ReferenceData/MembershipLevelCategories/%s",id); //use Uri without params
        req.Uri = baseUri + path;
        return req;
    }
}
