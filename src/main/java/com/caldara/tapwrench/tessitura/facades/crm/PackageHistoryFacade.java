/*
 * Queues a single GET for package history. It filters by constituent, season, package, package
 * type, an order date range and an affiliation flag. The reply is parsed into PackageHistories and
 * passed to the caller's listener once the Volley request completes.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.crm.PackageHistories;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PackageHistoryFacade extends FacadeBase {
    private HashMap<String, String> params;

    public PackageHistoryFacade(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }

    public void GetAll( String constituentId,
                           String seasonId,
                           String packageId,
                           String packageTypeId,
                           String orderStartDate,
                           String orderEndDate,
                           String includeAffiliations,
                           Response.Listener callback) {
        // Only the two order dates go through Uri.encode. For instance, an orderEndDate of "x y"
        // is sent as orderEndDate=x%20y, while the other five values go in unchanged.
        String fragment = "CRM/PackageHistory/?" + String.format("constituentId=%s&seasonId=%s&packageId=%s&packageTypeId=%s&orderStartDate=%s&orderEndDate=%s&includeAffiliations=%s", constituentId, seasonId, packageId, packageTypeId, Uri.encode(orderStartDate), Uri.encode(orderEndDate), includeAffiliations);
        GsonRequest req = new GsonRequest(Request.Method.GET, baseUri + fragment, PackageHistories.class, headers, callback, this);
        volleyQ.add(req);
    }

}
