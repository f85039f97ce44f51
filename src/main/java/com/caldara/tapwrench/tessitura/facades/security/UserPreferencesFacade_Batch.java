/*
 * Produces unsent request descriptors for the four user-preference calls so they can join a batch.
 * Every method fills a fresh Request with the caller's dependency list, Id 0 and ContinueOnError
 * false. It then picks the reply type and HTTP verb and builds the URI from the inherited baseUri.
 * Reads leave Content null; Create and Update put the given preference object in Content.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.security.UserPreference;
import com.caldara.tapwrench.tessitura.client.security.UserPreferences;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("UnusedDeclaration")
public class UserPreferencesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public UserPreferencesFacade_Batch(Context context, String baseUri, HashMap<String, String> params) {

        super(baseUri, params, context);

    }
    /**
     * * @GET("Security/UserPreferences/{key}")
     */
    public Request Get(String key, ArrayList<DependsOnRequest> dependsOnRequests){

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = UserPreference.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // The key goes in unescaped, so key theme gives baseUri plus
        // Security/UserPreferences/theme.
        String args = String.format("Security/UserPreferences/%s", key );
        request.Uri = baseUri + args;

        return request;

    }
    /**
     * * @GET("Security/UserPreferences/")
     */
    public Request GetAll(ArrayList<DependsOnRequest> dependsOnRequests){

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // GetAll expects the UserPreferences collection type, unlike Get, which expects a single
        // UserPreference.
        request.ReturnClass = UserPreferences.class;
        request.HttpMethod = "GET";
        request.Content = null;

        request.Uri = baseUri  + "Security/UserPreferences/" ;

        return request;
    }
    /**
     * * @POST("Security/UserPreferences/")
     */
    public Request Create(UserPreference obj, ArrayList<DependsOnRequest> dependsOnRequests){

        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = UserPreference.class;
        request.HttpMethod = "POST";
        // Content holds a reference to the caller's object, not a copy.
        request.Content = obj;
        request.Uri = baseUri + "Security/UserPreferences/" ;

        return request;
    }
    /**
     * * @PUT("Security/UserPreferences/{key}")
     */
    public Request Update(String key, UserPreference obj, ArrayList<DependsOnRequest> dependsOnRequests){

        Request request = new Request();
        // The dependency list is stored by reference rather than copied.
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = UserPreference.class;
        request.HttpMethod = "PUT";
        request.Content = obj;

        // Update targets the key's path, while Create targets the collection path; both expect a
        // single UserPreference back.
        String args = String.format("Security/UserPreferences/%s", key );
        request.Uri = baseUri + args;

        return request;

    }
    
    
}
