/*
 * Describes Gift Aid contact method calls as batch Request objects instead of sending them: three
 * reads, plus create, update and delete. Each method fills a new Request with the verb, the reply
 * class, the body (if any), the caller's dependency list and the URI built from the inherited
 * baseUri, then returns it unsent. The URIs match those of the direct facade for the same entity,
 * so only the submission path differs.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidContactMethod;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidContactMethodSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidContactMethods;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class GiftAidContactMethodsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public GiftAidContactMethodsFacade_Batch(Context context, String baseUri, HashMap<String, String> params)
    {
        // The arguments are forwarded to FacadeBase as (baseUri, params, context); baseUri below
        // is the inherited field.
        super(baseUri, params, context);
    }

    /**
     * <p>Retrieves Gift Aid Contact Methods.</p>
     * @param maintenanceMode Value sent as the maintenanceMode query parameter.
     */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {

        Request newRequest = new Request();
        // The dependency list is stored by reference, not copied; null is stored as null.
        newRequest.DependsOnRequests = dependsOnRequests;
        // Every Request built in this class gets Id 0, whatever the arguments.
        newRequest.Id = 0;
        // ContinueOnError is false in all six methods here.
        newRequest.ContinueOnError = false;
        newRequest.ReturnClass = GiftAidContactMethods.class;
        newRequest.HttpMethod = "GET";
        // Content is null for the three reads and for Delete; only Create and Update set it.
        newRequest.Content = null;

        // maintenanceMode goes in unencoded, and null becomes the text "null".
        String formattedUri = String.format("ReferenceData/GiftAidContactMethods/?maintenanceMode=%s", maintenanceMode);

        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

    /**
     * <p>Retrieves Gift Aid Contact Method summaries.</p>
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request newRequest = new Request();
        newRequest.DependsOnRequests = dependsOnRequests;
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        newRequest.ReturnClass = GiftAidContactMethodSummaries.class;
        newRequest.HttpMethod = "GET";
        newRequest.Content = null;

        // A fixed path with no query parameters.
        String formattedUri = "ReferenceData/GiftAidContactMethods/Summary";

        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

    /**
     * <p>Retrieves a Gift Aid Contact Method.</p>
     * @param id Gift Aid Contact Method identifier
     */
    public Request Get(String id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request newRequest = new Request();
        newRequest.DependsOnRequests = dependsOnRequests;
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        newRequest.ReturnClass = GiftAidContactMethod.class;
        newRequest.HttpMethod = "GET";
        newRequest.Content = null;

        // With id "5" and maintenanceMode "false", Uri ends in
        // "ReferenceData/GiftAidContactMethods/5?maintenanceMode=false".
        String formattedUri = String.format("ReferenceData/GiftAidContactMethods/%s?maintenanceMode=%s", id, maintenanceMode);

        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

    /**
     * <p>Creates a Gift Aid Contact Method.</p>
     * @param giftAidContactMethod GiftAidContactMethod data.
     */
    public Request Create(GiftAidContactMethod giftAidContactMethod, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request newRequest = new Request();
        newRequest.DependsOnRequests = dependsOnRequests;
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        newRequest.ReturnClass = GiftAidContactMethod.class;
        newRequest.HttpMethod = "POST";
        // The entity object itself becomes the body; POST and PUT are the only cases where Content
        // is not null.
        newRequest.Content = giftAidContactMethod;

        // Create addresses the collection path with its trailing slash and no id.
        String formattedUri = "ReferenceData/GiftAidContactMethods/";

        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

    /**
     * <p>Updates a Gift Aid Contact Method.</p>
     * @param giftAidContactMethod GiftAidContactMethod data.
     */
    public Request Update(String id, GiftAidContactMethod giftAidContactMethod, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request newRequest = new Request();
        newRequest.DependsOnRequests = dependsOnRequests;
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        newRequest.ReturnClass = GiftAidContactMethod.class;
        newRequest.HttpMethod = "PUT";
        newRequest.Content = giftAidContactMethod;

        // Update builds its path from the id argument alone; the body's own fields do not affect
        // the URI.
        String formattedUri = String.format("ReferenceData/GiftAidContactMethods/%s", id);

        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

    /**
     * <p>Deletes a Gift Aid Contact Method.</p>
     * @param id Gift Aid Contact Method identifier
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request newRequest = new Request();
        newRequest.DependsOnRequests = dependsOnRequests;
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        // void.class stands for "no reply body", where the direct facade's Delete uses
        // NoResponse.class.
        newRequest.ReturnClass = void.class;
        newRequest.HttpMethod = "DELETE";
        newRequest.Content = null;

        // Delete and Update share this path shape: with id "5",
        // "ReferenceData/GiftAidContactMethods/5".
        String formattedUri = String.format("ReferenceData/GiftAidContactMethods/%s", id);

        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

}
