package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.AccountType;
import com.caldara.tapwrench.tessitura.client.referencedata.AccountTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.AccountTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * AccountTypesFacade_Batch facade.
 */
public class AccountTypesFacade_Batch extends FacadeBase {

    /**
     * Construct new instance of AccountTypes service client
     * @param context - context of call, usually the Activity the call originates from
     * @param baseUriStr - Base URI to the Tessitura API
     * @param headersMap - Built authorization headers
     */
    public AccountTypesFacade_Batch(Context context, String baseUriStr, HashMap<String, String> headersMap) {
        super(baseUriStr, headersMap, context);
    }

    /**
     * Get all account types
     * @param maintenanceMode True to include inactive account types.
     */
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

        // This only builds and returns a batch entry. Nothing is queued or sent, unlike the
        // matching AccountTypesFacade method.
        Request tessiRequest = new Request();
        // The caller's list is kept by reference, not copied.
        tessiRequest.DependsOnRequests = dependsOnRequests;
        // All builders here use Id 0 and ContinueOnError false. A caller needing other values
        // changes them on the returned Request.
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        tessiRequest.ReturnClass = AccountTypes.class;
        tessiRequest.HttpMethod = "GET";
        tessiRequest.Content = null;
        // This builds the same URL as the direct GetAll. maintenanceMode goes in unencoded, and
        // null becomes "maintenanceMode=null".
        String pathFormat = "ReferenceData/AccountTypes/?maintenanceMode=%s";
        String path = String.format(pathFormat, maintenanceMode);
        tessiRequest.Uri = baseUri + path;
        return tessiRequest;
    }

    /**
     * Get all account Type Summaries
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> dependsOnRequests) {

        Request tessiRequest = new Request();
        tessiRequest.DependsOnRequests = dependsOnRequests;
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        tessiRequest.ReturnClass = AccountTypeSummaries.class;
        tessiRequest.HttpMethod = "GET";
        tessiRequest.Content = null;
        // There is no trailing slash and no query parameter on the Summary address.
        tessiRequest.Uri = baseUri + "ReferenceData/AccountTypes/Summary";
        return tessiRequest;
    }

    /**
     * Get a single account type
     * @param id the ID of the account type
     * @param maintenanceMode True to include inactive account types.
     */
    public Request Get(String id, String maintenanceMode, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request tessiRequest = new Request();
        tessiRequest.DependsOnRequests = dependsOnRequests;
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        tessiRequest.ReturnClass = AccountType.class;
        tessiRequest.HttpMethod = "GET";
        tessiRequest.Content = null;
        String pathFormat = "ReferenceData/AccountTypes/%s?maintenanceMode=%s";
        // Placeholders are filled ID first, then maintenanceMode. ID "12" with "false" gives
        // "ReferenceData/AccountTypes/12?maintenanceMode=false".
        String path = String.format(pathFormat, id, maintenanceMode);
        tessiRequest.Uri = baseUri + path;
        return tessiRequest;
    }

    /**
     * Create a single account type
     * @param accountTypeObj An account type
     */
    public Request Create(AccountType accountTypeObj, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request tessiRequest = new Request();
        tessiRequest.DependsOnRequests = dependsOnRequests;
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        tessiRequest.ReturnClass = AccountType.class;
        tessiRequest.HttpMethod = "POST";
        // The account type object is stored by reference as Content and is not serialized here.
        tessiRequest.Content = accountTypeObj;
        tessiRequest.Uri = baseUri + "ReferenceData/AccountTypes/";
        return tessiRequest;
    }

    /**
     * Update a single account type
     * @param id the ID of the account type
     * @param accountTypeObj An account type being updated
     */
    public Request Update(String id, AccountType accountTypeObj, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request tessiRequest = new Request();
        tessiRequest.DependsOnRequests = dependsOnRequests;
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        tessiRequest.ReturnClass = AccountType.class;
        tessiRequest.HttpMethod = "PUT";
        tessiRequest.Content = accountTypeObj;
        String pathFormat = "ReferenceData/AccountTypes/%s";
        // Update uses the bare ID path with no maintenanceMode. The ID comes from the argument,
        // not from the object.
        String path = String.format(pathFormat, id);
        tessiRequest.Uri = baseUri + path;
        return tessiRequest;
    }

    /**
     * Delete a single account type
     * @param id the ID of the account type
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependsOnRequests) {

        Request tessiRequest = new Request();
        tessiRequest.DependsOnRequests = dependsOnRequests;
        tessiRequest.Id = 0;
        tessiRequest.ContinueOnError = false;
        // void.class is the return class here, whereas the direct facade's Delete parses into
        // NoResponse.
        tessiRequest.ReturnClass = void.class;
        tessiRequest.HttpMethod = "DELETE";
        tessiRequest.Content = null;
        String pathFormat = "ReferenceData/AccountTypes/%s";
        String path = String.format(pathFormat, id);
        tessiRequest.Uri = baseUri + path;
        return tessiRequest;
    }
}
