/*
 * Sends a constituent registration right away: Register posts the RegisterConstituent to a path
 * keyed by registrationId through a GsonRequest on volleyQ, and the listener receives the reply as
 * a Session.
 */
package com.caldara.tapwrench.tessitura.facades.web;

import android.content.Context;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.web.RegisterConstituent;
import com.caldara.tapwrench.tessitura.client.web.Session;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class RegistrationFacade extends FacadeBase {

    private HashMap<String, String> params;
    public RegistrationFacade(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }

    public void Register(String registrationId, RegisterConstituent constituent, Response.Listener listener) {
        // registrationId sits in the middle of the path unescaped, so "R1" gives
        // "Web/Registration/R1/Register".
        String _url = String.format("Web/Registration/%s/Register", registrationId);
        final GsonRequest myReq = new GsonRequest(com.android.volley.Request.Method.POST,
                baseUri + _url,
                Session.class,
                headers,
                listener,
                this
        );
	myReq.setContentObj(RegisterConstituent.class, constituent);
        this.volleyQ.add(myReq);
    }

}
