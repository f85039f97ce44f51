/*
 * Builds, without sending, a batch Request for the CRM Relationships list query. It carries the
 * same six query parameters as the direct facade. GetAll fills the verb, the expected
 * Relationships result class and the dependency list, then prefixes the formatted path with the
 * inherited baseUri.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.Relationships;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class RelationshipsFacade_Batch extends FacadeBase {

    private HashMap<String,String> params;

    public RelationshipsFacade_Batch(Context ctx, String apiUri, HashMap<String,String> authHeader) {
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
     * @return
     */
    
    public Request GetAll (String constituentId, String associatedConstituentId, String includeAffiliations, String startActiveDate, String endActiveDate, String activeOnly, ArrayList<DependsOnRequest> dependsOnReqs) {
        // Each call makes a new Request, and dependsOnReqs is kept by reference, not copied.
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        r.Id = 0;
        // ContinueOnError is false and Id is 0. Callers wanting other values must change them on
        // the returned object.
        r.ContinueOnError = false;
        r.ReturnClass = Relationships.class;
        r.HttpMethod = "GET";
        r.Content = null;

        // Only startActiveDate and endActiveDate are percent-encoded, for example a space becomes
        // "%20". constituentId, associatedConstituentId, includeAffiliations and activeOnly go in
        // as given.
        String reqPath = String.format("CRM/Relationships/?constituentId=%s&associatedConstituentId=%s&includeAffiliations=%s&startActiveDate=%s&endActiveDate=%s&activeOnly=%s",
                constituentId, 
                associatedConstituentId, 
                includeAffiliations, 
                Uri.encode(startActiveDate), 
                Uri.encode(endActiveDate), 
                activeOnly);

        // Nothing is inserted between baseUri and the path, which starts without a slash.
        r.Uri = this.baseUri + reqPath;
        return r;
    }
    
}
