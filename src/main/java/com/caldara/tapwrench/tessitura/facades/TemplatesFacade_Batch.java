/*
 * Describes the same templates calls as plain Request objects instead of sending them. Each method
 * fills in the HTTP method as a string, the full URI under baseUri, the body if any, the class the
 * reply should be read as, and the caller's DependsOnRequests list, then returns the object.
 * Nothing is queued or sent here, so the caller decides how the returned requests are grouped and
 * submitted. Every request starts with Id 0 and ContinueOnError false. No Request built here
 * carries the headers passed to the constructor.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.templates.Template;
import com.caldara.tapwrench.tessitura.client.templates.TemplateBody;
import com.caldara.tapwrench.tessitura.client.templates.TemplateSummaries;
import com.caldara.tapwrench.tessitura.client.templates.Templates;

import java.util.ArrayList;
import java.util.HashMap;

public class TemplatesFacade_Batch 
    extends FacadeBase
{
    private HashMap<String,String> params;

    public TemplatesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers ) {
        super(baseUri, headers, context);
    }

    public Request GetAll ( 
        ArrayList<DependsOnRequest> DependsOnRequests ) {


        Request request = new Request();
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show up in the returned Request; a null list is stored as null.
        request.DependsOnRequests = DependsOnRequests;
        // Id is 0 in every method of this class; nothing here gives requests distinct ids, so any
        // numbering is set on the returned object.
        request.Id = 0;
        // False in every method here; like Id, it is a public field the caller can change after
        // the call.
        request.ContinueOnError = false;
        // ReturnClass names the type the reply is to be read as; here Templates, matching
        // TemplatesFacade.GetAll.
        request.ReturnClass = Templates.class;
        request.HttpMethod = "GET";
        request.Content = null;
        // baseUri is joined with no separator added, as in TemplatesFacade, so it needs its own
        // trailing slash.
        request.Uri=baseUri+"Templates/";

        return request;
    }

    public Request GetSummaries ( 
        ArrayList<DependsOnRequest> DependsOnRequests ) {


        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TemplateSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri=baseUri+"Templates/Summaries";

        return request;
    }

    public Request Get ( 

        String Id, 
        ArrayList<DependsOnRequest> DependsOnRequests ) {


        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Template.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // Id goes in unencoded: "42" yields "Templates/42", and null yields "Templates/null".
        String serviceUrl = String.format("Templates/%s", Id);
        request.Uri=baseUri+serviceUrl;

        return request;
    }

    public Request Create ( 

        Template Contents, 
        ArrayList<DependsOnRequest> DependsOnRequests ) {


        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Template.class;
        request.HttpMethod = "POST";
        // Content holds the Template object itself; nothing is serialized at this point.
        request.Content = Contents;
        request.Uri=baseUri+"Templates/";

        return request;
    }

    public Request Update ( 

        String Id, 
        Template Contents, 
        ArrayList<DependsOnRequest> DependsOnRequests ) {


        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = Template.class;
        request.HttpMethod = "PUT";
        request.Content = Contents;

        String serviceUrl = String.format("Templates/%s", Id);
        request.Uri=baseUri+serviceUrl;

        return request;
    }

    public Request Delete ( 

        String Id, 
        ArrayList<DependsOnRequest> DependsOnRequests ) {


        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class is the return type here, whereas TemplatesFacade.Delete parses its reply as
        // NoResponse.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;

        String serviceUrl = String.format("Templates/%s", Id);
        request.Uri=baseUri+serviceUrl;

        return request;
    }

    public Request GetOrderConfirmation ( 

        String TemplateId, String OrderId, 
        ArrayList<DependsOnRequest> DependsOnRequests ) {


        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TemplateBody.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // TemplateId "7" and OrderId "1001" give "Templates/7/Order/1001/Confirmation"; the
        // argument order decides which id lands where.
        String serviceUrl = String.format("Templates/%s/Order/%s/Confirmation", TemplateId, OrderId);
        request.Uri=baseUri+serviceUrl;

        return request;
    }

    public Request RenderOrderConfirmation ( 

        String OrderId, 
        TemplateBody Contents, 
        ArrayList<DependsOnRequest> DependsOnRequests ) {


        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TemplateBody.class;
        request.HttpMethod = "POST";
        // The caller's TemplateBody is the request content, and no template id appears in the URI.
        request.Content = Contents;

        String serviceUrl = String.format("Templates/Render/Order/%s/Confirmation", OrderId);
        request.Uri=baseUri+serviceUrl;

        return request;
    }

    public Request GetLoginCredentials ( 

        String TemplateId, String LoginId, 
        ArrayList<DependsOnRequest> DependsOnRequests ) {


        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TemplateBody.class;
        request.HttpMethod = "GET";
        request.Content = null;

        // Same layout as GetOrderConfirmation with Login in place of Order: "7" and "5" give
        // "Templates/7/Login/5/Credentials".
        String serviceUrl = String.format("Templates/%s/Login/%s/Credentials", TemplateId, LoginId);
        request.Uri=baseUri+serviceUrl;

        return request;
    }

    public Request RenderLoginCredentials ( 

        String LoginId, 
        TemplateBody Contents, 
        ArrayList<DependsOnRequest> DependsOnRequests ) {


        Request request = new Request();
        request.DependsOnRequests = DependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = TemplateBody.class;
        request.HttpMethod = "POST";
        // As in RenderOrderConfirmation, the caller's TemplateBody becomes the content of a POST.
        request.Content = Contents;

        String serviceUrl = String.format("Templates/Render/Login/%s/Credentials", LoginId);
        request.Uri=baseUri+serviceUrl;

        return request;
    }

}
