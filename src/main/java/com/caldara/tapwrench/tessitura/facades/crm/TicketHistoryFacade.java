/*
 * Sends a ticket-history query for a constituent straight to the API. GetAll formats nine filters
 * into the path and builds a GsonRequest that parses the reply into TicketHistories using the
 * inherited headers. It then queues the request on the inherited Volley queue. The listener
 * receives the result later.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.crm.TicketHistories;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class TicketHistoryFacade extends FacadeBase {

    private HashMap<String,String> params;

    public TicketHistoryFacade(Context ctx, String apiUri, HashMap<String,String> authHeader) {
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
     */
    
    public void GetAll (String constituentId, String seasonId, String productionSeasonId, String performanceId, String performanceStartDate, String performanceEndDate, String orderStartDate, String orderEndDate, String includeAffiliations, Response.Listener ticketHistoriesListener) {
        // Only the four date values pass through Uri.encode, so ":" becomes "%3A" and a space
        // "%20". The ids and includeAffiliations go in raw, and null ones become "null".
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

        // The facade passes itself as the final argument.
        GsonRequest<TicketHistories> r = new GsonRequest<TicketHistories>(
                Request.Method.GET,
                this.baseUri + reqPath,
                TicketHistories.class,
                this.headers,
                ticketHistoriesListener,
                this);

        // Adding to the queue does not wait, so GetAll returns before the reply and
        // ticketHistoriesListener gets the parsed TicketHistories.
        volleyQ.add(r);
    }
    
}
