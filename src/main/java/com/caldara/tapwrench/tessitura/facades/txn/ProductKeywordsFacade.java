/*
 * Sends a single keyword lookup on TXN/ProductKeywords through Volley and passes the parsed
 * KeywordResults to the caller's listener. The URI is the inherited baseUri followed by the path
 * and four query values, and the request uses the inherited headers and queue.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.txn.KeywordResults;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ProductKeywordsFacade
    extends FacadeBase {

    private HashMap<String, String> params;

    public ProductKeywordsFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * All four values, including showAll, are strings inserted verbatim without encoding. A caller
     * must therefore pass text that is already URI-safe, such as "true" for showAll, and any null
     * becomes "null" in the query.
     */
    public void GetKeywords(
            String productionElementIds, String packageIds, String keywordIds, String showAll,
            Response.Listener responseListener
    ) {
        String requestUri = baseUri +
                String.format("TXN/ProductKeywords/?productionElementIds=%s&packageIds=%s&keywordIds=%s&showAll=%s",
                        productionElementIds, packageIds, keywordIds, showAll
                );
        GsonRequest request = new GsonRequest(Request.Method.GET,
                requestUri,
				KeywordResults.class,
                headers, responseListener, this);
        // Queueing ends the call, and the reply reaches responseListener later.
        volleyQ.add(request);
    }
}
