package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 Data object representing a collection of summary-level information about prices.
 */
public class Prices extends ArrayList<PriceSummary> {
}
