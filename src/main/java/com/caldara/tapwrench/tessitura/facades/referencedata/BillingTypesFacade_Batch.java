package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.BillingType;
import com.caldara.tapwrench.tessitura.client.referencedata.BillingTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.BillingTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds, but never sends, batch Request descriptions for the BillingTypes endpoints. Each call
 * returns a fresh Request that the caller must place in a batch.
 */
public class BillingTypesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    /**
     * baseUri must end with "/" because every path here is appended directly after it.
     */
    public BillingTypesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Get a processed Tessitura BillingTypes object based on the maintenanceMode parameter included.
     * @param maintenanceMode Controls the inclusion of entities denoted as inactive.
     * @return Request
     */
    public Request GetAll(String maintenanceMode,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        // The dependency list is kept by reference, so later edits by the caller show in this
        // request. Null is stored unchanged.
        gsonBatchRequest.DependsOnRequests = depends;
        // Id is always 0 and ContinueOnError always false on requests from this class. Callers
        // that need other values must overwrite them.
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BillingTypes.class;
        gsonBatchRequest.HttpMethod = "GET";
        gsonBatchRequest.Content = null;


        // With maintenanceMode "true" the path is
        // "ReferenceData/BillingTypes/?maintenanceMode=true". The value is not encoded, and null
        // becomes the text "null".
        String path = String.format("ReferenceData/BillingTypes/?maintenanceMode=%s",maintenanceMode);
        gsonBatchRequest.Uri = baseUri + path;

        return gsonBatchRequest;
    }

    /**
     * Generates a summarized view of Tessitura BillingTypes. Suggested for use in populating dropdowns and other list-related area.
     * @return Request
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BillingTypeSummaries.class;
        gsonBatchRequest.HttpMethod = "GET";
        gsonBatchRequest.Content = null;
        String path = "ReferenceData/BillingTypes/Summary";
        gsonBatchRequest.Uri = baseUri + path;
        return gsonBatchRequest;
    }

    /**
     * Get a processed Tessitura BillingType object based on a valid request.
     * @param accountNumber The billing type number.
     * @param accountID The billing typeID.
     * @return Request
     */
    public Request Get(String accountNumber, String accountID,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BillingType.class;
        gsonBatchRequest.HttpMethod = "GET";
        gsonBatchRequest.Content = null;
        String path = String.format("ReferenceData/BillingTypes/%s", accountNumber, accountID);
        gsonBatchRequest.Uri = baseUri + path;
        return gsonBatchRequest;
    }

    /**
     * Create a new BillingType.
     * @param billingType The BillingType for storage in Tessitura.
     * @return Request
     */
    public Request Create(BillingType billingType,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BillingType.class;
        gsonBatchRequest.HttpMethod = "POST";
        // The entity object itself is the request content. The POST path carries no id.
        gsonBatchRequest.Content = billingType;
        String path = "ReferenceData/BillingTypes/";
        gsonBatchRequest.Uri = baseUri + path;
        return gsonBatchRequest;
    }

    /**
     * Update an existing BillingType.
     * @param billingTypeID The BillingTypeID of the BillingType being modified.
     * @param billingType The modified BillingType for storage in Tessitura.
     * @return Request
     */
    public Request Update(String billingTypeID, BillingType billingType,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BillingType.class;
        gsonBatchRequest.HttpMethod = "PUT";
        gsonBatchRequest.Content = billingType;
        // An id of "7" gives "ReferenceData/BillingTypes/7". The id is inserted without encoding.
        String path = String.format("ReferenceData/BillingTypes/%s", billingTypeID);
        gsonBatchRequest.Uri = baseUri + path;
        return gsonBatchRequest;
    }

    /**
     * Delete BillingType.
     * @param billingTypeID The BillingTypeID of the BillingType being deleted.
     * @return Request
     */
    public Request Delete(String billingTypeID,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        // Void.TYPE, the class of primitive void, is used as ReturnClass because this DELETE gives
        // no entity class for its result.
        gsonBatchRequest.ReturnClass = Void.TYPE;
        gsonBatchRequest.HttpMethod = "DELETE";
        gsonBatchRequest.Content = null;
        String path = String.format("ReferenceData/BillingTypes/%s", billingTypeID);
        gsonBatchRequest.Uri = baseUri + path;
        return gsonBatchRequest;
    }

}
