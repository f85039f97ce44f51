package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.BusinessUnit;
import com.caldara.tapwrench.tessitura.client.referencedata.BusinessUnitSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.BusinessUnits;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds batch Request descriptions for the BusinessUnits endpoints without sending them. The
 * caller adds each returned Request to a batch.
 */
public class BusinessUnitsFacade_Batch extends FacadeBase {
    private HashMap<String, String> params;

    /**
     * The paths here have no leading slash, so baseUri must end with "/".
     */
    public BusinessUnitsFacade_Batch(Context context, String baseUri, HashMap<String, String> headers) {
        super(baseUri, headers, context);
    }

    /**
     * Get a processed Tessitura BusinessUnits object based on the maintenanceMode parameter included.
     * @param maintenanceMode Controls the inclusion of entities denoted as inactive.
     * @return Request
     */
    public Request GetAll(String maintenanceMode,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        // The dependency list is stored by reference, so later changes by the caller show in this
        // request. Null stays null.
        gsonBatchRequest.DependsOnRequests = depends;
        // Every request from this class gets Id 0 and ContinueOnError false. Callers that need
        // other values must overwrite them on the returned Request.
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BusinessUnits.class;
        gsonBatchRequest.HttpMethod = "GET";
        gsonBatchRequest.Content = null;

        // With maintenanceMode "false" the path is
        // "ReferenceData/BusinessUnits/?maintenanceMode=false". The value is not encoded, and null
        // gives "null".
        String path = String.format("ReferenceData/BusinessUnits/?maintenanceMode=%s", maintenanceMode);
        gsonBatchRequest.Uri = baseUri + path;

        return gsonBatchRequest;
    }

    /**
     * Generates a summarized view of Tessitura BusinessUnits. Suggested for use in populating dropdowns and other list-related area.
     * @return Request
     */
    public Request GetSummaries(ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BusinessUnitSummaries.class;
        gsonBatchRequest.HttpMethod = "GET";
        gsonBatchRequest.Content = null;
        String path = "ReferenceData/BusinessUnits/Summary";
        gsonBatchRequest.Uri = baseUri + path;

        return gsonBatchRequest;
    }

    /**
     * Get a processed Tessitura BusinessUnit object based on a valid request.
     * @param accountNumber The business unit number.
     * @param accountID The business unitID.
     * @return Request
     */
    public Request Get(String accountNumber, String accountID,ArrayList<DependsOnRequest> depends ) {

        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BusinessUnit.class;
        gsonBatchRequest.HttpMethod = "GET";
        gsonBatchRequest.Content = null;

        String path = String.format("ReferenceData/BusinessUnits/%s", accountNumber, accountID);
        gsonBatchRequest.Uri = baseUri + path;

        return gsonBatchRequest;

    }

    /**
     * Create a new BusinessUnit.
     * @param businessUnit The BusinessUnit for storage in Tessitura.
     * @return Request
     */
    public Request Create(BusinessUnit businessUnit,ArrayList<DependsOnRequest> depends ) {

        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BusinessUnit.class;
        gsonBatchRequest.HttpMethod = "POST";
        // The entity object is the POST content, and the create path carries no id.
        gsonBatchRequest.Content = businessUnit;
        String path = "ReferenceData/BusinessUnits/";
        gsonBatchRequest.Uri = baseUri + path;

        return gsonBatchRequest;
    }

    /**
     * Update an existing BusinessUnit.
     * @param businessUnitID The BusinessUnitID of the BusinessUnit being modified.
     * @param businessUnit The modified BusinessUnit for storage in Tessitura.
     * @return Request
     */
    public Request Update(String businessUnitID, BusinessUnit businessUnit,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        gsonBatchRequest.ReturnClass = BusinessUnit.class;
        gsonBatchRequest.HttpMethod = "PUT";
        gsonBatchRequest.Content = businessUnit;

        // An id of "3" gives "ReferenceData/BusinessUnits/3". The id is inserted without encoding.
        String path = String.format("ReferenceData/BusinessUnits/%s", businessUnitID);
        gsonBatchRequest.Uri = baseUri + path;
        return gsonBatchRequest;
    }

    /**
     * Delete BusinessUnit.
     * @param businessUnitID The BusinessUnitID of the BusinessUnit being deleted.
     * @return Request
     */
    public Request Delete(String businessUnitID,ArrayList<DependsOnRequest> depends ) {
        Request gsonBatchRequest = new Request();

        gsonBatchRequest.DependsOnRequests = depends;
        gsonBatchRequest.Id = 0;
        gsonBatchRequest.ContinueOnError = false;

        // Void.TYPE, the class of primitive void, serves as the return class because this DELETE
        // names no entity type.
        gsonBatchRequest.ReturnClass = Void.TYPE;
        gsonBatchRequest.HttpMethod = "DELETE";

        gsonBatchRequest.Content = null;

        String path = String.format("ReferenceData/BusinessUnits/%s", businessUnitID);
        gsonBatchRequest.Uri = baseUri + path;
        return gsonBatchRequest;
    }

}
