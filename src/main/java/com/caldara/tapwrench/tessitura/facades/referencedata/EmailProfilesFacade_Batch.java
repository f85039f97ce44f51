/*
 * Produces unsent batch request descriptors for the email profile endpoints, matching one for one
 * the operations that the Volley-based email profile facade sends directly. Each method starts
 * from a new common Request, copies in the caller's dependency list, fixes Id at 0 and
 * ContinueOnError at false, and chooses the verb, the result class and the body. The URI is always
 * the inherited baseUri followed by a relative path without a leading slash. Running the returned
 * objects is left to other code, and this class keeps no state between calls.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.EmailProfile;
import com.caldara.tapwrench.tessitura.client.referencedata.EmailProfileSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.EmailProfiles;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The constructor passes baseUri, params and context to FacadeBase; the methods read the inherited
 * baseUri.
 */
public class EmailProfilesFacade_Batch extends FacadeBase {
    private HashMap<String,String> params;

    public EmailProfilesFacade_Batch(Context context, String baseUri, HashMap<String,String> params){
        super(baseUri, params, context);
    }

    /**
     * filter is encoded with Uri.encode, while maintenanceMode is used as given; for example,
     * filter "a&b" becomes a%26b, so it cannot break the query into an extra parameter.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request GetAll(String filter, String maintenanceMode, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = EmailProfiles.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = String.format("ReferenceData/EmailProfiles/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        // Joining the path after formatting means baseUri itself is never passed through format or
        // encoding.
        request.Uri = baseUri+request.Uri;
        return request;
    }

    /**
     * Takes no query parameters, only the dependency list, and reads the result as
     * EmailProfileSummaries.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request GetSummaries(ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = EmailProfileSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = "ReferenceData/EmailProfiles/Summary";
        request.Uri = baseUri+request.Uri;
        return request;
    }

    /**
     * The id is substituted into the path without encoding, and the query keeps the same filter
     * and maintenanceMode handling as GetAll.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request Get(String id, String filter, String maintenanceMode, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = EmailProfile.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = String.format("ReferenceData/EmailProfiles/%s?filter=%s&maintenanceMode=%s", id, Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri+request.Uri;
        return request;
    }

    /**
     * Content holds the caller's object itself, so changing that object before the batch runs
     * changes what gets sent.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request Create(EmailProfile emailProfile, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = EmailProfile.class;
        request.HttpMethod = "POST";
        request.Content = emailProfile;
        request.Uri = "ReferenceData/EmailProfiles/";
        request.Uri = baseUri+request.Uri;
        return request;
    }

    /**
     * The PUT target is ReferenceData/EmailProfiles/{id}; for example, id "7" gives
     * ReferenceData/EmailProfiles/7 appended to baseUri.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request Update(String id, EmailProfile emailProfile, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = EmailProfile.class;
        request.HttpMethod = "PUT";
        request.Content = emailProfile;
        request.Uri = String.format("ReferenceData/EmailProfiles/%s", id);
        request.Uri = baseUri+request.Uri;
        return request;
    }

    public com.caldara.tapwrench.tessitura.client.common.Request Delete(String id, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // With void.class, the batch entry for a delete expects no result object.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        request.Uri = String.format("ReferenceData/EmailProfiles/%s", id);
        request.Uri = baseUri+request.Uri;
        return request;
    }
}
