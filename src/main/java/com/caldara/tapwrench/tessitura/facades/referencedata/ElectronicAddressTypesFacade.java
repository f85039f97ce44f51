/*
 * Sends electronic-address-type reference-data requests through the inherited volleyQ as each
 * method is called. Every method formats a path under ReferenceData/ElectronicAddressTypes and
 * builds a GsonRequest with baseUri, the shared headers and a reply class. Create and Update also
 * attach an ElectronicAddressType body. The methods return void, so the listener is the only route
 * for results. GetAll is the only method here that encodes any of its arguments.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.ElectronicAddressType;
import com.caldara.tapwrench.tessitura.client.referencedata.ElectronicAddressTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.ElectronicAddressTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class ElectronicAddressTypesFacade extends FacadeBase {
    private HashMap<String, String> params;

    public ElectronicAddressTypesFacade(Context context, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, context);
    }

    /**
     * filter is percent-encoded with Uri.encode, so "a b&c" is sent as a%20b%26c and cannot break
     * the query into more parameters. maintenanceMode is written as given.
     */
    public void GetAll(String filter, String maintenanceMode, Response.Listener listener) {
        String uri = String.format("ReferenceData/ElectronicAddressTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        GsonRequest<ElectronicAddressTypes> request = new GsonRequest<>(Request.Method.GET, baseUri + uri, ElectronicAddressTypes.class, headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * The Summary path has no placeholders and takes no arguments.
     */
    public void GetSummaries(Response.Listener listener) {
        String uri = String.format("ReferenceData/ElectronicAddressTypes/Summary");
        GsonRequest<ElectronicAddressTypeSummaries> request = new GsonRequest<>(Request.Method.GET, baseUri + uri, ElectronicAddressTypeSummaries.class, headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * eAddressCd becomes the last path segment without encoding, so it must already be valid in a
     * URL path.
     */
    public void Get(String eAddressCd, String boolean1, String boolean2, Response.Listener listener) {
        String uri = String.format("ReferenceData/ElectronicAddressTypes/%s", eAddressCd, boolean1, boolean2);
        GsonRequest<ElectronicAddressType> request = new GsonRequest<>(Request.Method.GET, baseUri + uri, ElectronicAddressType.class, headers, listener, this);
        volleyQ.add(request);
    }

    /**
     * POSTs address to the collection path and expects the created ElectronicAddressType in reply.
     */
    public void Create(ElectronicAddressType address, Response.Listener listener) {
        String uri = String.format("ReferenceData/ElectronicAddressTypes/");
        GsonRequest<ElectronicAddressType> request = new GsonRequest<>(Request.Method.POST, baseUri + uri, ElectronicAddressType.class, headers, listener, this);
        // The body is attached before the request is queued, so it is in place whenever the queue
        // dispatches it.
        request.setContentObj(ElectronicAddressType.class, address);
        volleyQ.add(request);
    }

    /**
     * A PUT to the item path named by eAddressCd, carrying address as the replacement.
     */
    public void Update(String eAddressCd, ElectronicAddressType address, Response.Listener listener) {
        String uri = String.format("ReferenceData/ElectronicAddressTypes/%s", eAddressCd);
        GsonRequest<ElectronicAddressType> request = new GsonRequest<>(Request.Method.PUT, baseUri + uri, ElectronicAddressType.class, headers, listener, this);
        request.setContentObj(ElectronicAddressType.class, address);
        volleyQ.add(request);
    }

    public void Delete(String eAddressCd, Response.Listener listener) {
        String uri = String.format("ReferenceData/ElectronicAddressTypes/%s", eAddressCd);
        // NoResponse is the reply class for a delete, and no body is attached.
        GsonRequest<NoResponse> request = new GsonRequest<>(Request.Method.DELETE, baseUri + uri, NoResponse.class, headers, listener, this);
        volleyQ.add(request);
    }

}
