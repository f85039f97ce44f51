/*
 * Builds, without sending, a batch Request for the ticket-history query. It uses the same nine
 * filters as the direct facade. GetAll fills the verb, the TicketHistories result class and the
 * dependency list, then joins the inherited baseUri to the formatted path and returns the object
 * for the caller to batch.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.TicketHistories;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class TicketHistoryFacade_Batch extends FacadeBase {

    private HashMap<String,String> params;

    public TicketHistoryFacade_Batch(Context ctx, String apiUri, HashMap<String,String> authHeader) {
        super (apiUri, authHeader, ctx);
    }

    /***
     * Get ticket history.
     * @param constituentId
     * @param seasonId
     * @param productionSeasonId
     * @param performanceId
     * @param performanceStartDate
     * @param performanceEndDate
     * @param orderStartDate
     * @param orderEndDate
     * @param includeAffiliations
     * @return
     */
    
    public Request GetAll (String constituentId, String seasonId, String productionSeasonId, String performanceId, String performanceStartDate, String performanceEndDate, String orderStartDate, String orderEndDate, String includeAffiliations, ArrayList<DependsOnRequest> dependsOnReqs) {
        // A new Request each call; dependsOnReqs is stored by reference, and Id 0 and
        // ContinueOnError false are left for the caller to change.
        Request r = new Request();
        r.DependsOnRequests = dependsOnReqs;
        r.Id = 0;
        r.ContinueOnError = false;
        r.ReturnClass = TicketHistories.class;
        r.HttpMethod = "GET";
        r.Content = null;

        // Only performanceStartDate, performanceEndDate, orderStartDate and orderEndDate are
        // percent-encoded, so "10:30" becomes "10%3A30". The four ids and includeAffiliations are
        // inserted unencoded.
        String reqPath = String.format("CRM/TicketHistory/?constituentId=%s&seasonId=%s&productionSeasonId=%s&performanceId=%s&performanceStartDate=%s&performanceEndDate=%s&orderStartDate=%s&orderEndDate=%s&includeAffiliations=%s",
                constituentId, 
                seasonId, 
                productionSeasonId, 
                performanceId, 
                Uri.encode(performanceStartDate), 
                Uri.encode(performanceEndDate), 
                Uri.encode(orderStartDate), 
                Uri.encode(orderEndDate), 
                includeAffiliations);

        // Nothing is inserted between baseUri and a path that begins without a slash.
        r.Uri = this.baseUri + reqPath;
        return r;
    }
    
}
