/*
 * Sends a web-login validation. Create posts the given WebLoginValidationRequest to
 * Security/ValidateWebLogin/ under the inherited baseUri, through a GsonRequest built with the
 * inherited headers, the caller's listener and this facade. It then adds the request to the
 * inherited volleyQ.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.security.WebLoginValidationRequest;
import com.caldara.tapwrench.tessitura.client.security.WebLoginValidationResponse;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

@SuppressWarnings("UnusedDeclaration")
public class ValidateWebLoginFacade extends FacadeBase {

    private HashMap<String, String> params;

    public ValidateWebLoginFacade(Context context, String baseUri, HashMap<String, String> params) {

        super(baseUri, params, context);

    }
    /**
     * * @POST("Security/ValidateWebLogin/")
     */
    public void Create(WebLoginValidationRequest obj, Response.Listener response){
        
        GsonRequest<WebLoginValidationResponse> jsObjRequest = new GsonRequest<WebLoginValidationResponse>(
                Request.Method.POST, baseUri + "Security/ValidateWebLogin/" , WebLoginValidationResponse.class, headers, response, this);

        // The body is typed as WebLoginValidationRequest, while WebLoginValidationResponse is the
        // reply type given to GsonRequest, so the listener is set up for the response type, not
        // the object sent.
        jsObjRequest.setContentObj(WebLoginValidationRequest.class, obj);
        volleyQ.add(jsObjRequest);
    }
    
}
