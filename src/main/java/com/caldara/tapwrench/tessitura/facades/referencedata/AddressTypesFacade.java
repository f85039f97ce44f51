/*
 * Sends requests to the ReferenceData/AddressTypes endpoints straight away by adding a GsonRequest
 * to the inherited volleyQ. Every method builds a relative path and joins it to baseUri. It passes
 * that URL with the reply class, the inherited headers, the caller's listener and this facade to
 * GsonRequest, then queues the request. Create and Update also set a body first. Since each method
 * returns void, replies reach the caller only as far as its listener is given them. Calls are
 * independent of one another.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.AddressType;
import com.caldara.tapwrench.tessitura.client.referencedata.AddressTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.AddressTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class AddressTypesFacade extends FacadeBase {
    private HashMap<String, String> params;

    public AddressTypesFacade(final Context context, String base_uri, HashMap<String, String> headers) {
        super(base_uri, headers, context);
    }

    /**
     * Lists address types narrowed by filter and maintenanceMode.
     */
    public void GetAll(String filter, String maintenanceMode, Response.Listener<AddressTypes> response) {
        int method = Request.Method.GET;
        // filter is escaped with Uri.encode but maintenanceMode is not; filter "home work" with
        // maintenanceMode "false" gives ?filter=home%20work&maintenanceMode=false.
        String api_call = String.format("ReferenceData/AddressTypes/?filter=%s&maintenanceMode=%s", Uri.encode(filter), maintenanceMode);
        Class<AddressTypes> clazz = AddressTypes.class;

        // The same generic type ties the class token to the listener, so a listener of the wrong
        // type will not compile.
        GsonRequest<AddressTypes> request = new GsonRequest<AddressTypes>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        // The request is queued only after all its fields are set, and nothing touches it
        // afterwards.
        volleyQ.add(request);
    }

    /**
     * Fixed path with no parameters, so each call requests the whole summary set.
     */
    public void GetSummaries(Response.Listener<AddressTypeSummaries> response) {
        int method = Request.Method.GET;
        String api_call = "ReferenceData/AddressTypes/Summary";
        Class<AddressTypeSummaries> clazz = AddressTypeSummaries.class;

        GsonRequest<AddressTypeSummaries> request = new GsonRequest<AddressTypeSummaries>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        volleyQ.add(request);
    }

    /**
     * Fetches one address type; id "4" gives baseUri + ReferenceData/AddressTypes/4.
     */
    public void Get(String id, String maintenanceMode, String x_userId, Response.Listener<AddressType> response) {
        int method = Request.Method.GET;
        // only the id goes into the path; the other arguments are not used by the format
        String api_call = String.format("ReferenceData/AddressTypes/%s", id, maintenanceMode, x_userId);
        Class<AddressType> clazz = AddressType.class;

        GsonRequest<AddressType> request = new GsonRequest<AddressType>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        volleyQ.add(request);
    }

    public void Create(AddressType object, Response.Listener<AddressType> response) {
        int method = Request.Method.POST;
        String api_call = "ReferenceData/AddressTypes/";
        Class<AddressType> clazz = AddressType.class;

        GsonRequest<AddressType> request = new GsonRequest<AddressType>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        // setContentObj runs before volleyQ.add so the body is present when the request is queued;
        // Create and Update are the only methods that call it.
        request.setContentObj(AddressType.class, object);

        volleyQ.add(request);
    }

    /**
     * PUT to the id path with the entity as body, and the reply is typed as AddressType.
     */
    public void Update(String id, AddressType object, Response.Listener<AddressType> response) {
        int method = Request.Method.PUT;
        String api_call = String.format("ReferenceData/AddressTypes/%s", id);
        Class<AddressType> clazz = AddressType.class;

        GsonRequest<AddressType> request = new GsonRequest<AddressType>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        request.setContentObj(AddressType.class, object);

        volleyQ.add(request);
    }

    /**
     * Delete's listener is typed on NoResponse instead of AddressType.
     */
    public void Delete(String id, Response.Listener<NoResponse> response) {
        int method = Request.Method.DELETE;
        String api_call = String.format("ReferenceData/AddressTypes/%s", id);
        Class<NoResponse> clazz = NoResponse.class;

        GsonRequest<NoResponse> request = new GsonRequest<NoResponse>(method, baseUri + api_call,
                clazz,
                headers,
                response,
                this);

        volleyQ.add(request);
    }
}
