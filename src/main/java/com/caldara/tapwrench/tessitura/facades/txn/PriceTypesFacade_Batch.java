package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.PriceType;
import com.caldara.tapwrench.tessitura.client.txn.PriceTypeDetails;
import com.caldara.tapwrench.tessitura.client.txn.PriceTypeReasonMaps;
import com.caldara.tapwrench.tessitura.client.txn.PriceTypeSummaries;
import com.caldara.tapwrench.tessitura.client.txn.PriceTypes;
import com.caldara.tapwrench.tessitura.client.txn.ZoneSummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds Request objects for price type calls that are sent together in a batch. No method here
 * touches the network, and the paths and query keys match PriceTypesFacade.
 */
public class PriceTypesFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    /**
     * Arguments reach the base constructor in the order uri, headers, context.
     */
    public PriceTypesFacade_Batch(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
        // This defines the main uri for all the resource paths for this controller
    }
    public Request GetAll(String maintenanceMode, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        // dependencies is stored by reference, so later edits by the caller reach this request.
        Contain.DependsOnRequests = dependencies;
        // Id stays 0 on every request built here. Set distinct ids on the returned objects if the
        // batch must tell them apart.
        Contain.Id = 0;
        // ContinueOnError is false for every request built here. Change it on the returned object
        // where a different setting is wanted.
        Contain.ContinueOnError = false;
        Contain.ReturnClass = PriceTypes.class;
        Contain.HttpMethod = "GET";
        Contain.Content = null;

        String path = String.format("TXN/PriceTypes/?maintenanceMode=%s",
maintenanceMode            );
        // baseUri is prefixed without a separator and must end in a slash.
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End Get All*/

    /**
     * Gets a page of price type summary information.
     *
     * @param maintenanceMode Whether or not to include items in a maintenance mode
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request GetSummaries(String maintenanceMode, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        Contain.ReturnClass = PriceTypeSummaries.class;
        Contain.HttpMethod = "GET";
        Contain.Content = null;

        String path = String.format("TXN/PriceTypes/Summary/?maintenanceMode=%s",
maintenanceMode            );
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End GetSummaries*/

    /**
     * Get a page of price type details.
     *
     * @param performanceIds A list of one or more performance IDs
     * @param packageId A package ID
     * @param modeOfSaleId A mode of sale ID
     * @param sourceId A source ID
     * @param orderDateTime Order date and time
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request GetValidPriceTypes(String performanceIds, String packageId, String modeOfSaleId, String sourceId, String orderDateTime, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        Contain.ReturnClass = PriceTypeDetails.class;
        Contain.HttpMethod = "GET";
        Contain.Content = null;

        // Only orderDateTime is run through Uri.encode, so "10:00+01:00" becomes
        // "10%3A00%2B01%3A00" and a raw '+' is not read as a space. performanceIds, packageId,
        // modeOfSaleId and sourceId are inserted as given, so several performance ids must already
        // be joined into one URL-safe string.
        String path = String.format("TXN/PriceTypes/Details/?performanceIds=%s&packageId=%s&modeOfSaleId=%s&sourceId=%s&orderDateTime=%s",
performanceIds, packageId, modeOfSaleId, sourceId, Uri.encode(orderDateTime)            );
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End GetValidPriceTypes*/

    /**
     * Get a page of venue zones, including price details for each price type provided
     *
     * @param performanceId A performance ID
     * @param packageId A package ID
     * @param priceTypeId A price type ID
     * @param orderDateTime A date and time at which the order takes place
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request GetValidZones(String performanceId, String packageId, String priceTypeId, String orderDateTime, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        Contain.ReturnClass = ZoneSummaries.class;
        Contain.HttpMethod = "GET";
        Contain.Content = null;

        // This follows the same rule as GetValidPriceTypes: orderDateTime is encoded and the three
        // ids are not. A null id becomes the text "null".
        String path = String.format("TXN/PriceTypes/Zones/?performanceId=%s&packageId=%s&priceTypeId=%s&orderDateTime=%s",
performanceId, packageId, priceTypeId, Uri.encode(orderDateTime)            );
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End GetValidZones*/

    /**
     * Gets the page of reasons associated with the price type.
     *
     * @param priceTypeId The id of the price type to return reasons
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request GetReasons(String priceTypeId, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        Contain.ReturnClass = PriceTypeReasonMaps.class;
        Contain.HttpMethod = "GET";
        Contain.Content = null;

        // Reasons take the price type id as a query value rather than as a path segment.
        String path = String.format("TXN/PriceTypes/Reasons/?priceTypeId=%s",
priceTypeId            );
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End GetReasons*/

    /**
     * Gets a price type by price type ID
     *
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request Get(String id, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        Contain.ReturnClass = PriceType.class;
        Contain.HttpMethod = "GET";
        Contain.Content = null;

        String path = String.format("TXN/PriceTypes/%s",
id            );
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End Get*/

    /**
     * Creates a price type
     *
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request Create( PriceType item, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        Contain.ReturnClass = PriceType.class;
        Contain.HttpMethod = "POST";
        // The PriceType object itself is stored as Content, so changes the caller makes to it
        // afterwards are seen by whatever serializes the request.
        Contain.Content = item;

        Contain.Uri = this.baseUri + "TXN/PriceTypes/";
        return Contain;

    } /*End Create*/

    /**
     * Update a price type
     *
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request Update(String id, PriceType item, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        Contain.ReturnClass = PriceType.class;
        Contain.HttpMethod = "PUT";
        Contain.Content = item;

        // The id in the path picks the price type to update, and the body goes in Content.
        String path = String.format("TXN/PriceTypes/%s",
id            );
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End Update*/

    /**
     * Delete a price type
     *
     * @param dependencies The dependencies list for the Facade
     * @return A request object prepared for serialization into a batch call
     */
    public Request Delete(String id, ArrayList<DependsOnRequest> dependencies) {

        Request Contain = new Request();
        Contain.DependsOnRequests = dependencies;
        Contain.Id = 0;
        Contain.ContinueOnError = false;
        // Void.TYPE marks that the delete has no result type. The direct facade uses NoResponse
        // for the same call.
        Contain.ReturnClass = Void.TYPE;
        Contain.HttpMethod = "DELETE";
        Contain.Content = null;

        String path = String.format("TXN/PriceTypes/%s",
id            );
        Contain.Uri = this.baseUri + path;
        return Contain;

    } /*End Delete*/

}
