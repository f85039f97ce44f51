/*
 * Builds, without sending, request descriptors for the electronic address type reference data
 * endpoints so that other code can run them as a batch. Each method fills a fresh common Request
 * with an HTTP verb, the class the response is parsed into, an optional body, and a URI made by
 * appending a relative path to the inherited baseUri. Every descriptor gets Id 0 and
 * ContinueOnError false. Each one carries the caller's dependsOnRequests list unchanged, so any
 * ordering between batched calls is expressed through that list. Methods share no state beyond
 * baseUri, and each call returns a new object.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.referencedata.ElectronicAddressType;
import com.caldara.tapwrench.tessitura.client.referencedata.ElectronicAddressTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ElectronicAddressTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Inherits baseUri from FacadeBase; the constructor's params map is handed only to the superclass.
 */
public class ElectronicAddressTypesFacade_Batch extends FacadeBase {
    private HashMap<String,String> params;

    public ElectronicAddressTypesFacade_Batch(Context context, String baseUri, HashMap<String,String> params){
        super(baseUri, params, context);
    }

    /**
     * Only filter goes through Uri.encode, so maintenanceMode must already be URL-safe; for
     * example, filter "a b" with maintenanceMode "true" gives
     * ReferenceData/ElectronicAddressTypes/?filter=a%20b&maintenanceMode=true. A null filter ends
     * up as the text "null", because Uri.encode returns null and %s prints it that way.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request GetAll(String filter, String maintenanceMode, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        // The list is stored by reference, so changes the caller makes to it later show up in this
        // descriptor.
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ElectronicAddressTypes.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = String.format("ReferenceData/ElectronicAddressTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        // The relative path has no leading slash, so baseUri must end with one for the joined URI
        // to be well formed.
        request.Uri = baseUri+request.Uri;
        return request;
    }

    /**
     * Uses a fixed path with no query string, and the result is parsed as the summary collection
     * type rather than as full records.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request GetSummaries(ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ElectronicAddressTypeSummaries.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = "ReferenceData/ElectronicAddressTypes/Summary";
        request.Uri = baseUri+request.Uri;
        return request;
    }

    /**
     * The id is placed into the path segment as given, so it must not contain characters such as
     * "/" or "?" that would change the route; only filter is encoded.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request Get(String id, String filter, String maintenanceMode, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ElectronicAddressType.class;
        request.HttpMethod = "GET";
        request.Content = null;
        request.Uri = String.format("ReferenceData/ElectronicAddressTypes/%s?filter=%s&maintenanceMode=%s", id, Uri.encode(filter), maintenanceMode);
        request.Uri = baseUri+request.Uri;
        return request;
    }

    /**
     * POSTs to the collection path, which keeps its trailing slash, with the object itself as
     * Content. The response is read back as a single ElectronicAddressType.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request Create(ElectronicAddressType electronicAddressType, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ElectronicAddressType.class;
        request.HttpMethod = "POST";
        request.Content = electronicAddressType;
        request.Uri = "ReferenceData/ElectronicAddressTypes/";
        request.Uri = baseUri+request.Uri;
        return request;
    }

    /**
     * PUTs the whole object to the item path built from id; unlike Get, this path has no query
     * parameters.
     */
    public com.caldara.tapwrench.tessitura.client.common.Request Update(String id, ElectronicAddressType electronicAddressType, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        request.ReturnClass = ElectronicAddressType.class;
        request.HttpMethod = "PUT";
        request.Content = electronicAddressType;
        request.Uri = String.format("ReferenceData/ElectronicAddressTypes/%s", id);
        request.Uri = baseUri+request.Uri;
        return request;
    }

    public com.caldara.tapwrench.tessitura.client.common.Request Delete(String id, ArrayList<com.caldara.tapwrench.tessitura.client.common.DependsOnRequest> dependsOnRequests) {
        Request request = new Request();
        request.DependsOnRequests = dependsOnRequests;
        request.Id = 0;
        request.ContinueOnError = false;
        // void.class marks that no response body is parsed for a delete.
        request.ReturnClass = void.class;
        request.HttpMethod = "DELETE";
        request.Content = null;
        request.Uri = String.format("ReferenceData/ElectronicAddressTypes/%s", id);
        request.Uri = baseUri+request.Uri;
        return request;
    }
}
