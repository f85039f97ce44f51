/*
 * Issues payment type reference-data requests over the Volley queue inherited from FacadeBase.
 * Each method formats a path under ReferenceData/PaymentTypes, prefixes baseUri, and builds a
 * GsonRequest with the shared headers and the reply class it expects. It then adds the request to
 * the queue, so the outcome reaches the caller only through the listener once Volley finishes.
 * Only Create and Update carry a body.
 */
package com.caldara.tapwrench.tessitura.facades.referencedata;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.common.NoResponse;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentType;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentTypeSummaries;
import com.caldara.tapwrench.tessitura.client.referencedata.PaymentTypes;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class PaymentTypesFacade extends FacadeBase {

    private HashMap<String, String> params;

    public PaymentTypesFacade(Context context, String uriBase, HashMap<String, String> headers) {
        super(uriBase, headers, context);

    }

    /**
     * Unlike the payment method group listing, this takes no filter. maintenanceMode goes into the
     * query unencoded: "false" gives ReferenceData/PaymentTypes/?maintenanceMode=false, and null
     * gives maintenanceMode=null.
     */
    public void GetAll(String maintenanceMode, Response.Listener listener) {

        String uriTemplate = "ReferenceData/PaymentTypes/?maintenanceMode=%s";
        // No separator is inserted between baseUri and the path, so baseUri must end with one.
        String uri = baseUri + String.format(uriTemplate, maintenanceMode);

        GsonRequest request = new GsonRequest<PaymentTypes>(
                Request.Method.GET,
                uri,
                PaymentTypes.class,
                headers,
                listener,
                this);

        // Queueing returns at once; the response is handled later on Volley's side and passed to
        // the listener.
        volleyQ.add(request);

    }


    public void GetSummaries(Response.Listener listener) {

        String uriTemplate = "ReferenceData/PaymentTypes/Summary";
        // String.format leaves this template as is, since it holds no specifiers; a literal %
        // added later would make the call throw.
        String uri = baseUri + String.format(uriTemplate);

        GsonRequest request = new GsonRequest<PaymentTypeSummaries>(
                Request.Method.GET,
                uri,
                PaymentTypeSummaries.class,
                headers,
                listener,
                this);

        volleyQ.add(request);

    }


    public void Get(String paymentTypeId, String view, Response.Listener listener) {

        // Only the id goes into the path; view is not sent
        String uriTemplate = "ReferenceData/PaymentTypes/%s";
        String uri = baseUri + String.format(uriTemplate, paymentTypeId, view);

        GsonRequest request = new GsonRequest<PaymentType>(
                Request.Method.GET,
                uri,
                PaymentType.class,
                headers,
                listener,
                this);

        volleyQ.add(request);

    }


    /**
     * POSTs a new payment type to the collection path and expects the created PaymentType in
     * reply.
     */
    public void Create(PaymentType body, Response.Listener listener) {

        String uriTemplate = "ReferenceData/PaymentTypes/";
        String uri = baseUri + String.format(uriTemplate);

        GsonRequest request = new GsonRequest<PaymentType>(
                Request.Method.POST,
                uri,
                PaymentType.class,
                headers,
                listener,
                this);
        // The content has to be attached before the request is added to the queue, which may start
        // sending it immediately.
        request.setContentObj(PaymentType.class, body);

        volleyQ.add(request);

    }


    public void Update(String paymentTypeId, PaymentType body, Response.Listener listener) {

        String uriTemplate = "ReferenceData/PaymentTypes/%s";
        // The id is not encoded, so a plain value such as "7" gives ReferenceData/PaymentTypes/7.
        String uri = baseUri + String.format(uriTemplate, paymentTypeId);

        GsonRequest request = new GsonRequest<PaymentType>(
                Request.Method.PUT,
                uri,
                PaymentType.class,
                headers,
                listener,
                this);
        request.setContentObj(PaymentType.class, body);

        volleyQ.add(request);

    }


    public void Delete(String paymentTypeId, Response.Listener listener) {

        String uriTemplate = "ReferenceData/PaymentTypes/%s";
        String uri = baseUri + String.format(uriTemplate, paymentTypeId);

        // No body is expected back from a delete, hence the NoResponse reply type.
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
