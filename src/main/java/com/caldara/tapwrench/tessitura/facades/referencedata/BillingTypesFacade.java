package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.BillingType;
import com.caldara.tapwrench.tessitura.client.referencedata.BillingTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.BillingTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Sends BillingTypes reference-data requests straight away through volleyQ. Each call enqueues one
 * GsonRequest, and the result reaches the given listener later rather than being returned.
 */
public class BillingTypesFacade extends FacadeBase {
    private HashMap<String, String> params;

    /**
     * The paths below are appended to baseUri without a separator, so baseUri must end with "/".
     */
    public BillingTypesFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Get a processed Tessitura BillingTypes object based on the maintenanceMode parameter included.
     * @param maintenanceMode Controls the inclusion of entities denoted as inactive.
     * @param response The method that handles the VolleyResponse response.
     */
    public void GetAll(String maintenanceMode,Response.Listener response) {

        // maintenanceMode goes into the query string unencoded, so it must already be URL-safe
        // text. A null value becomes the text "null".
        String path = String.format("ReferenceData/BillingTypes/?maintenanceMode=%s", maintenanceMode);
        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.GET, baseUri + path, BillingTypes.class, headers, response, this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Generates a summarized view of Tessitura BillingTypes. Suggested for use in populating dropdowns and other list-related area.
     * @param response The method that handles the VolleyResponse response.
     */
    public void GetSummaries(Response.Listener response) {

        // The third argument is the class the response body is parsed into. The summary endpoint
        // uses BillingTypeSummaries, not BillingTypes.
        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.GET, baseUri + "ReferenceData/BillingTypes/Summary", BillingTypeSummaries.class, headers, response, this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Get a processed Tessitura BillingType object based on a valid request.
     * @param accountNumber The billing type number.
     * @param accountID The billing typeID.
     * @param response The method that handles the VolleyResponse response.
     */
    public void Get(String accountNumber, String accountID,  Response.Listener response) {

        String path = String.format("ReferenceData/BillingTypes/%s", accountNumber, accountID);
        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.GET, baseUri + path, BillingType.class, headers, response, this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Create a new BillingType.
     * @param billingType The BillingType for storage in Tessitura.
     * @param response The method that handles the VolleyResponse response.
     */
    public void Create(BillingType billingType, Response.Listener response) {

        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.POST, baseUri + "ReferenceData/BillingTypes/", BillingType.class, headers, response, this);
        // The body must be set before the request is added, because the queue can start the
        // request as soon as it is added.
        gsonRequest.setContentObj(BillingType.class, billingType);
        volleyQ.add(gsonRequest);
    }

    /**
     * Update an existing BillingType.
     * @param billingTypeID The BillingTypeID of the BillingType being modified.
     * @param billingType The modified BillingType for storage in Tessitura.
     * @param response The method that handles the VolleyResponse response.
     */
    public void Update(String billingTypeID, BillingType billingType, Response.Listener response) {

        // An id of "7" gives "ReferenceData/BillingTypes/7". The id is inserted unencoded.
        String path = String.format("ReferenceData/BillingTypes/%s", billingTypeID);
        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.PUT, baseUri + path, BillingType.class, headers, response, this);
        gsonRequest.setContentObj(BillingType.class, billingType);
        volleyQ.add(gsonRequest);
    }

    /**
     * Delete BillingType.
     * @param billingTypeID The BillingTypeID of the BillingType being deleted.
     * @param response The method that handles the VolleyResponse response.
     */
    public void Delete(String billingTypeID, Response.Listener response) {

        String path = String.format("ReferenceData/BillingTypes/%s", billingTypeID);
        // This DELETE parses into NoResponse, while the batch facade uses Void.TYPE for the same
        // call.
        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.DELETE, baseUri + path, NoResponse.class, headers, response, this);
        volleyQ.add(gsonRequest);
    }

}
