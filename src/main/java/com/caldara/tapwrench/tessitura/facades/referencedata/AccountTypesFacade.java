package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.AccountType;
import com.caldara.tapwrench.tessitura.client.referencedata.AccountTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.AccountTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Provides access to settings for maintaining account types.
 */
public class AccountTypesFacade extends FacadeBase {

    /**
     * Construct new instance of AccountTypes service client
     * @param context - context of call, usually the Activity the call originates from
     * @param baseUriStr - Base URI to the Tessitura API
     * @param headersMap - Built authorization headers
     */
    public AccountTypesFacade(Context context, String baseUriStr, HashMap<String, String> headersMap) {
        // Arguments go to the base class as base URI, headers, context, which is not the order of
        // this constructor's parameters.
        super(baseUriStr, headersMap, context);
    }

    /**
     * Get all account types
     * @param maintenanceMode True to include inactive account types.
     * @param volleyListener - the callback that handles the response
     */
    public void GetAll(String maintenanceMode, Response.Listener volleyListener) {

        // maintenanceMode is a String placed into the query unencoded, so callers pass the literal
        // text, such as "true" or "false". Null yields "maintenanceMode=null". The slash before
        // "?" keeps this on the collection address.
        String pathFormat = "ReferenceData/AccountTypes/?maintenanceMode=%s";
        String path = String.format(pathFormat, maintenanceMode);
        String url = baseUri + path;
        GsonRequest volleyRequest = new GsonRequest(Request.Method.GET, url, AccountTypes.class, headers, volleyListener, this);
        volleyQ.add(volleyRequest);
    }

    /**
     * Get all account Type Summaries
     * @param volleyListener - the callback that handles the response
     */
    public void GetSummaries(Response.Listener volleyListener) {

        // The Summary path has no trailing slash, unlike the collection path, and takes no
        // maintenanceMode. baseUri must end with a slash for both.
        String url = baseUri + "ReferenceData/AccountTypes/Summary";
        GsonRequest volleyRequest = new GsonRequest(Request.Method.GET, url, AccountTypeSummaries.class, headers, volleyListener, this);
        volleyQ.add(volleyRequest);
    }

    /**
     * Get a single account type
     * @param id the ID of the account type
     * @param maintenanceMode True to include inactive account types.
     * @param volleyListener - the callback that handles the response
     */
    public void Get(String id, String maintenanceMode, Response.Listener volleyListener) {

        String pathFormat = "ReferenceData/AccountTypes/%s?maintenanceMode=%s";
        // Placeholders are filled in order, ID first and then maintenanceMode. ID "12" with "true"
        // gives "ReferenceData/AccountTypes/12?maintenanceMode=true".
        String path = String.format(pathFormat, id, maintenanceMode);
        String url = baseUri + path;
        GsonRequest volleyRequest = new GsonRequest(Request.Method.GET, url, AccountType.class, headers, volleyListener, this);
        volleyQ.add(volleyRequest);
    }

    /**
     * Create a single account type
     * @param accountTypeObj An account type
     * @param volleyListener - the callback that handles the response
     */
    public void Create(AccountType accountTypeObj, Response.Listener volleyListener) {

        String url = baseUri + "ReferenceData/AccountTypes/";
        GsonRequest volleyRequest = new GsonRequest(Request.Method.POST, url, AccountType.class, headers, volleyListener, this);
        // The body must be set before the request is added to the queue, since a queued request
        // may be dispatched straight away.
        volleyRequest.setContentObj(AccountType.class, accountTypeObj);
        volleyQ.add(volleyRequest);
    }

    /**
     * Update a single account type
     * @param id the ID of the account type
     * @param accountTypeObj An account type being updated
     * @param volleyListener - the callback that handles the response
     */
    public void Update(String id, AccountType accountTypeObj, Response.Listener volleyListener) {

        String pathFormat = "ReferenceData/AccountTypes/%s";
        // Only the reads carry maintenanceMode. Update and Delete address the bare ID path.
        String path = String.format(pathFormat, id);
        String url = baseUri + path;
        GsonRequest volleyRequest = new GsonRequest(Request.Method.PUT, url, AccountType.class, headers, volleyListener, this);
        volleyRequest.setContentObj(AccountType.class, accountTypeObj);
        volleyQ.add(volleyRequest);
    }

    /**
     * Delete a single account type
     * @param id the ID of the account type
     * @param volleyListener - the callback that handles the response
     */
    public void Delete(String id, Response.Listener volleyListener) {

        String pathFormat = "ReferenceData/AccountTypes/%s";
        String path = String.format(pathFormat, id);
        String url = baseUri + path;
        // The response is parsed as NoResponse rather than as an account type.
        GsonRequest volleyRequest = new GsonRequest(Request.Method.DELETE, url, NoResponse.class, headers, volleyListener, this);
        volleyQ.add(volleyRequest);
    }
}
