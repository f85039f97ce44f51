package com.caldara.tapwrench.tessitura.client.txn;

import java.util.ArrayList;

/**
 *
 PriceTypeDetails
 Collection of price type details
 */
public class PriceTypeDetails extends ArrayList<PriceTypeDetail> {
}
