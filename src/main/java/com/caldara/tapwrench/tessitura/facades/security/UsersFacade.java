/*
 * Sends one request that reads a user by id. Get formats the id into the path and joins it to the
 * inherited baseUri. It wraps the URL in a GsonRequest with the inherited headers, the caller's
 * listener and this facade, and adds it to the inherited volleyQ.
 */
package com.caldara.tapwrench.tessitura.facades.security;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.User;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

@SuppressWarnings("UnusedDeclaration")
public class UsersFacade extends FacadeBase {

    private HashMap<String, String> params;

    public UsersFacade(Context context, String baseUri, HashMap<String, String> params) {

        super(baseUri, params, context);

    }
    /**
     * * @GET("Security/Users/{userId}")
     */
    public void Get(String userId, Response.Listener response){
        
        // A null userId becomes the literal text null in the path.
        String args = String.format("Security/Users/%s", userId );

        GsonRequest<User> jsObjRequest = new GsonRequest<User>(
                Request.Method.GET, baseUri + args, User.class, headers, response, this);

        volleyQ.add(jsObjRequest);
    }
    
}
