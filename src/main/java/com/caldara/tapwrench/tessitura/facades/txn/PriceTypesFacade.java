package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.txn.PriceType;
import com.caldara.tapwrench.tessitura.client.txn.PriceTypeDetails;
import com.caldara.tapwrench.tessitura.client.txn.PriceTypeReasonMaps;
import com.caldara.tapwrench.tessitura.client.txn.PriceTypeSummaries;
import com.caldara.tapwrench.tessitura.client.txn.PriceTypes;
import com.caldara.tapwrench.tessitura.client.txn.ZoneSummaries;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

/**
 * Sends price type calls straight to the Volley queue. Each method returns at once and hands the
 * parsed result to the listener it was given.
 */
public class PriceTypesFacade extends FacadeBase {

    private HashMap<String, String> params;

    public PriceTypesFacade(Context context, String uri, HashMap<String, String> headers) {
        super(uri, headers, context);
        // This defines the main uri for all the resource paths for this controller
    }
    /**
     * maintenanceMode is passed as a string, so the caller chooses its exact text. It is inserted
     * into the query without encoding.
     */
    public void GetAll(String maintenanceMode, Response.Listener contain) {

        String path = String.format("TXN/PriceTypes/?maintenanceMode=%s",
maintenanceMode            );
        GsonRequest<PriceTypes> gsonRequest = new GsonRequest<>(
                Request.Method.GET,
                this.baseUri + path,
                PriceTypes.class,
                headers, contain, this);

        // The request is only queued here. The reply comes later through contain, so nothing after
        // this line can see the result.
        volleyQ.add(gsonRequest);

    } /*End Get All*/

    /**
     * Gets a page of price type summary information.
     *
     *@param maintenanceMode Whether or not to include items in a maintenance mode  
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void GetSummaries(String maintenanceMode, Response.Listener contain) {

        String path = String.format("TXN/PriceTypes/Summary/?maintenanceMode=%s",
maintenanceMode            );
        GsonRequest<PriceTypeSummaries> gsonRequest = new GsonRequest<>(
                Request.Method.GET,
                this.baseUri + path,
                PriceTypeSummaries.class,
                headers, contain, this);

        volleyQ.add(gsonRequest);

    } /*End GetSummaries*/

    /**
     * Get a page of price type details.
     *
     *@param performanceIds A list of one or more performance IDs
     *@param packageId A package ID
     *@param modeOfSaleId A mode of sale ID
     *@param sourceId A source ID
     *@param orderDateTime Order date and time  
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void GetValidPriceTypes(String performanceIds, String packageId, String modeOfSaleId, String sourceId, String orderDateTime, Response.Listener contain) {

        // Only orderDateTime is encoded, because date-time text can hold characters such as ':'
        // and '+' that would otherwise change the query. A raw '+' is often read as a space. For
        // example, "10:00+01:00" is sent as "10%3A00%2B01%3A00". The other values go in as given,
        // so performanceIds must already be joined into one URL-safe string in the form the server
        // expects.
        String path = String.format("TXN/PriceTypes/Details/?performanceIds=%s&packageId=%s&modeOfSaleId=%s&sourceId=%s&orderDateTime=%s",
performanceIds, packageId, modeOfSaleId, sourceId, Uri.encode(orderDateTime)            );
        GsonRequest<PriceTypeDetails> gsonRequest = new GsonRequest<>(
                Request.Method.GET,
                this.baseUri + path,
                PriceTypeDetails.class,
                headers, contain, this);

        volleyQ.add(gsonRequest);

    } /*End GetValidPriceTypes*/

    /**
     * Get a page of venue zones, including price details for each price type provided
     *
     *@param performanceId A performance ID
     *@param packageId A package ID
     *@param priceTypeId A price type ID
     *@param orderDateTime A date and time at which the order takes place  
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void GetValidZones(String performanceId, String packageId, String priceTypeId, String orderDateTime, Response.Listener contain) {

        // This follows the same encoding rule as GetValidPriceTypes. Only orderDateTime passes
        // through Uri.encode; performanceId, packageId and priceTypeId must already be URL-safe.
        String path = String.format("TXN/PriceTypes/Zones/?performanceId=%s&packageId=%s&priceTypeId=%s&orderDateTime=%s",
performanceId, packageId, priceTypeId, Uri.encode(orderDateTime)            );
        GsonRequest<ZoneSummaries> gsonRequest = new GsonRequest<>(
                Request.Method.GET,
                this.baseUri + path,
                ZoneSummaries.class,
                headers, contain, this);

        volleyQ.add(gsonRequest);

    } /*End GetValidZones*/

    /**
     * Gets the page of reasons associated with the price type.
     *
     *@param priceTypeId The id of the price type to return reasons 
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void GetReasons(String priceTypeId, Response.Listener contain) {

        // priceTypeId is a query value here, not a path segment as it is in Get.
        String path = String.format("TXN/PriceTypes/Reasons/?priceTypeId=%s",
priceTypeId            );
        GsonRequest<PriceTypeReasonMaps> gsonRequest = new GsonRequest<>(
                Request.Method.GET,
                this.baseUri + path,
                PriceTypeReasonMaps.class,
                headers, contain, this);

        volleyQ.add(gsonRequest);

    } /*End GetReasons*/

    /**
     * Gets a price type by price type ID
     *
     *@param id The id of the item to retrieve 
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void Get(String id, Response.Listener contain) {

        String path = String.format("TXN/PriceTypes/%s",
id            );
        GsonRequest<PriceType> gsonRequest = new GsonRequest<>(
                Request.Method.GET,
                this.baseUri + path,
                PriceType.class,
                headers, contain, this);

        volleyQ.add(gsonRequest);

    } /*End Get*/

    /**
     * Creates a price type
     *
     *@param item The content object to be sent to the API gateway
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void Create(PriceType item, Response.Listener contain) {

        GsonRequest<PriceType> gsonRequest = new GsonRequest<>(
                Request.Method.POST,
                this.baseUri + "TXN/PriceTypes/",
                PriceType.class,
                headers, contain, this);

        // Attach the body before queuing. Once the request is added, Volley may send it from
        // another thread.
        gsonRequest.setContentObj(PriceType.class, item);

        volleyQ.add(gsonRequest);

    } /*End Create*/

    /**
     * Update a price type
     *
     *@param id The id of the object to update 
     *@param item The content object to be sent to the API gateway
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void Update(String id, PriceType item, Response.Listener contain) {

        String path = String.format("TXN/PriceTypes/%s",
id            );
        // The id in the path picks the price type to update, and the body is serialized as
        // PriceType.
        GsonRequest<PriceType> gsonRequest = new GsonRequest<>(
                Request.Method.PUT,
                this.baseUri + path,
                PriceType.class,
                headers, contain, this);

        gsonRequest.setContentObj(PriceType.class, item);

        volleyQ.add(gsonRequest);

    } /*End Update*/

    /**
     * Delete a price type
     *
     *@param contain A lambda callback function to receive the results of the REST call
     */
    public void Delete(String id, Response.Listener contain) {

        String path = String.format("TXN/PriceTypes/%s",
id            );
        // A delete sends no body back, so the reply is mapped to NoResponse.
        GsonRequest<NoResponse> gsonRequest = new GsonRequest<>(
                Request.Method.DELETE,
                this.baseUri + path,
                NoResponse.class,
                headers, contain, this);

        volleyQ.add(gsonRequest);

    } /*End Delete*/

}
