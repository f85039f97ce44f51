package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 * List of invoice billing responses.
 */
public class InvoiceBillingResponses extends ArrayList<InvoiceBillingResponse> {
}
