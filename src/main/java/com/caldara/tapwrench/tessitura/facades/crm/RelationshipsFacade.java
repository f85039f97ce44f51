/*
 * Sends a query for a constituent's Relationships straight to the API. GetAll formats the query
 * path, wraps it in a GsonRequest that parses the reply into Relationships, and hands it to the
 * inherited Volley queue. The listener receives the parsed result later.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.crm.Relationships;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class RelationshipsFacade extends FacadeBase {

    private HashMap<String,String> params;

    public RelationshipsFacade(Context ctx, String apiUri, HashMap<String,String> authHeader) {
        super (apiUri, authHeader, ctx);
    }

    /***
     * Get all Relationships by constituent id
     * @param constituentId
     * @param associatedConstituentId
     * @param includeAffiliations
     * @param startActiveDate
     * @param endActiveDate
     * @param activeOnly
     */
    
    public void GetAll (String constituentId, String associatedConstituentId, String includeAffiliations, String startActiveDate, String endActiveDate, String activeOnly, Response.Listener relationshipsListener) {
        // Only the two dates pass through Uri.encode, so "10:30" becomes "10%3A30". The other four
        // values are inserted raw, and null becomes "null".
        String reqPath = String.format("CRM/Relationships/?constituentId=%s&associatedConstituentId=%s&includeAffiliations=%s&startActiveDate=%s&endActiveDate=%s&activeOnly=%s",
                constituentId, 
                associatedConstituentId, 
                includeAffiliations, 
                Uri.encode(startActiveDate), 
                Uri.encode(endActiveDate), 
                activeOnly);

        // The facade passes itself as the final argument, along with the inherited headers.
        GsonRequest<Relationships> r = new GsonRequest<Relationships>(
                Request.Method.GET,
                this.baseUri + reqPath,
                Relationships.class,
                this.headers,
                relationshipsListener,
                this);

        // add only queues the request, so GetAll returns before any reply exists and the result
        // reaches relationshipsListener.
        volleyQ.add(r);
    }
    
}
