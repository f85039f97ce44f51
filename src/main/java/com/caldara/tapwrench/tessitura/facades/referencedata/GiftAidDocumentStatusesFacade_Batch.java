/*
 * Describes Gift Aid document status calls as batch Request objects instead of sending them: three
 * reads, plus create, update and delete. Each method fills a new Request with the verb, the reply
 * class, the body (if any), the caller's dependency list and the full URI, then returns it unsent.
 * The URIs match those of the direct facade for the same entity.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidDocumentStatus;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidDocumentStatusSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.GiftAidDocumentStatuses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class GiftAidDocumentStatusesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public GiftAidDocumentStatusesFacade_Batch(Context context, String baseUri, HashMap<String, String> params)
    {
        // The arguments are forwarded to FacadeBase as (baseUri, params, context); baseUri below
        // is the inherited field.
        super(baseUri, params, context);
    }

    /**
     * <p>Retrieves Gift Aid Document Statuses.</p>
     * @param maintenanceMode Value sent as the maintenanceMode query parameter.
     */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {

        Request newRequest = new Request();
        // Stored by reference, not copied; a null list stays null.
        newRequest.DependsOnRequests = dependsOnRequests;
        // Id is 0 and ContinueOnError is false in every method of this class.
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        newRequest.ReturnClass = GiftAidDocumentStatuses.class;
        newRequest.HttpMethod = "GET";
        newRequest.Content = null;

        // maintenanceMode goes in unencoded; a null becomes the text "null".
        String formattedUri = String.format("ReferenceData/GiftAidDocumentStatuses/?maintenanceMode=%s", maintenanceMode);

        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

    /**
     * <p>Retrieves Gift Aid Document Status summaries.</p>
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request newRequest = new Request();
        newRequest.DependsOnRequests = dependsOnRequests;
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        newRequest.ReturnClass = GiftAidDocumentStatusSummaries.class;
        newRequest.HttpMethod = "GET";
        newRequest.Content = null;

        // A fixed path with no query parameters.
        String formattedUri = "ReferenceData/GiftAidDocumentStatuses/Summary";

        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

    /**
     * <p>Retrieves a Gift Aid Document Status.</p>
     * @param id Gift Aid Document Status identifier
     */
    public Request Get(String id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request newRequest = new Request();
        newRequest.DependsOnRequests = dependsOnRequests;
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        newRequest.ReturnClass = GiftAidDocumentStatus.class;
        newRequest.HttpMethod = "GET";
        newRequest.Content = null;

        // With id "3", Uri ends in "ReferenceData/GiftAidDocumentStatuses/3?maintenanceMode="
        // followed by maintenanceMode.
        String formattedUri = String.format("ReferenceData/GiftAidDocumentStatuses/%s?maintenanceMode=%s", id, maintenanceMode);

        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

    /**
     * Describes a POST that creates a Gift Aid Document Status from giftAidDocumentStatus; the
     * reply class is GiftAidDocumentStatus.
     */
    public Request Create(GiftAidDocumentStatus giftAidDocumentStatus, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request newRequest = new Request();
        newRequest.DependsOnRequests = dependsOnRequests;
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        newRequest.ReturnClass = GiftAidDocumentStatus.class;
        newRequest.HttpMethod = "POST";
        // Only Create and Update put an object in Content; the other methods leave it null.
        newRequest.Content = giftAidDocumentStatus;

        String formattedUri = "ReferenceData/GiftAidDocumentStatuses/";

        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

    /**
     * Describes a PUT of giftAidDocumentStatus to the status named by id; the reply class is
     * GiftAidDocumentStatus.
     */
    public Request Update(String id, GiftAidDocumentStatus giftAidDocumentStatus, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request newRequest = new Request();
        newRequest.DependsOnRequests = dependsOnRequests;
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        newRequest.ReturnClass = GiftAidDocumentStatus.class;
        newRequest.HttpMethod = "PUT";
        newRequest.Content = giftAidDocumentStatus;

        // The path comes from the id argument alone, not from the body.
        String formattedUri = String.format("ReferenceData/GiftAidDocumentStatuses/%s", id);

        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

    /**
     * <p>Deletes a Gift Aid Document Status.</p>
     * @param id Gift Aid Document Status identifier
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests)
    {
        Request newRequest = new Request();
        newRequest.DependsOnRequests = dependsOnRequests;
        newRequest.Id = 0;
        newRequest.ContinueOnError = false;
        // void.class stands for "no reply body", while the direct facade's Delete uses
        // NoResponse.class.
        newRequest.ReturnClass = void.class;
        newRequest.HttpMethod = "DELETE";
        newRequest.Content = null;

        String formattedUri = String.format("ReferenceData/GiftAidDocumentStatuses/%s", id);

        newRequest.Uri = baseUri + formattedUri;

        return newRequest;
    }

}
