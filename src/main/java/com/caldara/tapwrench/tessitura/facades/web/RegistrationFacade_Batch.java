/*
 * Builds the batch form of the registration call: an unsent Request with the same POST path and
 * body as RegistrationFacade.Register, Id 0, ContinueOnError false, Session as reply class, and
 * the caller's dependency list.
 */
package com.caldara.tapwrench.tessitura.facades.web;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.web.RegisterConstituent;
import com.caldara.tapwrench.tessitura.client.web.Session;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class RegistrationFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;
    public RegistrationFacade_Batch(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
    }

    public Request Register(String registrationId, RegisterConstituent constituent, ArrayList<DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        // The dependency list is kept by reference, so passing null leaves DependsOnRequests null.
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Session.class;
        request.HttpMethod = "POST";
        request.Content = constituent;
        String _url = String.format("Web/Registration/%s/Register", registrationId);
        // baseUri is joined without a separator, so it needs a trailing "/".
        request.Uri = this.baseUri + _url;
        return request;
    }

}
