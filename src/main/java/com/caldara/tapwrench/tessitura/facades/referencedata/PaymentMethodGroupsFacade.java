/*
 * Sends payment method group reference-data calls to the server through the Volley queue inherited
 * from FacadeBase, one HTTP request per method call. Each method appends a relative path to
 * baseUri and wraps it, with the shared headers, in a GsonRequest typed to the reply class it
 * expects. It then adds that request to the queue and returns without a result, so the caller sees
 * the outcome only through the listener it passed in. Create and Update also attach the given body
 * as request content.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentMethodGroup;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentMethodGroupSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentMethodGroups;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PaymentMethodGroupsFacade extends FacadeBase {

    private HashMap<String, String> params;

    public PaymentMethodGroupsFacade(Context context, String uriBase, HashMap<String, String> headers) {
        super(uriBase, headers, context);

    }

    /**
     * Builds a GET whose query carries filter and maintenanceMode. Only filter goes through
     * Uri.encode, so a filter of "a b" with maintenanceMode "true" gives
     * ReferenceData/PaymentMethodGroups/?filter=a%20b&maintenanceMode=true. A null argument is
     * formatted as the text null.
     */
    public void GetAll(String filter, String maintenanceMode, Response.Listener listener) {

        String uriTemplate = "ReferenceData/PaymentMethodGroups/?filter=%s&maintenanceMode=%s";
        // baseUri is joined with no separator added, so it must already end where the relative
        // path begins.
        String uri = baseUri + String.format(uriTemplate, Uri.encode(filter), maintenanceMode);

        GsonRequest request = new GsonRequest<PaymentMethodGroups>(
                Request.Method.GET,
                uri,
                PaymentMethodGroups.class,
                headers,
                listener,
                this);

        // RequestQueue.add only schedules the request, so this method returns before any response
        // reaches the listener.
        volleyQ.add(request);

    }


    public void GetSummaries(Response.Listener listener) {

        String uriTemplate = "ReferenceData/PaymentMethodGroups/Summary";
        // The template has no format specifiers, so String.format returns it unchanged; adding a %
        // to it would make this call throw.
        String uri = baseUri + String.format(uriTemplate);

        GsonRequest request = new GsonRequest<PaymentMethodGroupSummaries>(
                Request.Method.GET,
                uri,
                PaymentMethodGroupSummaries.class,
                headers,
                listener,
                this);

        volleyQ.add(request);

    }


    public void Get(String paymentMethodGroupId, String view, String maintenanceMode, Response.Listener listener) {

        // Only the id goes into the path; view and maintenanceMode are not sent
        String uriTemplate = "ReferenceData/PaymentMethodGroups/%s";
        String uri = baseUri + String.format(uriTemplate, paymentMethodGroupId, view, maintenanceMode);

        GsonRequest request = new GsonRequest<PaymentMethodGroup>(
                Request.Method.GET,
                uri,
                PaymentMethodGroup.class,
                headers,
                listener,
                this);

        volleyQ.add(request);

    }


    /**
     * POSTs to the collection path, and the server's reply is typed as a single
     * PaymentMethodGroup.
     */
    public void Create(PaymentMethodGroup body, Response.Listener listener) {

        String uriTemplate = "ReferenceData/PaymentMethodGroups/";
        String uri = baseUri + String.format(uriTemplate);

        GsonRequest request = new GsonRequest<PaymentMethodGroup>(
                Request.Method.POST,
                uri,
                PaymentMethodGroup.class,
                headers,
                listener,
                this);
        // The body must be set before volleyQ.add, because Volley may begin sending the request as
        // soon as it is queued.
        request.setContentObj(PaymentMethodGroup.class, body);

        volleyQ.add(request);

    }


    /**
     * The id is inserted as given, not encoded, so it should be a plain value: "42" gives
     * ReferenceData/PaymentMethodGroups/42.
     */
    public void Update(String paymentMethodGroupId, PaymentMethodGroup body, Response.Listener listener) {

        String uriTemplate = "ReferenceData/PaymentMethodGroups/%s";
        String uri = baseUri + String.format(uriTemplate, paymentMethodGroupId);

        GsonRequest request = new GsonRequest<PaymentMethodGroup>(
                Request.Method.PUT,
                uri,
                PaymentMethodGroup.class,
                headers,
                listener,
                this);
        request.setContentObj(PaymentMethodGroup.class, body);

        volleyQ.add(request);

    }


    public void Delete(String paymentMethodGroupId, Response.Listener listener) {

        String uriTemplate = "ReferenceData/PaymentMethodGroups/%s";
        String uri = baseUri + String.format(uriTemplate, paymentMethodGroupId);

        // A delete is expected to return no payload, so the request is typed to NoResponse rather
        // than to a group.
        GsonRequest request = new GsonRequest<NoResponse>(
                Request.Method.DELETE,
                uri,
                NoResponse.class,
                headers,
                listener,
                this);

        volleyQ.add(request);

    }



}
