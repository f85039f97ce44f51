/*
 * Builds the batch entry for the cache initialization call without sending it. Init returns a
 * Request for a GET to baseUri + "Cache/init" with no content, a void result type and the caller's
 * list of dependencies. Its Id of 0 is replaced when the entry is passed to BatchFacade.with().
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;

import java.util.ArrayList;
import java.util.HashMap;

public class CacheFacade_Batch extends FacadeBase {
    public CacheFacade_Batch(Context context, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, context);
    }

    private HashMap<String,String> params = null;
    public com.caldara.tapwrench.tessitura.client.common.Request Init(ArrayList<DependsOnRequest> dependsOnRequests) {
        com.caldara.tapwrench.tessitura.client.common.Request request = new com.caldara.tapwrench.tessitura.client.common.Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = void.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = this.baseUri + "Cache/init";
        return request;
    }

}
