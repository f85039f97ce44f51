package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 PledgeBillingResponses
 Represents a list of pledge billing responses
 */
public class PledgeBillingResponses extends ArrayList<PledgeBillingResponse> {
}
