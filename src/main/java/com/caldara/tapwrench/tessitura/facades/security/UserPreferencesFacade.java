/*
 * Sends user-preference calls: read one preference by key, read them all, create one and update
 * one by key. Each method builds a GsonRequest from the inherited baseUri and headers with the
 * caller's listener and this facade, and adds it to the inherited volleyQ. Results come back only
 * through the listener. The two write calls also attach the preference object as the request body.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.security.UserPreference;
import com.caldara.tapwrench.tessitura.client.security.UserPreferences;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

@SuppressWarnings("UnusedDeclaration")
public class UserPreferencesFacade extends FacadeBase {

    private HashMap<String, String> params;

    public UserPreferencesFacade(Context context, String baseUri, HashMap<String, String> params) {

        super(baseUri, params, context);

    }
    /**
     * * @GET("Security/UserPreferences/{key}")
     */
    public void Get(String key, Response.Listener response){
        
        // The key is inserted unescaped, so a key such as a/b adds an extra path segment.
        String args = String.format("Security/UserPreferences/%s", key );

        GsonRequest<UserPreference> jsObjRequest = new GsonRequest<UserPreference>(
                Request.Method.GET, baseUri + args, UserPreference.class, headers, response, this);

        volleyQ.add(jsObjRequest);
    }
    /**
     * * @GET("Security/UserPreferences/")
     */
    public void GetAll(Response.Listener response){
        
        // GetAll expects the UserPreferences collection type, unlike Get, which expects a single
        // UserPreference.
        GsonRequest<UserPreferences> jsObjRequest = new GsonRequest<UserPreferences>(
                Request.Method.GET, baseUri + "Security/UserPreferences/" , UserPreferences.class, headers, response, this);

        volleyQ.add(jsObjRequest);
    }
    /**
     * * @POST("Security/UserPreferences/")
     */
    public void Create(UserPreference obj, Response.Listener response){
        
        GsonRequest<UserPreference> jsObjRequest = new GsonRequest<UserPreference>(
                Request.Method.POST, baseUri + "Security/UserPreferences/" , UserPreference.class, headers, response, this);

        // setContentObj is given UserPreference.class as the type of obj, the same type named as
        // the reply type.
        jsObjRequest.setContentObj(UserPreference.class, obj);
        volleyQ.add(jsObjRequest);
    }
    /**
     * * @PUT("Security/UserPreferences/{key}")
     */
    public void Update(String key, UserPreference obj, Response.Listener response){
        
        String args = String.format("Security/UserPreferences/%s", key );

        GsonRequest<UserPreference> jsObjRequest = new GsonRequest<UserPreference>(
                Request.Method.PUT, baseUri + args, UserPreference.class, headers, response, this);

        // Create posts to the collection path, while Update puts to the key's path.
        jsObjRequest.setContentObj(UserPreference.class, obj);
        volleyQ.add(jsObjRequest);
    }
    
}
