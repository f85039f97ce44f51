/*
 * Wraps the templates endpoints of a remote service as asynchronous calls. Each public method
 * builds a URL path under baseUri from its arguments and creates a GsonRequest with an HTTP method
 * and the class the JSON reply is parsed into. It then queues that request on volleyQ, inherited
 * from FacadeBase. Nothing is returned: the parsed result reaches the caller only through the
 * responseListener passed in, and the facade itself is handed over as the request's last
 * constructor argument. The headers given at construction go with every request.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.templates.Template;
import com.caldara.tapwrench.tessitura.client.templates.TemplateBody;
import com.caldara.tapwrench.tessitura.client.templates.TemplateSummaries;
import com.caldara.tapwrench.tessitura.client.templates.Templates;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class TemplatesFacade 
    extends FacadeBase
{
    private HashMap<String,String> params;

    /**
     * The parameter order differs from the superclass: context comes first here but last in the
     * super call, which also sets baseUri, headers and volleyQ used by every method below.
     */
    public TemplatesFacade(Context context, String baseUri, HashMap<String, String> headers ) {
        super(baseUri, headers, context);
    }

    /**
     * Returns all Templates.
     * 
     */
    public void GetAll ( 
        Response.Listener responseListener ) {

        // baseUri is joined with no separator added, so it must already end in a slash; a base
        // ending in "api/" yields "api/Templates/", while one ending in "api" yields
        // "apiTemplates/".
        GsonRequest gsonRequest = new GsonRequest<Templates>(
            Request.Method.GET,
            baseUri+"Templates/", 
            Templates.class, 
            headers,
            responseListener, 
            this );
        // Adding only queues the request; the reply, parsed as Templates, reaches responseListener
        // later, after this method has already returned.
        volleyQ.add(gsonRequest);
    }

    /**
     * Gets an array of TemplateSummary objects.
     * 
     */
    public void GetSummaries ( 
        Response.Listener responseListener ) {

        // Same pattern as GetAll, but the path has no trailing slash and the reply is parsed as
        // TemplateSummaries.
        GsonRequest gsonRequest = new GsonRequest<TemplateSummaries>(
            Request.Method.GET,
            baseUri+"Templates/Summaries", 
            TemplateSummaries.class, 
            headers,
            responseListener, 
            this );
        volleyQ.add(gsonRequest);
    }

    /**
     * Gets a particular template object.
     * 
     */
    public void Get ( 

        String Id, 
        Response.Listener responseListener ) {

        // Id is inserted as-is through %s, without URL encoding; Id "42" gives "Templates/42", and
        // a null Id gives "Templates/null".
        String serviceUrl = String.format("Templates/%s", Id);
        GsonRequest gsonRequest = new GsonRequest<Template>(
            Request.Method.GET,
            baseUri+serviceUrl, 
            Template.class, 
            headers,
            responseListener, 
            this );
        volleyQ.add(gsonRequest);
    }

    /**
     * Creates a template object.
     * 
     */
    public void Create ( 

        Template Contents, 
        Response.Listener responseListener ) {

        // POSTs to the collection path and parses the reply back into a Template.
        GsonRequest gsonRequest = new GsonRequest<Template>(
            Request.Method.POST,
            baseUri+"Templates/", 
            Template.class, 
            headers,
            responseListener, 
            this );
        // The body is attached before the request is queued, because once added the queue may send
        // it at any time.
        gsonRequest.setContentObj(Template.class, Contents);
        volleyQ.add(gsonRequest);
    }

    /**
     * Updates a template object.
     * 
     */
    public void Update ( 

        String Id, 
        Template Contents, 
        Response.Listener responseListener ) {

        String serviceUrl = String.format("Templates/%s", Id);
        GsonRequest gsonRequest = new GsonRequest<Template>(
            Request.Method.PUT,
            baseUri+serviceUrl, 
            Template.class, 
            headers,
            responseListener, 
            this );
        gsonRequest.setContentObj(Template.class, Contents);
        volleyQ.add(gsonRequest);
    }

    /**
     * Deletes a template object.
     * 
     */
    public void Delete ( 

        String Id, 
        Response.Listener responseListener ) {

        String serviceUrl = String.format("Templates/%s", Id);
        // The reply type is NoResponse rather than Template, so responseListener is handed a
        // NoResponse on success.
        GsonRequest gsonRequest = new GsonRequest<NoResponse>(
            Request.Method.DELETE,
            baseUri+serviceUrl, 
            NoResponse.class, 
            headers,
            responseListener, 
            this );
        volleyQ.add(gsonRequest);
    }

    /**
     * Gets the content for an order confirmation email, using a selected template.
     * 
     */
    public void GetOrderConfirmation ( 

        String TemplateId, String OrderId, 
        Response.Listener responseListener ) {

        // The two ids fill the path in order: TemplateId "7" and OrderId "1001" give
        // "Templates/7/Order/1001/Confirmation", and swapping them addresses a different resource.
        String serviceUrl = String.format("Templates/%s/Order/%s/Confirmation", TemplateId, OrderId);
        GsonRequest gsonRequest = new GsonRequest<TemplateBody>(
            Request.Method.GET,
            baseUri+serviceUrl, 
            TemplateBody.class, 
            headers,
            responseListener, 
            this );
        volleyQ.add(gsonRequest);
    }

    /**
     * Gets the post-render content of an order confirmation email, using a template defined by the caller.
     * 
     */
    public void RenderOrderConfirmation ( 

        String OrderId, 
        TemplateBody Contents, 
        Response.Listener responseListener ) {

        // No template id goes in the path here; the template travels in the POST body as a
        // TemplateBody, and the rendered result comes back as the same type.
        String serviceUrl = String.format("Templates/Render/Order/%s/Confirmation", OrderId);
        GsonRequest gsonRequest = new GsonRequest<TemplateBody>(
            Request.Method.POST,
            baseUri+serviceUrl, 
            TemplateBody.class, 
            headers,
            responseListener, 
            this );
        gsonRequest.setContentObj(TemplateBody.class, Contents);
        volleyQ.add(gsonRequest);
    }

    /**
     * Gets the content for a login credentials email, using a selected template.
     * 
     */
    public void GetLoginCredentials ( 

        String TemplateId, String LoginId, 
        Response.Listener responseListener ) {

        // Same shape as GetOrderConfirmation with Login in place of Order; TemplateId "7" and
        // LoginId "5" give "Templates/7/Login/5/Credentials".
        String serviceUrl = String.format("Templates/%s/Login/%s/Credentials", TemplateId, LoginId);
        GsonRequest gsonRequest = new GsonRequest<TemplateBody>(
            Request.Method.GET,
            baseUri+serviceUrl, 
            TemplateBody.class, 
            headers,
            responseListener, 
            this );
        volleyQ.add(gsonRequest);
    }

    /**
     * Gets the post-render content of a login credentials email, using a template defined by the caller.
     * 
     */
    public void RenderLoginCredentials ( 

        String LoginId, 
        TemplateBody Contents, 
        Response.Listener responseListener ) {

        String serviceUrl = String.format("Templates/Render/Login/%s/Credentials", LoginId);
        GsonRequest gsonRequest = new GsonRequest<TemplateBody>(
            Request.Method.POST,
            baseUri+serviceUrl, 
            TemplateBody.class, 
            headers,
            responseListener, 
            this );
        // As in RenderOrderConfirmation, the caller's TemplateBody is attached before queuing.
        gsonRequest.setContentObj(TemplateBody.class, Contents);
        volleyQ.add(gsonRequest);
    }

}
