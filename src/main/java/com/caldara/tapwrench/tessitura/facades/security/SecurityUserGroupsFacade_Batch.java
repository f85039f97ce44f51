/*
 * Produces unsent request descriptors for the same three user-group reads so they can be chained
 * into a batch. Each method fills a fresh Request with the caller's dependency list, Id 0,
 * ContinueOnError false, the expected reply type, GET and no body. It then appends a formatted
 * path to the inherited baseUri. Nothing is queued here; the returned Request is only a
 * description of the call.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.security.DefaultUserGroup;
import com.caldara.tapwrench.tessitura.client.security.UserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("UnusedDeclaration")
public class SecurityUserGroupsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public SecurityUserGroupsFacade_Batch(Context context, String baseUri, HashMap<String, String> params) {

        super(baseUri, params, context);

    }
    
    /**
     * * @GET("Security/UserGroups/?userName={userName}&application={application}")
     */
    public Request GetAll(String userName, String application, ArrayList<DependsOnRequest> dependsOnRequests){

        Request request = new Request();
        // The list is stored by reference, so later edits by the caller to that list show up in
        // this request.
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = UserGroups.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // Values are formatted in unescaped; with userName u1 and application app1 the URI ends in
        // Security/UserGroups/?userName=u1&application=app1.
        String args = String.format("Security/UserGroups/?userName=%s&application=%s", userName, application );
        request.Uri = baseUri+ args;

        return request;

    }
    /**
     * * @GET("Security/UserGroups/Default?userName={userName}")
     */
    public Request GetDefaultUserGroup(String userName, ArrayList<DependsOnRequest> dependsOnRequests){
        
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = DefaultUserGroup.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String args = String.format("Security/UserGroups/Default?userName=%s", userName );
        // baseUri is joined with no separator, so it must end in a slash for the path to land
        // correctly.
        request.Uri = baseUri + args ;

        return request;

    }
    /**
     * * @GET("Security/UserGroups/ManagedGroups?userName={userName}")
     */
    public Request GetManagedGroups(String userName, ArrayList<DependsOnRequest> dependsOnRequests){
        
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // ReturnClass is UserGroups, the same type GetAll expects.
        request.ReturnClass = UserGroups.class;
        request.HttpMethod = "GET";
        request.Content = null;

        String args = String.format("Security/UserGroups/ManagedGroups?userName=%s", userName );
        request.Uri = baseUri + args;

        return request;

    }
    
    
}
