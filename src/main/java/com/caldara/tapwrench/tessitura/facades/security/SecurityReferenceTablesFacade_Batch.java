/*
 * Builds, without sending, a descriptor for reading the security reference tables so it can be
 * placed in a batch of requests. The constructor hands baseUri, params and context to FacadeBase,
 * and GetAll reads the inherited baseUri to form the URI.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.security.ReferenceTableUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("UnusedDeclaration")
public class SecurityReferenceTablesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public SecurityReferenceTablesFacade_Batch(Context context, String baseUri, HashMap<String, String> params) {

        super(baseUri, params, context);

    }
    /**
     * * @GET("Security/ReferenceTables/")
     */
    public Request GetAll(ArrayList<DependsOnRequest> dependsOnRequests){
        
        // The descriptor is returned unsent; DependsOnRequests keeps the caller's list reference,
        // Id stays 0 and ContinueOnError is false.
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ReferenceTableUserGroups.class;
        request.HttpMethod = "GET";
        request.Content = null;

        request.Uri = baseUri + "Security/ReferenceTables/" ;

        return request;

    }
    
}
