/*
 * Sends the cache initialization call straight to the server through the Volley queue held by
 * FacadeBase. Init builds a GET to baseUri + "Cache/init" with the shared headers and expects no
 * response body. Success goes to the caller's listener. Errors go to this facade itself, so
 * FacadeBase must act as the Volley error listener.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;

import java.util.HashMap;

public class CacheFacade extends FacadeBase {
    public CacheFacade(Context context, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, context);
    }

    /** Sends a GET request to Cache/init. */
    public void Init(Response.Listener<NoResponse> success) {
        com.caldara.tapwrench.tessitura.util.GsonRequest<com.caldara.tapwrench.tessitura.client.common.NoResponse> request =
            new com.caldara.tapwrench.tessitura.util.GsonRequest<com.caldara.tapwrench.tessitura.client.common.NoResponse>(
                    com.android.volley.Request.Method.GET, 
                    this.baseUri + "Cache/init", 
                    com.caldara.tapwrench.tessitura.client.common.NoResponse.class,
                    this.headers,
                    success,
                    this);
        // The request runs asynchronously, so Init returns before any reply arrives.
        volleyQ.add(request);
    }

    private HashMap<String,String> params = null;

}
