package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 PriceUpdateRequests
 Details for a price update
 */
public class PriceUpdateRequests extends ArrayList<PriceUpdateRequest> {
}
