/*
 * Builds, without sending, the same TXN/ProductKeywords lookup that ProductKeywordsFacade sends
 * directly, returning it as a Request for a batch. The Request carries the caller's dependencies,
 * Id 0, ContinueOnError off, GET with no body, and KeywordResults as the reply class.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.KeywordResults;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductKeywordsFacade_Batch
        extends FacadeBase {

    private HashMap<String, String> params;

    public ProductKeywordsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * The query string matches the direct facade's exactly. None of the four values is encoded, so
     * each must already be URI-safe, and a null value appears as "null".
     */
    public Request GetKeywords(String productionElementIds, String packageIds, String keywordIds, String showAll, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request req = new Request();
        req.DependsOnRequests = dependsOnRequests;
        req.Id = 0;
        req.ContinueOnError = false;
        req.ReturnClass = KeywordResults.class;
        req.HttpMethod = "GET";
        req.Content = null;
        req.Uri = baseUri +
                String.format("TXN/ProductKeywords/?productionElementIds=%s&packageIds=%s&keywordIds=%s&showAll=%s",
                        productionElementIds, packageIds, keywordIds, showAll);
        return req;
    }
}
