package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 PriceTypeReasonMaps
 Collection of price type reason maps
 */
public class PriceTypeReasonMaps extends ArrayList<PriceTypeReasonMap> {
}
