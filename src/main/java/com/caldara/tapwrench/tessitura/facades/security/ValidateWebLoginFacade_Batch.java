/*
 * Produces an unsent descriptor for the web-login validation post so it can join a batch. Create
 * fills a fresh Request with the caller's dependency list, Id 0, ContinueOnError false, POST and
 * the given object as Content, then joins the fixed path to the inherited baseUri.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.security.WebLoginValidationRequest;
import com.caldara.tapwrench.tessitura.client.security.WebLoginValidationResponse;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("UnusedDeclaration")
public class ValidateWebLoginFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public ValidateWebLoginFacade_Batch(Context context, String baseUri, HashMap<String, String> params) {

        super(baseUri, params, context);

    }
    /**
     * * @POST("Security/ValidateWebLogin/")
     */
    public Request Create(WebLoginValidationRequest obj, ArrayList<DependsOnRequest> dependsOnRequests){
        
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // The reply type is the response class, not the class of the posted object.
        request.ReturnClass = WebLoginValidationResponse.class;
        request.HttpMethod = "POST";
        // Content keeps a reference to the caller's object rather than a copy.
        request.Content = obj;
        request.Uri = baseUri + "Security/ValidateWebLogin/" ;

        return request;
    }
    
    
}
