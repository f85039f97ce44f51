package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.BillingSchedule;
import com.caldara.tapwrench.tessitura.client.referencedata.BillingScheduleSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.BillingSchedules;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds batch Request descriptions for the BillingSchedules reference-data endpoints. Nothing
 * here sends anything: each method fills in a new Request and returns it, so the caller has to add
 * it to a batch and submit it.
 */
public class BillingSchedulesFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    /**
     * Paths below have no leading slash and are appended to baseUri as they are, so baseUri must
     * end with "/". A base ending in "api/" gives "api/ReferenceData/BillingSchedules/Summary".
     */
    public BillingSchedulesFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Get a processed Tessitura BillingSchedules object based on the filterString and maintenanceMode parameters included.
     * @param filterString Optional custom query filter. See URI parameter definition for more information.
     * @param maintenanceMode Controls the inclusion of entities denoted as inactive.
     * @return Request
     */
    public Request GetAll(String filterString, String maintenanceMode,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        // The caller's list is stored by reference, not copied, so later changes to it show in
        // this request. A null list is stored as null.
        gsonBatchRequest.DependsOnRequests = depends;
        // Every request built by this class starts with Id 0 and ContinueOnError false. Callers
        // that need distinct ids or a batch that carries on past errors must change them on the
        // returned object.
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BillingSchedules.class;
        gsonBatchRequest.HttpMethod = "GET";
        gsonBatchRequest.Content = null;

        // The filter is percent-encoded so that "&", "=" or spaces inside it stay part of the
        // filter value and do not split the query string. maintenanceMode is inserted as given,
        // and a null value becomes the text "null".
        String path = String.format("ReferenceData/BillingSchedules/?filter=%s&maintenanceMode=%s", Uri.encode(filterString),maintenanceMode);
        gsonBatchRequest.Uri = baseUri + path;

        return gsonBatchRequest;
    }

    /**
     * Generates a summarized view of Tessitura BillingSchedules. Suggested for use in populating dropdowns and other list-related area.
     * @return Request
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BillingScheduleSummaries.class;
        gsonBatchRequest.HttpMethod = "GET";
        gsonBatchRequest.Content = null;

        String path = "ReferenceData/BillingSchedules/Summary";
        gsonBatchRequest.Uri = baseUri + path;
        return gsonBatchRequest;
    }

    /**
     * Get a processed Tessitura BillingSchedule object based on a valid request.
     * @param accountCode The billing schedule code.
     * @param accountNumber The billing schedule number.
     * @param accountID The billing scheduleID.
     * @return Request
     */
    public Request Get(String accountCode, String accountNumber, String accountID,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BillingSchedule.class;
        gsonBatchRequest.HttpMethod = "GET";
        gsonBatchRequest.Content = null;

        String path = String.format("ReferenceData/BillingSchedules/%s", accountCode, accountNumber, accountID);
        gsonBatchRequest.Uri = baseUri + path;

        return gsonBatchRequest;
    }

    /**
     * Create a new BillingSchedule.
     * @param billingSchedule The BillingSchedule for storage in Tessitura.
     * @return Request
     */
    public Request Create(BillingSchedule billingSchedule,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BillingSchedule.class;
        gsonBatchRequest.HttpMethod = "POST";
        // The entity itself becomes Content. The POST path ends in "/" with no id, while Update
        // and Delete put the id after that slash.
        gsonBatchRequest.Content = billingSchedule;

        String path = "ReferenceData/BillingSchedules/";
        gsonBatchRequest.Uri = baseUri + path;
        return gsonBatchRequest;
    }

    /**
     * Update an existing BillingSchedule.
     * @param billingScheduleID The BillingScheduleID of the BillingSchedule being modified.
     * @param billingSchedule The modified BillingSchedule for storage in Tessitura.
     * @return Request
     */
    public Request Update(String billingScheduleID, BillingSchedule billingSchedule,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BillingSchedule.class;
        gsonBatchRequest.HttpMethod = "PUT";
        gsonBatchRequest.Content = billingSchedule;

        // An id of "42" gives "ReferenceData/BillingSchedules/42". The id is not encoded, so it
        // must already be a valid path segment.
        String path = String.format("ReferenceData/BillingSchedules/%s", billingScheduleID);
        gsonBatchRequest.Uri = baseUri + path;
        return gsonBatchRequest;
    }

    /**
     * Delete BillingSchedule.
     * @param billingScheduleID The BillingScheduleID of the BillingSchedule being deleted.
     * @return Request
     */
    public Request Delete(String billingScheduleID,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        // Void.TYPE is the class object of primitive void. It stands in as the return class
        // because this DELETE names no entity type for its result.
        gsonBatchRequest.ReturnClass = Void.TYPE;
        gsonBatchRequest.HttpMethod = "DELETE";
        gsonBatchRequest.Content = null;

        String path = String.format("ReferenceData/BillingSchedules/%s", billingScheduleID);
        gsonBatchRequest.Uri = baseUri + path;
        return gsonBatchRequest;
    }

}
