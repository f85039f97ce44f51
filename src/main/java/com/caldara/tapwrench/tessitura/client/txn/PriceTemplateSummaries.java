package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 PriceTemplateSummaries
 Collection of price template summmaries
 */
    public class PriceTemplateSummaries extends ArrayList<PriceTemplateSummary> {
}
