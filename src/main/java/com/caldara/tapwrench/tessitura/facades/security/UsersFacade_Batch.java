/*
 * Produces an unsent request descriptor for reading a user by id so it can join a batch. Get fills
 * a fresh Request with the caller's dependency list, Id 0, ContinueOnError false, User as the
 * reply type, GET and no body.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.common.User;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("UnusedDeclaration")
public class UsersFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public UsersFacade_Batch(Context context, String baseUri, HashMap<String, String> params) {

        super(baseUri, params, context);

    }
    /**
     * * @GET("Security/Users/{userId}")
     */
    public Request Get(String userId, ArrayList<DependsOnRequest> dependsOnRequests){

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = User.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // The id goes in unescaped, so userId 42 gives baseUri plus Security/Users/42; baseUri
        // must end in a slash.
        String args = String.format("Security/Users/%s", userId );
        request.Uri = baseUri + args;

        return request;

    }
    
    
}
