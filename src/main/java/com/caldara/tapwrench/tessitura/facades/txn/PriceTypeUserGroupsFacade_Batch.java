package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.security.PriceTypeUserGroup;
import com.caldara.tapwrench.tessitura.client.security.PriceTypeUserGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Batch counterpart of PriceTypeUserGroupsFacade. It uses the same paths and HTTP methods, but
 * each call returns a Request for the caller to place in a batch instead of queuing it.
 */
public class PriceTypeUserGroupsFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public PriceTypeUserGroupsFacade_Batch(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
        // This defines the main uri for all the resource paths for this controller
    }
    /**
     * As in the direct facade, priceType goes out as priceTypeId without encoding. A null value
     * becomes the text "null".
     */
    public Request GetAll(String userGroup, String priceType, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        // The dependency list is kept by reference, so one list should not be reused for requests
        // that need different dependencies.
        Contain.DependsOnRequests = dependencies;
        // Id is always 0 here. Any distinct id must be set on the returned object.
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        Contain.ReturnClass = PriceTypeUserGroups.class;
        Contain.HttpMethod = "GET";
        Contain.Content = null;

        String path = String.format("TXN/PriceTypeUserGroups/?userGroup=%s&priceTypeId=%s",
userGroup, priceType            );
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End Get All*/

    /**
     * Gets a price type user group
     *
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request Get(String id, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        Contain.ReturnClass = PriceTypeUserGroup.class;
        Contain.HttpMethod = "GET";
        Contain.Content = null;

        String path = String.format("TXN/PriceTypeUserGroups/%s",
id            );
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End Get*/

    /**
     * Creates a price type user group
     *
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request Create( PriceTypeUserGroup item, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        Contain.ReturnClass = PriceTypeUserGroup.class;
        Contain.HttpMethod = "POST";
        Contain.Content = item;

        // The collection path keeps its trailing slash, matching the direct facade.
        Contain.Uri = this.baseUri + "TXN/PriceTypeUserGroups/";
        return Contain;

    } /*End Create*/

    /**
     * Updates a price type user group
     *
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request Update(String id, PriceTypeUserGroup item, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        Contain.ReturnClass = PriceTypeUserGroup.class;
        Contain.HttpMethod = "PUT";
        Contain.Content = item;

        String path = String.format("TXN/PriceTypeUserGroups/%s",
id            );
        // baseUri must end with a slash because the path is appended to it directly.
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End Update*/

    /**
     * Deletes a price type user group
     *
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        // Void.TYPE marks a delete that has no result type. The direct facade uses NoResponse for
        // the same call.
        Contain.ReturnClass = Void.TYPE;
        Contain.HttpMethod = "DELETE";
        Contain.Content = null;

        String path = String.format("TXN/PriceTypeUserGroups/%s",
id            );
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End Delete*/

}
