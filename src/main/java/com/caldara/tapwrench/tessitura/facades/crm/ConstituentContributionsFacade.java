/*
 * Sends one asynchronous GET for a constituent's contributions, filtered by campaign, fund, date
 * range and affiliation flag, and delivers the Gson-parsed ConstituentContributions to the
 * caller's listener.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.crm.ConstituentContributions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ConstituentContributionsFacade extends FacadeBase {

    private HashMap<String,String> params;
    public ConstituentContributionsFacade(Context aContext, String aBaseUri, HashMap<String,String> aHeaders){
        super(aBaseUri, aHeaders, aContext);
    }

    /*
GetContributions
OPERATION: GetContributions
URI: CRM/Contributions/
HttpMethod: GET
*/
public void GetContributions(String constituentId, String campaignIds, String fundIds, String startDate, String endDate, String includeAffiliations, Response.Listener obj) {

    // Only startDate and endDate pass through Uri.encode, which percent-escapes reserved
    // characters (a space becomes %20 and a colon becomes %3A). The id lists and the flag go in as
    // given, so they must already be safe in a query string.
    String uri = String.format(
            "CRM/Contributions/?constituentId=%s&campaignIds=%s&fundIds=%s&startDate=%s&endDate=%s&includeAffiliations=%s",
            constituentId, campaignIds, fundIds, Uri.encode(startDate), Uri.encode(endDate), includeAffiliations);
    GsonRequest<ConstituentContributions> request = new GsonRequest<ConstituentContributions>(
        Request.Method.GET,
        baseUri + uri,
        ConstituentContributions.class,
        headers,
        obj, this);
    // Adding the request to the queue is what sends it; the reply or error arrives later on the
    // listener path.
    volleyQ.add(request);

}

}
