/*
 * Sends one invoice-billing call as an HTTP POST through the Volley queue inherited from
 * FacadeBase. It serializes the given InvoiceBillingRequest as the body and asks GsonRequest to
 * parse the reply as InvoiceBillingResponses. The method returns at once, and the result reaches
 * the supplied listener later.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.caldara.tapwrench.tessitura.client.txn.InvoiceBillingRequest;
import com.caldara.tapwrench.tessitura.client.txn.InvoiceBillingResponses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;
import com.caldara.tapwrench.tessitura.util.GsonRequest;

import java.util.HashMap;

public class InvoiceBillingFacade extends FacadeBase {

    private HashMap<String, String> params;

    public InvoiceBillingFacade(Context applicationContext, String endPoint,HashMap<String, String> auth) {
        super(endPoint, auth,applicationContext);
    }

    public void BillInvoices(InvoiceBillingRequest request, Response.Listener listener){
        
        // With no format arguments, String.format returns the path unchanged, so the target is
        // baseUri followed directly by "TXN/InvoiceBilling/".
        String uri =  String.format("TXN/InvoiceBilling/");
        GsonRequest  objReq = new GsonRequest<InvoiceBillingResponses>(Request.Method.POST, this.baseUri + uri, InvoiceBillingResponses.class, this.headers, listener, this);
        objReq.setContentObj(InvoiceBillingRequest.class, request);
        this.volleyQ.add(objReq);
        
        
    }
}
