/*
 * Builds, but does not send, a batch entry for the same POST to TXN/InvoiceBilling/ that the
 * direct facade issues. The entry carries the request as Content and InvoiceBillingResponses as
 * the expected result type. The caller receives the Request and decides how it is submitted.
 */
package com.caldara.tapwrench.tessitura.facades.txn;

import android.content.Context;

import com.caldara.tapwrench.tessitura.client.common.DependsOnRequest;
import com.caldara.tapwrench.tessitura.client.common.Request;
import com.caldara.tapwrench.tessitura.client.txn.InvoiceBillingRequest;
import com.caldara.tapwrench.tessitura.client.txn.InvoiceBillingResponses;
import com.caldara.tapwrench.tessitura.facades.FacadeBase;

import java.util.ArrayList;
import java.util.HashMap;

public class InvoiceBillingFacade_Batch extends FacadeBase {

    private HashMap<String, String> params;

    public InvoiceBillingFacade_Batch(Context applicationContext, String endPoint, HashMap<String, String> auth) {
        super(endPoint, auth,applicationContext);
    }

    public Request BillInvoices(InvoiceBillingRequest request, ArrayList<DependsOnRequest> dependsOnRequests){
        Request batchRequest = new Request();
        batchRequest.DependsOnRequests = dependsOnRequests;
        // Id is fixed at 0 and ContinueOnError at false for every entry built here. The dependency
        // list is stored by reference, so later changes to that list show in this entry.
        batchRequest.Id = 0 ;
        batchRequest.ContinueOnError = false;
        batchRequest.ReturnClass = InvoiceBillingResponses.class;
        batchRequest.HttpMethod = "POST";
        batchRequest.Content = request;
        
        String uri =  String.format("TXN/InvoiceBilling/");
        batchRequest.Uri = this.baseUri + uri;

        return batchRequest;
    }

}
