/*
 * Sends three read requests for a user's security groups: every group for a user and application,
 * the user's default group, and the groups the user manages. Each method formats a path and joins
 * it to the inherited baseUri. It wraps that URL in a GsonRequest carrying the inherited headers,
 * the caller's listener and this facade, then adds it to the inherited volleyQ and returns at
 * once. Results come back only through the listener.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.security.DefaultUserGroup;
import com.caldara.tapwrench.tessitura.client.security.UserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

@SuppressWarnings("UnusedDeclaration")
public class SecurityUserGroupsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public SecurityUserGroupsFacade(Context context, String baseUri, HashMap<String, String> params) {

        super(baseUri, params, context);

    }
    /**
     * * @GET("Security/UserGroups/?userName={userName}&application={application}")
     */
    public void GetAll(String userName, String application, Response.Listener response){
        
        // String.format inserts the values as-is, so callers must pass URL-safe text; a null
        // userName becomes the literal text null, as in userName=null.
        String args = String.format("Security/UserGroups/?userName=%s&application=%s", userName, application );

        GsonRequest<UserGroups> jsObjRequest = new GsonRequest<UserGroups>(
                Request.Method.GET, baseUri + args, UserGroups.class, headers, response, this);

        volleyQ.add(jsObjRequest);
    }
    /**
     * * @GET("Security/UserGroups/Default?userName={userName}")
     */
    public void GetDefaultUserGroup(String userName, Response.Listener response){
        
        String args = String.format("Security/UserGroups/Default?userName=%s", userName );

        GsonRequest<DefaultUserGroup> jsObjRequest = new GsonRequest<DefaultUserGroup>(
                Request.Method.GET, baseUri + args, DefaultUserGroup.class, headers, response, this);

        volleyQ.add(jsObjRequest);
    }
    /**
     * * @GET("Security/UserGroups/ManagedGroups?userName={userName}")
     */
    public void GetManagedGroups(String userName, Response.Listener response){
        
        String args = String.format("Security/UserGroups/ManagedGroups?userName=%s", userName );

        // ManagedGroups is given the same UserGroups reply type that GetAll uses.
        GsonRequest<UserGroups> jsObjRequest = new GsonRequest<UserGroups>(
                Request.Method.GET, baseUri + args, UserGroups.class, headers, response, this);

        volleyQ.add(jsObjRequest);
    }
    
}
