package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.security.PriceTypeUserGroup;
import com.caldara.tapwrench.tessitura.client.security.PriceTypeUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Sends each price type user group call at once through the shared Volley queue. Each method
 * returns before the reply arrives, and the result is handed to the listener it was given.
 */
public class PriceTypeUserGroupsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public PriceTypeUserGroupsFacade(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
        // This defines the main uri for all the resource paths for this controller
    }
    /**
     * The priceType argument is sent under the query key priceTypeId. Values are not URL-encoded,
     * so they must already be URL-safe.
     */
    public void GetAll(String userGroup, String priceType, Response.Listener contain) {

        String path = String.format("TXN/PriceTypeUserGroups/?userGroup=%s&priceTypeId=%s",
userGroup, priceType            );
        GsonRequest<PriceTypeUserGroups> gsonRequest = new GsonRequest<>(
                Request.Method.GET,
                this.baseUri + path,
                PriceTypeUserGroups.class,
                headers, contain, this);

        // Adding the request to the queue starts it. Do not change gsonRequest after this line,
        // because Volley may dispatch it on a worker thread at any time.
        volleyQ.add(gsonRequest);

    } /*End Get All*/

    /**
     * Gets a price type user group
     *
     *@param id The id of the item to retrieve 
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void Get(String id, Response.Listener contain) {

        String path = String.format("TXN/PriceTypeUserGroups/%s",
id            );
        GsonRequest<PriceTypeUserGroup> gsonRequest = new GsonRequest<>(
                Request.Method.GET,
                this.baseUri + path,
                PriceTypeUserGroup.class,
                headers, contain, this);

        volleyQ.add(gsonRequest);

    } /*End Get*/

    /**
     * Creates a price type user group
     *
     *@param item The content object to be sent to the API gateway
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void Create(PriceTypeUserGroup item, Response.Listener contain) {

        GsonRequest<PriceTypeUserGroup> gsonRequest = new GsonRequest<>(
                Request.Method.POST,
                this.baseUri + "TXN/PriceTypeUserGroups/",
                PriceTypeUserGroup.class,
                headers, contain, this);

        // The body must be attached before volleyQ.add, since the queue may start sending as soon
        // as it holds the request.
        gsonRequest.setContentObj(PriceTypeUserGroup.class, item);

        volleyQ.add(gsonRequest);

    } /*End Create*/

    /**
     * Updates a price type user group
     *
     *@param id The id of the object to update 
     *@param item The content object to be sent to the API gateway
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void Update(String id, PriceTypeUserGroup item, Response.Listener contain) {

        String path = String.format("TXN/PriceTypeUserGroups/%s",
id            );
        GsonRequest<PriceTypeUserGroup> gsonRequest = new GsonRequest<>(
                Request.Method.PUT,
                this.baseUri + path,
                PriceTypeUserGroup.class,
                headers, contain, this);

        gsonRequest.setContentObj(PriceTypeUserGroup.class, item);

        volleyQ.add(gsonRequest);

    } /*End Update*/

    /**
     * Deletes a price type user group
     *
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void Delete(String id, Response.Listener contain) {

        String path = String.format("TXN/PriceTypeUserGroups/%s",
id            );
        // NoResponse stands for the empty reply expected from a delete.
        GsonRequest<NoResponse> gsonRequest = new GsonRequest<>(
                Request.Method.DELETE,
                this.baseUri + path,
                NoResponse.class,
                headers, contain, this);

        volleyQ.add(gsonRequest);

    } /*End Delete*/

}
