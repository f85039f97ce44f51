/*
 * Queues one Volley GET for a constituent's contact points, through the queue, headers and baseUri
 * inherited from FacadeBase, and passes the reply type ContactPoints together with the caller's
 * listener.
 */
package com.caldara.tapwrench.tessitura.facades.crm;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.crm.ContactPoints;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ContactPointsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public ContactPointsFacade(Context c, String baseUri, HashMap<String,String> headers) {
        super(baseUri, headers, c);
    }

    public void GetAll(String constituentId, String includeAffiliations, Response.Listener responseListener)
    {
        // Both values go into the query unescaped; for example "42" and "true" give
        // "CRM/ContactPoints/?constituentId=42&includeAffiliations=true".
        String uriPath = String.format("CRM/ContactPoints/?constituentId=%s&includeAffiliations=%s", constituentId, includeAffiliations);
        GsonRequest<ContactPoints> request = new GsonRequest<ContactPoints>(Method.GET, baseUri + uriPath, ContactPoints.class, headers, responseListener, this);
        volleyQ.add(request);
    }
}
