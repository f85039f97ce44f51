package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.BusinessUnit;
import com.caldara.tapwrench.tessitura.client.referencedata.BusinessUnitSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.BusinessUnits;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Sends BusinessUnits reference-data requests immediately through volleyQ. Each method returns
 * nothing, and the outcome reaches the supplied listener later.
 */
public class BusinessUnitsFacade extends FacadeBase {
    private HashMap<String, String> params;

    /**
     * Every path is appended to baseUri directly, so baseUri must end with "/".
     */
    public BusinessUnitsFacade(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Get a processed Tessitura BusinessUnits object based on the maintenanceMode parameter included.
     * @param maintenanceMode Controls the inclusion of entities denoted as inactive.
     * @param response The method that handles the VolleyResponse response.
     */
    public void GetAll(String maintenanceMode,Response.Listener response) {

        // maintenanceMode enters the query string unencoded, so it must be URL-safe. Null becomes
        // the text "null".
        String path = String.format("ReferenceData/BusinessUnits/?maintenanceMode=%s", maintenanceMode);
        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.GET, baseUri + path, BusinessUnits.class, headers, response, this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Generates a summarized view of Tessitura BusinessUnits. Suggested for use in populating dropdowns and other list-related area.
     * @param response The method that handles the VolleyResponse response.
     */
    public void GetSummaries(Response.Listener response) {

        // The summary endpoint is parsed into BusinessUnitSummaries rather than BusinessUnits.
        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.GET, baseUri + "ReferenceData/BusinessUnits/Summary", BusinessUnitSummaries.class, headers, response, this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Get a processed Tessitura BusinessUnit object based on a valid request.
     * @param accountNumber The business unit number.
     * @param accountID The business unitID.
     * @param response The method that handles the VolleyResponse response.
     */
    public void Get(String accountNumber, String accountID,  Response.Listener response) {

        String path = String.format("ReferenceData/BusinessUnits/%s", accountNumber, accountID);
        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.GET, baseUri + path, BusinessUnit.class, headers, response, this);
        volleyQ.add(gsonRequest);
    }

    /**
     * Create a new BusinessUnit.
     * @param businessUnit The BusinessUnit for storage in Tessitura.
     * @param response The method that handles the VolleyResponse response.
     */
    public void Create(BusinessUnit businessUnit, Response.Listener response) {

        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.POST, baseUri + "ReferenceData/BusinessUnits/", BusinessUnit.class, headers, response, this);
        // The body is set before add() because the queue may start the request as soon as it is
        // added.
        gsonRequest.setContentObj(BusinessUnit.class, businessUnit);
        volleyQ.add(gsonRequest);
    }

    /**
     * Update an existing BusinessUnit.
     * @param businessUnitID The BusinessUnitID of the BusinessUnit being modified.
     * @param businessUnit The modified BusinessUnit for storage in Tessitura.
     * @param response The method that handles the VolleyResponse response.
     */
    public void Update(String businessUnitID, BusinessUnit businessUnit, Response.Listener response) {

        // An id of "3" gives "ReferenceData/BusinessUnits/3". The id is not encoded.
        String path = String.format("ReferenceData/BusinessUnits/%s", businessUnitID);
        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.PUT, baseUri + path, BusinessUnit.class, headers, response, this);
        gsonRequest.setContentObj(BusinessUnit.class, businessUnit);
        volleyQ.add(gsonRequest);
    }

    /**
     * Delete BusinessUnit.
     * @param businessUnitID The BusinessUnitID of the BusinessUnit being deleted.
     * @param response The method that handles the VolleyResponse response.
     */
    public void Delete(String businessUnitID, Response.Listener response) {

        String path = String.format("ReferenceData/BusinessUnits/%s", businessUnitID);
        // DELETE is parsed into NoResponse, while the batch facade uses Void.TYPE for this call.
        GsonRequest gsonRequest = new GsonRequest<>(com.android.volley.Request.Method.DELETE, baseUri + path, NoResponse.class, headers, response, this);
        volleyQ.add(gsonRequest);
    }

}
