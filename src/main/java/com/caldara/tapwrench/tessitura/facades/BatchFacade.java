/*
 * Collects several API calls and sends them as one POST to the Batch endpoint. Callers build
 * Request objects, such as those returned by the batch facades held in its fields, and add them
 * with with(). with() numbers each request from 1 in the order added and records its expected
 * return class under that id. call() serializes the pending BatchRequest and adds it to the
 * caller's Volley queue. It then resets the pending list and the type map, so the same instance
 * starts a new batch after each call.
 */
package com.caldara.tapwrench.tessitura.facades;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;

public class BatchFacade extends FacadeBase {
    public AdminFacade_Batch Admin;
    public CacheFacade_Batch Cache;
    public CrmFacade_Batch Crm;
    public CustomFacade_Batch Custom;
    public DiagnosticsFacade_Batch Diagnostics;
    public EmailsFacade_Batch Emails;
    public EventsmanagementFacade_Batch Eventsmanagement;
    public FinanceFacade_Batch Finance;
    public PaymentgatewayFacade_Batch Paymentgateway;
    public ReferencedataFacade_Batch Referencedata;
    public ReportingFacade_Batch Reporting;
    public SecurityFacade_Batch Security;
    public TemplatesFacade_Batch Templates;
    public TxnFacade_Batch Txn;
    public WebFacade_Batch Web;

    /**
     * The pending batch; after each call() it is replaced by a new, empty one.
     */
    private com.caldara.tapwrench.tessitura.client.common.BatchRequest batchRequest = new com.caldara.tapwrench.tessitura.client.common.BatchRequest();
    /**
     * Maps each added request's id to the class its result is expected to have; filled by with()
     * and emptied by call().
     */
    private HashMap<Integer,Class> typesForRequests;

    public BatchFacade(Context context, String baseUrl, HashMap<String, String> headers) {
        super(baseUrl, headers, context);

        // The list must exist before the first with(), because with() reads its size to assign the
        // next id.
        batchRequest.Requests = new ArrayList<com.caldara.tapwrench.tessitura.client.common.Request>();
        typesForRequests = new HashMap<Integer,Class>();
        
        // Each area facade is built from the same context, base URL and headers as this one.
        Admin = new AdminFacade_Batch(context, baseUrl, headers);
        Cache = new CacheFacade_Batch(context, baseUrl, headers);
        Crm = new CrmFacade_Batch(context, baseUrl, headers);
        Custom = new CustomFacade_Batch(context, baseUrl, headers);
        Diagnostics = new DiagnosticsFacade_Batch(context, baseUrl, headers);
        Emails = new EmailsFacade_Batch(context, baseUrl, headers);
        Eventsmanagement = new EventsmanagementFacade_Batch(context, baseUrl, headers);
        Finance = new FinanceFacade_Batch(context, baseUrl, headers);
        Paymentgateway = new PaymentgatewayFacade_Batch(context, baseUrl, headers);
        Referencedata = new ReferencedataFacade_Batch(context, baseUrl, headers);
        Reporting = new ReportingFacade_Batch(context, baseUrl, headers);
        Security = new SecurityFacade_Batch(context, baseUrl, headers);
        Templates = new TemplatesFacade_Batch(context, baseUrl, headers);
        Txn = new TxnFacade_Batch(context, baseUrl, headers);
        Web = new WebFacade_Batch(context, baseUrl, headers);
        
    }

    /** Add a request to this batch */
    public BatchFacade with(com.caldara.tapwrench.tessitura.client.common.Request request) {
        // Ids are 1-based and follow the order of adding: the first request gets 1 and the third
        // gets 3. Any Id already set on the request, such as the 0 that CacheFacade_Batch.Init
        // sets, is overwritten.
        request.Id = batchRequest.Requests.size() + 1;
        batchRequest.Requests.add(request);
        typesForRequests.put(request.Id, request.ReturnClass);
        // Returning this allows chaining, as in with(a).with(b).call(...).
        return this;
    }

    /** Execute this batch request */
    public void call(
            Response.Listener<com.caldara.tapwrench.tessitura.client.common.BatchResponse> success,
            Response.ErrorListener failure,
            RequestQueue queue) {
        // The POST goes to baseUri + "Batch" and its reply is parsed as a BatchResponse; success
        // and failure go to the caller's listeners, not to this facade.
        GsonRequest<com.caldara.tapwrench.tessitura.client.common.BatchResponse> request =
            new GsonRequest<com.caldara.tapwrench.tessitura.client.common.BatchResponse>(
                    com.android.volley.Request.Method.POST, 
                    this.baseUri + "Batch", 
                    com.caldara.tapwrench.tessitura.client.common.BatchResponse.class, 
                    this.headers,
                    success,
                    failure);
        request.setContentObj(com.caldara.tapwrench.tessitura.client.common.BatchRequest.class, batchRequest);
        // Starts with a 3000 ms timeout and allows at most 2 retries with a backoff multiplier of
        // 2.0, so Volley stretches the timeout to 9000 ms and then 27000 ms.
        request.setRetryPolicy(
                new DefaultRetryPolicy(
		        3000, 
		        2, 
		        2.0F));
        // The tag lets callers cancel all requests carrying it with RequestQueue.cancelAll.
        request.setTag("TessituraGSONRequest");
        queue.add(request);

        // This reset runs as soon as the request is queued, before any reply. New objects are
        // created rather than the old list being cleared, so the batch already handed to the
        // request is left as it was, and later with() calls build a separate batch.
        batchRequest = new com.caldara.tapwrench.tessitura.client.common.BatchRequest();
        batchRequest.Requests = new ArrayList<com.caldara.tapwrench.tessitura.client.common.Request>();
        typesForRequests = new HashMap<Integer,Class>();
    }
}
