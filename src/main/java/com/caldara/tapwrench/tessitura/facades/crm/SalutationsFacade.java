package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.crm.Salutation;
import com.caldara.tapwrench.tessitura.client.crm.SalutationResponse;
import com.caldara.tapwrench.tessitura.client.crm.Salutations;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Sends CRM Salutations calls through the Volley queue. Each method returns as soon as its request
 * is queued, and the result arrives only through the listener passed in.
 */
public class SalutationsFacade extends FacadeBase {

    private HashMap<String,String> params;

    public SalutationsFacade(Context ctx, String apiUri, HashMap<String,String> authHeader) {
        super (apiUri, authHeader, ctx);
    }

    /***
     * Get all salutations for a constituent.
     * @param constituentId
     * @param includeAffiliations
     * @param defaultOnly
     * @param includeFromAffiliations
     */
    
    public void GetAll (String constituentId, String includeAffiliations, String defaultOnly, String includeFromAffiliations, Response.Listener salutationsListener) {
        // The four values are inserted without encoding, so they should be plain ids and flags. A
        // null argument appears as the literal text null.
        String reqPath = String.format("CRM/Salutations/?constituentId=%s&includeAffiliations=%s&defaultOnly=%s&includeFromAffiliations=%s",
                constituentId, 
                includeAffiliations, 
                defaultOnly, 
                includeFromAffiliations);

        GsonRequest<Salutations> r = new GsonRequest<Salutations>(
                Request.Method.GET,
                this.baseUri + reqPath,
                Salutations.class,
                this.headers,
                salutationsListener,
                this);

        volleyQ.add(r);
    }

    /**
     * This GET can be used to get any Salutation by its Salutation Id.
     * @param id
     */
    public void Get (String id, Response.Listener salutationListener) {
        // The id is placed in the path as given. A null produces "CRM/Salutations/null".
        String reqPath = String.format("CRM/Salutations/%s",
                id);

        GsonRequest<Salutation> r = new GsonRequest<Salutation>(
                Request.Method.GET,
                this.baseUri + reqPath,
                Salutation.class,
                this.headers,
                salutationListener,
                this);

        volleyQ.add(r);
    }

    /**
     * This POST can be used to create a new Salutation.
     * @param Content
     */
    public void Create (Salutation Content, Response.Listener salutationListener) {
        GsonRequest<Salutation> r = new GsonRequest<Salutation>(
                Request.Method.POST,
                this.baseUri + String.format("CRM/Salutations/"),
                Salutation.class,
                this.headers,
                salutationListener,
                this);
        // The body must be attached before volleyQ.add, because once a request is queued it may be
        // sent from another thread.
        r.setContentObj(Salutation.class, Content);

        volleyQ.add(r);
    }


    /**
     * This PUT can be used to update any Salutation by its Salutation Id.
     * @param id
     * @param Content
     */
    public void Update (String id, Salutation Content, Response.Listener salutationListener) {
        String reqPath = String.format("CRM/Salutations/%s",
                id);

        GsonRequest<Salutation> r = new GsonRequest<Salutation>(
                Request.Method.PUT,
                this.baseUri + reqPath,
                Salutation.class,
                this.headers,
                salutationListener,
                this);
        // As in Create, set the content before queuing. The id in the path selects the record, and
        // Content carries the new values.
        r.setContentObj(Salutation.class, Content);

        volleyQ.add(r);
    }

    /**
     * This DELETE can be used to delete any Salutation by its Salutation Id.
     * @param id
     */
    public void Delete (String id, Response.Listener nullListener) {
        String reqPath = String.format("CRM/Salutations/%s",
                id);

        // A DELETE returns no Salutation, so NoResponse.class is the result type and nullListener
        // receives that.
        GsonRequest<NoResponse> r = new GsonRequest<NoResponse>(
                Request.Method.DELETE,
                this.baseUri + reqPath,
                NoResponse.class,
                this.headers,
                nullListener,
                this);

        volleyQ.add(r);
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
     */
    
    public void Generate (String constituentId, String constituentTypeId, String formulaId, String maxLength, String fname1, String mname1, String lname1, String prefix1, String suffix1, String status1, String gender1, String fname2, String mname2, String lname2, String prefix2, String suffix2, String status2, String gender2, String lnameGroup, Response.Listener salutationResponseListener) {
        // All 19 values go through Uri.encode, so a space or '&' in a name stays inside its own
        // parameter. For example, "Anne Marie" becomes "Anne%20Marie" and "&" becomes "%26". Every
        // key is always sent. A null comes back from Uri.encode as null and is written as the text
        // null. Arguments match placeholders by position.
        String reqPath = String.format("CRM/Salutations/Generate/?constituentId=%s&constituentTypeId=%s&formulaId=%s&maxLength=%s&fname1=%s&mname1=%s&lname1=%s&prefix1=%s&suffix1=%s&status1=%s&gender1=%s&fname2=%s&mname2=%s&lname2=%s&prefix2=%s&suffix2=%s&status2=%s&gender2=%s&lnameGroup=%s",
                Uri.encode(constituentId), 
                Uri.encode(constituentTypeId), 
                Uri.encode(formulaId), 
                Uri.encode(maxLength), 
                Uri.encode(fname1), 
                Uri.encode(mname1), 
                Uri.encode(lname1), 
                Uri.encode(prefix1), 
                Uri.encode(suffix1), 
                Uri.encode(status1), 
                Uri.encode(gender1), 
                Uri.encode(fname2), 
                Uri.encode(mname2), 
                Uri.encode(lname2), 
                Uri.encode(prefix2), 
                Uri.encode(suffix2), 
                Uri.encode(status2), 
                Uri.encode(gender2), 
                Uri.encode(lnameGroup));

        GsonRequest<SalutationResponse> r = new GsonRequest<SalutationResponse>(
                Request.Method.GET,
                this.baseUri + reqPath,
                SalutationResponse.class,
                this.headers,
                salutationResponseListener,
                this);

        // Returns right after queuing. The generated SalutationResponse reaches
        // salutationResponseListener later.
        volleyQ.add(r);
    }
    
}
