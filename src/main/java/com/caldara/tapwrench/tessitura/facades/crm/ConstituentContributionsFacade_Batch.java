/*
 * Builds, but does not send, the contribution lookup as a batch Request descriptor. The query
 * string matches the one built by the direct facade. The descriptor is marked GET with no body, an
 * Id of 0, ContinueOnError set to false, and ConstituentContributions as its reply class.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.ConstituentContributions;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ConstituentContributionsFacade_Batch extends FacadeBase {

    private HashMap<String,String> params;
    public ConstituentContributionsFacade_Batch(Context aContext, String aBaseUri, HashMap<String,String> aHeaders){
        super(aBaseUri, aHeaders, aContext);
    }

    /*
GetContributions
OPERATION: GetContributions
URI: CRM/Contributions/
HttpMethod: GET
*/
public Request GetContributions(String constituentId, String campaignIds, String fundIds, String startDate, String endDate, String includeAffiliations, ArrayList<DependsOnRequest> dependsOnRequests) {
Request request = new Request();
    // Stores the caller's dependency list by reference.
    request.DependsOnRequests = dependsOnRequests;
    request.Id = 0;
    request.ContinueOnError = false;
    request.ReturnClass = ConstituentContributions.class;
    request.HttpMethod = "GET";
    request.Content = null;
    // As in the direct facade, only the two dates are escaped with Uri.encode; the other values
    // are formatted in unchanged, so a null becomes the text "null".
    String uri = String.format(
            "CRM/Contributions/?constituentId=%s&campaignIds=%s&fundIds=%s&startDate=%s&endDate=%s&includeAffiliations=%s",
            constituentId, campaignIds, fundIds, Uri.encode(startDate), Uri.encode(endDate), includeAffiliations);
    request.Uri = baseUri + uri;

return request;

}

}
