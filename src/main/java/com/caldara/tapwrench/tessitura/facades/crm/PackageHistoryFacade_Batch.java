/*
 * Builds, without sending, the batch form of the package history query that PackageHistoryFacade
 * queues directly. The one builder produces a GET Request whose reply class is PackageHistories
 * and whose URI matches the queued version for the same arguments. The caller's DependsOnRequest
 * list is attached.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.crm.PackageHistories;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class PackageHistoryFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    public PackageHistoryFacade_Batch(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }


    public Request GetAll(String constituentId, String seasonId, String packageId, String packageTypeId, String orderStartDate, String orderEndDate, String includeAffiliations, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = PackageHistories.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // Seven filters go into the query in fixed order, and every key is written even when its
        // value is null. Only orderStartDate and orderEndDate are encoded.
        String fragment = "CRM/PackageHistory/?" + String.format("constituentId=%s&seasonId=%s&packageId=%s&packageTypeId=%s&orderStartDate=%s&orderEndDate=%s&includeAffiliations=%s", constituentId, seasonId, packageId, packageTypeId, Uri.encode(orderStartDate), Uri.encode(orderEndDate), includeAffiliations);
        request.Uri = baseUri + fragment;
        return request;
    }

}
