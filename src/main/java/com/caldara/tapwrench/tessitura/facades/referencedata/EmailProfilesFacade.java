/*
 * Sends email profile reference data requests straight through Volley instead of returning batch
 * descriptors. Each method joins the inherited baseUri with a relative path and wraps the result
 * in a GsonRequest typed to the expected response class. The request also gets the inherited
 * headers, the caller's listener, and the facade itself as the last argument, and is then added to
 * the shared volleyQ. Calls return at once and results arrive later through the listener, so
 * callers must not expect any data when a method returns.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.EmailProfile;
import com.caldara.tapwrench.tessitura.client.referencedata.EmailProfileSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.EmailProfiles;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class EmailProfilesFacade extends FacadeBase {
    private HashMap<String,String> params;

    public EmailProfilesFacade(Context context, String baseUri, HashMap<String,String> params){
        super(baseUri, params, context);
    }

    public void GetAll(String filter, String maintenanceMode, Response.Listener callback) {

        // Only filter is percent-encoded; for example, filter "x y" gives ?filter=x%20y.
        // maintenanceMode is inserted exactly as passed.
        String uri = String.format("ReferenceData/EmailProfiles/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        uri = baseUri+uri;
        GsonRequest<EmailProfiles> req = new GsonRequest<EmailProfiles>(Request.Method.GET, uri, EmailProfiles.class, this.headers, callback, this);
        this.volleyQ.add(req);
    }

    public void GetSummaries(Response.Listener callback) {
        // The Summary path is appended directly to baseUri, so baseUri must end with a slash here
        // as well.
        GsonRequest<EmailProfileSummaries> req = new GsonRequest<EmailProfileSummaries>(Request.Method.GET, baseUri+"ReferenceData/EmailProfiles/Summary", EmailProfileSummaries.class, this.headers, callback, this);
        this.volleyQ.add(req);
    }

    public void Get(String id, String filter, String maintenanceMode, Response.Listener callback) {
        // The id goes into the path unencoded, so it must already be a valid path segment.
        String uri = String.format("ReferenceData/EmailProfiles/%s?filter=%s&maintenanceMode=%s", id, Uri.encode(filter), maintenanceMode);
        uri = baseUri+uri;
        GsonRequest<EmailProfile> req = new GsonRequest<EmailProfile>(Request.Method.GET, uri, EmailProfile.class, this.headers, callback, this);
        this.volleyQ.add(req);
    }

    public void Create(EmailProfile emailProfile, Response.Listener callback) {
        String uri = "ReferenceData/EmailProfiles/";
        uri = baseUri+uri;
        GsonRequest<EmailProfile> req = new GsonRequest<EmailProfile>(Request.Method.POST, uri, EmailProfile.class, this.headers, callback, this);
        // The body object and its class are attached before the request is queued, because a
        // queued request can be dispatched at any time.
        req.setContentObj(EmailProfile.class, emailProfile);
        this.volleyQ.add(req);
    }

    public void Update(String id, EmailProfile emailProfile, Response.Listener callback) {
        String uri = String.format("ReferenceData/EmailProfiles/%s", id);
        uri = baseUri+uri;
        GsonRequest<EmailProfile> req = new GsonRequest<EmailProfile>(Request.Method.PUT, uri, EmailProfile.class, this.headers, callback, this);
        // Update sends the same kind of body as Create, but to the item path for id and with PUT.
        req.setContentObj(EmailProfile.class, emailProfile);
        this.volleyQ.add(req);
    }

    public void Delete(String id, Response.Listener callback) {
        String uri = String.format("ReferenceData/EmailProfiles/%s", id);
        uri = baseUri+uri;
        // NoResponse is the parse type for delete, so the listener receives that type instead of a
        // profile.
        GsonRequest<NoResponse> req = new GsonRequest<NoResponse>(Request.Method.DELETE, uri, NoResponse.class, this.headers, callback, this);
        this.volleyQ.add(req);
    }
}
