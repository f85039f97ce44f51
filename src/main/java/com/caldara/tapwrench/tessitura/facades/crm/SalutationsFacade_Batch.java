package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.Salutation;
import com.caldara.tapwrench.tessitura.client.crm.SalutationResponse;
import com.caldara.tapwrench.tessitura.client.crm.Salutations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Batch counterpart of SalutationsFacade, with the same paths and HTTP methods, but each call only
 * builds and returns a Request.
 */
public class SalutationsFacade_Batch extends FacadeBase {

    private HashMap<String,String> params;

    public SalutationsFacade_Batch(Context ctx, String apiUri, HashMap<String,String> authHeader) {
        super (apiUri, authHeader, ctx);
    }

    /***
     * Get all salutations for a constituent.
     * @param constituentId
     * @param includeAffiliations
     * @param defaultOnly
     * @param includeFromAffiliations
     * @return
     */
    
    public Request GetAll (String constituentId, String includeAffiliations, String defaultOnly, String includeFromAffiliations, ArrayList<DependsOnRequest> dependsOnReqs) {
        Request r = new Request();
        // dependsOnReqs is stored as given, not copied, so changes made to the list afterwards
        // show up in this request.
        r.DependsOnRequests = dependsOnReqs;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = Salutations.class;
        r.HttpMethod = "GET";
        r.Content = null;

        // These values are not encoded, so they should hold only characters that are legal in a
        // query value. A null becomes the text null.
        String reqPath = String.format("CRM/Salutations/?constituentId=%s&includeAffiliations=%s&defaultOnly=%s&includeFromAffiliations=%s",
                constituentId, 
                includeAffiliations, 
                defaultOnly, 
                includeFromAffiliations);

        // baseUri must end with '/' because every reqPath here starts without one.
        r.Uri = this.baseUri + reqPath;
        return r;
    }

    /**
     * This GET can be used to get any Salutation by its Salutation Id.
     * @param id
     * @return
     */
    public Request Get (String id, ArrayList<DependsOnRequest> dependsOnReqs) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = com.caldara.tapwrench.tessitura.client.crm.Salutation.class;
        r.HttpMethod = "GET";
        r.Content = null;

        String reqPath = String.format("CRM/Salutations/%s",
                id);

        r.Uri = this.baseUri + reqPath;
        return r;
    }

    /**
     * This POST can be used to create a new Salutation.
     * @param body
     * @return
     */
    public Request Create (Salutation body, ArrayList<DependsOnRequest> dependsOnReqs) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = com.caldara.tapwrench.tessitura.client.crm.Salutation.class;
        r.HttpMethod = "POST";
        // POST goes to the collection path with body as the content. No id is placed in the URI.
        r.Content = body;

        String reqPath = String.format("CRM/Salutations/");

        r.Uri = this.baseUri + reqPath;
        return r;
    }


    /**
     * This PUT can be used to update any Salutation by its Salutation Id.
     * @param id
     * @param body
     * @return
     */
    public Request Update (String id, Salutation body, ArrayList<DependsOnRequest> dependsOnReqs) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = com.caldara.tapwrench.tessitura.client.crm.Salutation.class;
        r.HttpMethod = "PUT";
        // The id selects the record in the path, and body is sent as the PUT content.
        r.Content = body;

        String reqPath = String.format("CRM/Salutations/%s",
                id);

        r.Uri = this.baseUri + reqPath;
        return r;
    }

    /**
     * This DELETE can be used to delete any Salutation by its Salutation Id.
     * @param id
     * @return
     */
    public Request Delete (String id, ArrayList<DependsOnRequest> dependsOnReqs) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        r.Id = 0;
        r.ContinueOnError = false;
        // No object comes back from a DELETE, so ReturnClass is void.class. The direct facade uses
        // NoResponse for the same call.
        r.ReturnClass = void.class;
        r.HttpMethod = "DELETE";
        r.Content = null;

        String reqPath = String.format("CRM/Salutations/%s",
                id);

        r.Uri = this.baseUri + reqPath;
        return r;
    }
    
    /**
     * This GET will Generate a Salutation for a given Ticketing constituent id and formula.
     * @param constituentId
     * @param constituentTypeId
     * @param formulaId
     * @param maxLength
     * @param fname1
     * @param mname1
     * @param lname1
     * @param prefix1
     * @param suffix1
     * @param status1
     * @param gender1
     * @param fname2
     * @param mname2
     * @param lname2
     * @param prefix2
     * @param suffix2
     * @param status2
     * @param gender2
     * @param lnameGroup
     * @return
     */
    
    public Request Generate (String constituentId, String constituentTypeId, String formulaId, String maxLength, String fname1, String mname1, String lname1, String prefix1, String suffix1, String status1, String gender1, String fname2, String mname2, String lname2, String prefix2, String suffix2, String status2, String gender2, String lnameGroup, ArrayList<DependsOnRequest> dependsOnReqs) {
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = SalutationResponse.class;
        r.HttpMethod = "GET";
        r.Content = null;

        // Only the name parts, prefixes, suffixes and lnameGroup go through Uri.encode.
        // constituentId, constituentTypeId, formulaId, maxLength, status and gender are inserted
        // as given, so they must already be query-safe. The 19 arguments fill placeholders by
        // position, so reordering one shifts every later key.
        String reqPath = String.format("CRM/Salutations/Generate/?constituentId=%s&constituentTypeId=%s&formulaId=%s&maxLength=%s&fname1=%s&mname1=%s&lname1=%s&prefix1=%s&suffix1=%s&status1=%s&gender1=%s&fname2=%s&mname2=%s&lname2=%s&prefix2=%s&suffix2=%s&status2=%s&gender2=%s&lnameGroup=%s",
                constituentId, 
                constituentTypeId, 
                formulaId, 
                maxLength, 
                android.net.Uri.encode(fname1), 
                android.net.Uri.encode(mname1), 
                android.net.Uri.encode(lname1), 
                android.net.Uri.encode(prefix1), 
                android.net.Uri.encode(suffix1), 
                status1, 
                gender1, 
                android.net.Uri.encode(fname2), 
                android.net.Uri.encode(mname2), 
                android.net.Uri.encode(lname2), 
                android.net.Uri.encode(prefix2), 
                android.net.Uri.encode(suffix2), 
                status2, 
                gender2, 
                android.net.Uri.encode(lnameGroup));

        // The result is baseUri followed directly by "CRM/Salutations/Generate/?…", which needs a
        // trailing '/' on baseUri.
        r.Uri = this.baseUri + reqPath;
        return r;
    }
    
}
