package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 PriceTypeSummaries
 Collection of price type summaries
 */
public class PriceTypeSummaries extends ArrayList<PriceTypeSummary> {
}
